package com.baijiayun.liveshow.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment
import com.baijiayun.liveuibase.base.BaseLayer
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopContainerFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopExplainFragment
import com.baijiayun.liveuibase.panel.MainVideoFragment
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.utils.isAdmin

/**
 * The live-show (selling) room: the presenter's video over the whole screen with the room's
 * overlay on it (header, chat, menus), the PPT when the show has one, the shop and the product
 * being explained, and the toolbox's windows.
 */
class LiveShowActivity : LiveRoomActivity() {

    private lateinit var pptContainer: FrameLayout

    /** Whether the overlay may be dragged aside (clear screen). */
    var isClearScreenDragEnable = true

    /** The loading screen shown while the room is entered. */
    var loadingFragment: LoadingPadFragment? = null

    /** The big screen (the PPT, or a video switched there) stands in the PPT's place. */
    private val switch2MaxScreenObserver = Observer<Switchable?> { switchable ->
        switchable ?: return@Observer
        switchable.view.removeViewFromParent()
        pptContainer.removeAllViews()
        pptContainer.addView(switchable.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bjy_show_activity_live_show)
        rootContainer = findViewById(R.id.dragContainer)
        marqueeContainer = rootContainer
        toolboxLayer = findViewById<BaseLayer>(R.id.live_show_toolbox_window_layer)
        timerShowyFragmentAssignParentView = findViewById(R.id.tempContainer)
        pptContainer = findViewById(R.id.pptContainer)
        findViewById<View>(R.id.back_iv).setOnClickListener { routerViewModel.actionExit.value = Unit }
        routerViewModel.switch2MaxScreen.observeForever(switch2MaxScreenObserver)
        loadingFragment = LoadingPadFragment.newInstance().also {
            supportFragmentManager.beginTransaction().replace(R.id.full_container, it).commitNow()
        }
        enterRoom()
    }

    override fun navigateToMain() {
        super.navigateToMain()
        removeFragment(loadingFragment)
        loadingFragment = null
        initView()
    }

    /** The room can't be entered: the error panel says why and offers back and retry. */
    override fun handleLaunchError(error: LPError) {
        errorModel.init(error.message)
        removeFragment(loadingFragment)
        loadingFragment = null
        supportFragmentManager.beginTransaction()
                .replace(R.id.activity_live_room_pad_room_error_container, LiveShowErrorFragment())
                .commitAllowingStateLoss()
    }

    override fun initView() {
        super.initView()
        val room = routerViewModel.liveRoom
        supportFragmentManager.beginTransaction()
                .replace(R.id.mainVideoContainer, MainVideoFragment.newInstance())
                .replace(R.id.chatContainer, LiveShowChatFragment.newInstance())
                .commitNowAllowingStateLoss()
        routerViewModel.ppt?.let {
            it.start()
            routerViewModel.switch2MaxScreen.value = it
        }
        val startClass = findViewById<Button>(R.id.btnStartClass)
        startClass.visibility = View.GONE
        routerViewModel.isClassStarted.observe(this, StartClassButtonHandler(routerViewModel, this)::invoke)
        startClass.setOnClickListener { room.requestClassStart() }
        routerViewModel.speakApplyCount.observe(this, SpeakApplyNumberHandler(routerViewModel, this)::invoke)
        findViewById<View>(R.id.user_count_tv).setOnClickListener { showDialogFragment(LiveShowUserFragment.newInstance()) }
        findViewById<View>(R.id.open_chat_rl).setOnClickListener { showMessageSend() }
        initShop()
    }

    private fun showMessageSend() {
        val fragment = MessageSendFragment.newInstance()
        fragment.setCallback(object : BaseMessageSendFragment.Callback {
            override fun sendMessage(message: String) {
                routerViewModel.liveRoom.chatVM.sendMessage(message)
            }
        })
        showDialogFragment(fragment)
    }

    /** The shop's button and the product being explained (for viewers). */
    private fun initShop() {
        val room = routerViewModel.liveRoom
        val shopMenu = findViewById<View>(R.id.shop_menu_iv)
        shopMenu.visibility = if (isAdmin(room) || room.liveShowVM.isProductVisible) View.VISIBLE else View.GONE
        shopMenu.setOnClickListener {
            val shop = shopFragment ?: ShopContainerFragment().also { setLiveShowShopFragment(it) }
            findViewById<View>(R.id.shopContainer).visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().replace(R.id.shopContainer, shop).commitAllowingStateLoss()
        }
        routerViewModel.actionCloseShopFragment.observe(this) {
            removeFragment(shopFragment)
            findViewById<View>(R.id.shopContainer).visibility = View.GONE
        }
        routerViewModel.actionProductVisible.observe(this, ShopMenuVisibilityHandler(routerViewModel, this)::invoke)
        if (!isAdmin(room)) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.productExplainContainer, ShopExplainFragment.newInstance())
                    .commitAllowingStateLoss()
        }
    }

    override fun removeObservers() {
        super.removeObservers()
        routerViewModel.switch2MaxScreen.removeObserver(switch2MaxScreenObserver)
    }

    companion object {
        private var shopFragment: Fragment? = null

        /** The shop that the room opens (the app's own, or the room's when none is set). */
        @JvmStatic
        fun setLiveShowShopFragment(fragment: Fragment?) {
            shopFragment = fragment
        }
    }
}
