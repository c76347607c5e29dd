/*
 * Extends InteractiveFragment with a PPT tab at the front (except for the LIVE_WALL template), an
 * optional graphic-live tab, and a separate chat fragment for students or visitors when the
 * partner config distinguishes chat identity. It also follows the full-screen switch: entering
 * full screen locks the pager on the first page and hides the tabs, and leaving it restores the
 * page that was open before. The full-screen observer is registered with observeForever in
 * initView and removed in onDestroyView.
 */
package com.baijiayun.liveuiee

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.chat.ChatPadFragment
import com.baijiayun.liveuibase.panel.InteractiveFragment
import com.baijiayun.liveuibase.speaklist.Switchable

class LiveEEInteractiveFragment : InteractiveFragment() {

    /**
     * The page shown before entering full screen, restored on exit.
     */
    private var currentItem: Int = 0

    private val switch2FullScreenObserver: Observer<Pair<Boolean, Switchable?>> by lazy {
        Observer {
            it?.apply {
                viewPager.setCanScroll(!first)
                tabLayout.visibility = if (first) View.GONE else View.VISIBLE
                // Saves the page and then jumps to page 0: on page 2, entering full screen shows
                // page 0 and leaving it returns to page 2.
                if (first) {
                    currentItem = viewPager.currentItem
                    if (currentItem != 0) viewPager.currentItem = 0
                } else {
                    // 退出切屏
                    if (viewPager.currentItem != currentItem) {
                        viewPager.currentItem = currentItem
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): LiveEEInteractiveFragment {
            return LiveEEInteractiveFragment()
        }
    }

    override fun getFragmentByTag(tag: String): Fragment {
        return if (tag == "ppt") {
            LiveEEPPTFragment.newInstance()
        } else if (tag == "chat" && isCurrentStudentOrVisitor() && routerViewModel.liveRoom.partnerConfig.distinguishChatIdentity) {
            ChatPadFragment.newInstance(false)
        } else {
            super.getFragmentByTag(tag)
        }
    }

    override fun initView() {
        // The tabs are inserted before super.initView() is called, so the base class sees them in
        // liveFeatureTabs.
        if (routerViewModel.liveRoom.templateType != LPConstants.TemplateType.LIVE_WALL) {
            liveFeatureTabs.add(0, "ppt")
        }
        if (routerViewModel.liveRoom.partnerConfig.industryType == 1
            && routerViewModel.liveRoom.liveEEVM.graphicConfig.status == 1
        ) {
            liveFeatureTabs.add("graphic_live")
        }
        super.initView()
        // Publishes the first tab, with index 0, as the current interactive tab.
        if (liveFeatureTabs.size >= 1) {
            routerViewModel.interactiveIndex.value = Pair(0, liveFeatureTabs[0])
        }
        tabLayout.layoutParams.height =
            resources.getDimension(R.dimen.live_ee_interactive_tab_item_height).toInt()
        viewPager.offscreenPageLimit = 2

        // observeForever is not bound to a lifecycle, so the removeObserver in onDestroyView is
        // what stops callbacks once the view is gone.
        routerViewModel.switch2FullScreen.observeForever(switch2FullScreenObserver)
        routerViewModel.switch2MaxScreen.observe(this) {
            it?.let {
                pptOrVideoTv?.text = getStringByTag("ppt")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.switch2FullScreen.removeObserver(switch2FullScreenObserver)
    }
}
