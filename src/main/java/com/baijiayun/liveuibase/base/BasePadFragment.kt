package com.baijiayun.liveuibase.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of a room's panels: inflates getLayoutId(), then init(view) and observeActions(); the
 * room's RouterViewModel is the hosting activity's.
 */
abstract class BasePadFragment : Fragment() {

    /**
     * Filled on the first read of routerViewModel, or by the setter.
     */
    private var router: RouterViewModel? = null

    /** The hosting room's; a panel may be handed another. */
    var routerViewModel: RouterViewModel
        get() = router ?: ViewModelProvider(requireActivity(), BaseViewModelFactory(RouterViewModelFactory))
                .get(RouterViewModel::class.java).also { router = it }
        set(value) {
            // A router set here wins, and the activity's is then never fetched.
            router = value
        }

    /**
     * Set in onAttach; reading it before then throws, as with any unset lateinit.
     */
    lateinit var contextReference: Context

    /**
     * Cleared, not disposed, in onDestroyView, so it still takes subscriptions when the view is
     * made again.
     */
    val compositeDisposable = CompositeDisposable()

    /** Ends a subscription with the panel's lifecycle (at the event matching the one it began in). */
    val scopeProvider: ScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }

    abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextReference = context
    }

    /**
     * Not attached to the container here: the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before observeActions, so observers can use the views init looked up.
        init(view)
        observeActions()
    }

    open fun init(view: View) {
    }

    open fun observeActions() {
    }

    /** Whether the panel takes the focus (moved about with a TV remote's keys). */
    open fun isFocusable(): Boolean = false

    /** The Back key while the panel shows. */
    open fun handleBackKey() {
    }

    /** A background in the colour that shows a focus frame while focused (for TV remotes). */
    fun getCommonFocusableDrawable(color: Int) = FocusableDrawables.get(contextReference, color)

    fun addFragment(containerId: Int, fragment: Fragment) {
        // The commit does not throw after the state is saved, but the change can be lost if the
        // activity is restored.
        childFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
    }

    fun showDialogFragment(fragment: DialogFragment) {
        // Tagged with the class's simple name, so two dialogs of one class share a tag.
        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
    }

    fun showToastMessage(message: String?) {
        Toast.makeText(contextReference, message, Toast.LENGTH_SHORT).show()
    }

    /** The room shows a panel in full screen now. */
    val isFullScreen: Boolean
        get() = routerViewModel.isFullScreen

    /** The video shown in full screen now is a speaker's (not the PPT). */
    fun isVideoFullScreen(): Boolean {
        // first is whether full screen is on and second the view shown there; the PPT view does
        // not count as a video.
        val pair = routerViewModel.switch2FullScreen.value
        return pair != null && pair.first && pair.second !is com.baijiayun.liveuibase.ppt.PadPPTView
    }

    /** A warming-up video plays (before class) instead of the room's media. */
    fun enableWarmingUpVideo() = routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo()

    /** The room offers Q&A (its partner setting). */
    fun enableQaBtn() = routerViewModel.liveRoom.partnerConfig.enableQuestionAnswer

    /** Students' cameras are hidden, and the user is a student. */
    fun liveHideStudentCamera() = routerViewModel.liveRoom.partnerConfig.liveHideStudentCamera == 1 &&
            routerViewModel.liveRoom.currentUser.type == com.baijiayun.livebase.context.LPConstants.LPUserType.Student

    /** The room's media is a recording or a pushed stream (no one speaks). */
    fun isMockOrPushLive() = routerViewModel.liveRoom.roomInfo.isMockLive || routerViewModel.liveRoom.roomInfo.isPushLive

    /** A tap may act now: the class has started (else a toast says so). */
    fun clickableCheck(): Boolean {
        // Before class the tip shows and the tap is refused; once the class starts every tap
        // passes.
        if (!routerViewModel.liveRoom.isClassStarted) {
            showToastMessage(getString(com.baijiayun.liveuibase.R.string.base_class_not_start_tips))
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the panel's subscriptions with its view; the set stays usable for the next view.
        compositeDisposable.clear()
    }
}
