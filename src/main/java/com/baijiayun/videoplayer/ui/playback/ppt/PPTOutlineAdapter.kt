/*
 * Lists the outline entries of a TripartiteScreen in a RecyclerView and highlights one entry at a
 * time, optionally with a page thumbnail. The checked entry is tracked twice: by its position in
 * index and by each entry's isChecked flag. setData replaces the list. A user click and
 * setChecked, which is driven by playback time, both move the selection the same way: they clear
 * the old flag, set the new one and refresh only those two rows. Only a click reports the entry's
 * time through the listener, so a time update never feeds back into a seek.
 */
package com.baijiayun.videoplayer.ui.playback.ppt

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.kt.getDp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.videoplayer.bean.TripartiteScreen
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.utils.findIndexWithTimes

class PPTOutlineAdapter(private val hasImg: Boolean = false) :
    RecyclerView.Adapter<PPTOutlineAdapter.PPTOutlineViewHolder>() {
    private var tripartiteScreen: TripartiteScreen? = null
    private var listener: ((Int) -> Unit)? = null
    /**
     * Position of the checked entry, starting at 0. setData, the click handler and setChecked keep
     * it in step with the isChecked flags.
     */
    private var index = 0
    fun setData(data: TripartiteScreen) {
        tripartiteScreen = data
        // Only before any selection has moved does the first entry get checked. Once index is
        // non-zero a new data set keeps its own flags, unless index lies past the new list, in
        // which case it falls back to the first entry.
        if (index >= data.txt.content.size) {
            index = 0
        }
        if (index == 0 && data.txt.content.isNotEmpty()) {
            data.txt.content[0].isChecked = true
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    inner class PPTOutlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        val playStatusIv: ImageView = itemView.findViewById(R.id.play_status_iv)
        val playContentIv: ImageView = itemView.findViewById(R.id.play_content_iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPTOutlineViewHolder {
        return PPTOutlineViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bjy_pb_item_outline_triple, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: PPTOutlineViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        tripartiteScreen?.let {
            val bean = it.txt.content[position]
            // An entry with a null or empty outline shows the page title string, formatted with
            // its page number, instead.
            holder.contentTv.text = if (TextUtils.isEmpty(bean.outline)) {
                holder.itemView.context.getString(R.string.bjy_player_video_ppt_page_title, bean.page)
            } else {
                bean.outline
            }
            if (hasImg) {
                holder.playContentIv.visibility = View.VISIBLE
                // Thumbnail path is base URL, fid, sn and page joined together; for example base
                // B, fid 7, sn 2 and page 3 give B/7_2_3.png.
                val url =
                    "${it.ppt.url.baseUrl}/${it.ppt.fid}_${it.ppt.sn}_${bean.page}.png"
                Glide.with(holder.itemView.context)
                    .load(url)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(4.getDp)
                        )
                    )
                    .into(holder.playContentIv)
            }
            // The row, text and status icon all take their selected state from isChecked, so their
            // selectors switch together.
            holder.itemView.isSelected = bean.isChecked
            holder.contentTv.isSelected = bean.isChecked
            holder.playStatusIv.isSelected = bean.isChecked
            holder.itemView.setOnClickListener { _ ->
                if (index != position) {
                    it.txt.content[index].isChecked = false
                    bean.isChecked = true

                    // The old row is refreshed before index is overwritten, because index still
                    // points at it here.
                    notifyItemChanged(index)
                    notifyItemChanged(position)
                    index = position
                    // The listener gets the entry's time, not its position.
                    listener?.invoke(bean.time)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Stays 0 until setData has supplied a list.
        return tripartiteScreen?.txt?.content?.size ?: 0
    }

    fun setChecked(time: Int) {
        tripartiteScreen?.let {
            if (it.txt?.content != null && it.txt.content.isNotEmpty()) {
                val contents = it.txt.content
                // Maps the playback time to an entry position, which is then used directly as a
                // list index.
                val findIndexWithTimes = findIndexWithTimes(contents, time)
                if (findIndexWithTimes != index) {
                    contents[index].isChecked = false
                    contents[findIndexWithTimes].isChecked = true
                    notifyItemChanged(index)
                    notifyItemChanged(findIndexWithTimes)
                    index = findIndexWithTimes
                }

            }
        }

    }
}
