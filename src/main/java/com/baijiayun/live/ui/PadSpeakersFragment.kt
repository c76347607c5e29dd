/*
 * Shows the speakers in a container taken from its view binding and gives the base class 160 dp
 * wide, full-height linear-layout params for a speaker's view. The binding is made in init before
 * the base class's init runs, so getSpeakContainer works from then until onDestroyView drops it.
 */
package com.baijiayun.live.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.live.ui.databinding.FragmentPadSpeakersBinding
import com.baijiayun.liveuibase.panel.BaseSpeakFragment

/**
 * The live room's row of speakers (those on stage but the presenter, who has the main video).
 */
class PadSpeakersFragment : BaseSpeakFragment() {
    private var binding: FragmentPadSpeakersBinding? = null

    override fun getLayoutId() = R.layout.fragment_pad_speakers

    override fun init(view: View) {
        binding = FragmentPadSpeakersBinding.bind(view)
        super.init(view)
    }

    override fun getSpeakContainer(): ViewGroup = binding!!.fragmentSpeakersContainer

    override fun getSpeakLayoutParams(): ViewGroup.LayoutParams = LinearLayout.LayoutParams(160.dp, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
