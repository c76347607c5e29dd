/*
 * Moves a playback view out of the activity layout into a floating overlay window with its own
 * close, back, play/pause and seek controls, and later puts it back. show stores the view, and
 * once overlay permission is granted (either already, or after the settings screen returns through
 * onActivityResult) min records the view's parent, index and layout params as view tags, leaves a
 * placeholder in its place and reparents the view into the window. dismiss and the close and back
 * buttons hide the window and call max, which reads those tags to restore the view. The isInPiP
 * flag makes each direction act only once.
 */
package com.baijiayun.videoplayer.ui.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.Observable

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutPipBinding
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.baijiayun.videoplayer.ui.widget.FloatingView

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("ClickableViewAccessibility")
class PiPHelper(
    private val activity: AppCompatActivity,
    private val player: IBJYVideoPlayer
) : DefaultLifecycleObserver {
    private val am by lazy { activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
    /**
     * Inflated once and reused: min inserts it where the video view was, and max removes it again.
     */
    private val placeholderView by lazy {
        View.inflate(activity, R.layout.bjy_base_pip_placeholder, null)
    }
    private var videoView: View? = null
    private var dialog: AlertDialog? = null
    private var floatingView: FloatingView
    private var isInPiP = false
    private lateinit var binding: BjyPbLayoutPipBinding
    private var isForeground = true
    /**
     * Captured in init because min forces background audio on; max restores this value, and the
     * close button reads it.
     */
    private var initialSupportBackgroundAudio = false
    private var disposeOfAutoHide: Disposable? = null
    private var isClearScreen = false
    /**
     * Seconds counted by the timer while in PiP since the last touch on the window; any touch
     * resets it to 0.
     */
    private var noTouchTime = 0

    init {
        isForeground = true
        val contentView = View.inflate(activity, R.layout.bjy_pb_layout_pip, null)
        floatingView = FloatingView(activity.applicationContext, contentView)
        floatingView.setBackground(DrawableBuilder().solidColor(ContextCompat.getColor(activity, R.color.pb_half_black)).cornerRadius(10.dp).build())
        DisplayUtils.setRoundCorner(floatingView, 10f.dp)
        binding = BjyPbLayoutPipBinding.bind(contentView)
        binding.closeIv.setOnClickListener {
            // Pauses only when the activity is stopped and the player did not originally allow
            // background audio; otherwise playback goes on after the window closes.
            if (!isForeground && !initialSupportBackgroundAudio) {
                player.pause()
            }
            dismiss()
        }
        binding.backIv.setOnClickListener {
            // Brings the activity's task forward both through ActivityManager and through its
            // matching AppTask, then restores the view into the activity.
            am.moveTaskToFront(activity.taskId, 1)
            val tasks = am.appTasks
            for (appTask in tasks) {
                if (appTask.taskInfo.id == activity.taskId) {
                    appTask.moveToFront()
                    break
                }
            }
            dismiss()
        }
        binding.playIv.setOnClickListener {
            // A selected button means paused. The status listener also sets this flag from the
            // player, so the icon follows pauses that did not come from here.
            binding.playIv.isSelected = !binding.playIv.isSelected
            if (binding.playIv.isSelected) {
                player.pause()
            } else {
                player.play()
            }
        }
        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the playing-time listener arrives with fromUser false, so only
                // user drags seek.
                if (fromUser) {
                    player.seek(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        initialSupportBackgroundAudio = player.supportBackgroundAudio
        player.addOnPlayingTimeChangeListener { currentTime, _ -> binding.playerSeekBar.progress = currentTime }
        player.addOnPlayerStatusChangeListener { binding.playIv.isSelected = it != PlayerStatus.STATE_STARTED }
        // While in PiP, hides the controls after AUTO_HIDE_TIME seconds without a touch
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS).filter { isInPiP }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            noTouchTime++
            if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                clearScreen(true)
            }
        }
        // Returning false leaves the touch unconsumed, so other touch handling still runs.
        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            return@setOnTouchListener false
        }
    }

    /**
     * Shows or hides all four controls together and records the state for the timer.
     */
    private fun clearScreen(isClear: Boolean) {
        isClearScreen = isClear
        val visibility = if (isClear) View.GONE else View.VISIBLE
        binding.playIv.visibility = visibility
        binding.closeIv.visibility = visibility
        binding.backIv.visibility = visibility
        binding.playerSeekBar.visibility = visibility
    }

    // Puts the view back into its original parent, replacing the placeholder
    private fun max(view: View?) {
        if (isInPiP && view != null) {
            isInPiP = false
            removeViewFromParent(view)
            // These tags are written only by min. If they are missing, for example because the
            // view had no parent then, the view is detached but not put back.
            val parentIndex = view.getTag(R.id.pip_index_of_parent)
            val parent = view.getTag(R.id.pip_parent)
            val childParams = view.getTag(R.id.pip_child_params)
            if (parent is ViewGroup && parentIndex is Int && childParams is ViewGroup.LayoutParams) {
                parent.removeView(placeholderView)
                parent.addView(view, parentIndex, childParams)
            }
            // Undoes min: the components are visible again and the aspect ratio goes back to fit.
            if (view is BJYVideoView) {
                view.setComponentVisibility(View.VISIBLE)
                view.aspectRatio = AspectRatio.AspectRatio_FIT_PARENT
            }
            player.supportBackgroundAudio(initialSupportBackgroundAudio)
        }
    }

    // Moves the view into the floating window, leaving a placeholder in its parent
    private fun min(view: View?) {
        if (!isInPiP && view != null) {
            isInPiP = true
            player.supportBackgroundAudio(true)
            // The seek range is refreshed from the player's duration on each entry, so the
            // progress and seek values use the player's own units.
            binding.playerSeekBar.max = player.duration
            binding.playerSeekBar.progress = player.currentPosition
            val parent = view.parent as? ViewGroup
            parent?.let {
                val index = it.indexOfChild(view)
                // If the view is not a child of its parent, no tags or placeholder are set, and
                // max will later only detach it.
                if (index != -1) {
                    view.setTag(R.id.pip_index_of_parent, index)
                    view.setTag(R.id.pip_parent, it)
                    view.setTag(R.id.pip_child_params, view.layoutParams)
                    val layoutParams = placeholderView.findViewById<View>(R.id.iv).layoutParams
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Sizes the placeholder image from the parent's shape: a 1080x600 parent
                        // gives full width and half height, and a portrait parent gives half width
                        // and full height.
                        if (parent.width > parent.height) {
                            matchConstraintPercentWidth = 1f
                            matchConstraintPercentHeight = 0.5f
                        } else {
                            matchConstraintPercentWidth = 0.5f
                            matchConstraintPercentHeight = 1f
                        }
                    }
                    // The placeholder goes in at the view's index before the view is removed, so
                    // the siblings keep their order. -1 is MATCH_PARENT.
                    it.addView(placeholderView, index, ViewGroup.LayoutParams(-1, -1))
                    it.removeView(view)
                }
            }
            binding.videoContainer.removeAllViews()
            binding.videoContainer.addView(view, -1, -1)
            if (view is BJYVideoView) {
                view.setComponentVisibility(View.GONE)
                view.aspectRatio = AspectRatio.AspectRatio_FILL_PARENT
            }
            showFloatingView()
        }
    }

    private fun openOverlayDialog() {
        // Built on first use and reused on later calls.
        if (dialog == null) {
            dialog = AlertDialog.Builder(activity).apply {
                setTitle(activity.getString(R.string.bjy_player_floating_window_tip))
                setNegativeButton(activity.getString(R.string.bjy_player_open_later)) { dialog, _ -> dialog.dismiss() }
                setPositiveButton(activity.getString(R.string.bjy_player_open_now)) { dialog, _ ->
                    if (!Settings.canDrawOverlays(activity)) {
                        val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:${activity.packageName}")
                        )
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                        }
                    }
                    dialog.dismiss()
                }
            }.create()
        }
        dialog?.show()
    }

    private fun removeViewFromParent(view: View?) {
        // Returns without doing anything when the view or its parent is null.
        val parent = view?.parent ?: return
        (parent as ViewGroup).removeView(view)
    }

    private fun requestDrawOverLays() {
        if (!Settings.canDrawOverlays(activity)) {
            openOverlayDialog()
        } else {
            min(videoView)
        }
    }

    private fun showFloatingView() {
        if (!floatingView.isShown) {
            // Opens a 224x126 dp window at the top, with x taken from the shorter screen side
            // minus 212 dp, so it lands in the same place in either orientation. It does nothing
            // if the window is already shown.
            floatingView.show(224.dp, 126.dp,
                    Math.min(DisplayUtils.getScreenWidthPixels(activity), DisplayUtils.getScreenHeightPixels(activity)) - 212.dp, 0)
        }
    }

    fun show(view: View) {
        // Kept even when permission is still missing, so a grant reported later to
        // onActivityResult moves this same view.
        videoView = view
        requestDrawOverLays()
    }

    fun dismiss() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        // When not in PiP, max returns without changing anything.
        max(videoView)
    }

    /**
     * The host activity has to forward its results here; this is the only route by which a
     * permission grant from the settings screen starts PiP.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            dialog?.dismiss()
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, activity.getString(R.string.bjy_player_floating_window_permission_toast), Toast.LENGTH_SHORT).show()
            } else {
                min(videoView)
            }
        }
    }

    /**
     * Hides the window and dialog and stops the auto-hide timer. The view is not moved back.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        dialog?.dismiss()
        disposeOfAutoHide?.dispose()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The close button reads isForeground to decide whether to pause.
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isForeground = false
    }

    companion object {
        const val TAG = "PiPHelper"
        const val OVERLAY_PERMISSION_REQ_CODE = 66
        /**
         * In seconds, compared with noTouchTime, which counts one-second ticks.
         */
        const val AUTO_HIDE_TIME = 6L
    }
}
