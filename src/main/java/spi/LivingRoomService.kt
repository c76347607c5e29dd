/*
 * Contract only, no bodies: six of its eight members are suspend functions and must run in a
 * coroutine, while courseSyllabusSetup hands back a BindingAdapter extension that takes the
 * RecyclerView to set up, and getAllDownloadSizeStr answers at once with a string.
 */
package spi

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/**
 * The study module's service (StudySpiImpl, registered by ModuleStudyModuleGenerated): live
 * rooms, playback, auditions and video downloads, fetched with service<LivingRoomService>().
 */
interface LivingRoomService {

    fun courseSyllabusSetup(): BindingAdapter.(RecyclerView) -> Unit

    suspend fun deleteAllDownloadVideo(context: Context)

    fun getAllDownloadSizeStr(context: Context): String

    suspend fun initBjySDK(application: Application)

    suspend fun jumpAuditionCourse(act: FragmentActivity, courseId: String, videoId: String, old: String, endTime: String)

    suspend fun jumpLivingRoomActivity(act: FragmentActivity, roomId: String, endTime: String)

    suspend fun jumpOfflineInstitutionsVideoPlay(act: FragmentActivity, videoId: String)

    suspend fun jumpPlayBackActivity(act: FragmentActivity, roomId: String, endTime: String)
}
