/*
 * Builds the current month's calendar of live-room days and passes playback-token and sign-in
 * requests to the repository. The calendar method posts the year and month to the server and pads
 * the grid so the 1st falls in a Monday-first week. It then adds one item per day, flagging days
 * that have matching live entries. The request and both date helpers read the same lazily fixed
 * today, so they all refer to one month.
 */
package com.solrebex.modulestudy.ui.month_living

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.LivingPlayBackModel
import com.solrebex.modulestudy.model.LivingRoomSignModel
import com.solrebex.modulestudy.model.MonthLivingCalendarItemModel
import com.solrebex.modulestudy.model.MonthLivingModel
import com.solrebex.modulestudy.repository.StudyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.theme.ColorPalette

@HiltViewModel
class MonthLivingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: StudyRepository
) : BaseViewModel() {

    /**
     * 今天
     */
    val today: LocalDate by lazy { LocalDate.now() }

    /**
     * 本月的天数
     */
    private fun daysInMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.set(today.year, today.monthValue - 1, 1) // 设置为本月的第一天
        // roll wraps inside the month without changing it, so a step of -1 from day 1 lands on the
        // last day, e.g. 29 for February 2024.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)  // 在本月内向前翻动一天
        // 得到本月的最后一天
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 本月第一天是星期几
     */
    private fun firstWeekday(): Int {
        val calendar = Calendar.getInstance()
        calendar.set(today.year, today.monthValue - 1, 1) // 设置为本月的第一天
        // Calendar numbers days from Sunday = 1 to Saturday = 7.
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * 获取日历数据
     */
    suspend fun getMonthCalendarData(): List<MonthLivingCalendarItemModel> =
        coroutineScope {
            val model = Post<MonthLivingModel>("/room/roomDailyList") {
                val month = today.monthValue
                // The month is zero-padded, so March 2024 is sent as "2024-03".
                json(
                    "yearAndMonth" to
                        "${today.year}-${if (month < 10) "0${today.monthValue}" else today.monthValue.toString()}"
                )
            }.await()

            val livingList = model.roomDailyList
            //操作数据
            val calendarData = ArrayList<MonthLivingCalendarItemModel>()
            // 在每月第一天之前填充空位
            // Sunday = 1, Monday = 2 , ...
            for (i in 0 until (firstWeekday() + 5) % 7) {
                // Each blank is a default item, and the count (firstWeekday() + 5) % 7 gives a
                // Monday-first offset: Monday (2) gives 0, Tuesday (3) gives 1 and Sunday (1)
                // gives 6.
                calendarData.add(MonthLivingCalendarItemModel())
            }
            // 添加日历日期
            val daysInMonth = daysInMonth()

            for (day in 1..daysInMonth) {
                val isCurrentDay = today.dayOfMonth == day
                val dayString = if (isCurrentDay) "今" else day.toString()
                //查找当天的直播回顾数据
                val liveRoom = livingList.firstOrNull {
                    // Matches on the text after the last "-" against the zero-padded day, so a
                    // value ending in "-05" matches day 5; if several entries match, the first one
                    // wins.
                    it.day.split("-").last() == if (day < 10) "0$day" else "$day"
                }
                // Days before today get grayDarker, and today and later days get grayLight.
                calendarData.add(
                    MonthLivingCalendarItemModel(
                        monthDayName = dayString,
                        havePoint = liveRoom != null,
                        pointColor = if (day < today.dayOfMonth) ColorPalette.grayDarker else ColorPalette.grayLight,
                        livingList = liveRoom?.roomList ?: emptyList()
                    )
                )
            }
            calendarData
        }

    /**
     * 直播回放
     */
    suspend fun livingPlayBackToken(id: String, token: String): LivingPlayBackModel {
        // Uses none of the calendar state, so it can be called independently of
        // getMonthCalendarData.
        return repository.reqLivingPlayBackToken(id, token)
    }

    /**
     * 签到
     */
    suspend fun livingRoomSign(id: String, token: String): LivingRoomSignModel {
        return repository.reqLivingRoomSign(id, token)
    }

}
