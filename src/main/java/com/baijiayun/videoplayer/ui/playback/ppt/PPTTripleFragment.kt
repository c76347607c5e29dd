/*
 * Puts two PPTOutlineFragment pages in a ViewPager with a tab strip. Page 0 is the text-only
 * outline (newInstance(true)) and page 1 is the preview with thumbnails. The tabs take their
 * titles from the pager adapter and follow its selection. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.baijiayun.videoplayer.ui.playback.ppt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptTripleBinding

class PPTTripleFragment : Fragment() {
    private var _binding: BjyPbFragmentPptTripleBinding? = null
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): PPTTripleFragment {
            val args = Bundle()
            val fragment = PPTTripleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bjy_pb_fragment_ppt_triple, container, false)
        _binding = BjyPbFragmentPptTripleBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.run {
            // childFragmentManager nests the pages, so they are bound to this fragment's lifecycle
            // rather than the activity's.
            adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return 2
                }

                override fun getItem(position: Int): Fragment {
                    // FragmentPagerAdapter calls this only when the page is not already held by
                    // the manager. Each new instance carries its mode in its arguments.
                    return if (position == 0) PPTOutlineFragment.newInstance(true) else PPTOutlineFragment.newInstance(
                        false
                    )
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    // Titles use the same position order as getItem, so the outline tab comes
                    // first.
                    return if (position == 0) {
                        getString(R.string.bjy_player_video_ppt_outline)
                    } else {
                        getString(R.string.bjy_player_video_ppt_preview)
                    }
                }
            }
        }

        binding.tab.run {
            // The first colour is for unselected tabs and the second for the selected tab, which
            // matches the indicator.
            setTabTextColors(
                ContextCompat.getColor(view.context, R.color.pb_main_color),
                ContextCompat.getColor(view.context, R.color.pb_product_color)
            )
            setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.pb_product_color
                )
            )
            // Fills the tabs from the adapter's getPageTitle, which is why the adapter is set
            // first.
            setupWithViewPager(binding.viewPager)
        }
    }
}
