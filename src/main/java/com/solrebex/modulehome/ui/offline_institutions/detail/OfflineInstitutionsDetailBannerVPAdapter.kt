/*
 * Banner adapter that gives every page the same item layout and loads each item's image URL into
 * that layout's ImageView.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail

import android.widget.ImageView
import com.solrebex.modulehome.R
import com.solrebex.modulehome.model.OfflineInstitutionsHeaderBannerItemModel
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import bindingadapter.ImageBindings

class OfflineInstitutionsDetailBannerVPAdapter :
    BaseBannerAdapter<OfflineInstitutionsHeaderBannerItemModel>() {
    /**
     * viewType is ignored, so all pages share this one layout.
     */
    override fun getLayoutId(viewType: Int): Int =
        R.layout.home_item_offline_institutions_detail_banner

    override fun bindData(
        holder: BaseViewHolder<OfflineInstitutionsHeaderBannerItemModel>,
        data: OfflineInstitutionsHeaderBannerItemModel,
        position: Int,
        pageSize: Int
    ) {
        val imageView =
            holder.findViewById<ImageView>(R.id.home_iv_item_offline_institutions_detail_banner)
        // This runs on every bind, so a reused holder shows the image of the item now bound to it.
        ImageBindings.loadImage(imageView, data.imgUrl, null, null)
    }
}
