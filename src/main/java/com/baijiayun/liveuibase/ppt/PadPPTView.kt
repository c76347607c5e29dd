/*
 * A slide and whiteboard view that also acts as a Switchable item, moved between the max screen,
 * main video, speak list and full screen. It moves by detaching itself and posting itself to
 * RouterViewModel LiveData fields. Once attached, it stacks a laser layer and a text-edit layer
 * over the page. After closePPTbyExtCamera, switch calls and the reported status are forwarded to
 * the external camera's Switchable held in extCameraData. Taps, double taps and the text gesture
 * detector act on RouterViewModel state. They open a quick page switcher or an option dialog, or
 * place the text editor over the page.
 */
package com.baijiayun.liveuibase.ppt

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPMotionEvent
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.livecore.ppt.listener.SimplePPTStatusListener
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer
import com.baijiayun.livecore.ppt.whiteboard.OnDoubleTapListener2
import com.baijiayun.livecore.ppt.whiteboard.shape.Shape
import com.baijiayun.livecore.ppt.whiteboard.shape.TextShape
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.isEnableDrawing
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData
import com.baijiayun.liveuibase.widgets.toolbar.TextEditFrameLayout

class PadPPTView(context: Context) : PPTView(context), Switchable {

    /**
     * Log tag used by switchToMainScreen.
     */
    private val TAG = "LPSpeakQueueViewModel"

    /**
     * Activity-scoped, so every view in the same activity shares one RouterViewModel. The first
     * access throws a ClassCastException if the context is not a FragmentActivity.
     */
    private val routerViewModel by lazy {
        ViewModelProvider(context as FragmentActivity, BaseViewModelFactory { RouterViewModel() })
                .get(RouterViewModel::class.java)
    }

    /**
     * Created on first use by the laser methods or addLifecycle. It fills laserViewGroup and
     * reports page position plus the full-screen flag whenever a laser shape changes.
     */
    private val laserShapeLayer by lazy {
        LaserShapeLayer(context).apply {
            bringToFront()
            laserViewGroup.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setOnChangeLaserShapeListener {
                it.isFull = routerViewModel.isFullScreen()
                getPPTPagePositionInfo(it)
            }
            setLiveRoom(routerViewModel.liveRoom)
        }
    }

    /**
     * The callback map must hold String values for beforeText and afterText unless end is "true",
     * or the casts fail. When end is "true" the page is redrawn and the editor is detached.
     */
    private val textEditFrameLayout by lazy {
        TextEditFrameLayout(context) { data ->
            if (data["end"] != "true") {
                sendDrawTextConfirmed(data["beforeText"] as String, data["afterText"] as String)
            } else {
                invalidateCurrentPage()
                textEditViewGroup.removeAllViews()
            }
        }
    }

    /**
     * Set to true by closePPTbyExtCamera. While true, PPT errors are not posted, the switch
     * methods redirect to the camera item, and switchableStatus reads the camera's status.
     */
    var closeByExtCamera = false

    var isClosingByExtCamera = false

    /**
     * Written only by switchToFullScreen. It chooses between the windowed and full-screen tap
     * behaviour and dialog items.
     */
    private var inFullScreen: Boolean = false

    /**
     * The PPT's own slot. It is kept even while the camera stands in, so the PPT's place is known
     * when roles are swapped.
     */
    var pptStatus = SwitchableStatus.MaxScreen

    /**
     * Created in init and added as a child in onPPTViewAttached.
     */
    private lateinit var laserViewGroup: ViewGroup

    lateinit var textEditViewGroup: ViewGroup

    init {
        laserViewGroup = FrameLayout(context)
        textEditViewGroup = FrameLayout(context)
        setPPTStatusListener(object : SimplePPTStatusListener() {
            override fun onAnimPPTLoadFinish() {
                routerViewModel.action2AnimPPTLoadFinish.value = Unit
            }

            override fun onPPTError(e: LPError?) {
                super.onPPTError(e)
                // Errors raised while the camera has replaced the PPT are dropped rather than
                // shown.
                if (!closeByExtCamera) {
                    routerViewModel.action2PPTError.value = e
                }
            }

            override fun onPPTViewAttached() {
                setPPTTurnPagesAuth(true)
                // Detaching first matters because addView throws if the child already has a
                // parent, and attach can happen again after a view move. The laser layer is added
                // before the text layer, so the text editor is drawn above it.
                laserViewGroup.removeViewFromParent()
                addView(laserViewGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                textEditViewGroup.removeViewFromParent()
                addView(textEditViewGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        })
    }

    /**
     * Installs the tap, page-click and double-tap handlers, and must be called before they take
     * effect. Each handler tests "not max screen and not full screen", which marks the view as a
     * small window.
     */
    fun start() {
        // In a small window a page click does nothing. At max screen or full screen it leaves
        // drawing mode and asks for the quick switcher. Example: on page 3 of 10 pages the bundle
        // holds currentIndex 3 and maxIndex maxPage.
        setPPTPageViewClickListener {
            if (switchableStatus != SwitchableStatus.MaxScreen && !inFullScreen) {
                return@setPPTPageViewClickListener
            }
            if (isEditable) {
                routerViewModel.closeDrawingMode.value = Unit
            }
            routerViewModel.actionShowQuickSwitchPPT.value = Bundle().apply {
                putInt("currentIndex", currentPageIndex)
                putInt("maxIndex", maxPage)
            }
        }
        // Complements the page click: only a small window opens the option dialog on tap.
        super.setOnViewTapListener { _, _, _ ->
            if (switchableStatus != SwitchableStatus.MaxScreen && !inFullScreen) {
                showOptionDialog()
            }
        }
        super.setOnDoubleTapListener(object : OnDoubleTapListener2() {
            override fun onDoubleTapConfirmed() {
                // Double-tap zoom is enabled only at max screen or in full screen.
                if (switchableStatus != SwitchableStatus.MaxScreen && !inFullScreen) {
                    setDoubleTapScaleEnable(false)
                } else {
                    setDoubleTapScaleEnable(true)
                }
            }

            override fun onDoubleTapOnShape(shape: Shape?) {
                // Expects a TextShape; the cast throws on null or any other shape.
                routerViewModel.editTextShape.value = (shape as TextShape).text
            }
        })
    }

    /**
     * Items depend on mode. Windowed with H5 control and no auth gives auth, full screen, and max
     * screen unless on a live wall. In full screen the only item is exit.
     */
    private fun showOptionDialog() {
        if (context == null) return
        val itemList = mutableListOf<String>()
        if (!inFullScreen) {
            if (routerViewModel.canOperateH5PPT()) {
                if (!routerViewModel.liveRoom.hasH5PPTAuth()) {
                    itemList.add(context.getString(R.string.live_h5_ppt_auth))
                } else {
                    itemList.add(context.getString(R.string.live_h5_ppt_auth_cancel))
                }
            }
            itemList.add(context.getString(R.string.bjy_base_full_screen))
            if (canSwitchPPTAndMainVideo()) {
                itemList.add(context.getString(R.string.live_max_screen))
            }
        } else {
            itemList.add(context.getString(R.string.live_full_screen_exit))
        }

        ThemeMaterialDialogBuilder(context)
                .items(itemList)
                .itemsCallback { dialog, _, _, text ->
                    if (context == null) return@itemsCallback
                    val textString = text.toString()
                    // The chosen action is matched by its displayed text, so the five strings must
                    // differ.
                    when (textString) {
                        context.getString(R.string.live_max_screen) -> {
                            switchPPTVideoSync()
                        }
                        context.getString(R.string.bjy_base_full_screen) -> {
                            switchToFullScreen(true)
                        }
                        context.getString(R.string.live_full_screen_exit) -> {
                            switchToFullScreen(false)
                        }
                        context.getString(R.string.live_h5_ppt_auth) -> {
                            // Granting auth is requested at once, while cancelling goes through
                            // the confirmation dialog first.
                            routerViewModel.liveRoom.requestH5PPTAuth(true)
                        }
                        context.getString(R.string.live_h5_ppt_auth_cancel) -> {
                            showH5PPTAuthDialog(false)
                        }
                    }
                    dialog.dismiss()
                }
                .show()
    }

    private fun canSwitchPPTAndMainVideo(): Boolean {
        return !routerViewModel.isLiveWall()
    }

    /**
     * Returns quietly unless the context is a live room activity that is neither finishing nor
     * destroyed. Positive moves everyone's layout, negative moves only this client's.
     */
    private fun showSwitchDialog() {
        if (context == null || context !is LiveRoomBaseActivity) return
        val activity = context as LiveRoomBaseActivity
        if (activity.isFinishing || activity.isDestroyed) return
        ThemeMaterialDialogBuilder(context)
                .title(context.getString(R.string.live_exit_hint_title))
                .content(context.getString(R.string.live_pad_sync_video_ppt))
                .positiveText(R.string.live_pad_switch_sync)
                .negativeText(R.string.live_pad_switch_local)
                .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
                .onPositive { dialog, _ ->
                    switch2MaxScreenSync()
                }
                .onNegative { dialog, _ ->
                    switch2MaxScreenLocal()
                }
                .show()
    }

    /**
     * Asks for the room-wide switch and also switches locally.
     */
    private fun switch2MaxScreenSync() {
        routerViewModel.requestPPTVideoSwitch(false)
        switch2MaxScreenLocal()
    }

    /**
     * The positive button calls requestH5PPTAuth with isRequest. The negative button only closes
     * the dialog.
     */
    fun showH5PPTAuthDialog(isRequest: Boolean) {
        ThemeMaterialDialogBuilder(context).apply {
            title(context.getString(R.string.live_h5_ppt_auth_cancel_title))
            content(context.getString(R.string.live_h5_ppt_auth_cancel_content))
            positiveText(context.getString(R.string.live_ppt_auth_cancel))
            positiveColorRes(R.color.base_warning_color)
            onPositive { dialog, which ->
                routerViewModel.liveRoom.requestH5PPTAuth(isRequest)
                dialog.dismiss()
            }
            negativeText(context.getString(R.string.live_ppt_auth_confirm))
            onNegative { dialog, which ->
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Replaces any editor already shown before filling in the text.
     */
    fun setEditText(text: String) {
        textEditViewGroup.removeAllViews()
        textEditViewGroup.addView(textEditFrameLayout.view)
        textEditFrameLayout.setEditText(text)
    }

    fun enableDrawLaser(enable: Boolean) {
        laserShapeLayer.enableDrawLaser(enable)
    }

    fun isEnableDrawLaser(): Boolean {
        return laserShapeLayer.isEnableDrawLaser()

    }

    fun onLaserTouchEvent(event: LPMotionEvent) {
        laserShapeLayer.onTouchEvent(event)
    }

    /**
     * onDown returns false in each branch, so a down event is reported unhandled.
     */
    fun onTextTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Touching laserShapeLayer here creates it if needed and ties it to the same lifecycle.
     */
    override fun addLifecycle(lifecycle: Lifecycle?) {
        super.addLifecycle(lifecycle)
        laserShapeLayer.addObserver(lifecycle)
    }

    override val view: PadPPTView
        get() = this

    override val identity: String
        get() = "PPT"

    // While the external camera has replaced the PPT, report the camera's status.
    override var switchableStatus: SwitchableStatus
        get() = if (closeByExtCamera) {
            // extCameraData holds a pair whose second item is the camera Switchable. With no
            // camera data the PPT's own status is used.
            routerViewModel.extCameraData.value?.second?.switchableStatus ?: pptStatus
        } else pptStatus
        set(value) {
            pptStatus = value
        }

    override val switchableType: SwitchableType
        get() = SwitchableType.PPT

    /**
     * Returns -1 when the view has no parent.
     */
    override val positionInParent: Int
        get() {
            val parent = view.parent ?: return -1
            return (parent as ViewGroup).indexOfChild(view)
        }

    override val itemType: SpeakItemType
        get() = SpeakItemType.PPT

    override val isPlaceholderItem: Boolean
        get() = false

    override val isInFullScreen: Boolean
        get() = inFullScreen

    /**
     * Swaps slots with the given item. Passing this view re-applies its current status, and null
     * does nothing.
     */
    override fun replaceVideoSync(switchable: Switchable?) {
        if (switchable != null) {
            if (switchable == this) {
                when (switchableStatus) {
                    SwitchableStatus.MaxScreen -> switchToMaxScreen()
                    SwitchableStatus.MainVideo -> switchToMainScreen()
                    SwitchableStatus.SpeakList -> switchToSpeakList()
                    else -> {}
                }
            } else {
                // Saved first because the switchTo calls below overwrite pptStatus. Example: PPT
                // at MaxScreen, other item at MainVideo. The PPT moves to main and pptStatus
                // becomes MainVideo, then the other item moves to max using the saved MaxScreen.
                val pptStatus = this.pptStatus
                when (switchable.switchableStatus) {
                    SwitchableStatus.MaxScreen -> switchToMaxScreen()
                    SwitchableStatus.MainVideo -> switchToMainScreen()
                    SwitchableStatus.SpeakList -> switchToSpeakList()
                    else -> {}
                }
                when (pptStatus) {
                    SwitchableStatus.MaxScreen -> switchable.switchToMaxScreen()
                    SwitchableStatus.MainVideo -> switchable.switchToMainScreen()
                    SwitchableStatus.SpeakList -> switchable.switchToSpeakList()
                    else -> {}
                }
            }
        }
    }

    /**
     * The sync prompt appears only when sync is on, class has started, the user is an admin and
     * the PPT sits in main video. Any other case switches locally.
     */
    override fun switchPPTVideoSync() {
        routerViewModel.run {
            if (liveRoom.isSyncPPTVideo && liveRoom.isClassStarted && isAdmin(liveRoom) &&
                    pptStatus == SwitchableStatus.MainVideo) {
                showSwitchDialog()
                return
            }
        }
        switch2MaxScreenLocal()
    }

    /**
     * Sends the current max-screen occupant back to the speak list or main slot by its type. It
     * does this before posting the PPT, since the post replaces switch2MaxScreen's value.
     * Occupants of other types stay put.
     */
    fun switch2MaxScreenLocal() {
        routerViewModel.switch2MaxScreen.value?.apply {
            when (switchableType) {
                SwitchableType.SpeakItem -> {
                    switchToSpeakList()
                }
                SwitchableType.MainItem -> {
                    switchToMainScreen()
                }
                else -> {}
            }
        }
        switchToMaxScreen()
    }

    /**
     * Same as the local switch, but it first takes both the occupant and the PPT out of full
     * screen. A speak item also asks for the main video item to be reset.
     */
    override fun switchPPTVideoWithoutSync() {
        routerViewModel.switch2MaxScreen.value?.apply {
            when (switchableType) {
                SwitchableType.SpeakItem -> {
                    if (isInFullScreen) {
                        switchToFullScreen(false)
                    }
                    switchToSpeakList()
                    routerViewModel.resetMainVideoItem.value = Unit
                }
                SwitchableType.MainItem -> {
                    if (isInFullScreen) {
                        switchToFullScreen(false)
                    }
                    switchToMainScreen()
                }
                else -> {}
            }
        }
        if (inFullScreen) {
            switchToFullScreen(false)
        }
        switchToMaxScreen()
    }

    /**
     * Detaches first, then sets the flag, so later switch calls go to the camera.
     */
    fun closePPTbyExtCamera() {
        removeSwitchableFromParent(this)
        closeByExtCamera = true

    }

    /**
     * The flag is stored before posting, so observers reading isInFullScreen see the new state.
     */
    override fun switchToFullScreen(isInFullScreen: Boolean) {
        this.inFullScreen = isInFullScreen
        removeSwitchableFromParent(this)
        routerViewModel.switch2FullScreen.value = Pair(isInFullScreen, this)
    }

    /**
     * Detach, leave drawing mode, post, then record the status. While the camera stands in, only
     * the camera moves and pptStatus stays as it was.
     */
    override fun switchToMainScreen() {
        LPLogger.d(TAG, "ppt switch to main")
        if (closeByExtCamera) {
            switchExtCameraToMainScreen()
            return
        }
        removeSwitchableFromParent(this)
        routerViewModel.closeDrawingMode.value = Unit
        routerViewModel.switch2MainVideo.value = this
        this.pptStatus = SwitchableStatus.MainVideo


    }

    /**
     * Unlike the main and speak-list moves, drawing mode is not closed here.
     */
    override fun switchToMaxScreen() {
        if (closeByExtCamera) {
            switchExtCameraToMaxScreen()
            return
        }
        removeSwitchableFromParent(this)
        routerViewModel.switch2MaxScreen.value = this
        this.pptStatus = SwitchableStatus.MaxScreen


    }

    /**
     * The camera item is posted to the max screen directly rather than through its own
     * switchToMaxScreen.
     */
    private fun switchExtCameraToMaxScreen() {
        routerViewModel.run {
            routerViewModel.extCameraData.value?.second?.apply {
                removeSwitchableFromParent(this)
                switch2MaxScreen.value = this
            }
        }
    }

    private fun switchExtCameraToMainScreen() {
        routerViewModel.run {
            routerViewModel.extCameraData.value?.second?.apply {
                switchToMainScreen()
            }
        }
    }

    override fun switchToSpeakList() {
        if (closeByExtCamera) {
            switchExtCameraToSpeakList()
            return
        }
        removeSwitchableFromParent(this)
        routerViewModel.closeDrawingMode.value = Unit
        routerViewModel.switch2SpeakList.value = this
        this.pptStatus = SwitchableStatus.SpeakList
        LPLogger.e("ppt switchToSpeakList")
    }

    private fun switchExtCameraToSpeakList() {
        routerViewModel.run {
            routerViewModel.extCameraData.value?.second?.apply {
                switchToSpeakList()
            }
        }
    }

    /**
     * Takes over the slot of the item being closed. Any status other than MainVideo or MaxScreen
     * maps to the speak list, and full screen is re-entered after placing if the closed item was
     * in it.
     */
    override fun syncPPTExtCamera(closeItem: Switchable) {
        if (closeItem.isInFullScreen) {
            when (closeItem.switchableStatus) {
                SwitchableStatus.MainVideo -> {
                    switchToMainScreen()
                }
                SwitchableStatus.MaxScreen -> {
                    switchToMaxScreen()
                }
                else -> {
                    switchToSpeakList()
                }
            }
            switchToFullScreen(true)
            return
        }
        when (closeItem.switchableStatus) {
            SwitchableStatus.MainVideo -> {
                switchToMainScreen()
            }
            SwitchableStatus.MaxScreen -> {
                switchToMaxScreen()
            }
            else -> {
                switchToSpeakList()
            }
        }
    }

    /**
     * In EE mode the room colour wins. Otherwise a configured background URL gives a transparent
     * page so the background shows through, and with none the blackboard colour is used.
     */
    override fun getPPTBgDrawable(): Drawable {
        return if (routerViewModel.isLiveEE()) {
            ColorDrawable(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_room_bg_color))
        } else if (!TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.largeClassLiveBackgroundUrl)) {
            ColorDrawable(Color.TRANSPARENT)
        } else {
            ColorDrawable(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_blackboard_color))
        }
    }

    /**
     * A down event counts only when drawing is enabled and text mode is chosen in shape mode. It
     * must also land inside the page, which is the view less offsetWidth and offsetHeight on each
     * side. Example: with top 0, bottom 1000 and offsetHeight 100, y 50 is rejected and y 500
     * shows the editor.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            if (!routerViewModel.isEnableDrawing()) return false
            // The editor text is cleared on every counted down event, even when the editor is not
            // placed.
            textEditFrameLayout.setEditText("")
            val shapeChangeData: ShapeChangeData? = routerViewModel.actionNavigateToPPTDrawing.value

            if (shapeChangeData != null && shapeChangeData.pptEditMode == LPConstants.PPTEditMode.ShapeMode
                    && shapeChangeData.shapeType == LPConstants.ShapeType.Text) {
                val positionInfo = LaserShapeLayer.PositionInfo()
                getPPTPagePositionInfo(positionInfo)
                if (e.y < this@PadPPTView.top + positionInfo.offsetHeight || e.y > this@PadPPTView.bottom - positionInfo.offsetHeight) {
                    return false
                }
                if (e.x < this@PadPPTView.left + positionInfo.offsetWidth || e.x > this@PadPPTView.right - positionInfo.offsetWidth) {
                    return false
                }
                textEditViewGroup.removeAllViews()
                textEditViewGroup.addView(textEditFrameLayout.view)
            }
            return false
        }


    })
}
