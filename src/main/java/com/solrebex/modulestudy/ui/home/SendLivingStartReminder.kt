/*
 * Requests a start reminder for the room id read from m, then shows the response message as a
 * toast.
 */
package com.solrebex.modulestudy.ui.home

import com.drake.tooltip.toast
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.modulestudy.model.StudyLivingChildItemModel

suspend fun StudyLivingChildItemModel.sendLivingStartReminder() {
    val response = CommonRequest.livingStartReminder(m.roomId)
    toast(response.msg)
}
