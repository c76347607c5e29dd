/*
 * Lays out the phone live room and wires it to the shared router view model. onCreate inflates
 * layoutId, hands the base activity its containers and then enters the room. navigateToMain runs
 * initView, which fills the main video, speakers and chat slots with fragments and starts the PPT,
 * posting it to the big screen. A forever observer moves whatever is switched to the big screen
 * into its container, and removeObservers detaches it.
 */
package com.baijiayun.live.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.liveuibase.base.BaseLayer
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.chat.ChatPadFragment
import com.baijiayun.liveuibase.panel.MainVideoFragment
import com.baijiayun.liveuibase.speaklist.Switchable

/**
 * The live room on a phone: one big screen (the PPT, or a video switched there), the presenter's
 * video, the speakers and the chat below it, and the toolbox's windows over all.
 */
open class LiveRoomSingleActivity : LiveRoomActivity() {

    /** The big screen's place. */
    private lateinit var maxScreenContainer: FrameLayout
    private lateinit var msgWall: TextView

    /**
     * Open so the tablet subclass can swap in its own layout; that layout must hold the same view
     * ids, or onCreate's lookups fail.
     */
    open val layoutId: Int
        get() = R.layout.bjy_activity_live_room_single

    /** Whatever is switched to the big screen stands there alone. */
    private val switch2MaxScreenObserver = Observer<Switchable?> { switchable ->
        switchable ?: return@Observer
        // Detached from its old parent first, since a view that still has a parent can't be added
        // to another.
        switchable.view.removeViewFromParent()
        // Clearing first keeps a single switched view on the big screen at a time.
        maxScreenContainer.removeAllViews()
        maxScreenContainer.addView(switchable.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        rootContainer = findViewById(R.id.live_room_root_container)
        marqueeContainer = rootContainer
        toolboxLayer = findViewById<BaseLayer>(R.id.live_room_toolbox_layer)
        responderButtonContainer = findViewById<BaseLayer>(R.id.live_room_responder_container)
        timerShowyFragmentAssignParentView = findViewById(R.id.live_room_timer_showy_container)
        maxScreenContainer = findViewById(R.id.live_room_max_screen_container)
        msgWall = findViewById(R.id.live_room_msg_wall_tv)
        findViewById<TextView>(R.id.live_room_exit).setOnClickListener { routerViewModel.actionExit.value = Unit }
        // Observed forever rather than with the activity as owner, so it keeps running until
        // removeObservers takes it off.
        routerViewModel.switch2MaxScreen.observeForever(switch2MaxScreenObserver)
        enterRoom()
    }

    override fun navigateToMain() {
        super.navigateToMain()
        initView()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.live_room_title_tv).text = routerViewModel.liveRoom.roomInfo.title
        // Committed synchronously, so the three fragments exist before the PPT is started below;
        // allowing state loss keeps the commit from throwing after the activity has saved its
        // state.
        supportFragmentManager.beginTransaction()
                .replace(R.id.live_room_main_video_container, MainVideoFragment.newInstance())
                .replace(R.id.live_room_speakers_container, PadSpeakersFragment())
                .replace(R.id.live_room_chat_container, ChatPadFragment.newInstance())
                .commitNowAllowingStateLoss()
        // With no PPT, the big screen is left as it is.
        routerViewModel.ppt?.let {
            it.start()
            // Setting the value hands the PPT to the observer above, which moves its view onto the
            // big screen.
            routerViewModel.switch2MaxScreen.value = it
        }
    }

    override fun getMsgWallTextView(): TextView = msgWall

    override fun removeObservers() {
        super.removeObservers()
        // Needed because an observeForever observer is never removed by the lifecycle.
        routerViewModel.switch2MaxScreen.removeObserver(switch2MaxScreenObserver)
    }
}
