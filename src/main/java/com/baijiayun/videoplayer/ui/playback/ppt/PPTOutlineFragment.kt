/*
 * Shows the PPT outline list, either as text only or with page thumbnails, chosen by the
 * IS_OUTLINE argument. The VideoPlayViewModel is scoped to the host activity, so every such
 * fragment shares the same data and playing time. Slide data arrives through
 * tripartiteScreenLiveData into setData, and the playing time moves the highlight through
 * setChecked. A click on a row flows back out as viewModel.seek with that entry's time.
 */
package com.baijiayun.videoplayer.ui.playback.ppt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptOutlineBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel
import com.baijiayun.videoplayer.ui.R

class PPTOutlineFragment : Fragment() {
    /**
     * Resolved on first use, in onViewCreated, when the fragment is attached; activity!! throws if
     * it is not.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity!!,
            BaseViewModelFactory { VideoPlayViewModel() })[VideoPlayViewModel::class.java]
    }
    private var _binding: BjyPbFragmentPptOutlineBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var adapter: PPTOutlineAdapter? = null

    companion object {
        const val IS_OUTLINE = "is_outline"
        fun newInstance(isOutline: Boolean): PPTOutlineFragment {
            val args = Bundle()
            args.putBoolean(IS_OUTLINE, isOutline)
            val fragment = PPTOutlineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.bjy_pb_fragment_ppt_outline, container, false)
        _binding = BjyPbFragmentPptOutlineBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isOutline = arguments?.getBoolean(IS_OUTLINE, false) ?: false
        // Outline mode turns thumbnails off. A missing argument reads as false, so thumbnails are
        // shown.
        adapter = PPTOutlineAdapter(!isOutline).apply {
            setListener {
                viewModel.seek(it)
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutWrapManager(view.context)
            addItemDecoration(ListSpacingDecoration(12.getDp))
            adapter = this@PPTOutlineFragment.adapter
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed; null values are
        // ignored.
        viewModel.tripartiteScreenLiveData.observe(viewLifecycleOwner) {
            it?.let { adapter?.setData(it) }
        }

        viewModel.playingTimeLiveData.observe(viewLifecycleOwner) {
            it?.let { adapter?.setChecked(it) }
        }
    }
}
