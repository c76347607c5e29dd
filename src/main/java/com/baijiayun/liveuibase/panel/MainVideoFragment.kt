/*
 * Removes a Switchable video item from the main video area and decides what fills the gap, using
 * the activity-scoped RouterViewModel that init fetches. If the container is left empty, the
 * removed item's own status picks the follow-up; otherwise the ppt's status does. The shared
 * placeholder may take over the removed video and become the main item. The removed item ends with
 * status None.
 */
package com.baijiayun.liveuibase.panel

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class MainVideoFragment : BaseMainVideoFragment() {

    private val TAG = "MainVideoFragment"

    companion object {
        fun newInstance(): MainVideoFragment {
            return MainVideoFragment()
        }
    }

    override fun init(view: View) {
        super.init(view)

        activity?.run {
            // Scoping the provider to the activity gives the same RouterViewModel that the
            // activity's other components get; with no activity attached, the field is not
            // assigned here.
            routerViewModel = ViewModelProvider(this, BaseViewModelFactory { RouterViewModel() }).get(RouterViewModel::class.java)
        }
    }

    override fun removeSwitchable(switchable: Switchable) {
        // The placeholder is what fills the vacated slot, so it is never removed itself.
        if (switchable.isPlaceholderItem) return

        removeSwitchableFromParent(switchable)

        // 主屏视频为空，就看主屏画面要不要切走或关闭
        if (videoContainer.childCount == 0) {
            when (switchable.switchableStatus) {
                SwitchableStatus.MainVideo -> {
                    placeholderItem.replaceVideoSync(switchable)
                    routerViewModel.setMainVideoItem(placeholderItem)
                    showPresenterLeave()
                }
                SwitchableStatus.MaxScreen -> {
                    routerViewModel.ppt.switch2MaxScreenLocal()
                }
                else -> {
                }
            }
        } else {
            // Other videos still fill the container, so the ppt's status decides here: the
            // placeholder is swapped in only when the ppt holds the main video slot.
            when (routerViewModel.ppt.pptStatus) {
                SwitchableStatus.MainVideo -> {
                    placeholderItem.replaceVideoSync(switchable)
                    routerViewModel.setMainVideoItem(placeholderItem)
                    showPresenterLeave()
                }
                SwitchableStatus.SpeakList -> {
                    if (switchable.switchableStatus == SwitchableStatus.MaxScreen) {
                        routerViewModel.ppt.switch2MaxScreenLocal()
                    }
                }
                else -> LPLogger.e(TAG, "removeSwitch error")
            }
        }
        switchable.switchableStatus = SwitchableStatus.None
    }
}
