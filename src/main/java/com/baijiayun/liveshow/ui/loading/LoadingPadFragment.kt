/*
 * Shows a full-screen loading pad whose progress bar animates toward each launch step it is told
 * about. init must run before onLaunchSteps, because it assigns the lateinit progress bar. init
 * also stops touches from reaching views below and wires the back icon to close the activity. At
 * step 2 the tech-support row is shown or hidden from the room's partner config.
 */
package com.baijiayun.liveshow.ui.loading

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentLoadingPadBinding
import com.baijiayun.liveuibase.base.BasePadFragment

class LoadingPadFragment : BasePadFragment() {
    private lateinit var progressBar: ProgressBar
    private var animator: ObjectAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_loading_pad
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(view: View) {
        super.init(view)
        // Binds the inflated view so the layout's data-binding variables get this fragment as
        // lifecycle owner and as loadingFragment.
        val mainBinding: BjyShowFragmentLoadingPadBinding? = view.let {
            BjyShowFragmentLoadingPadBinding.bind(it)
        }

        mainBinding?.apply {
            lifecycleOwner = this@LoadingPadFragment
            loadingFragment = this@LoadingPadFragment
        }

        progressBar = view.findViewById(R.id.fragment_loading_pb)
        // Returning true consumes every touch on the pad, so taps do not fall through to the
        // screen behind it.
        view.setOnTouchListener { _, _ -> true }
        requireView().findViewById<ImageView>(R.id.fragment_loading_back).setOnClickListener {
            activity?.finish()
        }
    }

    fun onLaunchSteps(currentStep: Int, totalSteps: Int) {
        val fromValue = progressBar.progress
        // Integer percentage: step 1 of 3 gives 33. totalSteps must be nonzero.
        val targetValue = 100 * currentStep / totalSteps
        // A running animation is cancelled so the new one starts from the bar's current
        // mid-animation progress instead of running alongside it.
        if (animator != null && animator!!.isRunning) {
            animator!!.cancel()
        }
        animator = ObjectAnimator.ofInt(progressBar, "progress", fromValue, targetValue)
        animator!!.duration = 400
        animator!!.interpolator = AccelerateDecelerateInterpolator()
        animator!!.start()
        if (currentStep == 2) {
            // A null partner config counts as 1, so the row stays hidden unless the config holds
            // 0.
            val hideBJYSupportMessage = routerViewModel.liveRoom.partnerConfig?.hideBJYSupportMessage ?: 1
            val fragment_loading_tech_support_ll = requireView().findViewById<LinearLayout>(R.id.tv_fragment_loading_tech_support)
            fragment_loading_tech_support_ll?.visibility = if (hideBJYSupportMessage == 0) View.VISIBLE else View.GONE
        }
    }

    fun showTechSupport(): Boolean {
        return LiveSDK.SHOW_LIVE_SHOW_TECH_SUPPORT
    }

    companion object {
        fun newInstance(): LoadingPadFragment {
            return LoadingPadFragment()
        }
    }
}
