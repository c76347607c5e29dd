/*
 * Takes a live card model, stores it on the activity, reveals the card area with the card's name,
 * loads its thumbnail with Glide, then opens the card preview dialog.
 */
package com.baijiayun.liveshow.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel

class CardThumbnailHandler(
    private val activity: LiveShowActivity
) : Function1<LPLiveCardModel, Unit> {
    override fun invoke(model: LPLiveCardModel) {
        // The model is stored first because the preview call reads activity.cardModel rather than
        // the parameter.
        activity.cardModel = model
        activity.findViewById<ConstraintLayout>(R.id.card_cl).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.card_name_tv).text = model.name
        // The same image view is looked up twice: once to scope the Glide request and once as its
        // target.
        Glide.with(activity.findViewById<AppCompatImageView>(R.id.card_thumbnail_iv)).load(model.img).into(activity.findViewById<AppCompatImageView>(R.id.card_thumbnail_iv))
        activity.showCardPreviewDialog(activity.cardModel)
    }
}
