/*
 * Pre-class page that shows the local camera preview, with buttons to start class and to open the
 * beauty or camera settings dialogs. Clicks on each button are throttled and sent either to the
 * live room or to a lazily created dialog. Every emission of the speak queue's active-user stream
 * asks for camera permission. On grant, it sets the router's shouldAttachVideo flag and starts the
 * recorder's local preview in cameraView, and an observer of that flag shows or hides cameraView.
 * Subscriptions end at ON_DESTROY of the fragment or of its view.
 */
package com.baijiayun.live.ui.preview

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.databinding.BjyFragmentVideoPreviewBinding
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.PermissionTipBuilderFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class VideoPreviewFragment : BasePadFragment() {
    companion object {
        fun newInstance() = VideoPreviewFragment().apply { arguments = Bundle() }
    }

    private var _binding: BjyFragmentVideoPreviewBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.bjy_fragment_video_preview

    /**
     * Created on first use and then reused, so every tap passes the same dialog instance to
     * showDialogFragment.
     */
    private val settingBeautyDialogFragment by lazy { SettingBeautyDialogFragment.newInstance() }
    private val settingCameraDialogFragment by lazy { SettingCameraDialogFragment.newInstance() }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyFragmentVideoPreviewBinding.bind(view)
        // consume all touches on the preview page
        view.setOnTouchListener { _, _ -> true }


        // Only the first click in each one-second window gets through, so a quick double tap
        // requests class start once. The subscription ends when the fragment reaches ON_DESTROY.
        RxUtils.clicks(binding.startClassBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { routerViewModel.liveRoom.requestClassStart() }

        RxUtils.clicks(binding.beautyTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { showDialogFragment(settingBeautyDialogFragment) }

        RxUtils.clicks(binding.cameraSettingTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { showDialogFragment(settingCameraDialogFragment) }


        // restart the local preview whenever the active users change
        routerViewModel.liveRoom.speakQueueVM.observableOfActiveUsers
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // Each emission makes its own permission request before the preview starts.
                    startLocalPreView()
                }

        routerViewModel.shouldAttachVideo.observe(this) {
            binding.cameraView.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.beautyTv.visibility = View.VISIBLE
    }

    /**
     * The result uses binding, which is only valid while the view lives; this works because the
     * subscription ends at the view lifecycle's ON_DESTROY.
     */
    private fun startLocalPreView() {
        AppPermissions
            .newPermissions(activity)
            .request(
                PermissionTipBuilderFactory.createPermissionTipsView(context, Manifest.permission.CAMERA),
                Manifest.permission.CAMERA
            )
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { isGranted ->
                if (isGranted) {
                    // Set before the preview starts so the observer has already made cameraView
                    // visible.
                    routerViewModel.shouldAttachVideo.value = true
                    routerViewModel.liveRoom.recorder.startLocalPreview(binding.cameraView)
                } else {
                    // On denial nothing is attached, and cameraView's visibility is left as it
                    // was.
                    Toast.makeText(
                        context,
                        context?.resources?.getString(R.string.live_no_camera_mic_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

}
