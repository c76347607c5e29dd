/*
 * Runs the live-show room screen. onCreate shows a loading screen and starts room entry.
 * navigateToMain then makes the PPT view, drops the loading screen and wires the video, chat,
 * shop, card, reward and menu parts. handleLaunchError swaps the loading screen for the error
 * panel instead. Most parts react to routerViewModel's live data and a lazily made
 * LiveShowRoomViewModel, and the card thumbnail follows an Rx stream. The big-screen observer, the
 * card subscription and the like UI are not tied to the lifecycle, so removeObservers undoes them.
 * The shop fragment sits in a companion field that every instance shares.
 */
package com.baijiayun.liveshow.ui

import android.app.ActivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.liveshow.ui.card.LiveShowCardPicturePreviewDialog
import com.baijiayun.liveshow.ui.card.LiveShowCardWebViewPreviewDialog
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment
import com.baijiayun.liveshow.ui.toolbox.more.LiveShowMoreDialogFragment
import com.baijiayun.liveshow.ui.toolbox.more.share.ShareDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationDialogFragment
import com.baijiayun.liveshow.ui.toolbox.speak.StudentSpeakMenuDialogFragment
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment
import com.baijiayun.liveshow.ui.view.CustomerGiftView
import com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl
import com.baijiayun.liveshow.ui.wxapi.SignModel
import com.baijiayun.liveuibase.base.BaseLayer
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.liveshow.like.LikeUI
import com.baijiayun.liveuibase.liveshow.like.TCHeartLayout
import com.baijiayun.liveuibase.liveshow.shop.ShopContainerFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopExplainFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.ppt.PadPPTView
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment
import com.baijiayun.liveuibase.utils.isAdmin
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.MalformedURLException
import java.net.URL

/**
 * The live-show (selling) room: the presenter's video over the whole screen with the room's
 * overlay on it (header, chat, menus), the PPT when the show has one, the shop and the product
 * being explained, and the toolbox's windows.
 */
class LiveShowActivity : LiveRoomActivity() {

    /**
     * Holds the one view currently on the big screen; switch2MaxScreenObserver fills it.
     */
    private lateinit var pptContainer: FrameLayout
    /**
     * Holds the card stream's subscription; removeObservers clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    /** Whether the overlay may be dragged aside (clear screen). */
    var isClearScreenDragEnable = true

    /** The loading screen shown while the room is entered. */
    var loadingFragment: LoadingPadFragment? = null

    /** The launch and status of the room are told to the show's own listener. */
    override val roomStatusListener = LiveShowRoomStatusListener(this)

    /** The card the teacher shows now (its thumbnail opens its preview). */
    var cardModel: LPLiveCardModel? = null

    /**
     * Made on first use with a factory over routerViewModel, so it must not be touched before
     * routerViewModel is ready. ViewModelProvider returns the same instance on later calls for
     * this activity.
     */
    val liveShowRoomViewModel: LiveShowRoomViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { LiveShowRoomViewModel(routerViewModel) })[LiveShowRoomViewModel::class.java]
    }

    /**
     * Kept so removeObservers can release the like UI.
     */
    private var likeUI: LikeUI? = null

    /** The big screen (the PPT, or a video switched there) stands in the PPT's place. */
    private val switch2MaxScreenObserver = Observer<Switchable?> { switchable ->
        switchable ?: return@Observer
        // A view that still has a parent can't be added elsewhere, so it is detached first.
        // removeAllViews keeps at most one view in the container.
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
        for (exit in listOf(R.id.back_iv, R.id.closeIv)) findViewById<View>(exit).setOnClickListener { routerViewModel.actionExit.value = Unit }
        // observeForever is not bound to the lifecycle, so removeObservers has to take this
        // observer off.
        routerViewModel.switch2MaxScreen.observeForever(switch2MaxScreenObserver)
        loadingFragment = LoadingPadFragment.newInstance().also {
            // commitNow puts the loading screen in place before enterRoom starts.
            supportFragmentManager.beginTransaction().replace(R.id.full_container, it).commitNow()
        }
        enterRoom()
    }

    override fun navigateToMain() {
        super.navigateToMain()
        // The PPT view is made before initView, which starts it and puts it on the big screen.
        routerViewModel.ppt = PadPPTView(this)
        removeFragment(loadingFragment)
        loadingFragment = null
        initView()
        observeSuccess()
    }

    /** The room can't be entered: the error panel says why and offers back and retry. */
    override fun handleLaunchError(error: LPError) {
        // The error model is filled before the error panel is placed.
        errorModel.init(error.message)
        removeFragment(loadingFragment)
        loadingFragment = null
        // commitAllowingStateLoss lets the panel be placed even when the error arrives after the
        // activity's state was saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.activity_live_room_pad_room_error_container, LiveShowErrorFragment())
                .commitAllowingStateLoss()
    }

    /** The room failed while the user was in it: the error panel says why. */
    fun handleLivingError(error: LPError) = handleLaunchError(error)

    /** Tells the app's share listener (if any) the room that it shares. */
    fun initShare() {
        // Does nothing when the app has set no share listener.
        CallbackManager.getInstance().shareListener?.roomInfoCallback(routerViewModel.liveRoom.roomId, routerViewModel.liveRoom.currentUser.group)
    }

    override fun navigateToShare() {
        if (CallbackManager.getInstance().shareListener != null) showDialogFragment(ShareDialogFragment())
    }

    override fun lotteryAnimListener(result: LPLotteryResultModel): LotteryAnimFragment.AnimListener =
            HandleLotteryAnimListener(this, result)

    override fun initView() {
        super.initView()
        val room = routerViewModel.liveRoom
        // commitNow attaches the video and chat fragments before the rest of the view is wired.
        supportFragmentManager.beginTransaction()
                .replace(R.id.mainVideoContainer, LiveShowVideoFragment.newInstance())
                .replace(R.id.chatContainer, LiveShowChatFragment.newInstance())
                .commitNowAllowingStateLoss()
        routerViewModel.ppt?.let {
            it.start()
            // Setting the PPT as the big screen triggers switch2MaxScreenObserver, which moves it
            // into pptContainer.
            routerViewModel.switch2MaxScreen.value = it
        }
        val startClass = findViewById<Button>(R.id.btnStartClass)
        // Starts hidden; from here on StartClassButtonHandler handles each change of the
        // class-started state.
        startClass.visibility = View.GONE
        routerViewModel.isClassStarted.observe(this, StartClassButtonHandler(routerViewModel, this)::invoke)
        startClass.setOnClickListener { room.requestClassStart() }
        routerViewModel.speakApplyCount.observe(this, SpeakApplyNumberHandler(routerViewModel, this)::invoke)
        findViewById<View>(R.id.user_count_tv).setOnClickListener { showDialogFragment(LiveShowUserFragment.newInstance()) }
        findViewById<View>(R.id.open_chat_rl).setOnClickListener { showMessageSend() }
        // The placeholder shows while the value is true and hides when it is false.
        routerViewModel.liveShowNoVideoLivedata.observe(this) {
            findViewById<View>(R.id.placeHolderContainer).visibility = if (it) View.VISIBLE else View.GONE
        }
        routerViewModel.speakMessage.observe(this) { findViewById<TextView>(R.id.speakMessage).text = it }
        routerViewModel.actionShowToast.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        routerViewModel.classEnd.observe(this, ClearScreenDragHandler(routerViewModel, this)::invoke)
        initShop()
        initCard()
        initReward()
        initMenus()
    }

    /** The card the teacher shows: its thumbnail in the header, which opens its preview. */
    private fun initCard() {
        // Handled on the main thread because the handler updates views; the subscription lasts
        // until removeObservers clears it.
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfLiveCard
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CardThumbnailHandler(this)::invoke))
        // showCardPreviewDialog ignores the tap while no card is set.
        findViewById<View>(R.id.card_cl).setOnClickListener { showCardPreviewDialog(cardModel) }
        routerViewModel.showCardWebViewPreviewDialog.observe(this) {
            cardModel?.let { showDialogFragment(LiveShowCardWebViewPreviewDialog.newInstance(it)) }
        }
    }

    fun showCardPreviewDialog(model: LPLiveCardModel?) {
        model ?: return
        showDialogFragment(LiveShowCardPicturePreviewDialog.newInstance(model))
    }

    /**
     * The gift button opens the reward window (gifts and cash, as the room offers them); a paid
     * reward first binds the viewer's phone, and recharges through WeChat Pay. Gifts sent in the
     * room show their effects, one at a time, and float by with their sender's name.
     */
    private fun initReward() {
        // First use of liveShowRoomViewModel, which creates it from routerViewModel.
        liveShowRoomViewModel.subscribe()
        findViewById<View>(R.id.gift_menu_iv).setOnClickListener {
            // Only open reward kinds become tabs. With gifts on and cash off the only tab is gift;
            // with both off the button does nothing.
            val tabs = listOfNotNull("gift".takeIf { liveShowRoomViewModel.giftOpen }, "cash".takeIf { liveShowRoomViewModel.cashOpen })
            if (tabs.isNotEmpty()) showDialogFragment(RewardNavigationDialogFragment(tabs, routerViewModel))
        }
        routerViewModel.showPhoneBindDialog.observe(this) {
            // A new dialog is built and shown on each emission.
            PhoneBindDialog(this, PhoneBindDialogCallback(this, routerViewModel)).apply {
                setViewModel(routerViewModel.liveRoom.liveShowVM)
                show()
            }
        }
        routerViewModel.showRechargeFragment.observe(this) {
            // Only a true value opens the recharge window.
            if (it) showDialogFragment(RechargeDialogFragment(routerViewModel))
        }
        routerViewModel.callUpWePay.observe(this) { order ->
            val wePay = LiveShowWePayImpl()
            wePay.registerPayCallback { _, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
            wePay.startWePay(this, SignModel().apply {
                appId = order.appId
                mchId = order.partnerId
                prepayId = order.prepayId
                // A missing package field keeps SignModel's own orderExtend value.
                orderExtend = order.packageField ?: orderExtend
                noncestr = order.noncestr
                timestamp = order.timestamp
                sign = order.sign
            })
        }
        liveShowRoomViewModel.giftEffect.observe(this, GiftEffectHandler(routerViewModel, this)::invoke)
        liveShowRoomViewModel.floatGift.observe(this, FloatGiftHandler(routerViewModel, this)::invoke)
    }

    /** The gift's animation over the room; a gift whose animation can't be read shows its image. */
    fun showSVGAGift(giftUrl: String?, imgUrl: String?) {
        // An address that isn't a well-formed URL falls back to the static image.
        val url = try { URL(giftUrl) } catch (e: MalformedURLException) { null }
        if (url == null) {
            // With no image either, the gift is reported finished at once.
            if (imgUrl.isNullOrBlank()) liveShowRoomViewModel.giftAnimationEnd() else showStaticGift(imgUrl)
            return
        }
        val container = findViewById<FrameLayout>(R.id.dynamic_gift_effects_container)
        // Each gift gets its own full-screen animation view in the effects container, and that
        // view is handed to SvgaGiftCallback.
        val svgaImageView = SVGAImageView(this)
        svgaImageView.setCallback(SvgaGiftCallback(this, svgaImageView))
        container.addView(svgaImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Decoding runs asynchronously; the animation starts only once the parsed video item
        // arrives.
        SVGAParser.shareParser().decodeFromURL(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaImageView.setVideoItem(videoItem)
                svgaImageView.startAnimation()
            }

            override fun onError() {
                // A failed decode takes away the unused view and falls back just as a bad address
                // does.
                container.removeView(svgaImageView)
                if (imgUrl.isNullOrBlank()) liveShowRoomViewModel.giftAnimationEnd() else showStaticGift(imgUrl)
            }
        }, null)
    }

    /** The gift's image pops up over the room, then goes. */
    fun showStaticGift(imgUrl: String) {
        // One view is reused for every static gift; its end callback hides it and reports the gift
        // finished.
        val giftView = findViewById<CustomerGiftView>(R.id.giftView)
        giftView.visibility = View.VISIBLE
        giftView.loadImage(imgUrl)
        giftView.startAnim {
            giftView.visibility = View.GONE
            liveShowRoomViewModel.giftAnimationEnd()
        }
    }

    /** A gift floats by with its sender's name for a while. */
    fun addGiftAnim(userName: String?, imgUrl: String?) {
        val container = findViewById<LinearLayout>(R.id.giftContainer)
        // Inflated with the container as parent for its layout params, but not attached until
        // addView.
        val item = layoutInflater.inflate(R.layout.bjy_show_layout_gift_header, container, false)
        item.findViewById<TextView>(R.id.tvName).text = userName
        Glide.with(this).load(imgUrl).into(item.findViewById(R.id.ivGift))
        container.addView(item)
        // Each row removes itself 3000 ms after it is added, so several gifts can float at once.
        item.postDelayed({ container.removeView(item) }, 3000)
    }

    /** Animations play only while the device is not short of memory. */
    fun hasEnoughMemory(): Boolean {
        val info = ActivityManager.MemoryInfo()
        (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // lowMemory is the system's flag that available memory has dropped below its threshold.
        return !info.lowMemory
    }

    /** The like button (hearts rise, the count goes up), the more-menu and a viewer's speak request. */
    private fun initMenus() {
        val like = LikeUI(routerViewModel.liveRoom).also { likeUI = it }
        val likeMenu = findViewById<View>(R.id.like_menu_iv)
        // The like button shows only when the room supports likes.
        likeMenu.visibility = if (like.isSupportLiveLike()) View.VISIBLE else View.GONE
        like.setCountChangeListener { findViewById<TextView>(R.id.like_count_tv).text = it.toString() }
        // Each tap adds a heart to the heart layout through LikeUI, whose count listener updates
        // the count text.
        likeMenu.setOnClickListener { like.addFavor(findViewById<TCHeartLayout>(R.id.heartLayout), 0) }
        findViewById<View>(R.id.menu_iv).setOnClickListener { showDialogFragment(LiveShowMoreDialogFragment()) }
        val room = routerViewModel.liveRoom
        val speakApply = findViewById<View>(R.id.speak_apply_iv)
        // The speak button shows only when the partner config allows viewer speaking and the user
        // is not a teacher or assistant.
        speakApply.visibility = if (room.partnerConfig.enableSellLiveStudentSpeak && !room.isTeacherOrAssistant) View.VISIBLE else View.GONE
        speakApply.setOnClickListener {
            // The speak menu opens only while speakStatus is 0; when it becomes 1, the observer
            // below sends the speak request.
            if (routerViewModel.speakStatus.value == 0) showDialogFragment(StudentSpeakMenuDialogFragment(routerViewModel))
        }
        routerViewModel.speakStatus.observe(this) { if (it == 1) room.speakQueueVM.requestSpeakApply(null) }
    }

    private fun showMessageSend() {
        // A new send fragment is made on each open, and its messages go straight to the room's
        // chat.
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
        // Admins see the shop button; other users see it only when products are visible.
        shopMenu.visibility = if (isAdmin(room) || room.liveShowVM.isProductVisible) View.VISIBLE else View.GONE
        shopMenu.setOnClickListener {
            // An app-set shop fragment is used if present. Otherwise a ShopContainerFragment is
            // made and stored, so later opens reuse it.
            val shop = shopFragment ?: ShopContainerFragment().also { setLiveShowShopFragment(it) }
            findViewById<View>(R.id.shopContainer).visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().replace(R.id.shopContainer, shop).commitAllowingStateLoss()
        }
        routerViewModel.actionCloseShopFragment.observe(this) {
            // The fragment is removed but stays in shopFragment for the next open.
            removeFragment(shopFragment)
            findViewById<View>(R.id.shopContainer).visibility = View.GONE
        }
        routerViewModel.actionProductVisible.observe(this, ShopMenuVisibilityHandler(routerViewModel, this)::invoke)
        // Only users who aren't admins get the explained-product panel.
        if (!isAdmin(room)) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.productExplainContainer, ShopExplainFragment.newInstance())
                    .commitAllowingStateLoss()
        }
    }

    override fun removeObservers() {
        super.removeObservers()
        // The lifecycle does not remove the forever observer from onCreate, so it is taken off
        // here.
        routerViewModel.switch2MaxScreen.removeObserver(switch2MaxScreenObserver)
        likeUI?.release()
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Held in the companion, so one shop fragment is shared by every instance of the activity
         * until it is replaced.
         */
        private var shopFragment: Fragment? = null

        /** The shop that the room opens (the app's own, or the room's when none is set). */
        @JvmStatic
        fun setLiveShowShopFragment(fragment: Fragment?) {
            shopFragment = fragment
        }
    }
}
