/*
 * Backs a RecyclerView list of videos. setNewData replaces the held list and rebinds every row,
 * onCreateViewHolder inflates each row, and onBindViewHolder sets the title and loads the preface
 * image with Glide. The attach and detach callbacks toggle the preface image, so it shows only
 * while a row is on screen.
 */
package com.baijiayun.videoplayer.ui.videoplayer.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel

class VideoAdapter : RecyclerView.Adapter<VideoViewHolder>() {
    /**
     * The adapter's own list. setNewData copies the elements into it, so later edits to the
     * caller's list do not appear until the next call.
     */
    private val videoModelList = ArrayList<VideoInfoModel>()
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        videoModelList[position].apply {
            holder.titleTv.text = this.title
            Glide.with(holder.itemView.context).load(this.prefaceUrl).into(holder.prefaceIv)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.bjy_pb_item_video, parent, false)
        return VideoViewHolder(itemView)
    }

    override fun onViewAttachedToWindow(holder: VideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.setCoverVisibility(View.VISIBLE)
    }

    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Hiding the cover on detach is undone by the attach callback when the row returns.
        holder.setCoverVisibility(View.GONE)
    }

    override fun getItemCount(): Int {
        return videoModelList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: ArrayList<VideoInfoModel>) {
        videoModelList.clear()
        videoModelList.addAll(data)
        // A full refresh, because the whole list may have changed.
        notifyDataSetChanged()
    }
}
