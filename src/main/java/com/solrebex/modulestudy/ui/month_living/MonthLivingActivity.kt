/*
 * Shows a month calendar of live lessons and lets the user open, book or replay a lesson. initData
 * loads the calendar cells from the view model and checks today's cell. Checking a day fills the
 * lower list through showLivingList. Taps on a list item go by the item's status: they can book a
 * reminder, sign in and enter a live room, or fetch a token and open the playback room.
 */
package com.solrebex.modulestudy.ui.month_living

import androidx.activity.viewModels

import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.liveshow.ui.LiveShowSDKWithUI
import com.baijiayun.liveuiee.LiveEESDKWithUI
import com.baijiayun.videoplayer.ui.PBRoomUI
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyActivityMonthLivingBinding
import com.solrebex.modulestudy.model.MonthLivingCalendarItemModel
import com.solrebex.modulestudy.model.StudyLivingChildItemModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonthLivingActivity :
    Hilt_MonthLivingActivity<StudyActivityMonthLivingBinding>(R.layout.study_activity_month_living) {

    private val viewModel by viewModels<MonthLivingViewModel>()

    override fun initView() {
        // The list of lessons for the selected day. Its models are replaced each time a calendar
        // day becomes checked.
        binding.livingDataRecyclerView.linear().setup {
            addType<StudyLivingChildItemModel>(R.layout.study_item_month_living)
            onClick(R.id.study_cl_root) {
                val model = getModel<StudyLivingChildItemModel>()
                //直播中进直播
                if (model.m.status == "1") {
                    jumpLivingRoom(model.m.roomId, model.m.endTime)
                } else if (model.m.status == "3") {
                    //回放进回放
                    jumpPlayBack(model.m.roomId, model.m.endTime)
                }
            }
            onClick(R.id.study_sl_watch_living) {
                val model = getModel<StudyLivingChildItemModel>()
                // The watch button adds status "0", which asks the server for a start reminder and
                // toasts whatever message the server returns.
                if (model.m.status == "0") {
                    //未开始预约
                    scopeDialog {
                        val result: BaseModel =
                            CommonRequest.livingStartReminder(model.m.roomId)
                        toast(result.msg)
                    }
                } else if (model.m.status == "1") {
                    //直播中进直播
                    jumpLivingRoom(model.m.roomId, model.m.endTime)
                } else if (model.m.status == "3") {
                    //回放进回放
                    jumpPlayBack(model.m.roomId, model.m.endTime)
                }
            }
        }
        // Seven columns, so each row of cells is one week. Blank padding cells sit among the dated
        // ones.
        binding.calendarRecyclerView.grid(7)
            .divider {
                setDivider(5, true)
            }.setup {
                addType<MonthLivingCalendarItemModel>(R.layout.study_item_month_living_calendar)
                // With singleMode only one day stays checked, so checking a new day unchecks the
                // old one and onChecked runs for both.
                singleMode = true
                onChecked { index, isChecked, allChecked ->
                    val model = getModel<MonthLivingCalendarItemModel>(index)
                    // The checked flag is copied onto the model so that the click handler below
                    // can read it without asking the adapter.
                    model.checked = isChecked
                    if (isChecked) {
                        showLivingList(model.livingList)
                    }
                }
                onClick(R.id.study_fl_root, R.id.study_sl_root) {
                    val model = getModel<MonthLivingCalendarItemModel>()
                    // Clicks are ignored on the day already checked, so its list is not rebuilt,
                    // and on padding cells whose monthDayName is empty.
                    if (!model.checked && model.monthDayName.isNotEmpty()) {
                        setChecked(modelPosition, !model.checked)
                    }
                }
            }

        // The header shows the year and month values of viewModel.today, each followed by its
        // Chinese unit character.
        binding.dateTextView
            .text =
            viewModel.today.year.toString() + "年" + viewModel.today.monthValue.toString() + "月"
    }

    override fun initData() {

        scopeNetLife {
            val dataList = viewModel.getMonthCalendarData()
            binding.calendarRecyclerView
                .models = dataList
            var todayIndex = -1
            // Today's cell is labelled "今" instead of a day number. Only the first such cell is
            // used.
            loop@ for ((index, item) in dataList.withIndex()) {
                if (item.monthDayName == "今") {
                    todayIndex = index
                    break@loop
                }
            }
            // Checking it goes through onChecked, which loads that day's lessons. If no cell is
            // labelled "今", nothing is checked and the list stays unfilled.
            if (todayIndex != -1) {
                binding.calendarRecyclerView
                    .bindingAdapter
                    .setChecked(todayIndex, true)
            }
        }
    }

    private fun jumpLivingRoom(classId: String, endTime: String) {
        scopeDialog {
            val result = viewModel.livingRoomSign(classId, endTime)
            // classId must parse as a Long, or toLong throws inside the dialog scope before any
            // room opens.
            val signModel = LPSignEnterRoomModel(
                classId.toLong(),
                result.userName,
                result.userNumber,
                result.userAvatar,
                0,
                LPConstants.LPUserType.Student,
                result.sign
            )
            // An empty or "0" sell value gives the standard UI when appTemplate is "1" and the EE
            // UI otherwise. Any other sell value opens the show UI.
            if (result.sell.isEmpty() || result.sell == "0") {
                if (result.appTemplate == "1") {
                    LiveSDKWithUI.enterRoom(
                        this@MonthLivingActivity,
                        signModel
                    )
                } else {
                    LiveEESDKWithUI.enterRoom(
                        this@MonthLivingActivity,
                        signModel
                    )
                }
            } else {
                LiveShowSDKWithUI.enterRoom(
                    this@MonthLivingActivity,
                    signModel
                )
            }
        }
    }

    private fun jumpPlayBack(classId: String, endTime: String) {
        scopeDialog {
            val result = viewModel.livingPlayBackToken(classId, endTime)
            // The token is passed as it is. It is null when the response has no data.
            PBRoomUI.enterPBRoom(
                this@MonthLivingActivity,
                classId,
                result.data?.token,
                "-1",
                null,
                null
            )
        }
    }

    fun showLivingList(livingList: List<CommonLivingItemModel.CommonLivingChildItemModel>) {
        // An empty day only switches the state layout to empty. The previous day's models stay in
        // the adapter, hidden, until the next non-empty day replaces them.
        if (livingList.isEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.livingDataRecyclerView
                .models = livingList.map {
                StudyLivingChildItemModel(it)
            }
            binding.stateLayout.showContent()
        }
    }
}
