/*
 * Moves a speaker's view between the layout's places. Each switch detaches the view from its
 * parent, records the new status and then posts the item to the router view model's LiveData for
 * that place, so an observer always sees the item detached and with its status already set.
 * replaceVideoSync and switchPPTVideoWithoutSync build swaps out of these single moves.
 */
package com.baijiayun.liveuibase.speaklist

import android.view.ViewGroup
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * What the speakers' items share: they move between the layout's places by telling the router
 * view model (switch2MainVideo, switch2MaxScreen, switch2SpeakList, switch2FullScreen), where the
 * panels that host each place take them.
 */
abstract class BaseSwitchItem(protected val routerViewModel: RouterViewModel) : SpeakItem {
    override var switchableStatus: SwitchableStatus = SwitchableStatus.None
    protected var inFullScreen = false

    /**
     * The position is -1 while the view has no ViewGroup parent.
     */
    override val positionInParent: Int
        get() = (view.parent as? ViewGroup)?.indexOfChild(view) ?: -1

    override val isPlaceholderItem: Boolean
        get() = false

    override val isInFullScreen: Boolean
        get() = inFullScreen

    /** Trades places with the switchable (or takes its own place again). */
    override fun replaceVideoSync(switchable: Switchable?) {
        switchable ?: return
        // The status is captured before moveTo changes it. With this item in SpeakList and the
        // other in MaxScreen, this item moves to MaxScreen and then the other moves to SpeakList.
        val mine = switchableStatus
        moveTo(if (switchable == this) mine else switchable.switchableStatus)
        // Another BaseSwitchItem takes the move directly; any other Switchable gets the matching
        // switch call.
        if (switchable != this) (switchable as? BaseSwitchItem)?.moveTo(mine) ?: when (mine) {
            SwitchableStatus.MaxScreen -> switchable.switchToMaxScreen()
            SwitchableStatus.MainVideo -> switchable.switchToMainScreen()
            else -> switchable.switchToSpeakList()
        }
    }

    private fun moveTo(status: SwitchableStatus) = when (status) {
        SwitchableStatus.MaxScreen -> switchToMaxScreen()
        SwitchableStatus.MainVideo -> switchToMainScreen()
        else -> switchToSpeakList()
    }

    override fun switchPPTVideoSync() = switchPPTVideoWithoutSync()

    /** Takes the big screen; what held it goes to the speakers' list. */
    override fun switchPPTVideoWithoutSync() {
        // The big screen's current holder, unless it is this item, is sent to the speakers' list
        // before this item takes its place.
        routerViewModel.switch2MaxScreen.value?.takeIf { it != this }?.switchToSpeakList()
        switchToMaxScreen()
    }

    override fun switchToFullScreen(isInFullScreen: Boolean) {
        inFullScreen = isInFullScreen
        removeSwitchableFromParent(this)
        routerViewModel.switch2FullScreen.value = Pair(isInFullScreen, this)
    }

    override fun switchToMainScreen() {
        removeSwitchableFromParent(this)
        switchableStatus = SwitchableStatus.MainVideo
        routerViewModel.switch2MainVideo.value = this
    }

    override fun switchToMaxScreen() {
        removeSwitchableFromParent(this)
        switchableStatus = SwitchableStatus.MaxScreen
        routerViewModel.switch2MaxScreen.value = this
    }

    override fun switchToSpeakList() {
        removeSwitchableFromParent(this)
        switchableStatus = SwitchableStatus.SpeakList
        routerViewModel.switch2SpeakList.value = this
    }

    override fun syncPPTExtCamera(closeItem: Switchable) {
    }

    /**
     * Status None marks the item as out of every place.
     */
    override fun onRemove() {
        removeSwitchableFromParent(this)
        switchableStatus = SwitchableStatus.None
    }
}
