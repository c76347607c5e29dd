/*
 * Shows a list of key frames, each with a time label, a description and a thumbnail, and
 * highlights the one whose time is the latest not after the current playback offset. setData casts
 * each list entry to KeyFrameInfo, maps its parsed second to its list index in list order, and
 * picks the first highlighted row. update(currentOffset) walks that map for the new row, rebinds
 * the old and new rows, and scrolls the RecyclerView given to bindRecycler. Descriptions longer
 * than two laid-out lines are cut short and toggled by tapping the text, while tapping the row
 * passes the item to action.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameBinding

class KeyFrameAdapter(
    private val context: Context,
    private var currentOffset: Int,
    private val action: ((KeyFrameModel.KeyFrameInfo) -> Unit)? = null
) : BaseAdapter<KeyFrameAdapter.KeyFrameViewHolder>() {
    /**
     * Set only through bindRecycler; update scrolls it only when it is non-null.
     */
    private var recycler: RecyclerView? = null
    // key : 时间戳(秒) ， value : 序号
    // 序号需要和 list的index能对应上
    private val map: LinkedHashMap<Int, Int> = LinkedHashMap()

    // 用于滚动列表
    private var lastPosition = -1
    // 用于关键帧的展开布局使用
    private var firstLineCount = 6

    /**
     * The state-list background turns root.isSelected, set in onBindViewHolder, into a switch
     * between the normal and selected fills, both with 4dp corners.
     */
    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.background = StateListDrawableBuilder()
                .normal(
                    DrawableBuilder()
                        .solidColor(Color.parseColor("#1AC7D0E6"))
                        .cornerRadius(getDp(4))
                        .build()
                )
                .selected(
                    DrawableBuilder()
                        .solidColor(Color.parseColor("#FF1E5EFF"))
                        .cornerRadius(getDp(4))
                        .build()
                )
                .build()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val binding = BjyPbPlayerItemKeyFrameBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.bjy_pb_player_item_key_frame, parent, false
            )
        )
        return KeyFrameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KeyFrameViewHolder, position: Int) {
        // Throws ClassCastException if the entry is not a KeyFrameInfo.
        val item: KeyFrameModel.KeyFrameInfo = list[position] as KeyFrameModel.KeyFrameInfo
        val binding = holder.binding
        // Only the row at lastPosition looks selected; -1 selects none.
        binding.root.isSelected = lastPosition == position
        binding.keyframeTimeTv.text = item.timeOffset
        binding.keyFrameNameTv.text = item.description
        // Deferred until the TextView is laid out, because layout is null before that and a null
        // layout skips the collapse logic.
        binding.keyFrameNameTv.post {
            val layout: Layout? = binding.keyFrameNameTv.layout
            layout?.let { textLayout ->
                if (textLayout.lineCount > 2) {
                    val lineStart = textLayout.getLineStart(0)
                    firstLineCount = textLayout.getLineEnd(0) - lineStart
                    if (firstLineCount > item.description.length) {
                        firstLineCount = item.description.length
                    }
                    // Collapsed text keeps about two first-line widths, e.g. 6 chars per line
                    // gives substring(0, 11), capped at the description's end.
                    val collapsedEnd = minOf(firstLineCount * 2 - 1, item.description.length)
                    binding.keyFrameNameTv.text = item.description.substring(0, collapsedEnd)
                    // The arrow at -90 marks collapsed; openName.isSelected holds the expanded
                    // state for this view.
                    binding.openName.visibility = View.VISIBLE
                    binding.openName.rotation = -90f
                    binding.openName.isSelected = false
                    // Toggles between the cut text and the full text, using the collapsedEnd
                    // captured at this bind.
                    binding.keyFrameNameTv.setOnClickListener {
                        if (binding.openName.isSelected) {
                            binding.keyFrameNameTv.text = item.description.substring(0, collapsedEnd)
                            binding.openName.rotation = -90f
                            binding.openName.isSelected = false
                        } else {
                            binding.keyFrameNameTv.text = item.description.substring(0, item.description.length)
                            binding.openName.rotation = 90f
                            binding.openName.isSelected = true
                        }
                    }
                } else {
                    // Hides the arrow and clears any listener a recycled holder kept from a long
                    // description.
                    binding.openName.visibility = View.GONE
                    binding.keyFrameNameTv.setOnClickListener(null)
                    binding.keyFrameNameTv.isClickable = false
                }
            }
        }
        // Loads the thumbnail with 4dp rounded corners.
        Glide.with(context)
            .load(item.imageUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(getDp(4))))
            .into(binding.keyFrameImageIv)

        // Reports the whole item on a row tap; nothing happens when action is null.
        binding.root.setOnClickListener {
            action?.invoke(item)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Sets lastPosition to the last index whose second is <= currentOffset, e.g. times 0, 30, 90
     * with offset 45 give 1.
     */
    private fun convertOffset2PositionMap(){
        map.clear()
        for (index in list.indices) {
            val model: KeyFrameModel.KeyFrameInfo = list[index] as KeyFrameModel.KeyFrameInfo
            val second = model.timeOffset.timeToSecond()
            map[second] = index
            if (second <= currentOffset) {
                lastPosition = index
            }
        }
    }
    /**
     * Keeps the index of the last key <= currentOffset and stops at the first larger key; returns
     * -1 for an empty map or a first key beyond the offset, e.g. keys 0, 30, 90 with offset 100
     * give 2.
     */
    private fun findRangePosition(): Int {
        var result = -1
        for (second in map.keys) {
            if(second > currentOffset){
                break
            } else {
                // The key comes from map.keys, so the lookup finds it.
                result = map[second]!!
            }
        }
        return result
    }
    /**
     * Parses "HH:MM:SS", e.g. "01:02:03" gives 3723; fewer than three parts or non-numeric parts
     * throw.
     */
    private fun String.timeToSecond(): Int {
        val split = split(":")
        return split[0].toInt() * 3600 + split[1].toInt() * 60 + split[2].toInt()
    }

    fun bindRecycler(recyclerView: RecyclerView) {
        this.recycler = recyclerView
    }

    /**
     * Replaces the list, rebuilds the map and the first selection, then redraws everything.
     */
    override fun setData(list: List<KeyFrameBean>?) {
        this.list = list
        convertOffset2PositionMap()
        notifyDataSetChanged()
    }

    override fun update(currentOffset: Int) {
        this.currentOffset = currentOffset
        val newPosition = findRangePosition()
        // Skips the redraw and scroll when the highlighted row has not moved.
        if (newPosition == lastPosition) {
            return
        }
        // The old row must be notified before lastPosition is overwritten so that its highlight is
        // cleared.
        notifyItemChanged(lastPosition)
        this.lastPosition = newPosition
        notifyItemChanged(lastPosition)

        recycler?.let { view ->
            view.layoutManager?.scrollToPosition(lastPosition)
        }
    }
}
