/*
 * Fetches playback credentials for a recorded course video, a live-room replay and a live-room
 * sign. Each public suspend method first checks the course end date with isExpired. If the course
 * is past that date, it shows a toast and throws NetCancellationException, so no request is sent.
 * Otherwise it posts a JSON body built by its matching fill helper and awaits the typed model. All
 * three bodies carry the same device id and device type fields.
 */
package com.solrebex.modulestudy.repository

import com.drake.net.Post
import com.drake.net.exception.NetCancellationException
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.DeviceUtils
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.modulestudy.model.CoursePlayBjyVideoTokenModel
import com.solrebex.modulestudy.model.LivingPlayBackModel
import com.solrebex.modulestudy.model.LivingRoomSignModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import com.drake.net.request.BodyRequest

class StudyRepository @Inject constructor() {

    suspend fun reqBjyVideoToken(courseId: String, videoId: String, old: String, endTime: String) =
        coroutineScope {
            // The throw ends the coroutineScope and reaches the caller as a cancellation, after
            // the user has already been notified.
            if (isExpired(endTime)) {
                toast("课程过期")
                throw NetCancellationException("课程过期")
            }
            Post<CoursePlayBjyVideoTokenModel>("/bjvod/videoPlayerToken") {
                fillBjyTokenParams(courseId, videoId, old, endTime, this)
            }.await()
        }

    /**
     * 播放回放token
     */
    suspend fun reqLivingPlayBackToken(roomId: String, endTime: String) =
        coroutineScope {
            if (isExpired(endTime)) {
                toast("课程过期")
                throw NetCancellationException("课程过期")
            }
            // Same flow as the video token request, with the room id in place of the course and
            // video ids.
            Post<LivingPlayBackModel>("/bjvod/getPlaybackToken") {
                fillPlayBackParams(roomId, endTime, this)
            }.await()
        }

    /**
     * 播放房间token
     */
    suspend fun reqLivingRoomSign(roomId: String, endTime: String) =
        coroutineScope {
            if (isExpired(endTime)) {
                toast("课程过期")
                throw NetCancellationException("课程过期")
            }
            Post<LivingRoomSignModel>("/bjvod/getRoomSign") {
                fillRoomSignParams(roomId, endTime, this)
            }.await()
        }

    /**
     * 组装播放token参数
     */
    private fun fillBjyTokenParams(
        courseId: String, videoId: String, old: String,
        endTime: String,
        request: BodyRequest
    ) {
        // deviceType is "TABLET" when DeviceUtils.isTablet() returns true and "PHONE" otherwise.
        request.json(
            "courseId" to courseId,
            "video_id" to videoId,
            "old" to old,
            "endTime" to endTime,
            "deviceId" to AppConfig.getUniqueId(),
            "deviceType" to if (DeviceUtils.isTablet()) "TABLET" else "PHONE"
        )
    }

    /**
     * 组装播放回访token参数
     */
    private fun fillPlayBackParams(roomId: String, endTime: String, request: BodyRequest) {
        request.json(
            "roomId" to roomId,
            "endTime" to endTime,
            "deviceId" to AppConfig.getUniqueId(),
            "deviceType" to if (DeviceUtils.isTablet()) "TABLET" else "PHONE"
        )
    }

    /**
     * 组装房间token参数
     */
    private fun fillRoomSignParams(roomId: String, endTime: String, request: BodyRequest) {
        request.json(
            "roomId" to roomId,
            "endTime" to endTime,
            "deviceId" to AppConfig.getUniqueId(),
            "deviceType" to if (DeviceUtils.isTablet()) "TABLET" else "PHONE"
        )
    }

    /**
     * 课程是否过期
     */
    private fun isExpired(endTime: String): Boolean {
        // An empty endTime counts as never expiring, so the request always goes ahead.
        return if (endTime.isNotEmpty()) {
            // endTime is expected in "yyyy-MM-dd" form. Appending " 23:59:59" keeps the course
            // valid through its whole last day. An unparseable value makes SimpleDateFormat.parse
            // throw ParseException.
            val endTimeDate: Date? = (SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.CHINA
            )).parse(
                "$endTime 23:59:59"
            )
            // A null parse result falls back to 0, so the check below treats the course as
            // expired.
            val endTimeLong = endTimeDate?.time ?: 0L
            // From 23:59:59.000 on the end day the course already counts as expired, because the
            // comparison uses >=.
            System.currentTimeMillis() >= endTimeLong
        } else {
            false
        }
    }
}
