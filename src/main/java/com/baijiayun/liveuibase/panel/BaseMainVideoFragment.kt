/*
 * Manages the main video area of a pad live room. A videoContainer holds the current main
 * Switchable (a main item or the PPT), and a placeholderContainer holds a placeholder item that
 * shows the presenter's status. Router view model LiveData drive it: a true navigate-to-main event
 * runs initSuccess, which subscribes to presenter changes, class start, reset, class end, switch,
 * removal and full-screen events. routerViewModel.mainVideoItem records what occupies the main
 * area and is read and written by the add, remove and reset paths. hasInitLocal makes the local
 * audio/video attach happen once per class. Forever observers are removed in onDestroyView.
 */
package com.baijiayun.liveuibase.panel

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.speaklist.PlaceholderItem
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent

open class BaseMainVideoFragment : BasePadFragment() {
    companion object {
        fun newInstance(): BaseMainVideoFragment {
            return BaseMainVideoFragment()
        }
    }

    private val TAG = "LPSpeakQueueViewModel"
    /**
     * The lazy lookups call requireView, so the first access must happen while the fragment has a
     * view; before that, requireView throws IllegalStateException.
     */
    val videoContainer: FrameLayout by lazy { requireView().findViewById(R.id.videoContainer) }
    private val placeholderContainer: FrameLayout by lazy { requireView().findViewById(R.id.placeHolderContainer) }
    val menuTimeTv: TextView by lazy { requireView().findViewById(R.id.time_tv) }
    private val liveRoom: LiveRoom by lazy { routerViewModel.liveRoom }
    /**
     * Set when the presenter's local audio/video is attached, and cleared in showClassEnd so the
     * next class start attaches again.
     */
    private var hasInitLocal: Boolean = false

    /**
     * On first access the placeholder passes itself to addSwitchable, so its view sits in
     * placeholderContainer as soon as anything touches it.
     */
    protected val placeholderItem: PlaceholderItem by lazy {
        PlaceholderItem(placeholderContainer, routerViewModel).apply {
            addSwitchable(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_pad_main_video
    }

    override fun observeActions() {
        // Touching placeholderItem here forces its creation before any observer runs, and the
        // default text is the teacher-left message.
        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
        // observeForever is not bound to a lifecycle, so the matching removeObserver in
        // onDestroyView is required.
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    open fun initSuccess() {
        // On each presenter change, the local audio/video is attached once if the class has
        // started and this user presents. The placeholder then shows local status, or remote
        // status where an empty it.first means no presenter and also clears the name and main
        // item.
        routerViewModel.notifyPresenterChange.observe(viewLifecycleOwner) {
            LPLogger.d(TAG, "notifyPresenterChange ${it.first},isPresenter:${isPresenter()}")
            if (routerViewModel.isClassStarted().value == true && isPresenter() && !hasInitLocal) {
                hasInitLocal = true
                attachLocalAVideo()
            }
            if (isPresenter()) {
                showLocalStatus()
            } else {
                showRemoteStatus(it.first.isEmpty())
            }
        }
        // Covers the case where the user is already presenter when the class starts; hasInitLocal
        // keeps this path and the presenter path from both attaching.
        routerViewModel.isClassStarted().observe(this) {
            it ?: return@observe
            LPLogger.d(TAG, "class start:${it},isPresenter:${isPresenter()}")
            if (it && isPresenter() && !hasInitLocal) {
                hasInitLocal = true
                attachLocalAVideo()
            }
        }
        // Puts the placeholder back as the main item and makes it visible, whatever was shown
        // before.
        routerViewModel.resetMainVideoItem.observe(this) {
            it ?: return@observe
            addSwitchable(placeholderItem)
            placeholderContainer.removeAllViews()
            placeholderContainer.addView(placeholderItem.view)
            routerViewModel.mainVideoItem = placeholderItem
            placeholderContainer.visibility = View.VISIBLE
        }
        routerViewModel.classEnd.observeForever(classEndObserver)
        routerViewModel.switch2MainVideo.observeForever(switch2MainVideoObserver)
        routerViewModel.removeMainVideo.observeForever(removeMainVideoObserver)
        routerViewModel.actionAutoMainVideo2FullScreen.observeForever(autoSwitch2FullScreen)
    }

    /**
     * A placeholder goes into placeholderContainer and becomes mainVideoItem only when
     * videoContainer is empty. Any other item is accepted only as MainItem or PPT and replaces
     * everything in videoContainer. For example, adding the PPT while a main item is shown leaves
     * mainVideoItem unchanged and hides the placeholder.
     */
    open fun addSwitchable(switchable: Switchable) {
        if (switchable.isPlaceholderItem) {
            LPLogger.d(TAG, "addView placeholderContainer ,id:${switchable.identity}--type:${switchable.switchableType}")
            placeholderContainer.removeAllViews()
            placeholderContainer.addView(switchable.view)
            if (videoContainer.childCount == 0) {
                routerViewModel.mainVideoItem = switchable
            }
            placeholderContainer.visibility = View.VISIBLE
        } else {
            LPLogger.d(TAG, "id:${switchable.identity}--type:${switchable.switchableType}")
            if (switchable.switchableType != SwitchableType.MainItem && switchable.switchableType != SwitchableType.PPT) {
                return
            }
            val childCount = videoContainer.childCount
            // Records whether a PPTView is about to be displaced, so it can be sent to max screen
            // after removal.
            var pptRemove = false
            for (index in 0 until childCount) {
                if (videoContainer.getChildAt(index) is PPTView) {
                    pptRemove = true
                    break
                }
            }
            videoContainer.removeAllViews()
            // A displaced PPT moves to max screen unless it is being closed for an external
            // camera.
            if (pptRemove && !routerViewModel.ppt.isClosingByExtCamera) {
                routerViewModel.ppt.switchToMaxScreen()
            }
            LPLogger.d(TAG, "addView mainContainer ,id:${switchable.identity}--type:${switchable.switchableType}")
            videoContainer.addView(switchable.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (switchable.switchableType == SwitchableType.MainItem) {
                routerViewModel.mainVideoItem = switchable
            }
            // The placeholder stays visible only under a MainItem; a PPT in the main area hides
            // it.
            placeholderContainer.visibility = if (switchable.switchableType == SwitchableType.MainItem) View.VISIBLE else View.GONE
        }
    }

    /**
     * Asks the speak queue whether the current user is the presenter; the answer is read fresh on
     * every call.
     */
    private fun isPresenter(): Boolean {
        return routerViewModel.liveRoom.speakQueueVM.isPresenterUser(routerViewModel.liveRoom.currentUser)
    }

    /**
     * Does nothing when the placeholder is already main. Otherwise it removes the current main
     * item through removeSwitchable and detaches it from this fragment's lifecycle if it observes
     * it.
     */
    private fun resetViews() {
        if (routerViewModel.mainVideoItem?.isPlaceholderItem == true) {
            return
        }

        routerViewModel.mainVideoItem?.let {
            removeSwitchable(it)
            if (it is LifecycleObserver) {
                lifecycle.removeObserver(it)
            }
        }
    }


    private val navigateToMainObserver = Observer<Boolean> {
        if (it == true) {
            initSuccess()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLocalStatus() {
        placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_camera_mute)
        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_camera_closed)
        // A non-empty custom teacher label is wrapped in parentheses; otherwise the default
        // teacher hint string is used.
        val teacherType = if (TextUtils.isEmpty(liveRoom.customizeTeacherLabel)) getString(R.string.live_teacher_hint) else "(${liveRoom.customizeTeacherLabel})"
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text = "${liveRoom.currentUser.name}$teacherType"
        placeholderItem.view.visibility = View.VISIBLE
    }

    /** The presenter's own camera and microphone go on (the speakers' list publishes them). */
    private fun attachLocalAVideo() {
        routerViewModel.actionAttachLocalAVideo.value = true
    }

    /**
     * With no presenter, the placeholder shows the leave status. Otherwise showClassEnd runs,
     * which acts only when the class is not started.
     */
    protected fun showPresenterLeave() {
        if (TextUtils.isEmpty(routerViewModel.liveRoom.speakQueueVM.presenter)) {
            showRemoteStatus(true, true)
        } else {
            showClassEnd()
        }
    }

    private val classEndObserver = Observer<Unit> {
        showClassEnd()
    }

    /**
     * Only acts after the class has stopped: it shows camera-off status, removes the main item and
     * allows a fresh local attach next class.
     */
    private fun showClassEnd() {
        if (!routerViewModel.liveRoom.isClassStarted()) {
            showRemoteStatus(false)
            resetViews()
            hasInitLocal = false
        }
    }


    private val removeMainVideoObserver = Observer<Switchable> {
        it?.run {
            removeSwitchable(this)
        }
    }

    /**
     * removeSwitchableFromParent runs before addSwitchable, since Android rejects adding a view
     * that still has a parent.
     */
    private val switch2MainVideoObserver = Observer<Switchable> {
        it?.run {
            removeSwitchableFromParent(it)
            addSwitchable(this)
        }
    }

    /**
     * Falls back to the placeholder when no main item is recorded.
     */
    private val autoSwitch2FullScreen = Observer<Boolean> {
        if (it) {
            (routerViewModel.mainVideoItem ?: placeholderItem).switchToFullScreen(true)
        }
    }

    /**
     * Placeholders are ignored. Removing an item first exits full screen. If videoContainer is
     * then empty, a MainVideo item is replaced by the placeholder with leave status, and a
     * MaxScreen item hands max screen back to the PPT. Either way the item's status ends as None.
     */
    open fun removeSwitchable(switchable: Switchable) {
        if (!switchable.isPlaceholderItem) {
            removeSwitchableFromParent(switchable)
            if (switchable.isInFullScreen) {
                switchable.switchToFullScreen(false)
            }
            if (videoContainer.childCount == 0) {
                when (switchable.switchableStatus) {
                    SwitchableStatus.MainVideo -> {
                        placeholderItem.replaceVideoSync(switchable)
                        routerViewModel.mainVideoItem = placeholderItem
                        showPresenterLeave()
                    }
                    SwitchableStatus.MaxScreen -> {
                        routerViewModel.ppt.switch2MaxScreenLocal()
                    }
                    else -> {
                        LPLogger.e(TAG, "removeSwitch error")
                    }
                }
            } else {
                // Something still fills videoContainer, so the PPT's own status decides. If the
                // PPT is the main video, the placeholder takes over the main item. If the PPT is
                // in the speak list, it takes back max screen only when the removed item held it.
                when (routerViewModel.ppt.pptStatus) {
                    SwitchableStatus.MainVideo -> {
                        placeholderItem.replaceVideoSync(switchable)
                        routerViewModel.mainVideoItem = placeholderItem
                        showPresenterLeave()
                    }
                    SwitchableStatus.SpeakList -> {
                        if (switchable.switchableStatus == SwitchableStatus.MaxScreen) {
                            routerViewModel.ppt.switch2MaxScreenLocal()
                        }
                    }
                    else -> {
                        LPLogger.e(TAG, "removeSwitch error")
                    }
                }
            }
            switchable.switchableStatus = SwitchableStatus.None
        }

    }

    /**
     * isEmpty or isBoth selects the leave icon; otherwise the camera-mute icon is used. The text
     * is the leave or class-start message when enableShowNewTipsClassEnd is set, and is otherwise
     * fixed per icon.
     */
    private fun showRemoteStatus(isEmpty: Boolean, isBoth: Boolean? = false) {
        if (isEmpty || isBoth == true) {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_leave)
            if (routerViewModel.liveRoom.partnerConfig.enableShowNewTipsClassEnd) {
                if (routerViewModel.liveRoom.isClassStarted()) {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher_class_start)
                } else {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
                }
            } else {
                placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
            }
        } else {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_camera_mute)
            if (routerViewModel.liveRoom.partnerConfig.enableShowNewTipsClassEnd) {
                if (routerViewModel.liveRoom.isClassStarted()) {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher_class_start)
                } else {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
                }
            } else {
                placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_camera_closed)
            }
        }
        // The name gets a suffix by user type. A teacher with no custom label gets the teacher
        // hint, and one with label L gets "(L)". An assistant with no custom assistant label also
        // gets the teacher hint.
        val presenterUser = liveRoom.presenterUser
        val presenterName = if (presenterUser != null) {
            val teacherType = if (presenterUser.type == LPConstants.LPUserType.Teacher) {
                "${liveRoom.customizeTeacherLabel.let { if (TextUtils.isEmpty(it)) context?.getString(R.string.live_teacher_hint) else "($it)" }}"
            } else ""
            val assistantType = if (presenterUser.type == LPConstants.LPUserType.Assistant) {
                "${liveRoom.customizeAssistantLabel.let { if (TextUtils.isEmpty(it)) context?.getString(R.string.live_teacher_hint) else "($it)" }}"
            } else ""
            "${presenterUser.name}$assistantType$teacherType"
        } else ""
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text =
                if (liveRoom.presenterUser == null) "" else presenterName
        placeholderItem.view.visibility = View.VISIBLE
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).visibility = View.VISIBLE
        // An empty presenter overrides the name just set, and the current main item is removed.
        if (isEmpty) {
            placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text = ""
            resetViews()
        }
    }

    /**
     * Only the forever observers need manual removal, and placeholderItem.onRemove runs once the
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        placeholderItem.onRemove()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        routerViewModel.classEnd.removeObserver(classEndObserver)
        routerViewModel.removeMainVideo.removeObserver(removeMainVideoObserver)
        routerViewModel.switch2MainVideo.removeObserver(switch2MainVideoObserver)
        routerViewModel.actionAutoMainVideo2FullScreen.removeObserver(autoSwitch2FullScreen)
    }
}
