/*
 * Keeps the course player's playback state (course id, current item, orientation, positions,
 * timestamps) in properties backed by the SavedStateHandle, and loads the course play data once
 * per ViewModel. Token and room-sign requests pass straight through to StudyRepository.
 * saveSchedule reads the position fields and the current item, writes a percentage back into that
 * item, then posts a history record built from the loaded course data, so callers should update
 * the position and timing fields before calling it.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.modulestudy.model.CoursePlayFirstModel
import com.solrebex.modulestudy.model.CoursePlayModel
import com.solrebex.modulestudy.model.CoursePlayThirdModel
import com.solrebex.modulestudy.repository.StudyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.CacheControl
import app.savedstate.liveDataProperty
import app.savedstate.savedStateProperty
import kotlin.math.roundToInt
import javax.inject.Inject

@HiltViewModel
class CoursePlayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val studyRepository: StudyRepository
) : BaseViewModel() {

    var currentCourseId by savedStateHandle.savedStateProperty<String>("")

    val currentPlayingVideoItemModel by savedStateHandle.liveDataProperty<CoursePlayThirdModel?>(null)

    val showOtherView by savedStateHandle.liveDataProperty(true)

    val isLandscape by savedStateHandle.liveDataProperty<Boolean?>(null)

    /** 当前播放位置 */
    var currentPosition by savedStateHandle.savedStateProperty(0)

    /** 当前视频总长度 */
    var totalPosition by savedStateHandle.savedStateProperty(0)

    /** 播放开始时间戳 */
    var playStartTimeStamp by savedStateHandle.savedStateProperty<Long>(0L)

    /** 实际真实播放时长 */
    var realScanTime by savedStateHandle.savedStateProperty<Long>(0L)

    /** 开始播放时间 */
    var playingStartTime by savedStateHandle.savedStateProperty<Long>(0L)

    val firstModels = ArrayList<CoursePlayFirstModel>()

    /**
     * Set by the first successful reqCoursePlayData and never reset, so later calls return that
     * same model even if currentCourseId changes afterwards.
     */
    private lateinit var coursePlayData: CoursePlayModel

    var syllabusItems = listOf<CoursePlayModel.CoursePlaySyllabusItemModel>()

    suspend fun reqCoursePlayData(): CoursePlayModel = coroutineScope {
        if (!::coursePlayData.isInitialized) {
            coursePlayData = Post<CoursePlayModel>("/course/v2/coursePlay") {
                setCacheControl(CacheControl.FORCE_CACHE)
                setCacheMode(CacheMode.REQUEST_THEN_READ)
                // The cache key includes the course id, so each course gets its own cached
                // response.
                setCacheKey("/course/v2/coursePlay/$currentCourseId")
                json("courseId" to currentCourseId)
            }.await()
        }
        coursePlayData
    }

    /**
     * Sends currentCourseId and the courseId argument to the repository as separate values.
     */
    suspend fun reqBjyVideoToken(courseSyllabusId: String, vid: String, courseId: String) =
        studyRepository.reqBjyVideoToken(
            currentCourseId ?: "",
            courseSyllabusId,
            vid,
            courseId
        )

    suspend fun reqLivingPlayBackToken(courseSyllabusId: String, scheduleId: String) =
        studyRepository.reqLivingPlayBackToken(courseSyllabusId, scheduleId)

    suspend fun reqLivingRoomSign(courseSyllabusId: String, scheduleId: String) =
        studyRepository.reqLivingRoomSign(courseSyllabusId, scheduleId)

    suspend fun saveSchedule(): Unit = coroutineScope {
        // Skips saving when less than 1500 ms have passed since playStartTimeStamp, compared
        // against the wall clock in milliseconds.
        if (System.currentTimeMillis() - (playStartTimeStamp
                ?: 0L) < 1500
        ) return@coroutineScope

        // Skipped when totalPosition is 0, which avoids dividing by zero. For example,
        // currentPosition 45 and totalPosition 180 give 45 / 180 * 100 = 25, stored as "25%".
        if (totalPosition != 0) currentPlayingVideoItemModel.value?.m?.scanRate =
            "${(((currentPosition ?: 0).toFloat()) / (totalPosition
                ?: 1) * 100).roundToInt()}%"


        val curVid = currentPlayingVideoItemModel.value?.m?.url

        // Items without a URL are never posted, but their scanRate was already updated above.
        if (curVid.isNullOrEmpty()) return@coroutineScope

        val model = reqCoursePlayData()

        val courseSyllabusId = currentPlayingVideoItemModel.value?.m?.courseSyllabusId
        val syllabusName = currentPlayingVideoItemModel.value?.m?.name

        val currentPositionSeconds = (currentPosition)
        var totalPositionSeconds = (totalPosition)
        // Integer division truncates, so 95500 ms becomes "95". The two position fields are sent
        // unchanged.
        val realScanTimeSeconds = ((realScanTime ?: 0L) / 1000).toString()
        val body = listOf(
            mapOf(
                "courseId" to model.info.courseId,
                "courseName" to model.info.name,
                "scanTime" to currentPositionSeconds.toString(),
                "type" to "0",
                "courseSyllabusId" to courseSyllabusId,
                "syllabusName" to syllabusName,
                "syllabusTime" to totalPositionSeconds.toString(),
                "url" to curVid,
                "realScanTime" to realScanTimeSeconds,
            )
        )
        // The body is a one-element list, so it is serialized as a JSON array holding a single
        // object.
        Post<BaseModel>("/history/saveOrUpdate") {
            json(Json.encodeToString(body))
        }.await()
    }
}
