/*
 * Hosts the shared PPT view inside this show layout. init binds the layout and adds the router's
 * PPT view to its container. initView then hands the binding's menu, brush and eraser views to the
 * base fragment before building the brush menu. The binding lives from init until onDestroyView,
 * and two base hooks are left as no-ops.
 */
package com.baijiayun.liveshow.ui.ppt

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentPptBinding
import com.baijiayun.liveuibase.ppt.BasePPTFragment

class LiveShowPPTFragment : BasePPTFragment() {
    private var _binding: BjyShowFragmentPptBinding? = null
    /**
     * Throws if read before init binds the view or after onDestroyView clears it, so initView
     * needs init to have run first.
     */
    private val binding get() = _binding!!
    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_ppt
    }

    override fun initView() {
        // Paints the PPT area with the light room background color from this module's resources.
        pptView.setPPTBackground(
            ColorDrawable(ContextCompat.getColor(contextReference, R.color.base_theme_room_bg_color_light)))
        // Fills fields of the base fragment with the layout's menu container and its brush and
        // eraser views, all before initBrushMenu is called.
        pptMenuLayout = binding.bjyShowMenuContainer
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
    }

    override fun init(view: View) {
        super.init(view)
        _binding = BjyShowFragmentPptBinding.bind(view)
        pptView = routerViewModel.ppt
        // The two -1 arguments are MATCH_PARENT for width and height, so the PPT view fills the
        // container.
        binding.pptContainer.addView(pptView, -1, -1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy
        // between onDestroyView and the next init.
        _binding = null
    }

    /**
     * Left empty here, so this base hook does nothing in the show layout; showSpeakInviteDlg below
     * is empty in the same way.
     */
    override fun initZXYBSDK() {
        // ignore
    }

    override fun showSpeakInviteDlg(timeOut: Int) {
        // ignore
    }
}
