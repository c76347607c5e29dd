/*
 * Checks under Robolectric how the live-room entry calls treat their input, starting each from a
 * plain FragmentActivity. Entries that lack a needed field must start nothing and show one toast
 * each. An entry with a negative room id must start the room, which then finishes. started takes
 * the intent an entry queued, checks its target class and builds that activity from it.
 */
package com.baijiayun.rooms

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.liveshow.ui.LiveShowSDKWithUI
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuiee.LiveEERoomActivity
import com.baijiayun.liveuiee.LiveEESDKWithUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomEntryTest {
    /** The screen the user enters from (the Study tab's). */
    private val app: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Starts the activity that the entry started, as the system would. */
    private fun <T : Activity> started(type: Class<T>): T {
        // The read consumes the queued intent; if nothing was started, assigning the null platform
        // value to the non-null Intent throws here.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Idling runs the work the activity posted during setup, so isFinishing is settled before
        // the caller reads it.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun anEntryWithoutARoomIdSignNameOrCodeIsRefusedToTheUser() {
        // Each of the four calls leaves out one field: room id 0, an empty sign, an empty join
        // code, then an empty user name, whose toast is the latest one asserted below.
        LiveSDKWithUI.enterRoom(app, LPSignEnterRoomModel(0L, "student", "s1", "", 0, LPConstants.LPUserType.Student, "sign"))
        LiveSDKWithUI.enterRoom(app, LPSignEnterRoomModel(5L, "student", "s1", "", 0, LPConstants.LPUserType.Student, ""))
        LiveSDKWithUI.enterRoom(app, LPJoinCodeEnterRoomModel("", "student", ""))
        LiveShowSDKWithUI.enterRoom(app, LPJoinCodeEnterRoomModel("code", "", ""))
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(4, ShadowToast.shownToastCount())
        assertEquals("name is empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRoomThatCannotBeEnteredCloses() {
        // A room id of -1 is not refused at entry: the room activity is started, and the test
        // expects it to finish itself after setup.
        LiveEESDKWithUI.enterRoom(app, LPSignEnterRoomModel(-1L, "student", "s1", "", 0, LPConstants.LPUserType.Student, "sign"))
        val room: LiveRoomActivity = started(LiveEERoomActivity::class.java)
        assertTrue(room.isFinishing)
    }
}
