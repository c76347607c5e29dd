package com.baijiayun.liveuibase.toolbox.livetimer

import com.baijiayun.livecore.models.LPBJTimerModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Runs the timer window on the room's timer: shows the timer as it stands, sends the teacher's
 * start, pause and end, and follows the room's timer as it changes. The last WARNING_SECONDS of a
 * countdown are shown as a warning.
 */
class TimerPresenter : TimerContract.Presenter {

    /**
     * The last timer shown. Set it before subscribe to show this timer instead of the room's.
     */
    var timerModel: LPBJTimerModel? = null

    /** Set up for the teacher's setting window (not the students' display). */
    var isSetting = false

    private var view: TimerContract.View? = null
    private var router: RouterViewModel? = null
    private var disposable: Disposable? = null

    fun setRouter(routerViewModel: RouterViewModel) {
        router = routerViewModel
    }

    fun setView(view: TimerContract.View?) {
        this.view = view
    }

    override fun isLiveEE() = router?.isLiveEE == true

    override fun subscribe() {
        // Without a router or room nothing is shown and nothing is followed.
        val room = router?.liveRoom ?: return
        show(timerModel ?: room.toolBoxVM.timer)
        disposable = room.toolBoxVM.observableOfTimer
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { show(it) }
    }

    private fun show(model: LPBJTimerModel) {
        timerModel = model
        val view = view ?: return
        view.showCountDown(model.isCountDown)
        // A stopped timer shows its full length, ready to start again. Any other timer shows where
        // it stands.
        view.setTimer(if (model.action == LPBJTimerModel.STOP) model.total else model.current)
        when (model.action) {
            LPBJTimerModel.START -> view.setButtonState("pause")
            LPBJTimerModel.PAUSE -> view.setButtonState("continue")
            else -> view.setButtonState("start")
        }
        // Example: a countdown with 45 seconds left gives 45 <= 60, so it warns. A stopped timer
        // or one counting up never warns.
        view.showViewWarning(model.isCountDown && model.action != LPBJTimerModel.STOP && model.current <= WARNING_SECONDS)
    }

    /**
     * Example: a new 300-second countdown sends from = 300. A new count up sends the view's
     * current.
     */
    override fun requestTimerStart(current: Long, total: Long, isCountDown: Boolean) {
        val model = timerModel
        // Continuing a paused timer goes on from where it stood.
        val from = if (model != null && model.action == LPBJTimerModel.PAUSE) model.current else if (isCountDown) total else current
        router?.liveRoom?.toolBoxVM?.requestTimerStart(from, total, isCountDown)
    }

    override fun requestTimerPause(current: Long, total: Long, isCountDown: Boolean) {
        // Pauses at the timer's own current time when one is known, and at the view's time
        // otherwise.
        router?.liveRoom?.toolBoxVM?.requestTimerPause(timerModel?.current ?: current, total, isCountDown)
    }

    override fun requestTimerEnd() {
        router?.liveRoom?.toolBoxVM?.requestTimerEnd()
    }

    override fun unSubscribe() {
        disposable?.dispose()
    }

    override fun destroy() {
        unSubscribe()
        // Without a view, show only records the model.
        view = null
    }

    companion object {
        const val WARNING_SECONDS = 60L
    }
}
