/*
 * Shows a list of key-frame marks as text rows, each with its description and time offset, and
 * keeps at most one row highlighted. The selection lives in each model's isSelected flag.
 * updateSelectedItem sets the flag on the new row, clears it on the previous row remembered in
 * lastIndex, and redraws the list. onBindViewHolder then picks each row's background from that
 * flag. Row clicks go to the listener set through setOnItemClickListener as the clicked view and
 * its position.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.baijiayun.playback.bean.models.LPKeyFrameModel
import com.baijiayun.videoplayer.ui.R

class MarkAdapter(private val context: Context) : RecyclerView.Adapter<MarkAdapter.PPTListViewHolder>() {

    /**
     * The given list is stored as is, not copied, so isSelected changes made here also show in the
     * caller's list.
     */
    private var keyFrameModelList: List<LPKeyFrameModel> = ArrayList()
    /**
     * Position of the row this adapter last selected, or -1 before updateSelectedItem has selected
     * any row.
     */
    private var lastIndex = -1

    private var itemClickListener: ((View, Int) -> Unit)? = null

    /**
     * Only this constructor supplies marks; the primary constructor leaves the adapter with an
     * empty list.
     */
    constructor(context: Context, roomOutlineBeanList: List<LPKeyFrameModel>) : this(context) {
        this.keyFrameModelList = ArrayList()
        this.lastIndex = -1
        this.keyFrameModelList = roomOutlineBeanList
    }

    override fun onBindViewHolder(holder: PPTListViewHolder, @SuppressLint("RecyclerView") listItemPosition: Int) {
        val roomOutlineBean = keyFrameModelList[listItemPosition]
        holder.tvPageText.text = roomOutlineBean.desc
        holder.tvPageTime.text = roomOutlineBean.timeOffset
        if (roomOutlineBean.isSelected) {
            holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_selected)
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_normal)
        }

        holder.tvPageText.setTextColor(context.resources.getColor(R.color.live_white))
        holder.tvPageTime.setTextColor(context.resources.getColor(R.color.live_white))
        holder.ivPage.tag = keyFrameModelList[listItemPosition].hashCode()
        // Rows are text-only: each bind hides the page image and its placeholder.
        holder.placeHolder.visibility = View.GONE
        holder.ivPage.visibility = View.GONE
        holder.itemView.setOnClickListener {
            // The position is captured at bind time; updateSelectedItem redraws every row, so
            // captured positions are refreshed after a selection change.
            itemClickListener?.invoke(it, listItemPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPTListViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.bjy_pb_player_item_room_outline_text, parent, false)
        return PPTListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return keyFrameModelList.size
    }

    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItem(curIndex: Int) {
        if (lastIndex != curIndex) {
            keyFrameModelList[curIndex].isSelected = true
            if (lastIndex != -1) {
                keyFrameModelList[lastIndex].isSelected = false
            }
            lastIndex = curIndex
            // A full redraw is used because both the old and the new row change background.
            notifyDataSetChanged()
        }
    }

    inner class PPTListViewHolder(itemView: View) : ViewHolder(itemView) {
        var tvPageText: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_name)
        var tvPageTime: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_time)
        var container: RelativeLayout = itemView.findViewById(R.id.bjplayer_ppt_room_out_line_item_container)
        var ivPage: ImageView = itemView.findViewById(R.id.bjplayer_iv_ppt_room_outline_page)
        var placeHolder: LinearLayout = itemView.findViewById(R.id.bjplayer_ppt_place_holder)

    }

}
