/*
 * Shows a strip of speaker views in a FlexboxLayout that holds at most MAX_SIZE children, each
 * sized by the shared speakParams, and lets the user hide or show the strip with an open and a
 * close button. init binds the layout and wires the two buttons, and initSuccess then observes the
 * router view model. addView, removeSwitchable and notifyLocalPlayableChange place, drop and
 * refill speaker items. The showVideo flag is shared by the buttons, resetSwitchStatus and the
 * interactiveIndex observer, so a strip the user closed stays closed. speakListCount carries the
 * child count back to the view model.
 */
package com.baijiayun.liveuiee.spealist

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.panel.BaseSpeakFragment
import com.baijiayun.liveuibase.speaklist.PlaceholderItem
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.item.LocalItem
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuiee.R
import com.baijiayun.liveuiee.databinding.BjyEeFragmentPadSpeakersBinding
import com.google.android.flexbox.FlexboxLayout

class LiveEESpeakFragment : BaseSpeakFragment() {
    private var _binding: BjyEeFragmentPadSpeakersBinding? = null
    /**
     * Throws if read before init binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Resolved on first use, which must come after init, because getSpeakContainer reads the
     * binding.
     */
    private val container by lazy { speakContainer }
    private val speakParams by lazy {
        // Each item is two ninths of the screen width at a 16:9 ratio. For example, a 1080 px wide
        // screen gives 240 px by 135 px.
        val w = DisplayUtils.getScreenWidthPixels(contextReference) * 2 / 9
        ConstraintLayout.LayoutParams(w, (w / 1.7777777778F).toInt())
    }
    private var showVideo = true

    override fun getLayoutId(): Int {
        return R.layout.bjy_ee_fragment_pad_speakers
    }

    override fun init(view: View) {
        super.init(view)
        _binding = BjyEeFragmentPadSpeakersBinding.bind(view)
        // Starting at 0 is the value that makes the initSuccess observer call resetSwitchStatus.
        routerViewModel.speakListCount.value = 0
        binding.speaksSwitchIvClose.setOnClickListener {
            binding.speaksSwitchIvClose.isSelected = false
            showVideo = false
            container.visibility = View.GONE
            // The container is detached from its parent, not just hidden, and the open handler
            // attaches it again.
            container.removeViewFromParent()
            binding.speaksSwitchIvOpen.apply {
                visibility = View.VISIBLE
                isSelected = true
            }
            binding.speaksSwitchIvClose.visibility = View.GONE
        }

        binding.speaksSwitchIvOpen.setOnClickListener {
            binding.speaksSwitchIvOpen.isSelected = true
            showVideo = true
            // Pins the reattached strip to the top end corner of binding.speakContainer.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            }
            binding.speakContainer.addView(container, params)
            container.visibility = View.VISIBLE
            binding.speaksSwitchIvOpen.visibility = View.GONE
            binding.speaksSwitchIvClose.visibility = View.VISIBLE
        }
    }

    override fun getSpeakContainer(): FlexboxLayout {
        return binding.fragmentSpeakersContainer
    }

    override fun getSpeakLayoutParams(): ConstraintLayout.LayoutParams {
        return speakParams
    }

    override fun addView(child: View, index: Int, switchable: Switchable) {
        LPLogger.d(
            TAG,
            "addView speakContainer:${switchable.switchableType}---${switchable.switchableStatus}---${switchable.identity}"
        )
        // When the strip is full, the new child is dropped with an error log.
        if (container.childCount >= MAX_SIZE) {
            LPLogger.e(TAG, "error, most $MAX_SIZE children")
            return
        }
        // An index of -1 means append at the end.
        if (index == -1) {
            container.addView(child, speakParams)
            return
        }

        // An index past the end is clamped to the child count. For example, with 2 children, index
        // 5 becomes 2.
        val correctIndex = if (container.childCount < index) {
            container.childCount
        } else {
            index
        }
        container.addView(child, correctIndex, speakParams)
    }

    override fun initSuccess() {
        super.initSuccess()
        // Once the strip is empty, it is reattached and shown so the next speaker is visible even
        // if the user had closed it.
        routerViewModel.speakListCount.observe(this) {
            if (it == 0) {
                resetSwitchStatus()
            }
        }
        // Only when the pair's first value is 0 is the strip restored: it is shown if showVideo is
        // set, otherwise only the open button is shown. Any other value hides both.
        routerViewModel.interactiveIndex.observe(this) {
            it?.let {
                if (it.first == 0) {
                    if (showVideo) {
                        container.visibility = View.VISIBLE
                    } else {
                        binding.speaksSwitchIvOpen.visibility = View.VISIBLE
                    }
                } else {
                    container.visibility = View.GONE
                    binding.speaksSwitchIvOpen.visibility = View.GONE
                }
            }
        }
    }

    private fun resetSwitchStatus() {
        binding.speaksSwitchIvOpen.isSelected = true
        showVideo = true
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        }
        container.removeViewFromParent()
        binding.speakContainer.addView(container, params)
        container.visibility = View.VISIBLE
        binding.speaksSwitchIvOpen.visibility = View.GONE
        binding.speaksSwitchIvClose.visibility = View.VISIBLE
    }

    override fun notifyLocalPlayableChange(shouldStreamVideo: Boolean, isAudioAttached: Boolean?) {
        // Looks up the current user's item and creates one only when video or audio will actually
        // stream.
        var localStateItem = positionHelper.getSpeakItemByIdentity(
            routerViewModel.liveRoom.currentUser.userId
        )
        // A null argument falls back to the recorder's current audio state.
        val audioAttached = isAudioAttached
            ?: routerViewModel.liveRoom.recorder.isAudioAttached
        if (localStateItem == null && (shouldStreamVideo || audioAttached)) {
            localStateItem = createLocalPlayableItem()
        }
        localStateItem?.run {
            if (this is LocalItem) {
                setShouldStreamVideo(shouldStreamVideo)
                // The cap is 6 when the main video is a placeholder and 7 otherwise. Item actions
                // run only while the speak queue is under that cap and the container has fewer
                // than 6 children.
                val mostNum = if (routerViewModel.mainVideoItem is PlaceholderItem) 6 else 7
                val actionList = positionHelper.processItemActions(this)
                if (routerViewModel.liveRoom.speakQueueVM.speakQueueList.size < mostNum && container.childCount < 6) {
                    takeItemActions(actionList)
                }
                // With no explicit audio state, the item refreshes from its own state.
                if (isAudioAttached == null) {
                    refreshPlayable()
                } else {
                    refreshPlayable(shouldStreamVideo, isAudioAttached)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun supportExtMedia(): Boolean {
        return false
    }

    override fun removeSwitchable(switchable: Switchable) {
        LPLogger.d(TAG, "removeSwitchable:${switchable.identity}--type:${switchable.switchableType}")
        // A view outside the container is shown elsewhere. It is detached and posted through
        // removeMainVideo.
        if (container.indexOfChild(switchable.view) == -1) {
            //不在container中
            switchable.removeSwitchableFromParent()
            routerViewModel.removeMainVideo.value = switchable
        } else {
            container.removeView(switchable.view)
            //填充容器
            if(container.childCount != 0 && positionHelper.speakItems.size > MAX_SIZE){
                container.removeAllViews()
                positionHelper.speakItems.forEach {
                    //跳过已作为主视频的老师
                    if(it.itemType == SpeakItemType.Presenter && routerViewModel.mainVideoItem == it){
                        return@forEach
                    }
                    if(container.childCount < MAX_SIZE){
                        container.addView(it.view, speakParams)
                    }
                }
            }
        }
        // Published after either branch, so an empty strip triggers resetSwitchStatus through the
        // observer.
        routerViewModel.speakListCount.value = container.childCount
    }


    companion object {
        fun newInstance() = LiveEESpeakFragment()
        const val MAX_SIZE = 6
    }
}
