/*
 * Drives the player screens through PBRoomUI's entry calls, with a JDK HttpServer on a free
 * loopback port that answers three vendor paths with fixed JSON and records each request. Before
 * each test the vendor host property points the code at that server; afterwards it is cleared and
 * the server stopped. Each test starts an entry from a bare host activity, builds the queued
 * activity with launch, and polls with waitFor until the player reports STATE_STARTED. It then
 * acts on views inside BJYVideoView's named components and checks the player state and the
 * recorded requests.
 */
package com.baijiayun.videoplayer.ui

import com.privorix.jbsd.cc.AppStart.tap
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.constant.TaskStatus
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig
import com.baijiayun.videoplayer.ui.component.BaseComponent
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.time.Duration

/**
 * The player UI through its entry points (PBRoomUI), on the player stand-in, with the vendor API
 * answered by a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerUiTest {
    private lateinit var server: HttpServer
    /**
     * Each entry is the request path, a space, then the body, such as the form fields video_id and
     * token; handlers add to it on the server's thread.
     */
    private val requests = mutableListOf<String>()

    @Before
    fun startVendorApi() {
        // Port 0 lets the system pick a free port, read back below for the host property; backlog
        // 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val answers = mapOf(
            "/vod/video/getPlayUrl" to """{"code":0,"data":{"video_id":42,"title":"Lesson 1","duration":600}}""",
            "/appapi/playback/getPlayInfo" to """{"code":0,"data":{"title":"Replay","duration":3600}}""",
            "/appapi/playback/getRoomOutline" to """{"code":0,"data":{"list":[
                {"type":0,"doc_id":"d1","doc_name":"Slides"},
                {"type":1,"doc_id":"d1","text":"Intro","offset_timestamp_ms":0},
                {"type":1,"doc_id":"d1","text":"Part two","offset_timestamp_ms":120000}]}}""",
        )
        answers.forEach { (path, body) ->
            server.createContext(path) { exchange ->
                synchronized(requests) { requests += path + " " + exchange.requestBody.readBytes().decodeToString() }
                val bytes = body.toByteArray()
                // The length header is the exact byte count of the UTF-8 body, so the client reads
                // one complete answer.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
        // The code appends request paths to this base, hence the trailing slash.
        System.setProperty("bjy.vendor.host", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopVendorApi() {
        // A delay of 0 stops the server at once, so the next test can bind a fresh port.
        server.stop(0)
        System.clearProperty("bjy.vendor.host")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Server answers are delivered on the main looper, so each poll runs it before
            // checking again; the sleep gives the server thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the single intent the entry queued on [from], checks its target class, and builds that
     * activity through create, start and resume.
     */
    private fun <T : Activity> launch(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Moves the bar as a finger drag would, so the controller's seek listener sees a user change;
     * the last argument turns off animation, so the new progress holds at once.
     */
    private fun seekBarDrag(bar: View, progress: Int) {
        // a drag reports fromUser = true, as setProgress does not
        ProgressBar::class.java.getDeclaredMethod("setProgressInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(bar, progress, true, false)
    }

    @Test
    fun lessonPlaysWithPlayPauseSeekAndRate() {
        val from = host()
        // enableToggleScreen = false hides the switch-screen button, asserted below.
        PBRoomUI.startPlayVideo(from, 42L, "lesson-token", VideoPlayerConfig().apply { isLandscape = true; enableToggleScreen = false })
        val activity = launch(from, VideoPlayActivity::class.java)
        val view = activity.binding.bjyvideoview
        val player = view.videoPlayer
        waitFor { player.playerStatus == PlayerStatus.STATE_STARTED }
        // single() also checks that exactly one request reached the server.
        assertTrue(requests.single().contains("video_id=42") && requests.single().contains("token=lesson-token"))
        val root = view.getComponent("controller_component")!!.view
        // A duration of 600 seconds shows as 00:10:00.
        assertEquals("00:10:00", root.findViewById<android.widget.TextView>(R.id.cover_player_controller_text_view_total_time).text)
        assertEquals("Lesson 1", root.findViewById<android.widget.TextView>(R.id.cover_player_controller_text_view_video_title).text)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cover_player_controller_image_view_switch_screen).visibility)

        val playState = root.findViewById<View>(R.id.cover_player_controller_image_view_play_state)
        // The play-state button is selected while playing and unselected while paused.
        assertTrue(playState.isSelected)
        playState.tap()
        assertEquals(PlayerStatus.STATE_PAUSED, player.playerStatus)
        assertTrue(!playState.isSelected)
        playState.tap()
        assertEquals(PlayerStatus.STATE_STARTED, player.playerStatus)

        seekBarDrag(root.findViewById(R.id.cover_player_controller_seek_bar), 300)
        // Progress is in seconds: a drag to 300 seeks to 300 s, shown as 00:05:00.
        assertEquals(300, player.currentPosition)
        assertEquals("00:05:00", root.findViewById<android.widget.TextView>(R.id.cover_player_controller_text_view_curr_time).text)

        val rate = root.findViewById<android.widget.TextView>(R.id.cover_player_controller_rate)
        rate.tap()
        rate.tap()
        // Two taps step the rate from 1.0 to 1.25, then to 1.5.
        assertEquals("1.5X", rate.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        // 4.1 s of main-looper time at 1.5× plays 6.15 s, so the position in whole seconds moves
        // from 300 to 306.
        assertEquals(306, player.currentPosition)

        root.findViewById<View>(R.id.cover_player_controller_image_view_back_icon).tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun replayOpensAndItsOutlineJumps() {
        val from = host()
        // The room id is numeric text; the "-1" and the trailing nulls are the same as in the
        // refusal test below.
        PBRoomUI.enterPBRoom(from, "100", "replay-token", "-1", null, null)
        val activity = launch(from, PBRoomActivity::class.java)
        val view: BJYVideoView = activity.binding.pbBjyVideoview
        waitFor { view.videoPlayer.playerStatus == PlayerStatus.STATE_STARTED }
        assertEquals(3600, view.videoPlayer.duration)
        // The room id reaches the play-info request as room_id=100.
        assertTrue(synchronized(requests) { requests.any { it.startsWith("/appapi/playback/getPlayInfo") && it.contains("room_id=100") } })

        val controller = view.getComponent("controller_component")!!.view
        val panel = view.getComponent("room_outline_component")!!.view.findViewById<View>(R.id.bjplayer_rl_room_outline_container)
        // The outline is requested apart from the play info, so the panel is checked only after
        // that request has arrived and its answer has run.
        waitFor { synchronized(requests) { requests.any { it.startsWith("/appapi/playback/getRoomOutline") } } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, panel.visibility)
        controller.findViewById<View>(R.id.cover_player_controller_room_outline).tap()
        assertEquals(View.VISIBLE, panel.visibility)
        shadowOf(Looper.getMainLooper()).idle()

        val list = panel.findViewById<RecyclerView>(R.id.recycler_view)
        // All three outline entries are rows: the slides header (type 0) and its two marks (type
        // 1).
        assertEquals(3, list.adapter!!.itemCount)
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The third row's offset_timestamp_ms of 120000 is 120 s, the position the player seeks
        // to.
        assertEquals(120, view.videoPlayer.currentPosition)
    }

    @Test
    fun replayWithoutTokenOrRoomDoesNotOpen() {
        val from = host()
        val failures = mutableListOf<String>()
        // The first call has no token and the second a room id that is not a number; each reports
        // its failure to the callback.
        PBRoomUI.enterPBRoom(from, "100", null, "-1", null) { failures += it }
        PBRoomUI.enterPBRoom(from, "room", "token", "-1", null) { failures += it }
        assertEquals(2, failures.size)
        // Neither call starts an activity.
        assertNull(shadowOf(from).nextStartedActivity)
    }

    @Test
    fun downloadedReplayIsQueuedListedPlayedAndRemoved() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = DownloadManager.getInstance(context)
        // Downloads are stored under the app's files directory for this test.
        manager.targetFolder = context.filesDir.absolutePath + "/bjyVideo"
        manager.loadDownloadInfo()
        // blockingFirst waits for the task to be created; "course-7" is stored as the download's
        // extraInfo.
        val task = manager.newPlaybackDownloadTask("playback", 100L, 0, "replay-token", "course-7").blockingFirst()
        assertEquals(task, manager.getTaskByRoom(100L, 0))
        task.start()
        // Reloading rebuilds the tasks from what was saved, so the next assertions read the stored
        // record rather than the in-memory task.
        manager.loadDownloadInfo()
        val saved = manager.getTaskByRoom(100L, 0)!!
        assertEquals(TaskStatus.Finish, saved.taskStatus)
        assertEquals("course-7", saved.videoDownloadInfo.extraInfo)

        val from = host()
        // The local room is opened from the saved video and signal info and gets no token.
        PBRoomUI.enterLocalPBRoom(from, saved.videoDownloadInfo, saved.signalDownloadInfo)
        val activity = launch(from, PBRoomActivity::class.java)
        val player = activity.binding.pbBjyVideoview.videoPlayer
        waitFor { player.playerStatus == PlayerStatus.STATE_STARTED }
        assertEquals(3600, player.duration)

        // Deleting the files also drops the task from the manager's memory and from the saved
        // records, which the reload confirms.
        saved.deleteFiles()
        assertTrue(manager.allTasks.isEmpty())
        manager.loadDownloadInfo()
        assertNull(manager.getTaskByRoom(100L, 0))
    }
}
