/*
 * Feeds a RecyclerView with room outline entries and picks each row's layout from the bean's type.
 * Type 0 rows show only a document name. Every other row shows page text, a formatted offset time,
 * a selection background and a page thumbnail loaded by Glide. Selection state lives on the beans
 * themselves: updateSelectedItem marks the new row, clears the previous one and tracks it in
 * lastIndex, which setNewData resets. Clicks go to one listener along with the position the row
 * was bound at.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.getDp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.util.VideoPlayerUtils

class PPTListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: ((View, Int) -> Unit)? = null
    /**
     * Backing list, held by reference, so the isSelected changes that updateSelectedItem makes are
     * also seen by whoever passed the list in.
     */
    internal var roomOutlineBeanList: List<RoomOutlineBean> = ArrayList()
    /**
     * Index of the row currently marked selected, or -1 when none; only updateSelectedItem sets a
     * real index.
     */
    private var lastIndex = -1

    constructor(context: Context, roomOutlineBeanList: List<RoomOutlineBean>) : this(context) {
        this.roomOutlineBeanList = roomOutlineBeanList
    }

    override fun getItemCount(): Int {
        return roomOutlineBeanList.size
    }

    /**
     * The bean's type doubles as the view type, so onCreateViewHolder's check for 0 decides which
     * holder class a row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return roomOutlineBeanList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Type 0 rows return early after setting the name, so they never reach the click listener
        // set at the end of this method.
        if(holder is PPTTextViewHolder) {
            holder.tvPPTName.text = roomOutlineBeanList[position].docName
            return
        }else{
            (holder as PPTListViewHolder).tvPageText.text = roomOutlineBeanList[position].text
            holder.tvPageTime.text = VideoPlayerUtils.formatDurationMs(roomOutlineBeanList[position].offsetTimeStampMs.toLong())
            if (roomOutlineBeanList[position].isSelected) {
                holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_selected)
            } else {
                holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_normal)
            }
            // Text colours are reapplied on every bind, so a recycled holder does not keep colours
            // from an earlier row.
            holder.tvPageText.setTextColor(context.resources.getColor(R.color.live_white))
            holder.tvPageTime.setTextColor(context.resources.getColor(R.color.live_white))

            // The item's hash is stored as the ImageView tag so the asynchronous load can tell
            // whether this recycled holder has since been rebound to another item. The placeholder
            // stays visible until the bitmap arrives.
            val itemHash = roomOutlineBeanList[position].hashCode()
            holder.ivPage.tag = itemHash
            holder.placeHolder.visibility = View.VISIBLE
            holder.ivPage.visibility = View.GONE
            if (!TextUtils.isEmpty(roomOutlineBeanList[position].pageUrl)) {
                // Loads a 10% size thumbnail first, with 12dp rounded corners, into a custom
                // target rather than straight into the ImageView, so the placeholder and image
                // swap visibility only when a result is actually applied.
                Glide.with(context)
                    .asBitmap()
                    .load(roomOutlineBeanList[position].pageUrl)
                    .thumbnail(0.1f)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(12.getDp())))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Only show the bitmap if the holder still displays the same item
                            if ((holder as PPTListViewHolder).ivPage.tag == itemHash) {
                                (holder as PPTListViewHolder).placeHolder.visibility = View.GONE
                                (holder as PPTListViewHolder).ivPage.visibility = View.VISIBLE
                                (holder as PPTListViewHolder).ivPage.setImageBitmap(resource)
                            }
                        }
                    })
            } else {
                // Without a page URL, both the placeholder and the image stay hidden, leaving only
                // the text and time.
                holder.placeHolder.visibility = View.GONE
                holder.ivPage.visibility = View.GONE
            }
        }
        // The bound position is captured in the lambda, so a click reports the index from the last
        // bind; rows changed by updateSelectedItem get rebound through notifyItemChanged.
        holder.itemView.setOnClickListener { view -> itemClickListener?.invoke(view, position)}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates the document name layout; any other value gets the page row layout.
        if(viewType == 0){
            val view = LayoutInflater.from(context)
                .inflate(R.layout.bjy_pb_player_item_ppt_room_outline, parent, false)
            return PPTTextViewHolder(view)
        }else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.bjy_pb_player_item_room_outline_text, parent, false)
            return PPTListViewHolder(view)
        }
    }

    /**
     * Replaces the whole list and redraws every row; lastIndex is reset, since it pointed into
     * the old list.
     */
    fun setNewData(roomOutlineBeanList: List<RoomOutlineBean>) {
        this.roomOutlineBeanList = roomOutlineBeanList
        lastIndex = -1
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Does nothing when position is already selected. Example: with row 3 selected, calling with 5
     * marks bean 5 selected, clears bean 3 and rebinds both rows. Position must be inside the
     * list, or the list access throws.
     */
    fun updateSelectedItem(position: Int) {
        if (lastIndex != position) {
            roomOutlineBeanList[position].isSelected = true
            notifyItemChanged(position)
            if (lastIndex != -1) {
                roomOutlineBeanList[lastIndex].isSelected = false
                notifyItemChanged(lastIndex)
            }
            lastIndex = position
        }
    }

    inner class PPTTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPPTName: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_name)
    }

    inner class PPTListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPageText: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_name)
        var tvPageTime: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_time)
        var container: RelativeLayout = itemView.findViewById(R.id.bjplayer_ppt_room_out_line_item_container)
        var ivPage: ImageView = itemView.findViewById(R.id.bjplayer_iv_ppt_room_outline_page)
        var placeHolder: LinearLayout = itemView.findViewById(R.id.bjplayer_ppt_place_holder)
    }
}
