// Stand-in for the iielse image viewer's ImageViewerBuilder (JitPack only, not served), written
// from the app's callers: show() opens a full-screen pager of the provider's photos, drawn by the
// image loader, on the tapped one; a tap on a page closes it.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.iielse.imageviewer.core.Transformer

class ImageViewerBuilder(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val dataProvider: SimpleDataProvider,
    private val transformer: Transformer,
) {
    fun show(): Dialog {
        val photos = dataProvider.loadInitial()
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = photos.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view = holder.itemView as ImageView
                // Starts from what the page's view on screen already shows.
                view.setImageDrawable(transformer.getView(photos[position].id())?.drawable)
                imageLoader.load(view, photos[position], holder)
            }
        }
        pager.setCurrentItem(dataProvider.initialIndex(), false)
        dialog.setContentView(pager)
        dialog.show()
        return dialog
    }
}
