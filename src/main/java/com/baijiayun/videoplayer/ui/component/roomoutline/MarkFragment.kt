/*
 * Shows a scrollable list of key-frame marks from a list given when the fragment is created.
 * newInstance stores the list as JSON in the fragment arguments, and onViewCreated parses it back
 * and hands it to a MarkAdapter. Tapping a mark reports that mark's time to the listener set
 * through setOnItemClickListener and highlights the mark shortly after. The host can also
 * highlight a mark through updateSelectedItem.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.baijiayun.playback.bean.models.LPKeyFrameModel
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptPointBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.videoplayer.util.VideoPlayerUtils

import com.google.gson.reflect.TypeToken

class MarkFragment : Fragment() {

    companion object {
        fun newInstance(keyframeModeList: List<LPKeyFrameModel>): MarkFragment {
            val bundle = Bundle()
            // onViewCreated reads this same "mark_data" key back.
            bundle.putString("mark_data", PBJsonUtils.toString(keyframeModeList))
            return MarkFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: BjyPbFragmentPptPointBinding
    private var adapter: MarkAdapter? = null
    private var itemClickListener: ((View, Int) -> Unit)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bjy_pb_fragment_ppt_point, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BjyPbFragmentPptPointBinding.bind(view)
        // This throws if the fragment was built without arguments, that is, not through
        // newInstance.
        val markData = arguments!!.getString("mark_data")
        // With no data, no adapter is built and the list stays empty. Later updateSelectedItem
        // calls then do nothing.
        if (!TextUtils.isEmpty(markData)) {
            val type = object : TypeToken<List<LPKeyFrameModel>>() {}.type
            val markList = PBJsonUtils.parseString<List<LPKeyFrameModel>>(markData, type)
            adapter = MarkAdapter(view.context, markList)
            // Report the mark's time to the listener, then highlight the clicked item after a short delay
            adapter?.setOnItemClickListener { v, pos ->
                val time = VideoPlayerUtils.formatDuration(markList[pos].timeOffset)
                // The listener's Int is the result of formatDuration on the mark's timeOffset, not
                // the row position.
                itemClickListener?.invoke(v, time)
                view.postDelayed({adapter?.updateSelectedItem(pos)}, 400)
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutWrapManager(this@MarkFragment.context)
                adapter = this@MarkFragment.adapter
            }
        }

    }

    /**
     * The adapter's click handler reads this field at click time, so the listener may be set
     * before or after the view is created.
     */
    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    fun updateSelectedItem(index: Int) {
        // Negative indices, such as -1, are ignored. An index past the end still reaches the
        // adapter and throws there.
        if (index >= 0) {
            adapter?.updateSelectedItem(index)
        }
    }
}
