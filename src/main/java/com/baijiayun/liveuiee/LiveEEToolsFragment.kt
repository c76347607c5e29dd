/*
 * Runs the room's bottom toolbar: it shows and hides the camera, mic, speak-request, toolbox, Q&A,
 * full-screen and screenshot controls, and turns their clicks into router or tools view-model
 * actions. init sets the first visibility by user role and room kind, wires clicks and keyboard
 * margins, and starts the bonus-points popup. observeActions registers three forever observers on
 * the router view model. When actionNavigateToMain emits true, observeSuccess builds the
 * activity-scoped ToolsViewModel and starts the lifecycle-bound observers that keep the toolbar in
 * step. Anything reading toolsViewModel needs that step done first. onDestroyView removes the
 * forever observers, drops the binding and closes open dialogs.
 */
package com.baijiayun.liveuiee

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.kt.canShowDialog
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.chat.floating.FloatingChatFullScreenAdapter
import com.baijiayun.liveuibase.ppt.PadPPTView
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.toolbox.ToolboxWindow
import com.baijiayun.liveuibase.toolbox.bonuspoints.BonusPointsPopupWindow
import com.baijiayun.liveuibase.utils.closeAllSpeakers
import com.baijiayun.liveuibase.utils.enableRollCall
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuiee.databinding.BjyEeFragmentToolsBinding
import com.baijiayun.liveuiee.handuplist.LiveEEHandsUpListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.Pair

class LiveEEToolsFragment : BasePadFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter below
     * throws if it is read outside that window.
     */
    private var _binding: BjyEeFragmentToolsBinding? = null
    private val binding get() = _binding!!

    /**
     * 举手列表 dialog
     */
    private val handsUpListFragment: LiveEEHandsUpListFragment by lazy {
        // Created lazily on the first hands-up click, because requireView() needs the view to
        // exist. The height is then fixed at half the room's (the window's) height at that moment,
        // e.g. a 1200px room gives 600; the toolbar's own view is only its row.
        LiveEEHandsUpListFragment((requireView().rootView.height / 2))
    }
    /**
     * Assigned only in observeSuccess. The click handlers and updateAVButtonVisibility read it, so
     * they rely on navigate-to-main having fired first.
     */
    private lateinit var toolsViewModel: ToolsViewModel
    /**
     * Turns true the first time interactiveIndex reports index 0 with "chat", and nothing here
     * resets it. Until then updateWhenFullScreenChange leaves the container bottom margins alone.
     */
    private var isFirstChatMargin = false
    /**
     * Kept so that a second invite does not stack another dialog, so that a code of 0 can close
     * it, and so that onDestroyView can dismiss it.
     */
    private var speakInviteDlg: MaterialDialog? = null
    private var forceSpeakDlg: MaterialDialog? = null
    /**
     * Pending two-second auto-dismiss for the bonus popup. It is disposed on every new popup and
     * on any dismiss.
     */
    private var disposableOfBonusPointsTimer: Disposable? = null
    /**
     * Replaced on each bonus-points event. The previous popup is dismissed before the new one is
     * built.
     */
    var bonusPointPopupWindow: BonusPointsPopupWindow? = null

    /**
     * Worked out once, on first access. Later changes to the template type are not seen.
     */
    private val isLiveWall: Boolean by lazy {
        routerViewModel.liveRoom.templateType == LPConstants.TemplateType.LIVE_WALL
    }

    /**
     * Acts only on a true value; false and null are ignored. It is attached with observeForever,
     * so onDestroyView must remove it.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> {
            if (it == true) {
                observeSuccess()
            }
        }
    }
    /**
     * Built on the first entry into full screen, as the floating chat list's adapter.
     */
    private val floatingChatFullScreenAdapter by lazy {
        FloatingChatFullScreenAdapter(contextReference, routerViewModel.liveRoom)
    }
    private val switch2FullScreenObserver by lazy {
        // pair.first is true when full screen is entered and false when it is left. pair.second is
        // the item being switched. Toolbar state is updated first. The toolbox button is hidden on
        // entry, and on exit restored by checkToolboxCanUse, but only when the item is not the PPT
        // view. The adapter's subscribe and unSubscribe both sit behind isShowChatFloat, so a
        // change in that flag between entry and exit leaves them unpaired.
        Observer<Pair<Boolean, Switchable?>?> { pair ->
            pair ?: return@Observer
            binding.menuQaIv.visibility = if (enableQaBtn()) View.VISIBLE else View.GONE
            updateAVButtonVisibility()
            binding.fullScreenIv.isSelected = isFullScreen // 全屏状态
            updateWhenFullScreenChange(isFullScreen)
            if (pair.first) {
                if (pair.second != null && pair.second !is PadPPTView)
                    binding.menuToolboxIv.visibility = View.GONE
                val layoutManager = LinearLayoutManager(context)
                // With stackFromEnd the list fills from the bottom, so a short chat sits against
                // the bottom edge.
                layoutManager.stackFromEnd = true
                binding.floatingRecycler.layoutManager = layoutManager
                binding.floatingRecycler.adapter = floatingChatFullScreenAdapter
                if (isShowChatFloat()) {
                    floatingChatFullScreenAdapter.subscribe()
                }
            } else {
                if (isShowChatFloat()) {
                    floatingChatFullScreenAdapter.unSubscribe()
                }
                if (pair.second != null && pair.second !is PadPPTView)
                    binding.menuToolboxIv.visibility = if (!checkToolboxCanUse()) View.GONE else View.VISIBLE
            }
            updateFloatChatVisible()
            //正在上课中，有热身视频在播放，隐藏底部 mic、camera等
            checkWarmingUpVideoPlaying()
        }
    }

    private val switch2MaxScreenObserver by lazy {
        // Only main items become the router's main video item. A null value skips everything,
        // including the warming-up check.
        Observer<Switchable?> {
            if (it != null) {
                if (it.switchableType == SwitchableType.MainItem) {
                    routerViewModel.setMainVideoItem(it)
                }
                //正在上课中，有热身视频在播放，隐藏底部 mic、camera等
                checkWarmingUpVideoPlaying()
            }
        }
    }

    /**
     * ORs every flag from ToolboxWindow.getEnableArray. For example, [false, true, false] gives
     * true, and an empty array gives false.
     */
    private fun checkToolboxCanUse(): Boolean {
        var hasEnable = false
        for (enable in ToolboxWindow.getEnableArray(routerViewModel.liveRoom, routerViewModel.isLiveEE())) {
            hasEnable = hasEnable || enable
        }
        return hasEnable
    }

    /**
     * 有热身视频在播放时隐藏底部菜单，否则显示
     */
    private fun checkWarmingUpVideoPlaying() {
        if (enableWarmingUpVideo()) {
            hideBottomMenu()
        } else {
            showBottomMenu()
        }
    }

    /**
     * True for Single, SmallGroup and OneOnOne rooms. It is read again on every access.
     */
    private val isAutoSpeak: Boolean
        get() = routerViewModel.liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Single || routerViewModel.liveRoom.roomInfo.roomType == LPConstants.LPRoomType.SmallGroup || routerViewModel.liveRoom.roomInfo.roomType == LPConstants.LPRoomType.OneOnOne

    /**
     * attachToRoot is false, so the container is left to add the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BjyEeFragmentToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_ee_fragment_tools
    }

    /**
     * Sets the visibility that holds before navigate-to-main. The observers started later can
     * override it.
     */
    override fun init(view: View) {
        super.init(view)
        activity?.also { activity ->
            KeyboardUtils.registerSoftInputChangedListener(
                activity.window
            ) {
                // Reads the keyboard state again on each change and moves the right container and
                // the expand button together, to 44dp when the keyboard is up and 12dp when it is
                // down.
                val isVisible = KeyboardUtils.isSoftInputVisible(activity)
                marginBottom(binding.rightContainer, isVisible)
                marginBottom(binding.menuExpandIv, isVisible)
            }
        }
        // Only teachers and assistants start with the toolbox button. showTeacherMenu later
        // narrows this to rooms that have at least one tool enabled.
        binding.menuToolboxIv.visibility =
            if (routerViewModel.liveRoom.isTeacherOrAssistant) View.VISIBLE else View.GONE
        if (isLiveWall) {
            binding.fullScreenIv.visibility = View.GONE
        }
        binding.menuQaIv.visibility = if (enableQaBtn()) View.VISIBLE else View.GONE
        if (liveHideStudentCamera()) {
            binding.tvVideo.visibility = View.GONE
        }
        when (routerViewModel.liveRoom.currentUser.type) {
            LPConstants.LPUserType.Teacher,
            LPConstants.LPUserType.Assistant -> {
                // 教师，助教，默认不显示
                binding.rlSpeakWrapper.visibility = View.GONE
            }
            else -> {
                // 学生
                binding.tvHandsUpCount.visibility = View.GONE
                binding.ivHandsUpImg.visibility = View.GONE
                // Students get the speak-request wrapper only when the room allows students to
                // raise hands.
                if (!routerViewModel.liveRoom.hasStudentRaise())
                    binding.rlSpeakWrapper.visibility = View.GONE

            }
        }
        // Mock and push-live rooms hide the speak-request wrapper whatever the role, overriding
        // the branch above.
        if (routerViewModel.liveRoom.roomInfo.isMockLive || routerViewModel.liveRoom.roomInfo.isPushLive) {
            binding.rlSpeakWrapper.visibility = View.GONE
        }
        observeClicks()
        // On each bonus event the old popup closes and a new one, built with the given points, is
        // anchored on the Q&A button. It then closes itself after two seconds unless another event
        // or a manual dismiss comes first.
        compositeDisposable.add(routerViewModel.liveRoom.toolBoxVM.observableOfBonusPointsAdd.observeOn(AndroidSchedulers.mainThread()).subscribe { integer: Int ->
            bonusPointPopupWindow?.dismiss()
            bonusPointPopupWindow = BonusPointsPopupWindow(requireContext(), integer)
            bonusPointPopupWindow!!.apply {
                // A manual dismiss cancels the pending timer, so it cannot later dismiss a popup
                // that has since replaced this one.
                setOnDismissListener { RxUtils.dispose(disposableOfBonusPointsTimer) }
                // 积分弹窗围绕问答按钮展示
                show(binding.menuQaIv)
                RxUtils.dispose(disposableOfBonusPointsTimer)
                // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the
                // dismiss back to the main thread before it touches the popup.
                disposableOfBonusPointsTimer = Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { bonusPointPopupWindow?.dismiss() }
            }
        })
    }

    /**
     * Forever observers are not bound to any lifecycle. They are removed here, before the binding
     * is nulled, because each of them reads binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.also { activity ->
            KeyboardUtils.unregisterSoftInputChangedListener(
                activity.window
            )
        }
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        routerViewModel.switch2FullScreen.removeObserver(switch2FullScreenObserver)
        routerViewModel.switch2MaxScreen.removeObserver(switch2MaxScreenObserver)
        _binding = null
        if (speakInviteDlg != null && speakInviteDlg!!.isShowing) {
            speakInviteDlg?.dismiss()
        }
        if (forceSpeakDlg != null && forceSpeakDlg!!.isShowing) {
            forceSpeakDlg?.dismiss()
        }
    }

    /**
     * In live-wall rooms the full-screen button, hidden in init, shows only while full screen is
     * on. The 60dp bottom margin on both containers applies only once isFirstChatMargin is set,
     * and drops to 0 in full screen.
     */
    private fun updateWhenFullScreenChange(isFullScreen: Boolean) {
        if (isLiveWall) {
            binding.fullScreenIv.visibility = if (isFullScreen) View.VISIBLE else View.GONE
        }
        if (isFirstChatMargin) {
            val bottom = 60.getDp()
            (binding.leftContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = if (isFullScreen) 0 else bottom
                binding.leftContainer.layoutParams = this
            }
            (binding.rightContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = if (isFullScreen) 0 else bottom
                binding.rightContainer.layoutParams = this
            }
        }
    }

    /**
     * Example: with the keyboard up the margin is 44dp, and with it down it is 12dp.
     */
    private fun marginBottom(view: View, isVisible: Boolean) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = if (isVisible) 44.getDp() else 12.getDp()
            view.layoutParams = this
        }
    }

    private fun observeClicks() {
        binding.downSeatIv.setOnClickListener {
            // The comparison is true both for a null list and for an empty one, so the confirm
            // dialog opens only when at least one user is on stage.
            if (routerViewModel.liveRoom.speakQueueVM.activeUserList?.isEmpty() != false)
                return@setOnClickListener
            ThemeMaterialDialogBuilder(it.context).apply {
                content(getString(com.baijiayun.liveuibase.R.string.bjy_base_turn_off_users))
                positiveText(getString(com.baijiayun.liveuibase.R.string.base_confirm))
                positiveColorRes(com.baijiayun.liveuibase.R.color.base_theme_live_product)
                onPositive { _, _ -> routerViewModel.liveRoom.speakQueueVM.closeAllSpeakers() }
                negativeText(getString(com.baijiayun.liveuibase.R.string.base_cancel))
                onNegative { dialog, _ -> dialog.dismiss() }
                // Not cancelable, so the dialog closes only through one of its two buttons.
                cancelable(false)
            }.show()
        }

        binding.menuToolboxIv.setOnClickListener {
            (activity as LiveEERoomActivity).showToolboxWindow()
        }
        binding.btStartClass.setOnClickListener {
            routerViewModel.liveRoom.requestClassStart()
        }
        binding.ivHandsUpImg.setOnClickListener {
            this@LiveEEToolsFragment.showDialogFragment(handsUpListFragment)
            // Setting hasRead makes its observer hide the hands-up count badge. The hand image
            // itself stays.
            toolsViewModel.hasRead.value = true
        }
        binding.fullScreenIv.setOnClickListener {
            // When leaving full screen, the item comes from switch2FullScreen. If it holds no
            // item, nothing happens, not even the change of orientation. When entering, the
            // max-screen item wins, with mainVideoItem as the fallback.
            if (isFullScreen) {
                routerViewModel.switch2FullScreen.value?.second?.run {
                    switchToFullScreen(false)
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            } else {
                if (routerViewModel.switch2MaxScreen.value == null) {
                    routerViewModel.mainVideoItem?.switchToFullScreen(true)
                } else {
                    routerViewModel.switch2MaxScreen.value?.switchToFullScreen(true)
                }
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        binding.menuQaIv.setOnClickListener {
            // Clearing hasNewQa hides qaTip through its observer.
            routerViewModel.actionShowQAInteractiveFragment.value = Unit
            routerViewModel.hasNewQa.value = false
        }
        // throttleFirst accepts one click and then drops clicks for one second. The checks run in
        // order: class started, not broadcasting, and then screen sharing. While the screen is
        // shared, a camera click asks for the share to close instead of toggling the camera.
        compositeDisposable.add(RxUtils.clicks(binding.tvVideo).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (routerViewModel.isClassStarted().value != true) {
                showToastMessage(getString(R.string.pad_class_start_tip))
                return@subscribe
            }
            if (routerViewModel.broadcastStatus.value == true) {
                showToastMessage(getString(com.baijiayun.liveuibase.R.string.bjy_live_broadcast_operate_tip))
                return@subscribe
            }
            if (routerViewModel.liveRoom.recorder.isScreenSharing == true) {
                routerViewModel.actionCloseScreenShare.value = Unit
                return@subscribe
            }
            if (clickableCheck()) {
                toolsViewModel.changeVideo()
            } else {
                showToastMessage(getString(R.string.live_frequent_error))
            }
        })
        // Same gates as the camera, with no screen-share check. A student on stage whose
        // microphone is not attached, in a room with enableTipOnOffStageMic, sends a mic request
        // instead of toggling the mic.
        compositeDisposable.add(RxUtils.clicks(binding.tvAudio).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (routerViewModel.isClassStarted().value != true) {
                showToastMessage(getString(R.string.pad_class_start_tip))
                return@subscribe
            }
            if (routerViewModel.broadcastStatus.value == true) {
                showToastMessage(getString(com.baijiayun.liveuibase.R.string.bjy_live_broadcast_operate_tip))
                return@subscribe
            }
            if (clickableCheck()) {
                //上台学生未开麦时，先申请开麦
                if (routerViewModel.isActiveUserAdd() && routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student && routerViewModel.liveRoom.partnerConfig.enableTipOnOffStageMic) {
                    if (!routerViewModel.liveRoom.recorder.isAudioAttached()) {
                        showToastMessage(getString(R.string.bjy_base_request_open_mic_please_wait))
                        routerViewModel.liveRoom.speakQueueVM.requestMicApply()
                        return@subscribe
                    }
                }
                toolsViewModel.changeAudio()
            } else {
                showToastMessage(getString(R.string.live_frequent_error))
            }
        })
        // This gate asks liveRoom.isBroadcasting(), while the camera and mic gates read
        // broadcastStatus.
        compositeDisposable.add(RxUtils.clicks(binding.tvSpeakApply).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (routerViewModel.isClassStarted().value != true) {
                showToastMessage(getString(R.string.live_hand_up_error))
                return@subscribe
            }
            if (routerViewModel.liveRoom.isBroadcasting()) {
                showToastMessage(getString(com.baijiayun.liveuibase.R.string.bjy_live_broadcast_operate_tip))
                return@subscribe
            }
            if (clickableCheck()) {
                toolsViewModel.speakApply()
            } else {
                showToastMessage(getString(R.string.live_frequent_error))
            }
        })
        compositeDisposable.add(RxUtils.clicks(binding.menuExpandIv).throttleFirst(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { routerViewModel.action2MenuDialog.value = true })
        binding.screenShotIv.visibility = if (routerViewModel.disableScreenshot()) View.GONE else View.VISIBLE
        // The click subscription is made even when the screenshot button is hidden.
        compositeDisposable.add(RxUtils.clicks(binding.screenShotIv).throttleFirst(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { routerViewModel.actionScreenShot.value = Unit })
        binding.floatingTv.setOnClickListener {
            // Posting an empty string opens the send-message fragment with no preset text.
            routerViewModel.actionShowSendMessageFragment.value = ""
        }
    }

    /**
     * These observers outlive the view. They are paired with the removeObserver calls in
     * onDestroyView.
     */
    override fun observeActions() {
        super.observeActions()
        with(routerViewModel) {
            actionNavigateToMain.observeForever(navigateToMainObserver)
            switch2FullScreen.observeForever(switch2FullScreenObserver)
            switch2MaxScreen.observeForever(switch2MaxScreenObserver)
        }
    }

    private fun observeSuccess() {
        // The view model is scoped to the activity, so the factory runs only if no ToolsViewModel
        // exists there yet, and later views get the same instance. subscribe must run before its
        // LiveData is observed below.
        activity?.also { activity ->
            toolsViewModel = ViewModelProvider(
                activity,
                BaseViewModelFactory { ToolsViewModel(routerViewModel) })[ToolsViewModel::class.java]
        }
        toolsViewModel.subscribe()
        observeToolsViewModel()
        observeRouterViewModel()
        if (routerViewModel.liveRoom.partnerConfig.industryType == 1) {
            binding.rlSpeakWrapper.isVisible = false
        }
        // The turn-off-all-speakers button appears only for a teacher, and only when the partner
        // config enables it.
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher && routerViewModel.liveRoom.partnerConfig.enableTurnOffAllActiveUsers) {
            binding.downSeatIv.isVisible = true
        } else {
            binding.downSeatIv.isVisible = false
        }
    }

    private fun observeRouterViewModel() {
        // An index of 0 shows both containers, and any other index hides them. The "chat" case
        // also turns on the margin logic and applies the 60dp non-full-screen margin at once.
        routerViewModel.interactiveIndex.observe(this) {
            it ?: return@observe
            if (it.first == 0) {
                binding.leftContainer.visibility = View.VISIBLE
                binding.rightContainer.visibility = View.VISIBLE
                if ("chat" == it.second) {
                    isFirstChatMargin = true
                    updateWhenFullScreenChange(false)
                }
            } else {
                binding.leftContainer.visibility = View.GONE
                binding.rightContainer.visibility = View.GONE
            }
        }
        routerViewModel.isClassStarted().observe(this) {
            if (it == true) {
                binding.btStartClass.visibility = View.GONE
                // Students in auto-speak rooms who are not auditioning lose the speak-request
                // wrapper as soon as class starts.
                if (isAutoSpeak) {
                    if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student && !routerViewModel.liveRoom.isAudition) {
                        showAutoSpeak()
                    }
                }
                showBottomMenu()
            } else {
                // Before class the start button shows only if enableStartClass allows it.
                binding.btStartClass.visibility = if (enableStartClass(routerViewModel.liveRoom)) View.VISIBLE else View.GONE
                hideBottomMenu()
            }
        }
        routerViewModel.classEnd.observe(this) {
            if (it != null) {
                showToastMessage(getString(com.baijiayun.liveuibase.R.string.live_message_le, getString(com.baijiayun.livecore.R.string.lp_override_class_end)))
            }
        }
        // The Q&A badge observer is attached only if the Q&A button is enabled at this moment.
        if (enableQaBtn()) {
            routerViewModel.hasNewQa.observe(this) {
                // The badge shows only while there is new Q&A and the Q&A panel is closed.
                binding.qaTip.visibility = if (it == true && !routerViewModel.isQaOpen()) View.VISIBLE else View.GONE
            }
        }
        routerViewModel.showRollCall.observe(this) {
            // A first value of -1 never shows the toolbox badge.
            if (it != null && it.first != -1 && enableRollCall(routerViewModel.liveRoom)) {
                binding.toolboxTip.visibility = View.VISIBLE
            }
        }
        routerViewModel.dismissRollCall.observe(this) {
            // The badge is cleared only for teachers and assistants, and only on a false value.
            if (it == false && routerViewModel.liveRoom.isTeacherOrAssistant) {
                binding.toolboxTip.visibility = View.GONE
            }
        }
        routerViewModel.showFloatChat.observe(this) {
            // A true value recomputes every float-chat rule. A false value hides both views
            // outright.
            if (it) {
                updateFloatChatVisible()
            } else {
                binding.floatingRecycler.visibility = View.GONE
                binding.floatingTv.visibility = View.GONE
            }
        }
    }

    private fun observeToolsViewModel() {
        toolsViewModel.run {
            showToastMessage.observe(this@LiveEEToolsFragment) { this@LiveEEToolsFragment.showToastMessage(getString(it)) }
            showTeacherMenu.observe(this@LiveEEToolsFragment) { showTeacherMenu() }
            showStudentMenu.observe(this@LiveEEToolsFragment) { showStudentMenu() }
            showSpeakApplyCanceled.observe(this@LiveEEToolsFragment) { showSpeakApplyCanceled() }
            showAutoSpeak.observe(this@LiveEEToolsFragment) { showAutoSpeak() }
            showSpeakInviteDlg.observe(this@LiveEEToolsFragment) { showSpeakInviteDlg(it) }
            setAudition.observe(this@LiveEEToolsFragment) { setAudition() }
            showVideoStatus.observe(this@LiveEEToolsFragment) { showVideoStatus(it) }
            showAudioStatus.observe(this@LiveEEToolsFragment) { showAudioStatus(it) }
            // Turning speaker mode off also clears the router's active-user flag before the camera
            // and mic buttons are hidden.
            enableSpeakerMode.observe(this@LiveEEToolsFragment) {
                if (it) {
                    enableSpeakerMode()
                } else {
                    routerViewModel.setActiveUserAdd(false)
                    disableSpeakerMode()
                }
            }
            showForceSpeakDenyByServer.observe(this@LiveEEToolsFragment) { showForceSpeakDenyByServer() }
            showSpeakClosedByServer.observe(this@LiveEEToolsFragment) { showSpeakClosedByServer() }
            showSpeakApplyAgreed.observe(this@LiveEEToolsFragment) { showSpeakApplyAgreed() }
            showSpeakApplyDisagreed.observe(this@LiveEEToolsFragment) { showSpeakApplyDisagreed() }
            showForceSpeak.observe(this@LiveEEToolsFragment) { showForceSpeak() }
            showSpeakClosedByTeacher.observe(this@LiveEEToolsFragment) { showSpeakClosedByTeacher() }
            showSpeakApplyCountDown.observe(this@LiveEEToolsFragment) {
                // The pair is (progress, max), handed straight to the ring ratio.
                showSpeakApplyCountDown(it.first, it.second)
            }
            showForceSpeakDlg.observe(this@LiveEEToolsFragment) { showForceSpeakDlg(it) }
        }
        toolsViewModel.hasRead.observe(this) {
            // Read state hides only the count. Unread state hides both the image and the count for
            // an empty list, otherwise it shows the size. For example, 5 shows "5" and 120 shows
            // "···". This branch needs handsUpList to already hold a value.
            if (it) {
                binding.tvHandsUpCount.visibility = View.GONE
            } else {
                if (toolsViewModel.handsUpList.value!!.isEmpty()) {
                    binding.ivHandsUpImg.visibility = View.GONE
                    binding.tvHandsUpCount.visibility = View.GONE
                } else {
                    binding.ivHandsUpImg.visibility = View.VISIBLE
                    binding.tvHandsUpCount.visibility = View.VISIBLE
                    binding.tvHandsUpCount.text = if (toolsViewModel.handsUpList.value!!.size > 99) "···" else toolsViewModel.handsUpList.value!!.size.toString() + ""
                }
            }
        }
    }

    private fun setAudition() {
        binding.run {
            tvAudio.visibility = View.GONE
            tvVideo.visibility = View.GONE
        }
    }

    private fun hideBottomMenu() {
        // Does nothing unless the room enables warming-up video, so rooms without it keep the
        // containers as they are.
        if (!routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo()) return
        binding.leftContainer.visibility = View.GONE
        binding.rightContainer.visibility = View.GONE
    }

    private fun showBottomMenu() {
        if (!routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo()) return
        binding.leftContainer.visibility = View.VISIBLE
        binding.rightContainer.visibility = View.VISIBLE
    }

    private fun enableSpeakerMode() {
        binding.run {
            // The mic button always shows. The camera button shows unless liveHideStudentCamera
            // equals 1.
            if (routerViewModel.liveRoom.partnerConfig.liveHideStudentCamera != 1) tvVideo.visibility = View.VISIBLE
            tvAudio.visibility = View.VISIBLE
        }
    }

    private fun disableSpeakerMode() {
        binding.run {
            tvVideo.visibility = View.GONE
            tvAudio.visibility = View.GONE
        }
    }

    private fun isShowChatFloat(): Boolean {
        return routerViewModel.liveRoom.partnerConfig.isEnableAutoVideoFullscreen
    }

    private fun showVideoStatus(opened: Boolean) {
        binding.run {
            tvVideo.isChecked = opened
            showToastMessage(getString(if (opened) R.string.live_camera_on else R.string.live_camera_off))
        }
    }

    private fun showAudioStatus(opened: Boolean) {
        binding.run {
            tvAudio.isChecked = opened
            showToastMessage(getString(if (opened) R.string.live_mic_on else R.string.live_mic_off))
        }
    }

    private fun showAutoSpeak() {
        binding.rlSpeakWrapper.visibility = View.GONE
    }

    private fun showSpeakApplyAgreed() {
        binding.run {
            showToastMessage(getString(R.string.live_media_speak_apply_agree))
            tvSpeakApply.isChecked = true
            // INVISIBLE hides the countdown ring but keeps its space, so the speak button does not
            // move.
            tvCountDown.visibility = View.INVISIBLE
        }
    }

    private fun showSpeakApplyDisagreed() {
        binding.run {
            tvSpeakApply.isEnabled = true
            tvSpeakApply.isChecked = false
            showToastMessage(getString(R.string.live_media_speak_apply_disagree))
            tvCountDown.visibility = View.INVISIBLE
        }
    }

    private fun showSpeakClosedByServer() {
        binding.run {
            showToastMessage(getString(R.string.live_media_speak_closed_by_server))
            tvSpeakApply.isChecked = false
            tvCountDown.visibility = View.INVISIBLE
        }
    }

    /**
     * Float division. For example, progress 3 of 10 gives a ratio of 0.3. A max of 0 yields
     * Infinity or NaN rather than an exception.
     */
    fun showSpeakApplyCountDown(progress: Int, maxProgress: Int) {
        binding.run {
            tvCountDown.visibility = View.VISIBLE
            tvCountDown.setRatio(progress.toFloat() / maxProgress)
        }
    }

    private fun showSpeakApplyCanceled() {
        binding.run {
            tvSpeakApply.isEnabled = true
            tvSpeakApply.isChecked = false
            tvCountDown.visibility = View.INVISIBLE
        }
    }

    private fun showForceSpeak() {
        binding.run {
            tvSpeakApply.isChecked = true
            tvCountDown.visibility = View.INVISIBLE
        }
    }

    private fun showForceSpeakDenyByServer() {
        binding.run {
            showToastMessage(getString(R.string.live_force_speak_closed_by_server))
            tvSpeakApply.isChecked = false
            tvCountDown.visibility = View.INVISIBLE
        }
    }

    private fun showSpeakClosedByTeacher() {
        binding.run {
            tvSpeakApply.isChecked = false
            tvCountDown.visibility = View.INVISIBLE
        }
    }

    private fun showTeacherMenu() {
        binding.run {
            // Unlike init, this shows the toolbox only when at least one tool is enabled.
            menuToolboxIv.visibility = if (checkToolboxCanUse()) View.VISIBLE else View.GONE
            tvSpeakApply.visibility = View.GONE
        }
    }

    private fun showStudentMenu() {
        binding.tvSpeakApply.visibility = View.VISIBLE
    }

    private fun showSpeakInviteDlg(code: Int) {
        // A code of 0 means only close the dialog if it is open. Any other code opens it unless
        // one is already showing.
        if (code == 0) {
            if (speakInviteDlg != null && speakInviteDlg!!.isShowing) {
                if (speakInviteDlg == null) return
                speakInviteDlg!!.dismiss()
            }
            return
        }
        if (speakInviteDlg != null && speakInviteDlg!!.isShowing) {
            return
        }
        context?.also { context ->
            ThemeMaterialDialogBuilder(context).apply {
                content(com.baijiayun.liveuibase.R.string.live_invite_speak_tip)
                positiveText(getString(com.baijiayun.liveuibase.R.string.live_agree))
                negativeText(getString(com.baijiayun.liveuibase.R.string.live_disagree))
                cancelable(false)
                // Agreeing also leaves full screen, so the user sees the stage change. Disagreeing
                // reports 0 and only closes.
                onPositive { dialog, _ ->
                    toolsViewModel.onSpeakInvite(1)
                    dialog.dismiss()
                    routerViewModel.exitFullScreen()
                }
                onNegative { dialog, _ ->
                    toolsViewModel.onSpeakInvite(0)
                    dialog.dismiss()
                }
            }.build().also { speakInviteDlg = it }
            if (canShowDialog()) speakInviteDlg?.show()
        }
    }

    private fun showForceSpeakDlg(resource: Int) {
        // Leaves full screen and replaces any open force-speak dialog. Unlike the invite dialog,
        // this one closes on an outside touch.
        if (!canShowDialog()) return
        routerViewModel.exitFullScreen()
        if (forceSpeakDlg != null && forceSpeakDlg!!.isShowing) {
            forceSpeakDlg?.dismiss()
        }
        context?.also {
            forceSpeakDlg = ThemeMaterialDialogBuilder(it).apply {
                content(resource)
                positiveText(getString(R.string.live_i_got_it))
                onPositive { dialog, _ -> dialog.dismiss() }
                canceledOnTouchOutside(true)
            }.build()
            if (canShowDialog()) forceSpeakDlg?.show()
        }
    }

    private fun updateAVButtonVisibility() {
        binding.run {
            // Warming-up video, full screen or mock/push live all hide both buttons. Otherwise
            // they are shown only when speaker mode is on, and left unchanged when it is off.
            if (!enableWarmingUpVideo() && !isFullScreen && !isMockOrPushLive()) {
                if (toolsViewModel.enableSpeakerMode.value == true) {
                    tvVideo.visibility = View.VISIBLE
                    tvAudio.visibility = View.VISIBLE
                }
            } else {
                tvVideo.visibility = View.GONE
                tvAudio.visibility = View.GONE
            }
        }
    }

    private fun updateFloatChatVisible() {
        // Both views first follow the partner flag combined with video full screen.
        binding.floatingRecycler.visibility = if (isShowChatFloat() && isVideoFullScreen()) View.VISIBLE else View.GONE
        binding.floatingTv.visibility = if (isShowChatFloat() && isVideoFullScreen()) View.VISIBLE else View.GONE
        // && binds tighter than ||, so the views are hidden when showFloatChat is false, or when
        // warming-up video is on and class has not started. For example, flag true, full screen,
        // showFloatChat true, warming-up on and class not started still hides them.
        if (routerViewModel.showFloatChat.value == false || routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo() && !routerViewModel.liveRoom.isClassStarted) {
            binding.floatingRecycler.visibility = View.GONE
            binding.floatingTv.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Takes no arguments. All state comes from the shared router view model.
         */
        fun newInstance() = LiveEEToolsFragment()
    }
}
