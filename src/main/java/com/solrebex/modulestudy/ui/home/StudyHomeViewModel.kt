/*
 * Supplies the study home screen: it posts for the daily live-room list, turns such a list into a
 * seven-cell week strip, and passes sign and playback-token requests straight to StudyRepository.
 * buildWeekCalendar depends only on its argument and the current date, so it can run on any list
 * the caller already holds, such as one taken from reqStudyHomeCalendarData.
 */
package com.solrebex.modulestudy.ui.home

import androidx.lifecycle.SavedStateHandle
import app.theme.ColorPalette
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.modulestudy.model.LivingPlayBackModel
import com.solrebex.modulestudy.model.LivingRoomSignModel
import com.solrebex.modulestudy.model.StudyHomeCalendarModel
import com.solrebex.modulestudy.model.StudyHomeWeekCalendarItemModel
import com.solrebex.modulestudy.repository.StudyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 日历可选中日期页面VM
 */
@HiltViewModel
class StudyHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: StudyRepository
) : BaseViewModel() {

    /**
     * 请求每日直播间列表数据
     */
    suspend fun reqStudyHomeCalendarData(): StudyHomeCalendarModel {
        // await suspends until the response is parsed into StudyHomeCalendarModel, and any error
        // it throws reaches the caller.
        return coroutineScope {
            Post<StudyHomeCalendarModel>("/room/roomDailyList") {
                // The yearAndMonth field is always sent as an empty string.
                json("yearAndMonth" to "")
            }.await()
        }
    }

    /**
     * 构建周历数据
     */
    fun buildWeekCalendar(roomDailyList: List<CommonLivingItemModel>): List<StudyHomeWeekCalendarItemModel> {
        val result = mutableListOf<StudyHomeWeekCalendarItemModel>()
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        val firstDay = calendar.firstDayOfWeek
        // Today's date, used both for the "今" label and for the gray/red colour split.
        val today = LocalDate.now()
        for (dayOfWeek in 0..6) {
            // set changes the shared Calendar in place, so every get below reads the day just
            // chosen.
            calendar.set(Calendar.DAY_OF_WEEK, firstDay + dayOfWeek)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).let {
                // Pads single digits, so 5 becomes "05", to match the last segment of a split day
                // string such as one ending in "-05".
                if (it < 10) "0${it}"
                else it.toString()
            }
            // Calendar.MONTH counts from zero and LocalDate from one, hence the +1.
            val date = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            // Holds the matching day entry itself, or null when none matches.
            val index = roomDailyList.firstOrNull {
                // The day-of-month segment and the month segment before it are compared, so the
                // first entry of the same month whose day string ends in that number is taken.
                it.day.split("-").let { parts ->
                    parts.last() == dayOfMonth &&
                        parts.getOrNull(parts.size - 2)?.toIntOrNull() == date.monthValue
                }
            }
            val isTrue = index != null
            // Today's cell is labelled "今" instead of its weekday name; the check uses the full
            // date.
            val dayName: String = if (date == today) {
                "今"
            } else {
                // The loop offset doubles as the index, so offset 0 gives "一".
                weekNames[dayOfWeek]
            }
            // toInt strips the padding again for display ("05" becomes "5"); days before today are
            // gray, and today and later days are red.
            result.add(
                StudyHomeWeekCalendarItemModel(
                    dayName,
                    dayOfMonth.toInt().toString(),
                    isTrue,
                    if (date.isBefore(today)) ColorPalette.grayDarker else ColorPalette.redLight,
                    index?.roomList ?: emptyList()
                )
            )
        }
        // Always holds seven cells, one per loop pass.
        return result
    }

    /**
     * 请求签名
     */
    suspend fun reqRoomSign(classId: String, liveSectionId: String): LivingRoomSignModel {
        // Passes the call through unchanged, with no caching.
        return repository.reqLivingRoomSign(classId, liveSectionId)
    }

    /**
     * 请求回顾token
     */
    suspend fun reqLivingPlayBack(classId: String, liveSectionId: String): LivingPlayBackModel {
        return repository.reqLivingPlayBackToken(classId, liveSectionId)
    }

    /**
     * Initialised when the object is built, so it is ready before any call to buildWeekCalendar.
     */
    private val weekNames = arrayOf("一", "二", "三", "四", "五", "六", "日")
}
