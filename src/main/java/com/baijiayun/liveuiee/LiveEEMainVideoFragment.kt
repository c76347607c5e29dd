/*
 * Drives the main video area's class-time label through the live room's lifecycle. Once init
 * succeeds it subscribes to the room's real start time, class start, class end and warm-up video
 * streams, all delivered on the main thread and kept in one composite disposable. Each start time
 * restarts a one-second ticker that shows the elapsed time. The label reads not started, living,
 * elapsed time or ended, and is hidden when warm-up video is enabled. All subscriptions are
 * disposed in onDestroyView.
 */
package com.baijiayun.liveuiee

import android.graphics.Color
import android.view.View
import android.widget.TextView
import io.reactivex.Observable
import com.baijiayun.bjyutils.kt.getFormatterTime
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.panel.BaseMainVideoFragment
import com.baijiayun.liveuibase.utils.isAdmin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveEEMainVideoFragment : BaseMainVideoFragment() {

    /**
     * Kept apart from disposables so a new start time can cancel just the old ticker.
     */
    private var disposableOfCount: Disposable? = null
    private val disposables = CompositeDisposable()


    private val liveNotStartStr by lazy {
        getString(R.string.bjy_base_live_not_start)
    }

    private val liveEndStr by lazy {
        getString(R.string.bjy_base_live_end)
    }


    // Shows the elapsed class time, counted in seconds from the real start time
    private fun startCount(startTime: Long) {
        val date = System.currentTimeMillis() - startTime
        // Whole seconds already elapsed: a start 90,500 ms ago gives 90, because integer division
        // drops the remainder.
        val hasPast = (date / 1000)
        // Cancels any earlier ticker so repeated start times don't stack two counters on one
        // label.
        RxUtils.dispose(disposableOfCount)

        disposableOfCount = Observable.interval(0, 1, TimeUnit.SECONDS)
                .filter { routerViewModel.liveRoom.isClassStarted }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    var second: Long = it + hasPast
                    // A start time ahead of the device clock makes hasPast negative: with -3 and
                    // tick 1, second is -2 and shows as 0.
                    if (second < 0) second = 0
                    menuTimeTv.text = getString(R.string.bjy_base_living_risk, second.toInt().getFormatterTime())
                }
    }

    override fun observeActions() {
        super.observeActions()
        // Its words stand on the room's dark background.
        menuTimeTv.setTextColor(Color.WHITE)
        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).setTextColor(Color.WHITE)
    }

    override fun initSuccess() {
        super.initSuccess()
        menuTimeTv.visibility = View.VISIBLE
        menuTimeTv.text = if (routerViewModel.liveRoom.isClassStarted) getString(R.string.bjy_base_living) else liveNotStartStr

        disposables.add(routerViewModel.liveRoom.observableOfRealStartTime.observeOn(AndroidSchedulers.mainThread()).subscribe { startCount(it);})

        disposables.add(routerViewModel.liveRoom.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Only an admin asks to stop the cloud recording.
            if (routerViewModel.liveRoom.isAdmin) {
                routerViewModel.liveRoom.requestCloudRecord(LPConstants.CloudRecordStatus.Stopped)
            }
            // Stops the ticker so the ended text that follows stays on the label.
            RxUtils.dispose(disposableOfCount)
            menuTimeTv.text = liveEndStr
            if (routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo()){
                menuTimeTv.visibility = View.GONE
            }
        })

        disposables.add(routerViewModel.liveRoom.speakQueueVM.observableOfEnableWarmingUpVideo.observeOn(AndroidSchedulers.mainThread()).subscribe {
            menuTimeTv.visibility = View.GONE
        })

        disposables.add(routerViewModel.liveRoom.observableOfClassStart.observeOn(AndroidSchedulers.mainThread()).subscribe {
            menuTimeTv.visibility = View.VISIBLE
            menuTimeTv.text = getString(R.string.bjy_base_living)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposableOfCount)
        RxUtils.dispose(disposables)
    }

    companion object {
        fun newInstance() = LiveEEMainVideoFragment()
    }
}
