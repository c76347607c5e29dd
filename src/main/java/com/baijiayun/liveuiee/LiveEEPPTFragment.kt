/*
 * Hosts the room's shared PPT view in a fragment and keeps its drawing toolbar in step with the
 * router view model. init takes pptView from the router, and initView binds the toolbar views to
 * the base class's brush fields and posts pptView to switch2MaxScreen. The two forever-observers
 * registered in observeActions move switchable views into pptContainer and recompute the pen
 * menu's visibility from hasH5PPTAuth, the drawing permission and the PPT view's screen state.
 * checkWarmingUpVideoPlaying then shows or hides the bottom menu. onDestroyView removes both
 * observers and clears the binding, so binding works only between onCreateView and onDestroyView.
 */
package com.baijiayun.liveuiee

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.ppt.BasePPTFragment
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuibase.widgets.common.ProgressCircleView
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData
import com.baijiayun.liveuiee.databinding.BjyEeFragmentPptBinding
import kotlin.jvm.JvmStatic

class LiveEEPPTFragment : BasePPTFragment() {

    private var _binding: BjyEeFragmentPptBinding? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set only by showH5PPTAuth; lets the pen menu show even when drawing is not enabled in
     * pptViewModel.
     */
    private var hasH5PPTAuth = false

    /**
     * Stays false until the first non-admin call to showH5PPTAuth, which flips it without a toast;
     * only later auth changes show a toast.
     */
    private var showToastCache = false

    /**
     * Lazy gives one instance, so removeObserver in onDestroyView detaches exactly the observer
     * that observeForever registered.
     */
    private val switch2FullScreenObserver by lazy {
        // A null pair is ignored; otherwise first tells whether full screen is on, and second is
        // the item to show.
        Observer<Pair<Boolean, Switchable?>?> { pair ->
            if (pair != null) {
                updateToolbarVisible()
                // In full screen the room's toolbar lies over the board's foot, so the board's own controls stand above it.
                (binding.rightContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = if (pair.first) 60.getDp() else 0
                    binding.rightContainer.layoutParams = this
                }
                // Entering full screen moves the item to the end of pptContainer at MATCH_PARENT,
                // so it draws over the PPT; leaving full screen moves nothing here.
                if (pair.first) {
                    pair.second?.let {
                        it.removeSwitchableFromParent()
                        binding.pptContainer.addView(it.view, -1, -1)
                    }
                }
                // Re-checked after every layout change, so the bottom menu follows the warm-up
                // video state.
                checkWarmingUpVideoPlaying()
            }
        }
    }

    /**
     * Places the item chosen for max screen into pptContainer, detaching it from its old parent
     * first.
     */
    private val switch2MaxScreenObserver by lazy {
        Observer<Switchable?> { switchable ->
            switchable?.let {
                it.removeSwitchableFromParent()
                // -1 means append at the end, the top of the drawing order.
                var index = -1
                routerViewModel.switch2FullScreen.value?.let { pair ->
                    if (pair.first) {
                        // insert just below the item currently shown full screen
                        index = (pair.second?.positionInParent ?: 0) - 1
                    }
                }
                LPLogger.d("LPSpeakQueueViewModel", "addView pptContainer, id:${switchable.identity}--type:${switchable.switchableType}")
                // Example: a full-screen item at position 3 gives index 2, so it stays above the
                // new view; a position of 0 or null gives -1, and the view is appended.
                if (index < 0) {
                    binding.pptContainer.addView(switchable.view, -1, -1)
                } else {
                    binding.pptContainer.addView(switchable.view, index, FrameLayout.LayoutParams(-1, -1))
                }
                // The pen menu shows only when the max-screen item is the PPT and the user may
                // draw or holds H5 PPT auth.
                if ((switchable.itemType == SpeakItemType.PPT) && (pptViewModel.isEnableDrawing() || hasH5PPTAuth)) {
                    binding.llPenMenu.visibility = View.VISIBLE
                } else binding.llPenMenu.visibility = View.GONE

                checkStudentDrawingIcon()
                if (switchable.switchableType == SwitchableType.MainItem) {
                    routerViewModel.setMainVideoItem(switchable)
                }
                checkWarmingUpVideoPlaying()
            }
        }
    }

    /**
     * Shows the pen menu only if the user may draw or holds H5 auth, and either the PPT is at max
     * screen while the fragment isn't full screen or the PPT itself is full screen. Example: the
     * PPT at MaxScreen while another item is full screen hides the menu.
     */
    private fun updateToolbarVisible() {
        if (hasH5PPTAuth || pptViewModel.isEnableDrawing()) {
            binding.llPenMenu.visibility = if ((pptView.switchableStatus == SwitchableStatus.MaxScreen && !isFullScreen) || pptView.isInFullScreen) View.VISIBLE else View.GONE
        } else {
            binding.llPenMenu.visibility = View.GONE
        }
        // Runs last so a student's per-tool icons follow the drawing permission.
        checkStudentDrawingIcon()
    }

    /**
     * After the base class toggles the items, this sets the pen menu's margins and reapplies this
     * fragment's visibility rules.
     */
    override fun enableAllToolbarItem(enable: Boolean) {
        super.enableAllToolbarItem(enable)
        val layoutParams = brushDragLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            topMargin = 72.getDp()
            marginEnd = 12.getDp()
        }
        updateToolbarVisible()
    }

    /**
     * Affects students only; other roles return with their icons unchanged. A student sees the
     * select, pen, graph, word, mark, eraser and laser tools only while drawing is enabled.
     */
    private fun checkStudentDrawingIcon() {
        if (routerViewModel.liveRoom.currentUser.type != LPConstants.LPUserType.Student) {
            return
        }
        val visibility = when (pptViewModel.isEnableDrawing()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        selectBrushCheckImageView.visibility = visibility
        binding.ciPenContainer.visibility = visibility
        binding.ciGraphContainer.visibility = visibility
        binding.ciWordContainer.visibility = visibility
        binding.ciMarkContainer.visibility = visibility
        eraserCheckImageView.visibility = visibility
        laserBrushCheckImageView.visibility = visibility
    }

    override fun getBleIcon(): ImageView {
        return binding.writingboardBleIcon
    }

    override fun getBleProgress(): ProgressCircleView {
        return binding.writingboardBleProgress
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_ee_fragment_ppt
    }

    /**
     * Hides rightContainer only when the warm-up video is enabled; otherwise only the base
     * behavior runs.
     */
    override fun hideBottomMenu() {
        super.hideBottomMenu()
        if (!routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo()) {
            return
        }
        binding.rightContainer.visibility = View.GONE
    }

    override fun hidePPTDrawBtn() {
        super.hidePPTDrawBtn()
        showToastMessage(getString(R.string.live_student_no_auth_drawing))
    }

    override fun init(view: View) {
        super.init(view)
        // The same PPT view the router holds, so the switch observers and this fragment move one
        // shared view.
        pptView = routerViewModel.ppt
    }

    override fun initView() {
        pptView.apply {
            setPPTBackground(ColorDrawable(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_room_bg_color)))
            start()
            hidePageView()
        }
        // LiveData notifies observers on every set, even of an equal value, so the flag is set
        // only when it isn't already true.
        if (routerViewModel.registerSyncPPTVideo.value != true) {
            routerViewModel.registerSyncPPTVideo.value = true
        }
        // These base-class fields are filled in before initBrushMenu is called.
        pptMenuLayout = binding.menuContainer
        brushDragLayout = binding.llPenMenu

        eraserCheckImageView = binding.ciPenClear
        doodleBrushCheckImageView = binding.ciPen
        markBrushCheckImageView = binding.ciMark
        graphBrushCheckImageView = binding.ciGraph
        selectBrushCheckImageView = binding.ciSelect
        wordBrushCheckImageView = binding.ciWord
        laserBrushCheckImageView = binding.ciLaser
        eraserAllImageView = binding.ciClearAll

        initBrushMenu()

        // LiveData keeps its latest value, so an observer registered later in observeActions still
        // receives this and places the PPT into pptContainer.
        routerViewModel.switch2MaxScreen.value = pptView

        //ppt授权
        binding.ivPPTAuth.setOnClickListener {
            // During a broadcast the toggle is refused with a toast, and its state stays
            // unchanged.
            if (routerViewModel.broadcastStatus.value == true) {
                showToastMessage(getString(R.string.bjy_live_broadcast_operate_tip))
                return@setOnClickListener
            }
            // Clears the previously checked drawing tool before switching the edit mode.
            clearLastCheckDrawItem(false)
            binding.ivPPTAuth.isChecked = !binding.ivPPTAuth.isChecked
            binding.ivPPTAuth.background = if (binding.ivPPTAuth.isChecked) ContextCompat.getDrawable(contextReference, R.drawable.live_tool_bar_check_layer_bg) else null
            // Checked gives PPTTouchMode and unchecked gives Normal, both sent through
            // changeDrawingStatus.
            val mode = if (binding.ivPPTAuth.isChecked) {
                LPConstants.PPTEditMode.PPTTouchMode
            } else {
                LPConstants.PPTEditMode.Normal
            }
            pptViewModel.changeDrawingStatus(ShapeChangeData(mode))
        }
    }

    override fun observeActions() {
        super.observeActions()
        // observeForever is not tied to the view lifecycle, so onDestroyView must remove both
        // observers.
        routerViewModel.switch2FullScreen.observeForever(switch2FullScreenObserver)
        routerViewModel.switch2MaxScreen.observeForever(switch2MaxScreenObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BjyEeFragmentPptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        routerViewModel.switch2FullScreen.removeObserver(switch2FullScreenObserver)
        routerViewModel.switch2MaxScreen.removeObserver(switch2MaxScreenObserver)
    }

    override fun showBottomMenu() {
        super.showBottomMenu()
        if (!routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo()) {
            return
        }
        binding.rightContainer.visibility = View.VISIBLE
    }

    /**
     * Null and false both mean no auth. Admins only store the flag. For others, a revoke resets
     * the edit mode to Normal and unchecks the button.
     */
    override fun showH5PPTAuth(show: Boolean?) {
        hasH5PPTAuth = show == true
        if (!routerViewModel.liveRoom.isAdmin()) {
            if (show != true) {
                pptViewModel.changeDrawingStatus(ShapeChangeData(LPConstants.PPTEditMode.Normal))
                binding.ivPPTAuth.isChecked = false
                binding.ivPPTAuth.background = null
            }
            binding.ivPPTAuth.visibility = if (show == true) View.VISIBLE else View.GONE
            updateToolbarVisible()
            val id = (if (show == true) R.string.live_h5_ppt_auth_confirm_tip else R.string.live_h5_ppt_auth_cancel_tip)
            // The first call after creation shows no toast; every later call toasts the confirm or
            // cancel tip.
            if (showToastCache) {
                showToastMessage(getString(id))
            } else {
                showToastCache = true
            }
        }
    }

    override fun showPPTDrawBtn() {
        super.showPPTDrawBtn()
        showToastMessage(getString(R.string.live_student_auth_drawing))
    }

    /**
     * Hides the bottom menu while the warm-up video is enabled, otherwise shows it.
     */
    private fun checkWarmingUpVideoPlaying() {
        if (enableWarmingUpVideo()) {
            hideBottomMenu()
            return
        }
        showBottomMenu()
    }

    companion object {
        @JvmStatic
        fun newInstance(): LiveEEPPTFragment {
            return LiveEEPPTFragment()
        }
    }
}
