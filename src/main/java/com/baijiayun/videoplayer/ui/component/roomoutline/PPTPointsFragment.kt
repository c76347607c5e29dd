/*
 * Shows room outline entries in a RecyclerView. newInstance passes them in as a JSON string in the
 * fragment arguments, and onViewCreated parses them back into beans. A row click is turned into
 * whole seconds and handed to the outer listener, and the row is marked selected 400 ms later.
 * Selection requests that arrive before the adapter exists are kept in currentPosition and applied
 * once the list is built.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptPointBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.google.gson.reflect.TypeToken

import kotlin.math.ceil

class PPTPointsFragment : Fragment() {
    private lateinit var binding: BjyPbFragmentPptPointBinding
    internal var adapter: PPTListAdapter? = null
    private var itemClickListener: ((View, Int) -> Unit)? = null
    /**
     * Pending selection requested before the adapter existed; -1 means none.
     */
    private var currentPosition = -1

    companion object {
        fun newInstance(roomOutlineBeanList: List<RoomOutlineBean>): PPTPointsFragment {
            val b = Bundle().apply {
                // The beans are serialized to JSON because the list travels through the Bundle as
                // a single string.
                putString("room_outline_data", PBJsonUtils.toString(roomOutlineBeanList))
            }

            return PPTPointsFragment().apply {
                arguments = b
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bjy_pb_fragment_ppt_point, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BjyPbFragmentPptPointBinding.bind(view)
        val roomOutlineData = arguments!!.getString("room_outline_data")
        // Empty or missing data leaves adapter null, so later updateSelectedItem calls only store
        // currentPosition.
        if (!TextUtils.isEmpty(roomOutlineData)) {
            val roomOutlineBeanList: List<RoomOutlineBean>? =
                PBJsonUtils.parseString(roomOutlineData,
                    object : TypeToken<List<RoomOutlineBean>>() {}.type) as List<RoomOutlineBean>?
            adapter = PPTListAdapter(view.context, roomOutlineBeanList!!).apply {
                setOnItemClickListener { v, index ->
                    val sec = ceil(roomOutlineBeanList[index].offsetTimeStampMs.toDouble() / 1000).toInt()
                    itemClickListener?.invoke(v, sec)
                    // Selection is applied after a delay and through the adapter property, which
                    // is non-null here because it is assigned before any click can happen.
                    view.postDelayed({
                        adapter?.updateSelectedItem(index)
                    }, 400)
                }
            }

            binding.recyclerView.run {
                layoutManager = LinearLayoutWrapManager(this@PPTPointsFragment.context)
                adapter = this@PPTPointsFragment.adapter
                // Applies a selection that was requested before the view and adapter were ready.
                if (currentPosition != -1) {
                    this@PPTPointsFragment.adapter?.updateSelectedItem(currentPosition)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: ((View, Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun updateSelectedItem(position: Int) {
        // Negative positions are ignored. Otherwise the value is stored if the list is not built
        // yet, or forwarded to the adapter at once.
        if (position >= 0) {
            if (adapter == null) currentPosition = position
            else adapter!!.updateSelectedItem(position)
        }
    }
}
