/*
 * Shows the study tab's list of live classes. Rooms are loaded through the view model, grouped by
 * month, and flattened into month title strings, each followed by its room rows; an empty state is
 * shown when nothing comes back. The list reloads on first data init, on the refresh tag, and on a
 * filter-selected event while the fragment is visible. Tapping a row acts on its status string: it
 * opens the live room, opens playback, or sets a start reminder. Entering a live room first
 * fetches a sign from the view model and then picks one of three live SDKs.
 */
package com.solrebex.modulestudy.ui.home.item

import android.view.View
import androidx.fragment.app.viewModels
import app.savedstate.throttleClick
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.liveshow.ui.LiveShowSDKWithUI
import com.baijiayun.liveuiee.LiveEESDKWithUI
import com.baijiayun.videoplayer.ui.PBRoomUI
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyFragmentStudyHomeLivingBinding
import com.solrebex.modulestudy.model.StudyLivingChildItemModel
import dagger.hilt.android.AndroidEntryPoint
import app.event.Events
import app.event.FilterEvents
import com.solrebex.libbase.base.BaseFragment

/**
 * 学习-直播
 */
@AndroidEntryPoint
class StudyHomeLivingFragment :
    Hilt_StudyHomeLivingFragment<StudyFragmentStudyHomeLivingBinding>(R.layout.study_fragment_study_home_living) {
    private val viewModel by viewModels<StudyHomeLivingViewModel>()

    override fun initData() {
        // 请求直播数据
        reqStudyHomeLivingData()
    }

    override fun startObserve() {
        super.startObserve()
        // The category name is stored on the view model before the reload starts. Hidden instances
        // ignore the event entirely.
        receiveEvent<FilterEvents.StudyHomeFilterSelected> {
            // 直播模块刷新数据
            if (isVisible) {
                viewModel.currentCategoryName = it.categoryName
                reqStudyHomeLivingData()
            }
        }
        // Unlike the filter event, this tag reloads even when the fragment is not visible.
        receiveTag("REFRESH_STUDY_HOME") {
            // 刷新数据
            reqStudyHomeLivingData()
        }
    }

    override fun initView() {
        // String rows are month headers and model rows are rooms, matching the mixed list built in
        // reqStudyHomeLivingData.
        binding.recyclerView.linear().setup {
            addType<String>(R.layout.study_item_study_home_living_title)
            addType<StudyLivingChildItemModel>(R.layout.study_item_study_home_living)

            // A tap on the row root only handles "1" (live) and "3" (playback). "0" and any other
            // status do nothing here; only the watch button handles "0".
            onClick(R.id.study_cl_root) {
                // 跳转直播
                val model = getModel<StudyLivingChildItemModel>()
                when (model.m.status) {
                    "1" -> jumpLivingRoomActivity(model.m.roomId, model.m.endTime)
                    "3" -> jumpPlayBackActivity(model.m.roomId, model.m.endTime)
                }
            }
            onClick(R.id.study_sl_watch_living) {
                // 跳转直播
                val model = getModel<StudyLivingChildItemModel>()
                when (model.m.status) {
                    "0" -> {
                        // 提醒
                        scopeDialog {
                            val roomId = model.m.roomId
                            // The server's message is toasted whatever the outcome of the reminder
                            // request.
                            val response = CommonRequest.livingStartReminder(roomId)
                            toast(response.msg)
                        }
                    }
                    "1" -> jumpLivingRoomActivity(model.m.roomId, model.m.endTime)
                    "3" -> jumpPlayBackActivity(model.m.roomId, model.m.endTime)
                }
            }
        }

        // The two buttons are bound inside the empty-state callback, so they are wired whenever
        // the empty layout is shown.
        binding.stateLayout.onEmpty {
            val noCourseAsk: View = findViewById(R.id.study_no_course_ask)
            val noCourseSelectCourse: View = findViewById(R.id.study_no_course_select_course)
            noCourseAsk.throttleClick {
                CustomServiceDialog.openService(requireActivity())
            }
            noCourseSelectCourse.throttleClick {
                // 切换到首个主页标签
                sendEvent(Events.BottomNavigationEvent(0))
            }
        }
    }

    private fun jumpLivingRoomActivity(
        roomId: String,
        endTime: String
    ) {
        scopeDialog {
            val model =
                viewModel.requestRoomSign(roomId, endTime)
            // roomId must be numeric, since toLong() throws on anything else. The sign, user
            // fields and Student type all come from the sign response.
            val lpSignEnterRoomModel = LPSignEnterRoomModel(
                roomId.toLong(),
                model.userName,
                model.userNumber,
                model.userAvatar,
                0,
                LPConstants.LPUserType.Student,
                model.sign
            )
            // An empty or "0" sell value chooses between the two classroom SDKs by appTemplate,
            // and any other sell value goes to the show SDK. For example, sell "2" with
            // appTemplate "1" still enters LiveShowSDKWithUI.
            if (model.sell.isEmpty() || model.sell == "0") {
                if (model.appTemplate == "1") {
                    LiveSDKWithUI.enterRoom(requireContext(), lpSignEnterRoomModel)
                } else {
                    LiveEESDKWithUI.enterRoom(requireContext(), lpSignEnterRoomModel)
                }
            } else {
                LiveShowSDKWithUI.enterRoom(requireContext(), lpSignEnterRoomModel)
            }
        }

    }

    private fun jumpPlayBackActivity(
        roomId: String,
        endTime: String
    ) {
        scopeDialog {
            val model =
                viewModel.requestPlayBack(roomId, endTime)
            // The token is passed as-is, so it is null when the response has no data.
            PBRoomUI.enterPBRoom(
                requireActivity(),
                roomId,
                model.data?.token,
                "-1",
                null,
                null
            )
        }
    }

    fun reqStudyHomeLivingData() {
        scopeNetLife {
            val model = viewModel.reqStudyHomeLivingData()
            val dataList = mutableListOf<Any>()
            // Each month title is added before its rooms. For example, two months with two rooms
            // each give six items: month, room, room, month, room, room. A month with no rooms
            // still adds its title row.
            model.roomAllList.forEach { livingItem ->
                dataList.add(livingItem.month)
                livingItem.roomList.forEach {
                    dataList.add(StudyLivingChildItemModel(it))
                }
            }
            // Because titles are always added, the empty state appears only when roomAllList
            // itself is empty.
            if (dataList.isEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.recyclerView.models = dataList
                binding.stateLayout.showContent()
            }
        }
    }

}
