/*
 * Holds the state of a course playback screen and runs its network requests. Course, chapter and
 * playing-video IDs live in the SavedStateHandle, so they survive process recreation.
 * currentCourseId should be set before the token and course play requests, since both send it.
 * Video tokens, live replays and live room sign-ins go through the repository, while course play
 * data is posted directly and kept after the first fetch. saveSchedule builds its progress report
 * from that kept data.
 */
package com.solrebex.modulestudy.ui.course_play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.modulestudy.model.CoursePlayBjyVideoTokenModel
import com.solrebex.modulestudy.model.CoursePlayModel
import com.solrebex.modulestudy.model.LivingPlayBackModel
import com.solrebex.modulestudy.model.LivingRoomSignModel
import com.solrebex.modulestudy.repository.StudyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.CacheControl
import app.savedstate.liveDataProperty
import app.savedstate.savedStateProperty

@HiltViewModel
class CoursePlayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val studyRepository: StudyRepository
) : BaseViewModel() {

    //当前正在学习的课程ID
    var currentCourseId: String? by savedStateHandle.savedStateProperty("")

    //当前的正在播放视频ID
    val currentPlayingVideoId: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    //设置全屏还是竖屏
    val isLandscape: MutableLiveData<Boolean> by savedStateHandle.liveDataProperty(null)

    //视频播放id数据
    private lateinit var coursePlayData: CoursePlayModel

    //当前的章节ID
    var currentSyllabusId: String? by savedStateHandle.savedStateProperty("")

    //当前的章节名称
    var currentSyllabusName: String? by savedStateHandle.savedStateProperty("")

    /**
     * A null course ID is sent as an empty string.
     */
    suspend fun requestVideoToken(videoId: String): CoursePlayBjyVideoTokenModel {
        return studyRepository.getVideoToken(currentCourseId ?: "", videoId);
    }

    suspend fun requestCoursePlayData(): CoursePlayModel {
        return coroutineScope {
            // Fetches only once per ViewModel, so later calls return the first result even if
            // currentCourseId has changed since.
            if (!::coursePlayData.isInitialized) {
                coursePlayData = Post<CoursePlayModel>("/course/coursePlay") {
                    setCacheControl(CacheControl.FORCE_CACHE)
                    // With this mode the Net library tries the network first and reads the cached
                    // response under the key below if the request fails.
                    setCacheMode(CacheMode.REQUEST_THEN_READ)
                    // Putting the course ID in the key keeps each course's cached response
                    // separate.
                    setCacheKey("/course/coursePlay/${currentCourseId}")
                    json("courseId" to currentCourseId)
                }.await()
            }
            coursePlayData
        }
    }

    suspend fun requestLivingPlayBack(livingRoomId: String): LivingPlayBackModel {
        return studyRepository.getLivingPlayBack(livingRoomId);
    }

    suspend fun requestLivingRoomSign(livingRoomId: String): LivingRoomSignModel {
        return studyRepository.getLivingRoomSign(livingRoomId);
    }

    suspend fun saveSchedule(scanTime: String) {
        coroutineScope {
            val curVid = currentPlayingVideoId.value
            // Nothing is reported until a video ID has been set, since the default is an empty
            // string.
            if (curVid.isNullOrEmpty()) return@coroutineScope
            // Reuses the stored course data, so saving progress costs no extra course request
            // after the first.
            val coursePlayModel = requestCoursePlayData()
            // The chapter fields can be null, which is why the map values are serialized as
            // nullable strings.
            val scheduleData = mapOf(
                "courseId" to coursePlayModel.info.courseId,
                "courseName" to coursePlayModel.info.name,
                "scanTime" to scanTime,
                "type" to "0",
                "courseSyllabusId" to currentSyllabusId,
                "syllabusName" to currentSyllabusName,
                "url" to curVid
            );

            val data = listOf(scheduleData)

            // The body is a JSON array with one object, for example
            // [{"courseId":"12",…,"syllabusName":null,"url":"v1"}].
            Post<BaseModel>("/history/saveOrUpdate") {
                json(
                    Json.encodeToString(
                        ListSerializer(
                            MapSerializer(
                                String.serializer(),
                                String.serializer().nullable
                            )
                        ), data
                    )
                )
            }.await()
        }
    }
}
