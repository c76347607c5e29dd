/*
 * Fetches calendar data from the view model, redraws the week calendar, then broadcasts a refresh
 * tag.
 */
package com.solrebex.modulestudy.ui.home

import com.drake.channel.sendTag

/**
 * 刷新直播间日历
 */
suspend fun StudyHomeFragment.refreshStudyHomeCalendar() {
    this.viewModel.reqStudyHomeCalendarData().let { calendarData ->

        this.updateWeekCalendar(calendarData.roomDailyList)

        sendTag("REFRESH_STUDY_HOME")
    }
}
