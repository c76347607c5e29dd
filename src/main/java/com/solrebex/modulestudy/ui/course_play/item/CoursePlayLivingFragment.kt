/*
 * Shows the live-class rooms of the current course as a list and opens the matching live room or
 * replay when an item is tapped. initData fetches the course data through the activity-shared view
 * model and flattens its room groups into one list. initView registers the row type and click
 * handlers, which route each room by its status string. The private jump methods first ask the
 * view model for sign-in or playback data, then hand off to the live or replay SDK.
 */
package com.solrebex.modulestudy.ui.course_play.item

import androidx.fragment.app.activityViewModels
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.liveuiee.LiveEESDKWithUI
import com.baijiayun.videoplayer.ui.PBRoomUI
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyFragmentCoursePlayLivingBinding
import com.solrebex.modulestudy.model.StudyLivingChildItemModel
import com.solrebex.modulestudy.ui.course_play.CoursePlayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoursePlayLivingFragment :
    BaseBActivtyFragment<StudyFragmentCoursePlayLivingBinding>(R.layout.study_fragment_course_play_living) {
    /**
     * Scoped to the host activity, so this fragment reads the same CoursePlayViewModel instance as
     * the activity and its other fragments.
     */
    private val viewModel by activityViewModels<CoursePlayViewModel>()

    override fun initData() {
        scopeNetLife {
            val coursePlayDataModel = viewModel.requestCoursePlayData()
            // Only an empty top-level group list shows the empty state; groups that exist but hold
            // no rooms give an empty list with content shown.
            if (coursePlayDataModel.roomList.isEmpty()) {
                binding.studyStateLayout.showEmpty()
            } else {
                val list = arrayListOf<StudyLivingChildItemModel>()
                // Groups are flattened in order, for example groups of 2 and 3 rooms give 5 rows,
                // first group first.
                coursePlayDataModel.roomList.forEach { groupModel ->
                    list.addAll(groupModel.roomList.map { StudyLivingChildItemModel(it) })
                }
                binding.studyRecyclerView.models = list
                binding.studyStateLayout.showContent()
            }
        }
    }

    override fun initView() {
        binding.studyRecyclerView.linear().setup {
            addType<StudyLivingChildItemModel>(R.layout.study_item_course_play_living)

            // Tapping the row opens live (status "1") or replay (status "3"); status "0" and any
            // other value do nothing here.
            onClick(R.id.study_sl_root) {
                // 直播状态  0 未开始  1 直播中  3 回放
                getModel<StudyLivingChildItemModel>().m.let {
                    if (it.status == "1") {
                        jumpLivingRoomActivity(it.roomId)
                    } else if (it.status == "3") {
                        jumpPlayBackActivity(it.roomId)
                    }
                }
            }

            onClick(R.id.study_sl_status) {
                getModel<StudyLivingChildItemModel>().m.let {
                    // Only the status button subscribes to a room that has not started, showing
                    // the server's message as a toast.
                    if (it.status == "0") {
                        scopeDialog {
                            CommonRequest.subscribeLivingRoom(it.roomId).let { response ->
                                toast(response.msg)
                            }
                        }
                    } else if (it.status == "1") {
                        jumpLivingRoomActivity(it.roomId)
                    } else if (it.status == "3") {
                        jumpPlayBackActivity(it.roomId)
                    }
                }
            }
        }
    }

    private fun jumpLivingRoomActivity(liveId: String) {
        scopeDialog {
            viewModel.requestLivingRoomSign(liveId).let {
                // liveId must be numeric, since toLong throws NumberFormatException on any other
                // text.
                val signInRoomModel = LPSignEnterRoomModel(
                    liveId.toLong(), it.userName, it.userNumber, it.userAvatar,
                    0, LPConstants.LPUserType.Student, it.sign
                )
                // appTemplate "1" selects LiveSDKWithUI; every other value, null included, goes to
                // LiveEESDKWithUI.
                if (it.appTemplate == "1") {
                    LiveSDKWithUI.enterRoom(requireContext(), signInRoomModel)
                } else {
                    LiveEESDKWithUI.enterRoom(requireContext(), signInRoomModel)
                }
            }
        }
    }

    private fun jumpPlayBackActivity(liveId: String) {
        scopeDialog {
            viewModel.requestLivingPlayBack(liveId).let {
                // If the response has no data, a null token is passed on unchanged.
                PBRoomUI.enterPBRoom(requireActivity(), liveId, it.data?.token, "-1", null, null)
            }
        }
    }

}
