/*
 * subscribe reads routerViewModel.liveRoom straight away, so it must be called after the room is
 * set. Every stream is moved to the main thread before it sets live data, since setValue requires
 * that thread. All subscriptions go into one CompositeDisposable, which destroy clears. Because
 * clear, unlike dispose, leaves the container usable, subscribe may be called again afterwards.
 */
package com.baijiayun.liveuibase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPMessageModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Hands the room's classroom events on to the panels: each stream of the LiveRoom, filtered for
 * the users it concerns, sets the RouterViewModel's live data that the panels observe.
 */
class LiveRoomViewModel(val routerViewModel: RouterViewModel) {

    /**
     * Holds every subscription made in subscribe so that destroy can end them together.
     */
    private val disposables = CompositeDisposable()

    /** The room's cloud recording as it stands. */
    val recordStatus = MutableLiveData<LPConstants.CloudRecordStatus>()

    fun subscribe() {
        val liveRoom = routerViewModel.liveRoom
        val toolBoxVM = liveRoom.toolBoxVM
        disposables.add(toolBoxVM.observableOfAnswerStart
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetAnswerStartAction(routerViewModel)))
        // Only lottery results that the filter passes for this user open the lottery view.
        disposables.add(toolBoxVM.observableOfLotteryResult
                .filter(StudentLotteryResultFilter(routerViewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetAction2LotteryAction(routerViewModel)))
        // The same results are watched a second time without the filter, so every user hears that
        // the lottery ended.
        disposables.add(toolBoxVM.observableOfLotteryResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { routerViewModel.notifyLotteryEnd.value = Unit })
        // The current status is set first so that observers have a value before any change
        // arrives.
        recordStatus.value = liveRoom.cloudRecordStatus
        disposables.add(liveRoom.observableOfCloudRecordStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { recordStatus.value = it })
        // A command lottery start reaches only the users its filter passes.
        disposables.add(toolBoxVM.observableOfCommandLotteryStart
                .filter(StudentCommandLotteryFilter(routerViewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetCommandLotteryStartAction(routerViewModel)))
        // A roll call start goes into the first slot of the pair; the result slot stays null, and
        // results arrive separately below.
        disposables.add(toolBoxVM.observableOfRollCallStart
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { routerViewModel.showRollCall.value = it to null })
        disposables.add(toolBoxVM.observableOfRollCallResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetRollCallResultAction(routerViewModel)))
        // ofType passes only LPMessageModel items from the message-wall stream and drops
        // everything else.
        disposables.add(liveRoom.chatVM.observableOfMsgWall
                .ofType(LPMessageModel::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetMsgWallStateAction(routerViewModel)))
        disposables.add(toolBoxVM.observableOfQuestionSend
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QuestionSendAction(routerViewModel, this)))
        disposables.add(toolBoxVM.observableOfQuestionPub
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QuestionPubAction(routerViewModel, this)))
    }

    /** Starts the cloud recording, or stops it while it records. */
    fun switchCloudRecord() {
        val liveRoom = routerViewModel.liveRoom
        // Anything other than Recording requests Recording. For example, Stopped becomes
        // Recording, and Recording becomes Stopped.
        liveRoom.requestCloudRecord(if (liveRoom.cloudRecordStatus == LPConstants.CloudRecordStatus.Recording)
            LPConstants.CloudRecordStatus.Stopped else LPConstants.CloudRecordStatus.Recording)
    }

    fun destroy() {
        // clear, rather than dispose, ends the subscriptions but leaves the container open for the
        // next subscribe.
        disposables.clear()
    }
}
