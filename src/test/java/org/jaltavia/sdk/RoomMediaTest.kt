/*
 * Runs the live class room activity under Robolectric and checks camera capture and video display
 * through the RTC layer. enter asks the SDK to start a room, builds the activity it started and
 * records it in rooms. leave finishes and destroys a room. The @After hook leaves every room still
 * recorded, so no camera stays open into the next test. A room counts as showing video when any
 * renderer in its view tree has drawn at least one frame.
 */
package org.jaltavia.sdk

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.baijiayun.CameraVideoCapturer
import com.baijiayun.livebase.context.LPConstants.LPUserType
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel
import com.baijiayun.liveuiee.LiveEERoomActivity
import com.baijiayun.liveuiee.LiveEESDKWithUI
import com.privorix.jbsd.cc.AppStart.waitFor
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The live-class rooms reach the camera and the streams through the RTC layer (on the engine's stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomMediaTest {
    /**
     * A plain host activity for enterRoom, whose shadow records the room start.
     */
    private val app: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val rooms = mutableListOf<ActivityController<LiveEERoomActivity>>()

    /** Enters the class room as the Study tab does and runs the room it starts. */
    private fun enter(roomId: Long, type: LPUserType, number: String): ActivityController<LiveEERoomActivity> {
        // The SDK call only starts the room activity; the next line takes the intent it started
        // from the host's shadow.
        LiveEESDKWithUI.enterRoom(app, LPSignEnterRoomModel(roomId, "user-$number", number, "", 0, type, "sign-$roomId"))
        val room = Robolectric.buildActivity(LiveEERoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Drains the main looper so work posted during room setup runs before the test continues.
        ShadowLooper.idleMainLooper()
        rooms += room
        return room
    }

    /** Leaves the room as the user does (the room is closed). */
    private fun ActivityController<LiveEERoomActivity>.leave() {
        get().finish()
        // Takes the room through the rest of its lifecycle after finish.
        pause().stop().destroy()
        rooms -= this
    }

    @After
    fun leaveAll() = rooms.toList().forEach { it.leave() }

    /**
     * Collects every renderer in the subtree, depth first.
     */
    private fun View.renderers(): List<BRTCSurfaceViewRenderer> = when (this) {
        is BRTCSurfaceViewRenderer -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).renderers() }
        else -> emptyList()
    }

    /** A video view of the room that shows a picture. */
    private fun ActivityController<LiveEERoomActivity>.showsVideo() = get().window.decorView.renderers().any { it.framesRendered > 0 }

    private fun ActivityController<LiveEERoomActivity>.cameraOn() {
        get().routerViewModel.actionAttachLocalVideo.value = true
        // Setting actionAttachLocalVideo on the room's view model asks for local video; the wait
        // ends once a renderer has drawn a frame.
        waitFor { showsVideo() }
    }

    @Test
    fun theCameraTurnedOnInTheRoomIsOpenedAndPreviewed() {
        enter(3001L, LPUserType.Teacher, "t1").cameraOn()
        // Exactly one camera is open, the one with id "1".
        assertEquals(setOf("1"), CameraVideoCapturer.openCameras())
    }

    @Test
    fun aSpeakersCameraIsShownInTheOtherUsersRoom() {
        enter(3002L, LPUserType.Teacher, "t2").cameraOn()
        // A second user joins the same room id, 3002, as a student.
        val student = enter(3002L, LPUserType.Student, "s2")
        // The class server tells the student's room that the teacher is on camera.
        student.get().routerViewModel.liveRoom.speakQueueVM.publishMedia(LPResRoomMediaControlModel(LPUserModel("t2"), true, "t2", false, true))
        waitFor { student.showsVideo() }
    }

    @Test
    fun leavingTheRoomReleasesTheCamera() {
        val teacher = enter(3003L, LPUserType.Teacher, "t3")
        teacher.cameraOn()
        teacher.leave()
        // The release can happen after destroy, so the test waits for it instead of asserting at
        // once.
        waitFor { CameraVideoCapturer.openCameras().isEmpty() }
    }
}
