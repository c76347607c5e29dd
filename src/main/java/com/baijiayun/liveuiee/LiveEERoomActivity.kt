/*
 * Hosts the live classroom screen: it inflates the layout, places the main-video, tools,
 * interactive and speak fragments, and shows floating windows (settings, announcement, toolbox,
 * timer, answerer, red packet and more) over the room. Room events arrive as LiveData values and
 * Rx streams on the shared routerViewModel; observers registered in observeActions and
 * observeSuccess turn them into windows, dialogs and layout changes. Floating windows go into
 * toolboxLayer with a shadow behind them, and destroyWindow removes them and hides the shadow once
 * the layer is empty. On rotation, refreshLayoutRunnable re-pins these layers, the lottery bubble
 * and the timer. release disposes the Rx subscriptions this class started.
 */
package com.baijiayun.liveuiee

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.utils.FileUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.models.LPBJTimerModel
import com.baijiayun.liveuibase.announcement.AnnouncementPresenter
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.base.IWindow
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.chat.DiscussionFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.listeners.share.LPShareModel
import com.baijiayun.liveuibase.liveshow.shop.ShopContainerFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopExplainFragment
import com.baijiayun.liveuibase.speaklist.SpeakItem
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.item.LocalItem
import com.baijiayun.liveuibase.toolbox.ToolboxWindow
import com.baijiayun.liveuibase.toolbox.answerer.AdminAnswererWindow
import com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow
import com.baijiayun.liveuibase.toolbox.bonuspoints.BonusPointsWindow
import com.baijiayun.liveuibase.toolbox.livetimer.TimerPresenter
import com.baijiayun.liveuibase.toolbox.livetimer.TimerWindow
import com.baijiayun.liveuibase.toolbox.questionanswer.QAInteractiveWindow
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow
import com.baijiayun.liveuibase.toolbox.responder.ResponderWindow
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.showToastMessage
import com.baijiayun.liveuibase.widgets.dialog.CDNSwitchDialog
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuibase.widgets.dialog.showClassSwitchDialog
import com.baijiayun.liveuibase.widgets.setting.SettingWindow
import com.baijiayun.liveuibase.widgets.setting.fragment.SettingOtherFragment
import com.baijiayun.liveuiee.common.CommonModel
import com.baijiayun.liveuiee.common.LiveEECommonDialog
import com.baijiayun.liveuiee.databinding.BjyEeActivityLiveRoomBinding
import com.baijiayun.liveuiee.menu.announcement.LiveEEAnnouncementWindow
import com.baijiayun.liveuiee.menu.pptmanage.PPTManagerWindow
import com.baijiayun.liveuiee.spealist.LiveEESpeakFragment
import com.baijiayun.liveuiee.widget.ClickFrameLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * Implements ToolboxWindow.OnClickListener, so taps inside the teacher toolbox come back here as
 * the on...Click methods below. Each of those closes the toolbox window before it opens the chosen
 * tool.
 */
class LiveEERoomActivity : LiveRoomActivity(), ToolboxWindow.OnClickListener {

    /**
     * Whether the room title is currently shown. The auto-hide ticker reads it so it hides the
     * title only while it is showing.
     */
    private var showTitle = true

    /**
     * Entries of the menu dialog. navigateToMenu rebuilds it on each open, and onSwitchClass later
     * edits the type-6 entry in place.
     */
    private val menuList = ArrayList<CommonModel>()
    private var disposeOfAutoHide: Disposable? = null
    /**
     * Seconds since the last tap on the main video area. The one-second ticker raises it, and a
     * tap resets it to 0.
     */
    private var noTouchTime = 0
    private var disposableOfClassSwitch: Disposable? = null
    private var disposableOfLotteryTimer: Disposable? = null
    private var disposableOfBranchHall: Disposable? = null
    private var settingWindow: SettingWindow? = null
    private var commonDialog: LiveEECommonDialog? = null
    private var isMusicModeOn = false
    private val cdnSwitchDialog = CDNSwitchDialog()
    private var qaInteractiveWindow: QAInteractiveWindow? = null
    private var bonusPointsWindow: BaseWindow? = null
    private var pptManageWindow: PPTManagerWindow? = null
    private var liveEEAnnouncementWindow: LiveEEAnnouncementWindow? = null
    /**
     * Height used for the toolbox layer in portrait. It is 400 px until the interaction container
     * has been laid out, after which the post in initView replaces it with that container's
     * measured height.
     */
    private var defaultWindowHeight = 400
    private var toolboxWindow:LiveEEToolboxWindow? = null
    /**
     * Flipped by menu entry 9 and pushed to showFloatChat. addShowChatModel also reads it to pick
     * the show or hide icon.
     */
    private var showChat = true

    /**
     * One container that holds the interactive fragment. The full-screen observer moves it between
     * interactionFragmentContainer and fullscreenContainer, so it must always be detached from its
     * parent before it is added anywhere.
     */
    private val pptContainer by lazy {
        FrameLayout(this)
    }

    /**
     * Created on first use. Its close callback sets action2Discussion to false, which the observer
     * in observeSuccess turns into hiding the fragment and its container.
     */
    private val discussionFragment by lazy {
        DiscussionFragment {
            routerViewModel.action2Discussion.value = false
        }
    }

    /**
     * Builds the room UI. navigateToMain calls it again, so each step has to work on a second run:
     * the theme is re-applied, the interactive container gets a fresh id, and the fragments are
     * replaced rather than added.
     */
    override fun initView() {
        super.initView()

        ThemeDataUtil.initThemeConfig(routerViewModel.liveRoom.roomInfo.customColor)
        skinInflateFactory.updateTheme(ThemeDataUtil.getThemeConfig())

        rootContainer.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(this, com.baijiayun.liveuibase.R.attr.base_theme_room_bg_color))
        pptContainer.id = View.generateViewId()
        // Android's addView throws if the child already has a parent. Detaching first lets a
        // repeated initView, or a return from full screen, re-attach the same pptContainer.
        pptContainer.removeViewFromParent()
        binding.interactionFragmentContainer.removeAllViews()
        binding.interactionFragmentContainer.addView(pptContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Audition users get no tools bar, so its container is hidden before the fragment goes
        // into it.
        if (routerViewModel.liveRoom.isAudition) {
            binding.toolsFragmentContainer.setVisibility(View.GONE)
        }

        // A single transaction fills all four slots. It uses commitAllowingStateLoss so it does
        // not throw if the activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(binding.mainVideoFragmentContainer.id, LiveEEMainVideoFragment.newInstance())
            .replace(binding.toolsFragmentContainer.id, LiveEEToolsFragment.newInstance())
            .replace(pptContainer.id, LiveEEInteractiveFragment.newInstance())
            .replace(binding.speakContainer.id, LiveEESpeakFragment.newInstance())
            .commitAllowingStateLoss()

        // The container has no height until layout, so the value is read in a posted runnable.
        // Portrait toolbox windows later reuse this height.
        binding.interactionFragmentContainer.post {
            defaultWindowHeight = binding.interactionFragmentContainer.height
        }

        // A tap on the dimmed backdrop closes only the topmost window in toolboxLayer. That is the
        // last child, whose tag holds the window object.
        binding.liveToolboxShadowContainer.setOnClickListener {
            // 点击黑色背景蒙层 退出窗口
            val liveToolboxLayer = toolboxLayer
            if (liveToolboxLayer != null && liveToolboxLayer.childCount != 0) {
                val childAt = liveToolboxLayer.getChildAt(liveToolboxLayer.childCount - 1)
                val tag = childAt.tag
                // The admin answerer is only removed, not destroyed. onAnswererClick keeps and
                // reuses the same adminAnswererWindow instance, so it is hidden here and the
                // shadow is cleared by hand, since destroyWindow is bypassed. Other BaseWindow
                // tags go through destroyWindow, which also calls onDestroy.
                if (tag is AdminAnswererWindow) {
                    val adminAnswererWindow: IWindow = tag as IWindow
                    liveToolboxLayer.removeWindow(adminAnswererWindow)
                    if (toolboxLayer?.childCount == 0) {
                        binding.liveToolboxShadowContainer.visibility = View.GONE
                    }
                } else if (tag is BaseWindow) {
                    destroyWindow(tag as BaseWindow)
                }
            }
        }
    }

    /**
     * Gate for room actions. Before class starts it shows a toast and returns false, and it
     * returns true afterwards.
     */
    override fun isClickable(): Boolean {
        if (!routerViewModel.liveRoom.isClassStarted) {
            showToastMessage(getString(R.string.base_class_not_start_tips))
            return false
        }
        return true
    }

    /**
     * After the base navigation, builds the room views. The live-show shop UI is added only when
     * live show is supported and the user is not an admin.
     */
    override fun navigateToMain() {
        super.navigateToMain()
        initView()
        if (routerViewModel.isSupportLiveShow && !isAdmin(routerViewModel.liveRoom)) {
            initLiveShow()
        }
    }

    /**
     * Rebuilds menuList from scratch, so the entries reflect the current room state. The order of
     * the add calls is the order shown in the dialog, and each add call may skip its entry. A
     * click returns the entry's type number, which the when block below maps back to an action.
     */
    private fun navigateToMenu() {
        menuList.clear()
        addNoticeModel()
        addEyeCareModel()
        addOperatePPTModel()
        addBonusPointsModel()
        addStudentHomeworkEntryModel()
        addAsCameraStatusModel()
        addDoubleTeacherClassChangeModel()
        addSwitchCdnModel()
        addMyCoursewareModel()
        addShowChatModel()

        val title = { getString(R.string.live_menu_window_title) }()
        commonDialog = LiveEECommonDialog.newInstance(menuList, title)
        commonDialog?.setCommonClickListener(object : LiveEECommonDialog.CommonClickListener {

            // Type numbers match those set in the add...Model methods: 0 announcement, 1 eye care,
            // 2 operate PPT, 3 phone as camera, 4 homework entry, 5 bonus points, 6 class switch,
            // 7 CDN switch, 8 my courseware, 9 show chat.
            override fun onCommonClick(type: Int) {
                when (type) {
                    // announcement
                    0 -> {
                        routerViewModel.actionShowAnnouncementFragment.value = true
                    }
                    // eye care
                    1 -> {
                        // A null value counts as "off", so the first tap turns eye care on. After
                        // that each tap negates the stored Boolean.
                        var isShowEyeCare = if (routerViewModel.isShowEyeCare.value == null) {
                            true
                        } else {
                            !(routerViewModel.isShowEyeCare.value as Boolean)
                        }
                        routerViewModel.isShowEyeCare.value = isShowEyeCare
                    }
                    // operate ppt
                    2 -> {
                        // If students may already switch PPT pages, only a toast is shown.
                        // Otherwise, with no H5 PPT auth it requests auth at once, and with auth
                        // it asks for confirmation before revoking it through
                        // showH5PPTAuthDialog(false).
                        if (routerViewModel.liveRoom.studentSwitchPPTState) {
                            showToastMessage(getString(R.string.bjy_live_operate_ppt_fail_tip))
                        } else {
                            if (!routerViewModel.liveRoom.hasH5PPTAuth()) {
                                routerViewModel.liveRoom.requestH5PPTAuth(true)
                            } else {
                                showH5PPTAuthDialog(false)
                            }
                        }
                    }
                    // my courseware
                    8 -> {
                        // While broadcastStatus is true the courseware manager stays closed and a
                        // toast explains why. A false or null status opens it.
                        if (routerViewModel.broadcastStatus.value == true){
                            showToastMessage(getString(com.baijiayun.liveuibase.R.string.bjy_live_broadcast_operate_tip))
                        }else{
                            routerViewModel.actionShowPPTManager.value = true
                        }
                    }
                    // phone as camera
                    3 -> {
                        // Acts as a toggle. If this user is already replaced by the phone camera
                        // it ends scanning, otherwise it starts it. Both branches act only when
                        // the main video item is the LocalItem.
                        if (routerViewModel.liveRoom.speakQueueVM.isReplacedUser) {
                            if (routerViewModel.mainVideoItem is LocalItem) {
                                (routerViewModel.mainVideoItem as LocalItem).endScannerCamera()
                            }
                        } else {
                            if (routerViewModel.mainVideoItem is LocalItem) {
                                (routerViewModel.mainVideoItem as LocalItem).startScannerCamera()
                            }
                        }
                    }
                    // homework entry
                    4 -> {
                        routerViewModel.actionShowPPTManager.value = true
                    }
                    // bonus points
                    5 -> {
                        routerViewModel.actionShowBonusPointsWindow.value = true
                    }
                    // switch cdn
                    7 -> {
                        // The dialog is refreshed with the player's current CDN count and index
                        // each time, so it always reflects the live mix stream before it is shown.
                        cdnSwitchDialog.itemClickListener = LiveEERoomActivityCdnSwitchListener(this@LiveEERoomActivity)
                        cdnSwitchDialog.count = routerViewModel.liveRoom.player.cdnCountOfMixStream
                        cdnSwitchDialog.index = routerViewModel.liveRoom.player.cdnIndexOfMixStream
                        showDialogFragment(cdnSwitchDialog)
                    }
                    // double teacher class switch
                    6 -> {
                        // After a switch succeeds, onSwitchClass updates the class-switch entry's
                        // title and icon in the open dialog.
                        showClassSwitchDialog(this@LiveEERoomActivity, routerViewModel) {
                            onSwitchClass()
                        }
                    }
                    // show chat
                    9 -> {
                        // Toggles the field and publishes the new value. The next menu build picks
                        // the matching icon from showChat.
                        showChat = !showChat
                        routerViewModel.showFloatChat.value = showChat
                    }
                }
            }
        })
        // The dialog reference is kept in commonDialog so that onSwitchClass can push new data
        // into it while it is open.
        showDialogFragment(commonDialog)
    }

    /**
     * Confirmation dialog for H5 PPT auth. The positive button sends requestH5PPTAuth(hasAuth) and
     * closes. The menu passes false, so confirming revokes the current auth, while the negative
     * button only dismisses.
     */
    fun showH5PPTAuthDialog(hasAuth: Boolean) {
        val builder = ThemeMaterialDialogBuilder(this)
        builder.title(builder.context.getString(R.string.live_h5_ppt_auth_cancel_title))
        builder.content(builder.context.getString(R.string.live_h5_ppt_auth_cancel_content))

        // The positive button uses the warning color because it is the one that changes auth.
        builder.positiveText(builder.context.getString(R.string.live_ppt_auth_cancel))
            .positiveColorRes(com.baijiayun.liveuibase.R.color.base_warning_color)
            .onPositive { dialog, _ ->
                routerViewModel.liveRoom.requestH5PPTAuth(hasAuth)
                dialog.dismiss()
            }
        builder.negativeText(builder.context.getString(R.string.live_ppt_auth_confirm))
            .onNegative { dialog, _ -> dialog.dismiss()
            }
        builder.show()
    }

    /**
     * Sets up the shop entry for live-show rooms. Non-admins also get the product-explain
     * fragment, and the shop icon is raised 60 dp to make room for it.
     */
    private fun initLiveShow() {
        if (!isAdmin(routerViewModel.liveRoom)) {
            supportFragmentManager.beginTransaction().replace(R.id.activity_live_room_pad_shop_explain_container, ShopExplainFragment.newInstance()).commitNowAllowingStateLoss()
            val layoutParams = binding.shopMenuIv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = 60.dp
        }
        initSVGA()
        // Admins always see the shop icon. Everyone else sees it only while the room reports
        // products as visible.
        binding.shopMenuIv.visibility = if (isAdmin(routerViewModel.liveRoom)) {
            View.VISIBLE
        } else {
            if (routerViewModel.liveRoom.liveShowVM.isProductVisible) View.VISIBLE else View.GONE
        }
        // The shop fragment is held in the companion object, so a fragment set through
        // setLiveShowShopFragment is used as is. A default ShopContainerFragment is created only
        // on the first tap when none has been set.
        binding.shopMenuIv.setOnClickListener {
            if (shopFragment == null) {
                setLiveShowShopFragment(ShopContainerFragment())
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.activity_live_room_pad_shop_container, shopFragment!!).commitAllowingStateLoss()
        }
        // Later visibility changes apply to students only. A false value hides the icon, and true
        // or null shows it.
        routerViewModel.actionProductVisible.observe(this) {
            if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                binding.shopMenuIv.visibility = if (it == false) View.GONE else View.VISIBLE
            }
        }
        // Any non-null signal removes the current shop fragment.
        routerViewModel.actionCloseShopFragment.observe(this) {
            if (it != null) {
                removeFragment(shopFragment)
            }
        }
    }

    /**
     * The static shop icon is set first, so something shows while the animation downloads. On a
     * successful decode the icon plays the animation, and on error it keeps the static image. The
     * catch handles an invalid URL thrown by the URL constructor.
     */
    private fun initSVGA() {
        try {
            binding.shopMenuIv.setImageResource(R.drawable.bjy_base_ic_shop)
            SVGAParser.shareParser().decodeFromURL(URL("https://img.assets.example/tools/f5000c8c2332757d6fec37de5daec5ee/shopping_cart.svga"), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.shopMenuIv.setVideoItem(videoItem)
                    binding.shopMenuIv.startAnimation()
                }

                override fun onError() {
                    binding.shopMenuIv.setImageResource(R.drawable.bjy_base_ic_shop)
                }
            }, null)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * Positions the lottery command bubble by the requested orientation. In landscape it sits 12
     * dp from the top and end of the parent. Otherwise it hangs directly below the more button
     * with no margins.
     */
    private fun changeLotteryLayoutParams() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            val layoutParams = binding.lotteryCommandBubbleView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = 12.dp
            layoutParams.topMargin = 12.dp
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            // ConstraintLayout's parent id is 0, so this pins the top to the parent.
            layoutParams.topToTop = 0
            binding.lotteryCommandBubbleView.layoutParams = layoutParams
        } else {
            val layoutParams = binding.lotteryCommandBubbleView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = 0
            layoutParams.topMargin = 0
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams.topToBottom = R.id.more_item_iv
            binding.lotteryCommandBubbleView.layoutParams = layoutParams
        }
    }

    /**
     * A null or destroyed window is replaced by a new one before use. Showing adds it full height
     * with touch-through off, and hiding destroys it and drops the reference so the next show
     * builds a fresh one.
     */
    private fun handlePPTManageWindow(isShow: Boolean) {
        if (pptManageWindow == null || pptManageWindow!!.isDestroy) {
            pptManageWindow = PPTManagerWindow(this, supportFragmentManager)
        }
        if (isShow) {
            pptManageWindow?.setAllowTouch(false)
            showWindow(pptManageWindow, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            destroyWindow(pptManageWindow)
            pptManageWindow = null
        }
    }

    /**
     * Builds the "more" list as display strings, then dispatches a tap by comparing the tapped
     * text with the same string resources. The list is: report, the cloud record item if allowed,
     * share if enabled, settings, exit.
     */
    private fun showMoreDialog() {
        val items = ArrayList<String>()
        items.add(getString(R.string.bjy_base_chat_report))

        // The cloud record label depends on the live status. If it is recording, the item offers a
        // stop dialog, and otherwise it starts recording.
        if (shouldShowCloudRecordItem()) {
            val cloudRecordModel = liveRoomViewModel.recordStatus.value
            if (cloudRecordModel != null && cloudRecordModel.status == LPConstants.CloudRecordStatus.Recording.status) {
                items.add(getString(R.string.bjy_base_cloud_recording))
            } else {
                items.add(getString(R.string.bjy_base_cloud_record))
            }
        }
        if (routerViewModel.liveRoom.partnerConfig.enableShare) {
            items.add(getString(R.string.live_share_window_title))
        }
        items.add(getString(R.string.bjy_base_setting_title))
        items.add(getString(R.string.bjy_base_window_loading_exit))


        // The callback ignores taps once the activity is finishing or destroyed, because it would
        // otherwise post actions into a room that is closing.
        ThemeMaterialDialogBuilder(this)
                .items(items)
                .itemsCallback(MaterialDialog.ListCallback { dialog, _, _, text ->
                    if (isFinishing || isDestroyed) return@ListCallback
                    if (getString(R.string.live_share_window_title) == text.toString()) {
                        routerViewModel.action2Share.value = Unit
                    } else if (getString(R.string.bjy_base_setting_title) == text.toString()) {
                        routerViewModel.action2Setting.value = Unit
                    } else if (getString(R.string.bjy_base_window_loading_exit) == text.toString()) {
                        routerViewModel.actionExit.value = Unit
                    } else if (getString(R.string.bjy_base_cloud_record) == text.toString()) {
                        liveRoomViewModel.switchCloudRecord()
                    } else if (getString(R.string.bjy_base_cloud_recording) == text.toString()) {
                        ThemeMaterialDialogBuilder(this)
                                .title(getString(R.string.bjy_base_cloud_recording_dialog_title))
                                .positiveColorRes(R.color.live_pad_red)
                                .positiveText(getString(R.string.bjy_base_stop_cloud_record))
                                .onPositive { _, _ ->
                                    liveRoomViewModel.switchCloudRecord()
                                }
                                .negativeColorRes(R.color.bjy_live_product_blue)
                                .negativeText(getString(R.string.base_cancel))
                                .onNegative { materialDialog, _ -> materialDialog.dismiss() }
                                .show()
                    } else if (getString(R.string.bjy_base_chat_report) == text.toString()) {
                        routerViewModel.action2Report.value = null
                    }
                    dialog?.dismiss()
                }).show()
    }

    /**
     * Hides the cloud record item for students, visitors, rooms with liveHideRecordStatus of 1,
     * and rooms using secret cloud recording. Otherwise it is shown unless "cloud_record" is one
     * of the comma-separated entries in disableLiveRoomBottomMenus. For example,
     * "share,cloud_record" hides it, and "share" shows it.
     */
    private fun shouldShowCloudRecordItem(): Boolean {
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) return false
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Visitor) return false
        if (routerViewModel.liveRoom.partnerConfig.liveHideRecordStatus == 1) return false
        if (routerViewModel.liveRoom.partnerConfig.useSecretCloudRecord) return false
        val cloudRecord = "cloud_record"
        val cloudRecordLayoutText = routerViewModel.liveRoom.partnerConfig.disableLiveRoomBottomMenus
        val showCloudRecord = cloudRecordLayoutText.split(",").contains(cloudRecord)
        return !showCloudRecord && !routerViewModel.liveRoom.partnerConfig.useSecretCloudRecord
    }

    /**
     * Runs once the room is entered. It wires the title auto-hide and subscribes to class-switch
     * events. Both disposables are released in release.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initEnterRoomSuccess() {
        binding.mainVideoFragmentContainer.setClickListener(object : ClickFrameLayout.ClickListener {
            override fun onClick(event: MotionEvent?) {
                showTitle(true)
                noTouchTime = 0
            }
        })

        // Ticks once a second on the main thread. With AUTO_HIDE_TIME_OUT = 5, the title hides on
        // the fifth tick after the last tap on the main video, and a tap shows it again and
        // restarts the count.
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            noTouchTime++
            if (showTitle && noTouchTime >= AUTO_HIDE_TIME_OUT) {
                showTitle(false)
            }
        }

        // Each class-switch event from the room refreshes the class-switch menu entry.
        disposableOfClassSwitch = routerViewModel.liveRoom.observableOfClassSwitchState.observeOn(AndroidSchedulers.mainThread()).subscribe {
            onSwitchClass()
        }
    }

    /**
     * Does nothing until the menu has been built once. It re-labels every type-6 entry and passes
     * the index of the last one found to the open dialog. If no entry has type 6, the dialog is
     * left alone.
     */
    private fun onSwitchClass() {
        if (menuList.isNotEmpty()) {
            var switchClassIndex = -1
            menuList.forEachIndexed { index, model ->
                if (model.type == 6) {
                    setDoubleTeacherModel(model)
                    switchClassIndex = index
                }
            }
            if (switchClassIndex != -1) {
                commonDialog?.setNewData(menuList, switchClassIndex)
            }
        }
    }

    /**
     * Keeps the showTitle flag and the title view's visibility in step. The auto-hide ticker
     * relies on that flag.
     */
    private fun showTitle(isOn: Boolean) {
        showTitle = isOn
        binding.roomTitleTv.visibility = if (isOn) View.VISIBLE else View.GONE
    }

    /**
     * Returns early while a live announcement window exists, so repeated triggers never stack
     * copies. Otherwise it builds the window, binds its presenter, and shows it at full height.
     */
    private fun navigateToAnnouncement() {
        if (liveEEAnnouncementWindow != null && !liveEEAnnouncementWindow!!.isDestroy) {
            return
        }
        liveEEAnnouncementWindow = LiveEEAnnouncementWindow(this, supportFragmentManager)
        val presenter = AnnouncementPresenter(liveEEAnnouncementWindow!!)
        liveEEAnnouncementWindow!!.bindVP(presenter)
        liveEEAnnouncementWindow!!.setAllowTouch(false)
        showWindow(liveEEAnnouncementWindow, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Destroys the announcement window and clears the field, so the next request creates a new
     * one.
     */
    override fun onDismissAnnouncement() {
        destroyWindow(liveEEAnnouncementWindow)
        liveEEAnnouncementWindow = null
    }

    /**
     * Opens the settings window once. A second request while it is live is ignored.
     */
    private fun navigateToSetting() {
        if (settingWindow != null && !settingWindow!!.isDestroy) {
            return
        }
        settingWindow = SettingWindow(this, supportFragmentManager)
        // Only records the music mode choice. observeSuccess applies it to the recorder when it is
        // true.
        settingWindow?.setMusicModeChangeListener(object : SettingOtherFragment.MusicModeChangeListener {
            override fun onMusicModeChange(isMusicMode: Boolean) {
                isMusicModeOn = isMusicMode
            }
        })
        showWindow(settingWindow, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismissSetting() {
        destroyWindow(settingWindow)
        settingWindow = null
    }

    /**
     * The announcement entry is left out of one-on-one rooms.
     */
    private fun addNoticeModel() {
        if (routerViewModel.liveRoom.roomInfo.roomType != LPConstants.LPRoomType.OneOnOne){
            val model = CommonModel()
            model.type = 0
            model.title = getString(R.string.live_menu_announcement)
            model.iconRes = R.drawable.bjy_base_ic_pad_chat_notice
            menuList.add(model)
        }
    }

    /**
     * The icon reflects the current eye-care state, and a null state counts as off.
     */
    private fun addEyeCareModel() {
        val model = CommonModel()
        model.type = 1
        model.title = getString(R.string.live_menu_eye_care)
        val isShowEyeCare = routerViewModel.isShowEyeCare.value ?: false
        model.iconRes = if (isShowEyeCare) R.drawable.bjy_base_ic_eye_care_checked else R.drawable.bjy_base_ic_eye_care_normal
        menuList.add(model)
    }

    /**
     * Added only when the user may operate H5 PPT and broadcastStatus is exactly false. A null
     * status also leaves the entry out. The icon marks whether auth is already held.
     */
    private fun addOperatePPTModel() {
        if (routerViewModel.canOperateH5PPT()&&routerViewModel.broadcastStatus.value == false) {
            val model = CommonModel()
            model.type = 2
            model.title = getString(R.string.live_menu_operate_ppt)
            val rawId = if (routerViewModel.liveRoom.hasH5PPTAuth()){
                R.drawable.bjy_base_ic_ppt_auth_select
            }else{
                R.drawable.bjy_base_ic_ppt_auth
            }
            model.iconRes = rawId
            menuList.add(model)
        }
    }

    /**
     * Added only when the toolbox reports bonus points as enabled.
     */
    private fun addBonusPointsModel() {
        if (routerViewModel.liveRoom.toolBoxVM.enableUseBonusPoints()) {
            val model = CommonModel()
            model.type = 5
            model.title = getString(R.string.live_menu_bonus_points)
            model.iconRes = R.drawable.bjy_base_ic_bonus_points
            menuList.add(model)
        }
    }

    /**
     * Added only for users who are neither teacher/assistant nor group teacher/assistant, and only
     * when the partner config's homework flag equals 1.
     */
    private fun addStudentHomeworkEntryModel() {
        val liveRoom = routerViewModel.liveRoom
        // 仅在学生直播间可以看到【随堂作业】
        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant && liveRoom.partnerConfig.enableUseHomeWork == 1) {
            val model = CommonModel()
            model.type = 4
            model.title = getString(R.string.live_menu_student_homework_entry)
            model.iconRes = R.drawable.bjy_base_ic_homework_entry
            menuList.add(model)
        }
    }

    /**
     * The "on" icon needs both conditions: this user is replaced by the phone camera, and the
     * recorder is publishing.
     */
    private fun addAsCameraStatusModel() {
        val liveRoom = routerViewModel.liveRoom
        if (liveRoom.speakQueueVM.enableAttachPhoneCamera()) {
            val model = CommonModel()
            model.type = 3
            model.title = getString(R.string.live_menu_as_camera_status)
            model.iconRes = if (liveRoom.speakQueueVM.isReplacedUser && liveRoom.recorder.isPublishing) R.drawable.bjy_base_ic_ext_screen_on else R.drawable.bjy_base_ic_ext_screen_off
            menuList.add(model)
        }
    }

    /**
     * Switching needs a choice and a mix stream. That means more than one CDN, mix streaming
     * supported and turned on, and a user who is not the teacher.
     */
    private fun addSwitchCdnModel() {
        val liveRoom = routerViewModel.liveRoom
        if (liveRoom.player.cdnCountOfMixStream > 1 && liveRoom.speakQueueVM.isSupportMixStreaming && liveRoom.speakQueueVM.isMixModeOn && !liveRoom.isTeacher) {
            val model = CommonModel()
            model.type = 7
            model.title = getString(R.string.live_menu_switch_cdn)
            model.iconRes = R.drawable.bjy_base_ic_switch_cdn
            menuList.add(model)
        }
    }

    /**
     * The title and icon come from setDoubleTeacherModel, which onSwitchClass calls again after
     * each switch.
     */
    private fun addDoubleTeacherClassChangeModel() {
        val liveRoom = routerViewModel.liveRoom
        if (liveRoom.enableSwitchClass()) {
            val model = CommonModel()
            model.type = 6
            setDoubleTeacherModel(model)
            menuList.add(model)
        }
    }

    /**
     * Hidden from students, group teachers or assistants, and audition users.
     */
    private fun addMyCoursewareModel() {
        val liveRoom = routerViewModel.liveRoom
        if (liveRoom.currentUser.type != LPConstants.LPUserType.Student && !liveRoom.isGroupTeacherOrAssistant && !liveRoom.isAudition) {
            val model = CommonModel()
            model.type = 8
            model.title = getString(R.string.live_menu_my_courseware)
            model.iconRes = R.drawable.bjy_base_ic_my_courseware
            menuList.add(model)
        }
    }

    /**
     * Shown only when auto video fullscreen is enabled in the partner config.
     */
    private fun addShowChatModel() {
        val liveRoom = routerViewModel.liveRoom
        if (liveRoom.partnerConfig.isEnableAutoVideoFullscreen) {
            val model = CommonModel()
            model.type = 9
            model.title = getString(R.string.live_menu_show_chat)
            model.iconRes = if (showChat) R.drawable.bjy_ee_ic_show_chat else R.drawable.bjy_ee_ic_hide_chat
            menuList.add(model)
        }
    }

    /**
     * Adds this screen's observers on top of the base ones. isLiveEE is set first, before any of
     * these observers can fire.
     */
    override fun observeActions() {
        super.observeActions()
        routerViewModel.isLiveEE = true
        routerViewModel.action2MenuDialog.observe(this) {
            navigateToMenu()
        }

        routerViewModel.actionShowAnnouncementFragment.observe(this) {
            navigateToAnnouncement()
        }

        // A true value opens the PPT manager and false closes it. A null value is ignored.
        routerViewModel.actionShowPPTManager.observe(this) {
            if (it != null) {
                handlePPTManageWindow(it)
            }
        }

        // True opens the bonus points window. False destroys it, and the window's own close button
        // sends false.
        routerViewModel.actionShowBonusPointsWindow.observe(this) {
            if (it) {
                navigateToBonusPoints()
            } else {
                destroyWindow(bonusPointsWindow)
            }
        }

        routerViewModel.action2Setting.observe(this) {
            navigateToSetting()
        }

        // When the showy timer turns on, the editable timer window is destroyed in favour of it.
        // Otherwise the timer is closed.
        routerViewModel.showTimerShowy.observe(this) {
            if (it.first) {
                showTimerShowy(it.second)
                destroyWindow(timerWindow)
                timerWindow = null
            } else {
                closeTimer()
            }
        }
    }

    /**
     * Opens the Q&A window once, with touch-through off. The activity is passed in as its owner.
     */
    override fun navigateToQAInteractive() {
        if (qaInteractiveWindow != null && !qaInteractiveWindow!!.isDestroy) {
            return
        }
        qaInteractiveWindow = QAInteractiveWindow(this, supportFragmentManager, this)
        qaInteractiveWindow?.setViewMode(routerViewModel)
        qaInteractiveWindow?.setAllowTouch(false)
        showWindow(qaInteractiveWindow, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismissQAInteractive() {
        destroyWindow(qaInteractiveWindow)
        qaInteractiveWindow = null
    }

    /**
     * The reference is not cleared on close, so the guard relies on the window's isDestroy flag to
     * allow a new one. The close listener goes through actionShowBonusPointsWindow so that every
     * close path runs the same observer.
     */
    private fun navigateToBonusPoints() {
        if (bonusPointsWindow != null && !bonusPointsWindow!!.isDestroy) {
            return
        }
        bonusPointsWindow = BonusPointsWindow(this)
        (bonusPointsWindow as BonusPointsWindow).setCloseListener {
            routerViewModel.actionShowBonusPointsWindow.value = false
        }
        bonusPointsWindow?.setAllowTouch(false)
        showWindow(bonusPointsWindow, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Wiring that needs a joined room: full-screen switching, the discussion panel, lottery,
     * branch halls, the title, the auto-hide timer, the more button, and any music mode chosen
     * earlier.
     */
    override fun observeSuccess() {
        super.observeSuccess()

        // observeForever is not tied to a lifecycle, so removeObservers detaches it explicitly.
        // The lazy property makes both calls use the same observer instance.
        routerViewModel.switch2FullScreen.observeForever(switch2FullScreenObserver)
        // The discussion panel exists only for students and visitors in rooms that distinguish
        // chat identity. Making the container clickable keeps taps from reaching views beneath it.
        if (isCurrentStudentOrVisitor() && routerViewModel.liveRoom.partnerConfig.distinguishChatIdentity) {
            binding.discussionFragmentContainer.isClickable = true
            routerViewModel.action2Discussion.observe(this) {
                val visible = it == true
                if (visible) {
                    binding.discussionFragmentContainer.visibility = View.VISIBLE
                    if (discussionFragment.isAdded) {
                        showFragment(discussionFragment)
                    } else {
                        replaceFragment(R.id.discussion_fragment_container, discussionFragment)
                    }
                } else {
                    hideFragment(discussionFragment)
                    binding.discussionFragmentContainer.visibility = View.GONE
                }
            }
        }

        handleLotteryCommand()

        // A non-empty branch hall list shows a new BranchHallFragment for this room. Picking an
        // item hides the container, and an empty list changes nothing.
        disposableOfBranchHall = routerViewModel.liveRoom.liveEEVM.observableOfBranchHallInfoList.subscribe {
            if (it.isNotEmpty()) {
                val branchHallFragment = BranchHallFragment.newInstance(routerViewModel.liveRoom.roomInfo.roomId.toString())
                branchHallFragment.setItemClickListener {
                    binding.branchHallFragmentContainer.visibility = View.GONE
                }
                branchHallFragment.branchHallInfoList = ArrayList(it)
                binding.branchHallFragmentContainer.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction().replace(binding.branchHallFragmentContainer.id, branchHallFragment).commitAllowingStateLoss()
            }
        }

        // Seeds the LiveData with the room's started state, so observers that read it see the
        // value known at join time.
        routerViewModel.isClassStarted.value = routerViewModel.liveRoom.isClassStarted
        binding.roomTitleTv.text = routerViewModel.liveRoom.roomInfo.title
        initEnterRoomSuccess()
        binding.moreItemIv.setOnClickListener {
            showMoreDialog()
        }

        // Re-applies music mode if it was switched on in settings.
        if (isMusicModeOn) {
            routerViewModel.liveRoom.recorder.changeMusicModeOn(isMusicModeOn)
        }
    }

    /**
     * True for the Student and Visitor user types only.
     */
    private fun isCurrentStudentOrVisitor(): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student || routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Visitor
    }

    override fun getMsgWallTextView(): TextView? {
        return binding.msgWallTv
    }

    /**
     * Works only when a share listener has been registered. The listener first receives the room
     * id and user group. If it offers no platforms, no dialog appears, and a tap returns the
     * platform's type number to the listener.
     */
    override fun navigateToShare() {
        val listener = CallbackManager.getInstance().shareListener
        if (listener != null) {
            listener.roomInfoCallback(routerViewModel.liveRoom.roomInfo.roomId, routerViewModel.liveRoom.currentUser.group)
            if (listener.sharePlatforms != null && listener.sharePlatforms.isNotEmpty()) {
                val listShare = convertShare2CommonList(listener.sharePlatforms)
                val title = { getString(R.string.live_share_window_title) }()
                val liveEECommonDialog = LiveEECommonDialog.newInstance(listShare, title)
                liveEECommonDialog.setCommonClickListener(object : LiveEECommonDialog.CommonClickListener {
                    override fun onCommonClick(type: Int) {
                        listener.onShareClicked(this@LiveEERoomActivity, type)
                    }
                })
                showDialogFragment(liveEECommonDialog)
            }
        }
    }

    /**
     * Maps each share platform to a menu model. The share type's int becomes the model type, which
     * is what onShareClicked receives, and the same text is used for the title and the corner
     * label.
     */
    private fun <T : LPShareModel> convertShare2CommonList(listShare: ArrayList<T>): ArrayList<CommonModel> {
        val list = ArrayList<CommonModel>(listShare.size)
        for (i in listShare.indices) {
            val model = CommonModel()
            model.iconRes = listShare[i].getShareIconRes()
            model.title = listShare[i].getShareIconText()
            model.type = listShare[i].getShareType().type
            model.cornerText = listShare[i].getShareIconText()
            model.hasCorner = listShare[i].hasCorner()
            list.add(model)
        }
        return list
    }

    /**
     * Chooses one of four titles from two flags. isAllInParentRoom picks the group room or parent
     * room wording and icon, and isGroupTeacherSwitchRoom picks between the two wordings within
     * each.
     */
    private fun setDoubleTeacherModel(model: CommonModel) {
        if (routerViewModel.liveRoom.isAllInParentRoom) {
            if (!routerViewModel.liveRoom.isGroupTeacherSwitchRoom) {
                model.title = getString(R.string.live_menu_double_teacher_class_child_room_1)
            } else {
                model.title = getString(R.string.live_menu_double_teacher_class_child_room)
            }
            model.iconRes = R.drawable.bjy_base_ic_enter_group_room
        } else {
            if (!routerViewModel.liveRoom.isGroupTeacherSwitchRoom) {
                model.title = getString(R.string.live_menu_double_teacher_class_parent_room_1)
            } else {
                model.title = getString(R.string.live_menu_double_teacher_class_parent_room)
            }
            model.iconRes = R.drawable.bjy_base_ic_enter_parent_room
        }
    }

    /**
     * Drives the command-lottery bubble. Tapping it sends the command as a chat message. A
     * lottery-end notice hides only the bubble content, while a type-1 lottery result hides the
     * whole view and stops the countdown.
     */
    private fun handleLotteryCommand() {
        binding.lotteryCommandBubbleView.setBubbleClickListener {
            routerViewModel.liveRoom.chatVM.sendMessage(it)
        }
        routerViewModel.notifyLotteryEnd.observe(this) {
            if (it != null) {
                binding.lotteryCommandBubbleView.setBubbleContainerVisible(false)
            }
        }
        routerViewModel.actionCommandLotteryStart.observe(this) {
            if (it != null) {
                // Times are in seconds. For example, beginTime 1000, duration 60 and a clock of
                // 1030 give a remaining 30, and a lottery whose end has passed is ignored.
                val remainTime = it.beginTime + it.duration - System.currentTimeMillis() / 1000
                if (remainTime > 0) {
                    routerViewModel.setLotterying(true)
                    changeLotteryLayoutParams()
                    binding.lotteryCommandBubbleView.visibility = View.VISIBLE
                    binding.lotteryCommandBubbleView.setBubbleContainerVisible(it.showCommand)
                    binding.lotteryCommandBubbleView.setCommandText(it.command)
                    binding.lotteryCommandBubbleView.setCountdownText(remainTime.toString())
                    startLotteryTimer(remainTime)
                }
            }
        }
        // Only lotteryType 1 ends the command lottery here. It clears the lottery flag, hides the
        // bubble, and stops the timer.
        routerViewModel.action2Lottery.observe(this) {
            if (it != null && it.lotteryType == 1) {
                routerViewModel.setLotterying(false)
                binding.lotteryCommandBubbleView.visibility = View.GONE
                RxUtils.dispose(disposableOfLotteryTimer)
            }
        }
    }

    /**
     * Any previous countdown is disposed first, so only one runs. The first tick (0) comes after
     * one second. With remainTime 3 the text reads 3, then 3, 2, 1, 0 at seconds 1 to 4, and the
     * bubble hides on tick 3.
     */
    private fun startLotteryTimer(remainTime: Long) {
        RxUtils.dispose(disposableOfLotteryTimer)
        disposableOfLotteryTimer = Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.lotteryCommandBubbleView.setCountdownText((remainTime - it).toString())
            if (it == remainTime) {
                routerViewModel.setLotterying(false)
                binding.lotteryCommandBubbleView.visibility = View.GONE
                RxUtils.dispose(disposableOfLotteryTimer)
            }
        }
    }

    /**
     * A null window is skipped, but the shadow check still runs, so calling this with null hides
     * the backdrop once toolboxLayer is empty.
     */
    override fun destroyWindow(window: BaseWindow?) {
        if (window != null) {
            toolboxLayer?.removeWindow(window)
            window.onDestroy()
        }
        if (toolboxLayer?.childCount == 0) {
            binding.liveToolboxShadowContainer.visibility = View.GONE
        }
    }

    /**
     * Delegates to the inherited three-argument overload with width 0.
     */
    private fun showWindow(window: BaseWindow?, height: Int) {
        showWindow(window, 0, height)
    }

    /**
     * The width argument is not applied here, because edge windows always span the parent's width.
     * Their gravity is bottom in portrait and end in any other requested orientation.
     */
    private fun showWindowEdge(window: BaseWindow?, width: Int, height: Int) {
        val targetLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        targetLayoutParams.gravity = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            Gravity.BOTTOM
        } else {
            Gravity.END
        }
        toolboxLayer?.addView(window?.view, targetLayoutParams)
    }

    /**
     * Centered windows use the given width and height.
     */
    private fun showWindowCenter(window: BaseWindow?, width: Int, height: Int) {
        val targetLayoutParams = FrameLayout.LayoutParams(width, height)
        targetLayoutParams.gravity = Gravity.CENTER
        toolboxLayer?.addView(window?.view, targetLayoutParams)
    }

    /**
     * AnswererWindow goes into liveAnswerLayer with no shadow. In portrait it sits at the bottom
     * at full width, and otherwise it wraps its content 12 dp from the top and end. Every other
     * window goes into toolboxLayer, centered or at an edge, and turns on the dimmed backdrop.
     */
    override fun showWindow(window: BaseWindow?, width: Int, height: Int, isCenterWindow: Boolean) {
        val fullScreen = window is AnswererWindow
        if (fullScreen) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                params.gravity = Gravity.BOTTOM
                params.topMargin = 0
                params.marginEnd = 0
            } else {
                params.gravity = Gravity.END or Gravity.TOP
                params.topMargin = 12.dp
                params.marginEnd = 12.dp
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT
            }
            binding.liveAnswerLayer.addView(window?.view, params)
        } else {
            if (isCenterWindow) {
                showWindowCenter(window, width, height)
            } else {
                showWindowEdge(window, width, height)
            }
            binding.liveToolboxShadowContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a single toolbox window at content height. Its close listener destroys it and clears
     * the field, so the next call builds a fresh one.
     */
    fun showToolboxWindow() {
        val toolboxWindow = this.toolboxWindow
        if (toolboxWindow != null && !toolboxWindow.isDestroy) {
            return
        }
        this.toolboxWindow = LiveEEToolboxWindow(this)

        this.toolboxWindow?.setClickListener(this)
        this.toolboxWindow?.setWindowCloseListener(object :LiveEEToolboxWindow.WindowCloseListener{
            override fun onCloseWindow() {
                destroyWindow(this@LiveEERoomActivity.toolboxWindow)
                this@LiveEERoomActivity.toolboxWindow = null
            }
        })
        showWindow(this.toolboxWindow, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Closes the toolbox, then shows the admin answerer. The instance is created once and reused.
     * If its view is already in toolboxLayer, the method returns, because adding the same view
     * twice would throw.
     */
    override fun onAnswererClick() {
        destroyWindow(toolboxWindow)
        toolboxWindow = null
        if (adminAnswererWindow == null) {
            adminAnswererWindow = AdminAnswererWindow(this)
        }
        adminAnswererWindow!!.setAllowTouch(false)
        toolboxLayer?.let { layer ->
            if (layer.indexOfChild(adminAnswererWindow!!.view!!) != -1) {
                return
            }
            showWindow(adminAnswererWindow, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBrowserClick() {
    }

    override fun onDismissAdminTimer(){
        destroyWindow(timerWindow)
        timerWindow = null
    }

    /**
     * The admin answerer is only removed from the layer and keeps its instance. The student
     * answerer is removed from the answer layer and destroyed, then the field is cleared.
     */
    override fun onDismissAnswerer() {
        adminAnswererWindow?.let {
            toolboxLayer?.removeWindow(it)
        }
        answererWindow?.let {
            binding.liveAnswerLayer.removeWindow(it)
            it.onDestroy()
        }
        destroyWindow(answererWindow)
        answererWindow = null
    }

    /**
     * Forwards whether the dismissal came from the source to observers of dismissRollCall.
     */
    override fun onDismissRollCall(isFromSource: Boolean) {
        routerViewModel.dismissRollCall.value = isFromSource
    }

    override fun onResponderClick() {
        destroyWindow(toolboxWindow)
        toolboxWindow = null
        showResponderWindow()
    }

    override fun onSmallBlackboardClick() {
    }

    /**
     * Requests a roll call by posting the pair (-1, null).
     */
    override fun onRollCallClick() {
        destroyWindow(toolboxWindow)
        toolboxWindow = null
        routerViewModel.showRollCall.value = -1 to null
    }

    override fun onTurntableClick() {
        // 大转盘
    }

    /**
     * Shows one red-packet publish window, 350 dp tall, and ignores the call while one is live.
     */
    override fun showRedPacketPublish() {
        if (redPacketPublishWindow != null && !redPacketPublishWindow!!.isDestroy) {
            return
        }
        redPacketPublishWindow = RedPacketPublishWindow(this)
        redPacketPublishWindow?.setAllowTouch(false)
        showWindow(redPacketPublishWindow, 350.dp)
    }

    override fun onRedPacketClick() {
        destroyWindow(toolboxWindow)
        toolboxWindow = null
        showRedPacketPublish()
    }

    override fun onDismissRedPacketPublish() {
        destroyWindow(redPacketPublishWindow)
        redPacketPublishWindow = null
    }

    /**
     * Shows one responder window, 232 dp tall, and ignores the call while one is live.
     */
    override fun showResponderWindow() {
        if (responderWindow != null && !responderWindow!!.isDestroy) {
            return
        }
        responderWindow = ResponderWindow(this)
        responderWindow?.setAllowTouch(false)
        showWindow(responderWindow, 232.dp)
    }

    /**
     * Chooses the model in this order: the showy presenter's model if it has one, then the
     * argument, then a new default. The call returns without effect while a timer window is live.
     * Otherwise it opens a fixed (non-movable) timer in setting mode, drawn without its own
     * shadow.
     */
    override fun showTimer(model: LPBJTimerModel?) {
        var timerModel = model ?: LPBJTimerModel()
        if (showyTimerPresenter?.lPBJTimerModel != null) {
            timerModel = showyTimerPresenter?.lPBJTimerModel as LPBJTimerModel
        }
        if (timerWindow != null && !timerWindow!!.isDestroy) {
            return
        }

        timerWindow = TimerWindow(this)
        timerWindow!!.setNeedShowShadow(false)
        val timerPresenter = TimerPresenter()
        timerPresenter.timerModel = timerModel
        timerPresenter.setRouter(routerViewModel)
        timerPresenter.isSetting = true
        timerPresenter.setView(timerWindow)
        timerWindow?.setPresenter(timerPresenter)
        timerWindow?.setAllowMove(false)
        showWindow(timerWindow, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Closes the toolbox and opens the timer with no model. showTimer then falls back to the showy
     * presenter's model or a default one.
     */
    override fun onTimerClick() {
        destroyWindow(toolboxWindow)
        toolboxWindow = null
        showTimer(null)
    }

    /**
     * Closes the toolbox, then starts screen sharing unless broadcastStatus is true, in which case
     * a toast is shown instead.
     */
    override fun onScreenShareClick() {
        destroyWindow(toolboxWindow)
        toolboxWindow = null
        if (routerViewModel.broadcastStatus.value == true){
            showToastMessage(getString(com.baijiayun.liveuibase.R.string.bjy_live_broadcast_operate_tip))
        }else{
            routerViewModel.startScreenShare.value = Unit
        }

    }

    /**
     * The PiP helper sees every result first. Upload picks are recognised when the request code is
     * an UploadType value and the result is OK with data. The picked URI becomes a file path that
     * is passed to the PPT manager, and an unresolved path or any exception ends in a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pipHelper?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && BaseUIConstant.UploadType.containsValue(requestCode) && data != null) {
            val uri: Uri? = data.data
            if (uri != null) {
                try {
                    val path = FileUtils.getPath(this, uri)
                    if (path == null) {
                        showToastMessage(getString(R.string.live_file_not_exist))
                        return
                    }
                    val uploadMap = HashMap<BaseUIConstant.UploadType, String>()
                    val uploadType = BaseUIConstant.UploadType.valueOf(requestCode)
                    if (uploadType != null) {
                        uploadMap[uploadType] = path
                    }
                    pptManageWindow?.onUpload(uploadMap)
                } catch (e: Exception) {
                    showToastMessage(getString(R.string.live_load_file_error))
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Moves content in and out of full screen and rotates the screen to match. The LIVE_WALL
     * template moves the speak item's own view, while other templates move pptContainer. On exit,
     * each item is sent back to the place its switchableStatus records.
     */
    private val switch2FullScreenObserver by lazy {
        Observer<Pair<Boolean, Switchable?>> {
            it?.let {
                if (it.first) {
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    // The Switchable is cast to SpeakItem to reach its view. A null item leaves a
                    // null view to be added.
                    if (routerViewModel.liveRoom.templateType == LPConstants.TemplateType.LIVE_WALL) {
                        val view = (it.second as SpeakItem?)?.view
                        view.removeViewFromParent()
                        binding.fullscreenContainer.addView(view, -1, -1)
                    } else {
                        pptContainer.removeViewFromParent()
                        binding.fullscreenContainer.addView(pptContainer, -1, -1)
                    }
                } else {
                    // Portrait is requested only when the screen is currently landscape, mirroring
                    // the entry branch.
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    if (routerViewModel.liveRoom.templateType == LPConstants.TemplateType.LIVE_WALL) {
                        binding.fullscreenContainer.removeAllViews()
                        val item = it.second
                        if (item != null) {
                            when (item.switchableStatus) {
                                SwitchableStatus.SpeakList -> {
                                    item.switchToSpeakList()
                                }
                                else -> {
                                    item.switchToMainScreen()
                                }
                            }
                        }
                    } else {
                        pptContainer.removeViewFromParent()
                        binding.interactionFragmentContainer.addView(pptContainer, -1, -1)

                        val switchable = it.second
                        if (switchable != null) {
                            when (switchable.switchableStatus) {
                                SwitchableStatus.SpeakList -> switchable.switchToSpeakList()
                                SwitchableStatus.MaxScreen -> {
                                    // A placeholder item marked MaxScreen goes to the main screen
                                    // instead, when the current main video item is not itself a
                                    // placeholder. The return skips the switchToMaxScreen call
                                    // below.
                                    if (switchable.isPlaceholderItem && routerViewModel.mainVideoItem?.isPlaceholderItem != true) {
                                        switchable.switchToMainScreen()
                                        return@Observer
                                    }
                                    switchable.switchToMaxScreen()
                                }
                                SwitchableStatus.MainVideo -> switchable.switchToMainScreen()
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops any pending layout refresh and disposes every Rx subscription this class started. Each
     * one is null-safe, because some may never have been created.
     */
    override fun release(error: LPError?) {
        super.release(error)
        binding.root.removeCallbacks(refreshLayoutRunnable)
        disposeOfAutoHide?.dispose()
        disposableOfClassSwitch?.dispose()
        disposableOfLotteryTimer?.dispose()
        disposableOfBranchHall?.dispose()
    }

    /**
     * Removes the observeForever observer, which is not removed automatically with the lifecycle.
     */
    override fun removeObservers() {
        super.removeObservers()
        routerViewModel.switch2FullScreen.removeObserver(switch2FullScreenObserver)
    }

    /**
     * Landscape uses the window's FLAG_FULLSCREEN, and portrait clears it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // The layout refresh reads room state, so it is posted only after the live room is
        // initialised. Posting lets it run after the new configuration has been laid out.
        if (routerViewModel.isLiveRoomInitialized) {
            binding.root.post(refreshLayoutRunnable)
        }
    }

    /**
     * Re-pins the orientation-dependent layers and re-draws the widgets whose position depends on
     * orientation. The showy timer, responder button, lottery bubble and student answerer are each
     * touched only when present.
     */
    private val refreshLayoutRunnable = Runnable {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            val lp = timerShowyFragmentAssignParentView.layoutParams as ConstraintLayout.LayoutParams
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.topMargin = 0
            timerShowyFragmentAssignParentView.layoutParams = lp

            if (toolboxLayer != null) {
                val targetLayoutParams = toolboxLayer!!.layoutParams as FrameLayout.LayoutParams
                targetLayoutParams.topMargin = 0
                // In landscape the toolbox layer takes the right half of the screen. For example,
                // 2400 px wide gives a 1200 px layer, gravity end, at full height.
                targetLayoutParams.width = DisplayUtils.getScreenWidthPixels(this) / 2
                targetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                targetLayoutParams.gravity = Gravity.END
                toolboxLayer!!.layoutParams = targetLayoutParams
            }
            if (answererWindow != null) {
                val answerLayoutParams = answererWindow!!.view!!.layoutParams as FrameLayout.LayoutParams
                answerLayoutParams.topMargin = 12.dp
                answerLayoutParams.marginEnd = 12.dp
                answerLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                answerLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                answerLayoutParams.gravity = Gravity.END
                answererWindow!!.view!!.layoutParams = answerLayoutParams
            }
        } else {
            val lp = timerShowyFragmentAssignParentView.layoutParams as ConstraintLayout.LayoutParams
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET
            lp.topToBottom = R.id.main_video_fragment_container
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.interactive_tab_item_height)
            timerShowyFragmentAssignParentView.layoutParams = lp

            if (toolboxLayer != null) {
                val targetLayoutParams = toolboxLayer!!.layoutParams as FrameLayout.LayoutParams
                targetLayoutParams.topMargin = 0
                targetLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // In portrait the layer spans the full width at the measured interaction-container
                // height, and sits at the bottom.
                targetLayoutParams.height = defaultWindowHeight
                targetLayoutParams.gravity = Gravity.BOTTOM
                toolboxLayer!!.layoutParams = targetLayoutParams
            }
            if (answererWindow != null) {
                val answererLayoutParams = answererWindow!!.view!!.layoutParams as FrameLayout.LayoutParams
                answererLayoutParams.topMargin = 0
                answererLayoutParams.marginEnd = 0
                answererLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                answererLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                answererLayoutParams.gravity = Gravity.BOTTOM
                answererWindow!!.view!!.layoutParams = answererLayoutParams
            }
        }
        // The showy timer is re-shown only if its fragment is added and its presenter holds a
        // model.
        if (timerShowyFragment != null && timerShowyFragment?.isAdded == true) {
            if (showyTimerPresenter != null && showyTimerPresenter!!.lPBJTimerModel != null) {
                showTimerShowy(showyTimerPresenter?.lPBJTimerModel!!)
            }
        }
        // The rob button is moved to a new random spot only while it is a child of its container.
        // A missing container counts as index -1.
        if (responderRobButton != null && (responderButtonContainer?.indexOfChild(responderRobButton) ?: -1) != -1) {
            responderRobButton!!.changePositionRandom(responderButtonContainer)
        }
        changeLotteryLayoutParams()
        if (answererWindow is AnswererWindow) {
            if (binding.liveAnswerLayer.childCount != 0) {
                (answererWindow as AnswererWindow).changeOrientation()
            }
        }
    }

    /**
     * The binding is inflated and the shared base containers are assigned before enterRoom() is
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BjyEeActivityLiveRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        rootContainer = binding.root
        marqueeContainer = binding.root
        toolboxLayer = binding.liveToolboxLayer
        timerShowyFragmentAssignParentView = binding.timerShowyContainer
        responderButtonContainer = binding.responderButtonContainer

        // This screen sets the SDK's landscape resolution mode flag to false.
        LiveSDK.IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = false

        enterRoom()
    }

    /**
     * Set in onCreate. Every method that touches views depends on that having run first.
     */
    private lateinit var binding: BjyEeActivityLiveRoomBinding

    companion object {

        /**
         * Counted in seconds, because the auto-hide ticker fires once per second.
         */
        const val AUTO_HIDE_TIME_OUT = 5L

        /**
         * Kept in the companion object, so it is shared by every instance of this activity and
         * stays set across activity recreation until it is replaced.
         */
        private var shopFragment: Fragment? = null

        @JvmStatic
        fun setLiveShowShopFragment(fragment: Fragment?) {
            shopFragment = fragment
        }
    }
}
