package com.baijiayun.liveuibase.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPLaunchListener
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.liveuibase.viewmodel.LiveRoomViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * The base of a room's activity: enters the room from the intent's entry model ("sign" or
 * "code", as the *SDKWithUI entries put it), shares it through the RouterViewModel, and hosts
 * the room's windows on a layer over its content.
 */
open class LiveRoomBaseActivity : AppCompatActivity(), RouterListener {

    /**
     * Lazy, and scoped to this activity, so a recreated activity gets the same router view model.
     */
    val routerViewModel: RouterViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory(RouterViewModelFactory)).get(RouterViewModel::class.java)
    }

    /** The room's shared state, as the panels know it. */
    val routerListener: RouterViewModel
        get() = routerViewModel

    /** Hands the room's classroom events to the panels; set once the room is entered. */
    lateinit var liveRoomViewModel: LiveRoomViewModel
        private set
    private val windows = mutableListOf<BaseWindow>()
    lateinit var windowLayer: FrameLayout
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added after the content view, so windows are drawn over it at full size.
        windowLayer = FrameLayout(this)
        addContentView(windowLayer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // When the router view model already holds a room (it outlives a recreated activity), the
        // room is not entered again; only this instance's LiveRoomViewModel is built.
        if (entersRoomOnCreate && !routerViewModel.isLiveRoomInitialized) {
            enterRoom()
        } else if (entersRoomOnCreate) {
            liveRoomViewModel = LiveRoomViewModel(routerViewModel).also { it.subscribe() }
        }
    }

    /** Whether onCreate enters the room; a room that sets up its views first enters it itself. */
    protected open val entersRoomOnCreate: Boolean
        get() = true

    /** Enters the room of the intent; without a valid entry model the activity closes. */
    open fun enterRoom() {
        // An extra of another type reads as null, and the launch then fails as invalid.
        enterRoom(intent.getSerializableExtra("sign") as? LPSignEnterRoomModel,
                intent.getSerializableExtra("code") as? LPJoinCodeEnterRoomModel)
    }

    /** The room's own listener of its launch (steps, end) and status, told in place of onRoomEntered and handleLaunchError. */
    protected open val roomStatusListener: LPRoomStatusListener?
        get() = null

    /** Enters the room of the sign, or else of the join code. */
    fun enterRoom(sign: LPSignEnterRoomModel?, code: LPJoinCodeEnterRoomModel?) {
        val launch = object : LPLaunchListener {
            override fun onLaunchError(error: LPError) {
                handleLaunchError(error)
            }

            override fun onLaunchSuccess(liveRoom: LiveRoom) {
                followRoom(liveRoom)
                onRoomEntered()
            }
        }
        val status = roomStatusListener
        // With a status listener, every launch callback goes to it by delegation, so onRoomEntered
        // and handleLaunchError are never called. Only onLaunchSuccess is wrapped, so the router
        // follows the room before that listener hears of it.
        val listener = if (status == null) launch else object : LPRoomStatusListener by status {
            override fun onLaunchSuccess(liveRoom: LiveRoom) {
                followRoom(liveRoom)
                status.onLaunchSuccess(liveRoom)
            }
        }
        // A sign wins over a join code. With neither, the launch fails at once with
        // CODE_ERROR_INVALID_PARAMS, which by default toasts and finishes.
        val room = when {
            sign != null -> LiveSDK.enterRoom(this, sign, listener)
            code != null -> LiveSDK.enterRoom(this, code, listener)
            else -> null.also { listener.onLaunchError(LPError(LPError.CODE_ERROR_INVALID_PARAMS, "no room to enter")) }
        }
        // The room being launched (its steps may need it before the launch ends).
        if (room != null) routerViewModel.liveRoom = room
    }

    /**
     * The room is stored before subscribe and before the LiveRoomViewModel is built from the
     * router.
     */
    private fun followRoom(liveRoom: LiveRoom) {
        routerViewModel.liveRoom = liveRoom
        routerViewModel.subscribe()
        // A later successful launch replaces the LiveRoomViewModel; the old one is destroyed
        // first.
        if (::liveRoomViewModel.isInitialized) liveRoomViewModel.destroy()
        liveRoomViewModel = LiveRoomViewModel(routerViewModel).also { it.subscribe() }
    }

    /** The room can't be entered: says why and closes. */
    open fun handleLaunchError(error: LPError) {
        Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        finish()
    }

    /** Called once the room is entered. */
    open fun onRoomEntered() {
    }

    override fun getLiveRoom(): LiveRoom = routerViewModel.liveRoom

    /** Shows a window centred on the window layer. */
    open fun showWindow(window: BaseWindow) {
        // A destroyed or already shown window is ignored, so its view is never added to the layer
        // twice.
        if (window.isDestroy || windows.contains(window)) return
        windows.add(window)
        windowLayer.addView(window.view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    open fun destroyWindow(window: BaseWindow?) {
        if (window == null) return
        windows.remove(window)
        windowLayer.removeView(window.view)
        // onDestroy runs at most once per window; a null window, or one not shown, is otherwise a
        // no-op.
        if (!window.isDestroy) window.onDestroy()
    }

    /** The windows shown now, oldest first. */
    fun getShownWindows(): List<BaseWindow> = windows.toList()

    /**
     * Reified so filterIsInstance can match T; only shown windows of that type are closed.
     */
    private inline fun <reified T : BaseWindow> destroyWindowsOf() {
        windows.filterIsInstance<T>().forEach { destroyWindow(it) }
    }

    override fun onDismissAdminTimer() = destroyWindowsOf<com.baijiayun.liveuibase.toolbox.livetimer.TimerWindow>()

    override fun onDismissAnnouncement() = destroyWindowsOf<com.baijiayun.liveuibase.announcement.AnnouncementWindow>()

    override fun onDismissQAInteractive() = destroyWindowsOf<com.baijiayun.liveuibase.toolbox.questionanswer.QAInteractiveWindow>()

    /**
     * Roll call is not closed as a window here; isFromSource is posted for whoever observes
     * dismissRollCall.
     */
    override fun onDismissRollCall(isFromSource: Boolean) {
        routerViewModel.dismissRollCall.value = isFromSource
    }

    override fun onDismissAnswerer() = destroyWindowsOf<com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow>()

    override fun onDismissSetting() = destroyWindowsOf<com.baijiayun.liveuibase.widgets.setting.SettingWindow>()

    /**
     * Back goes to the newest window and closes it; the activity sees back only when no window is
     * shown.
     */
    override fun onBackPressed() {
        val top = windows.lastOrNull()
        if (top != null) {
            top.handleBackKey()
            destroyWindow(top)
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Copied first, because destroyWindow removes from windows while this loops.
        windows.toList().forEach { destroyWindow(it) }
        if (::liveRoomViewModel.isInitialized) liveRoomViewModel.destroy()
        // The room is quit only when the activity really finishes, not on a configuration change,
        // where the router view model keeps it.
        if (isFinishing && routerViewModel.isLiveRoomInitialized) {
            routerViewModel.liveRoom.quitRoom()
        }
        super.onDestroy()
    }
}
