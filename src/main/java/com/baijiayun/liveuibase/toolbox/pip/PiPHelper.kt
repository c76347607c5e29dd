/*
 * Moves a caller-supplied video view out of the activity layout into a floating window and back
 * again. show stores the view and checks overlay permission; when it is missing, a dialog can open
 * the system settings page, and onActivityResult retries once permission is granted. min saves the
 * view's parent, index and layout params as view tags and leaves a placeholder in its slot, while
 * max reads those tags to put the view back. The router's in-PiP flag guards both directions. A
 * one-second timer hides the window buttons after a period with no touch, and destroy stops it.
 */
package com.baijiayun.liveuibase.toolbox.pip

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import io.reactivex.Observable

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPipBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.videoplayer.ui.widget.FloatingView

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("ClickableViewAccessibility")
class PiPHelper(
    private val activity: AppCompatActivity,
    private val routerViewModel: RouterViewModel
) {

    companion object {
        const val TAG = "PiPHelper"
        /**
         * Request code for the overlay settings screen; onActivityResult reacts only to this code.
         */
        const val OVERLAY_PERMISSION_REQ_CODE: Int = 66
        /**
         * Count of one-second ticks without a touch, counted only while in PiP, after which the
         * close and back buttons are hidden.
         */
        const val AUTO_HIDE_TIME = 6L
    }

    private val am by lazy { activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    /**
     * Inflated once and reused; it fills the video view's old slot while the view sits in the
     * floating window.
     */
    private val placeholderView: View by lazy { View.inflate(activity, R.layout.bjy_base_pip_placeholder, null) }
    private var floatingView: FloatingView
    private var binding: BjyBaseLayoutPipBinding
    private var dialog: AlertDialog? = null
    private var videoView: View? = null
    private val disposeOfAutoHide: Disposable
    /**
     * Raised by each timer tick in PiP and reset to 0 by a touch on the window content.
     */
    private var noTouchTime = 0
    private var isClearScreen = false

    init {
        val content = View.inflate(activity, R.layout.bjy_base_layout_pip, null)
        floatingView = FloatingView(activity.applicationContext, content).apply {
            setBackground(
                DrawableBuilder()
                    .solidColor(ContextCompat.getColor(activity, R.color.base_half_black))
                    .cornerRadius(getDp(10))
                    .build()
            )
            DisplayUtils.setRoundCorner(this, getDp(10f))
        }
        binding = BjyBaseLayoutPipBinding.bind(content)
        // Close and back both post false with the clicked view to actionShowPiP and then signal
        // changeAspectRatio; neither calls max directly.
        binding.closeIv.setOnClickListener {
            routerViewModel.actionShowPiP.setValue(false to it)
            routerViewModel.changeAspectRatio.setValue(Unit)
        }
        binding.backIv.setOnClickListener {
            // The task is raised twice: once through moveTaskToFront with home, then through the
            // matching appTasks entry; the loop stops at the first id match.
            am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            for (task in am.appTasks) {
                if (task.taskInfo.id == activity.taskId) {
                    task.moveToFront()
                    break
                }
            }
            routerViewModel.actionShowPiP.setValue(false to it)
            routerViewModel.changeAspectRatio.setValue(Unit)
        }
        // Ticks are dropped while not in PiP, so the idle count only grows during PiP; counting
        // and hiding run on the main thread, the same thread as the touch reset.
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
            .filter { routerViewModel.isInPiP() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                noTouchTime++
                if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                    clearScreen(true)
                }
            }
        // Shows the buttons again and restarts the idle count; returning false leaves the event
        // unconsumed.
        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            false
        }
    }

    /**
     * Only the two buttons change; the video container stays visible.
     */
    private fun clearScreen(clear: Boolean) {
        isClearScreen = clear
        val visible = if (clear) View.GONE else View.VISIBLE
        binding.closeIv.visibility = visible
        binding.backIv.visibility = visible
    }

    /*
    *  还原至Activity
    * */
    private fun max(view: View?) {
        // A repeat call, or a dismiss when min never ran, does nothing.
        if (!routerViewModel.isInPiP() || view == null) {
            return
        }

        routerViewModel.setInPiP(false)
        view.removeViewFromParent()
        val idx = view.getTag(R.id.pip_index_of_parent)
        val parent = view.getTag(R.id.pip_parent)
        val lp = view.getTag(R.id.pip_child_params)
        // The tags exist only if min found a parent; without them the view is just detached.
        if (parent != null && parent is ViewGroup && idx is Int && lp is ViewGroup.LayoutParams) {
            parent.removeView(placeholderView)
            // The placeholder is removed first, so the saved index is free again; saved index 2
            // puts the view back as the third child.
            parent.addView(view, idx, lp)
        }
    }

    /*
   *  显示悬浮窗
   * */
    private fun min(view: View?) {
        // Mirror of max's guard, so a second show while already in PiP does nothing.
        if (routerViewModel.isInPiP() || view == null) {
            return
        }
        routerViewModel.setInPiP(true)
        val parent = if (view.parent is View) view.parent as ViewGroup else null
        if (parent != null) {
            val idx = parent.indexOfChild(view)
            if (idx != -1) {
                view.setTag(R.id.pip_index_of_parent, idx)
                view.setTag(R.id.pip_parent, parent)
                view.setTag(R.id.pip_child_params, view.layoutParams)
                placeholderView.findViewById<View>(R.id.iv).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    // Wider-than-tall parents get a full-width, half-height icon; for a 1920x1080
                    // parent the width percent is 1 and the height percent is 0.5.
                    if (parent.width > parent.height) {
                        lp.matchConstraintPercentWidth = 1f
                        lp.matchConstraintPercentHeight = 0.5f
                    } else {
                        lp.matchConstraintPercentWidth = 0.5f
                        lp.matchConstraintPercentHeight = 1f
                    }
                }
                // The placeholder is inserted at the view's index before the view is removed, so
                // later siblings end up at their old indexes.
                parent.addView(
                    placeholderView,
                    idx,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                parent.removeView(view)
            }
        }
        // The container is cleared so it holds only this view, sized to fill it.
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showFloatingView()
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openOverlayDialog() {
        // Built on the first call and reused afterwards.
        if (dialog == null) {
            dialog = AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.bjy_base_floating_window_tip))
                .setNegativeButton(activity.getString(R.string.bjy_base_open_later)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(activity.getString(R.string.bjy_base_open_now)) { dialog, _ ->
                    if (!Settings.canDrawOverlays(activity)) {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.packageName)
                        )
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                        }
                    }
                    dialog.dismiss()
                }
                .create()
        }
        dialog?.show()
    }

    /**
     * 没有悬浮窗权限时弹窗提示开启，已有权限则直接显示悬浮窗
     */
    private fun requestDrawOverLays() {
        if (!Settings.canDrawOverlays(activity)) {
            openOverlayDialog()
        } else {
            min(videoView)
        }
    }

    private fun showFloatingView() {
        if (!floatingView.isShown) {
            // Passes 224 dp, 126 dp, the shorter screen side minus 204 dp, and 0. With a 1080 px
            // shorter side at density 3, the third value is 1080 − 612 = 468.
            floatingView.show(
                getDp(224f).toInt(),
                getDp(126f).toInt(),
                Math.min(
                    DisplayUtils.getScreenWidthPixels(activity),
                    DisplayUtils.getScreenHeightPixels(activity)
                ) - getDp(204f).toInt(),
                0
            )
        }
    }

    /**
     * Closes the window, the dialog and the idle timer, but does not call max the way dismiss
     * does.
     */
    fun destroy() {
        floatingView.apply {
            if (isShown) {
                dismiss()
            }
        }
        dialog?.dismiss()
        disposeOfAutoHide.dispose()
    }

    fun dismiss() {
        floatingView.apply {
            if (isShown) {
                dismiss()
            }
        }
        // Restores the view only if the PiP flag is still set.
        max(videoView)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // If permission is still denied, a toast is shown; otherwise the stored view goes into
            // PiP.
            OVERLAY_PERMISSION_REQ_CODE -> {
                if (!Settings.canDrawOverlays(activity)) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.bjy_base_floating_window_permission_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    min(videoView)
                }
            }
        }
    }

    fun show(view: View) {
        // Kept so that a later permission result can still move the same view; each call replaces
        // it.
        videoView = view
        requestDrawOverLays()
    }
}
