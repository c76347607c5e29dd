/*
 * Suspending loader that fetches free-course data through the activity's view model and adds it to
 * the refresh layout as one flat list, each day followed by its rooms.
 */
package com.solrebex.modulehome.ui.free_course_more

import com.drake.brv.PageRefreshLayout
import com.solrebex.modulehome.model.FreeCourseMoreModel

suspend fun loadRoomList(activity: FreeCourseMoreActivity, layout: PageRefreshLayout) {
    val res: FreeCourseMoreModel = activity.viewModel.reqFreeCourseData()
    val list = buildList<Any?> {
        // A null roomList adds an empty list.
        res.roomList?.forEach {
            add(it.day)
            addAll(it.roomList)
        }
    }
    // No further pages after this load
    layout.addData(list) {
        false
    }
}
