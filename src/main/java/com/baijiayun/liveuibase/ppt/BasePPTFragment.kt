package com.baijiayun.liveuibase.ppt

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseUIConstant.SelectSrc
import com.baijiayun.liveuibase.toolbox.zxyb.WritingBoardWrapper
import com.baijiayun.liveuibase.widgets.common.CheckImageView
import com.baijiayun.liveuibase.widgets.common.ProgressCircleView
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData

/**
 * The PPT panel: the room's PPT view and its drawing toolbar (brush, marker, shapes, text,
 * selection, laser, eraser). A subclass lays it out and hands over the toolbar's views; the
 * toolbar shows while the user may draw.
 */
abstract class BasePPTFragment : BasePadFragment() {

    lateinit var pptView: PadPPTView
    /**
     * Lazy: made on first use, scoped to this fragment, built with the router view model.
     */
    val pptViewModel: PPTViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { PPTViewModel(routerViewModel) })[PPTViewModel::class.java]
    }

    /**
     * Nullable: not every layout has a bottom menu.
     */
    var pptMenuLayout: ViewGroup? = null
    lateinit var brushDragLayout: View
    lateinit var eraserCheckImageView: CheckImageView
    lateinit var doodleBrushCheckImageView: CheckImageView
    lateinit var markBrushCheckImageView: CheckImageView
    lateinit var graphBrushCheckImageView: CheckImageView
    lateinit var selectBrushCheckImageView: CheckImageView
    lateinit var wordBrushCheckImageView: CheckImageView
    lateinit var laserBrushCheckImageView: CheckImageView
    lateinit var eraserAllImageView: View
    /**
     * At most one tool is checked at a time.
     */
    private var lastCheckedItem: CheckImageView? = null
    private var writingBoardWrapper: WritingBoardWrapper? = null

    /** The handwriting board's Bluetooth icon and progress, in the UIs that have one. */
    open fun getBleIcon(): ImageView? = null

    open fun getBleProgress(): ProgressCircleView? = null

    /** Starts the handwriting board on the PPT's board icon, where the room lets users write with one. */
    open fun initZXYBSDK() {
        // No icon: this UI has no handwriting board.
        val icon = getBleIcon() ?: return
        // Started at most once, and only where the room's partner config allows the board.
        if (!routerViewModel.liveRoom.partnerConfig.liveEnableUseHandWritingBoard || writingBoardWrapper != null) return
        (icon.parent as? View)?.visibility = View.VISIBLE
        writingBoardWrapper = WritingBoardWrapper(requireActivity() as AppCompatActivity, routerViewModel.liveRoom, icon).apply {
            // Bluetooth and USB share the same icons for connected, disconnected and sleeping.
            config = WritingBoardWrapper.Config().apply {
                bleConnectResId = R.drawable.bjy_base_ic_writing_board_connected
                usbConnectResId = R.drawable.bjy_base_ic_writing_board_connected
                bleDisconnectResId = R.drawable.bjy_base_ic_writing_board_disconnected
                usbDisconnectResId = R.drawable.bjy_base_ic_writing_board_disconnected
                bleSleepResId = R.drawable.bjy_base_ic_writing_board_sleep
                usbSleepResId = R.drawable.bjy_base_ic_writing_board_sleep
            }
        }
    }

    /** Shows the teacher's invitation to speak, in the UIs that show it here. */
    open fun showSpeakInviteDlg(timeOut: Int) {}

    /** Lays out the PPT and hands over the toolbar (once the room is entered). */
    abstract fun initView()

    override fun observeActions() {
        // Runs on every true value; without a PPT nothing is set up.
        routerViewModel.actionNavigateToMain.observe(viewLifecycleOwner) {
            if (it != true || routerViewModel.ppt == null) return@observe
            // initView comes first: it sets the toolbar's lateinit views that enableAllToolbarItem
            // reads.
            initView()
            initZXYBSDK()
            pptViewModel.subscribe()
            enableAllToolbarItem(pptViewModel.isEnableDrawing())
        }
        // Gaining the right to draw enables and shows the toolbar; losing it also returns to plain
        // viewing.
        pptViewModel.showPPTDrawBtn.observe(viewLifecycleOwner) {
            enableAllToolbarItem(it == true)
            if (it == true) showPPTDrawBtn() else hidePPTDrawBtn()
        }
        pptViewModel.showH5PPTAuth.observe(viewLifecycleOwner) { showH5PPTAuth(it) }
        // A page notice reaches the PPT only while there is one.
        routerViewModel.notifyPPTPageCurrent.observe(viewLifecycleOwner) { it?.let { page -> routerViewModel.ppt?.updatePage(page) } }
        // The message comes as a string resource id.
        pptViewModel.showToastMessage.observe(viewLifecycleOwner) { it?.let { res -> showToastMessage(getString(res)) } }
    }

    /** Each tool draws its shape; a second tap on it goes back to plain viewing. */
    fun initBrushMenu() {
        bind(doodleBrushCheckImageView, ShapeChangeData(SelectSrc.Brush, LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.Doodle))
        bind(markBrushCheckImageView, ShapeChangeData(SelectSrc.Mark, LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.MarkerDoodle))
        bind(graphBrushCheckImageView, ShapeChangeData(SelectSrc.Graph, LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.Rect))
        bind(wordBrushCheckImageView, ShapeChangeData(SelectSrc.Text, LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.Text))
        bind(laserBrushCheckImageView, ShapeChangeData(SelectSrc.Laser, LPConstants.PPTEditMode.ShapeMode, LPConstants.ShapeType.Point))
        // Selection uses the brush's source and has no shape type.
        bind(selectBrushCheckImageView, ShapeChangeData(SelectSrc.Brush, LPConstants.PPTEditMode.SelectMode, null))
        bind(eraserCheckImageView, ShapeChangeData(SelectSrc.Eraser, LPConstants.PPTEditMode.EraserMode, null))
        eraserAllImageView.setOnClickListener { pptView.eraseAllShapes() }
    }

    private fun bind(item: CheckImageView, data: ShapeChangeData) {
        item.setOnClickListener {
            // Read before clearing, since clearing unchecks this very item when it is the one in
            // use; tapping the checked doodle gives false, and the mode goes back to Normal.
            val checked = !item.isChecked
            // No reset here: changeDrawing sets the mode right after.
            clearLastCheckDrawItem(false)
            item.isChecked = checked
            lastCheckedItem = if (checked) item else null
            pptViewModel.changeDrawing(if (checked) data else ShapeChangeData(LPConstants.PPTEditMode.Normal))
        }
    }

    /** Unchecks the tool in use (and, when asked, goes back to plain viewing). */
    fun clearLastCheckDrawItem(resetMode: Boolean) {
        lastCheckedItem?.isChecked = false
        lastCheckedItem = null
        if (resetMode) pptViewModel.changeDrawingStatus(ShapeChangeData(LPConstants.PPTEditMode.Normal))
    }

    /** Enables or disables every tool of the toolbar. */
    open fun enableAllToolbarItem(enable: Boolean) {
        // The erase-all button is disabled with the tools.
        listOf(eraserCheckImageView, doodleBrushCheckImageView, markBrushCheckImageView, graphBrushCheckImageView,
                selectBrushCheckImageView, wordBrushCheckImageView, laserBrushCheckImageView, eraserAllImageView)
                .forEach { it.isEnabled = enable }
        // Losing the toolbar drops the tool in use and returns to plain viewing.
        if (!enable) clearLastCheckDrawItem(true)
    }

    open fun hideBottomMenu() {
        pptMenuLayout?.visibility = View.GONE
    }

    open fun showBottomMenu() {
        pptMenuLayout?.visibility = View.VISIBLE
    }

    open fun hidePPTDrawBtn() {
        brushDragLayout.visibility = View.GONE
    }

    open fun showPPTDrawBtn() {
        brushDragLayout.visibility = View.VISIBLE
    }

    /** A student was given (or lost) the turning of the H5 PPT's pages. */
    open fun showH5PPTAuth(show: Boolean?) {
    }

    override fun onDestroyView() {
        // Released before super and set to null, so initZXYBSDK can start a new board with the
        // next view.
        writingBoardWrapper?.onDestroy()
        writingBoardWrapper = null
        super.onDestroyView()
    }
}
