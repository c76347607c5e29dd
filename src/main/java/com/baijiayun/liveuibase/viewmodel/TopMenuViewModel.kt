/*
 * Publishes the top menu's class clock and network loss readouts as LiveData. subscribe() wires
 * the room's start and end streams so that classStartTime holds -1 before class, 0 once class
 * starts, elapsed seconds while counting, and -2 after class ends. The upstream and downstream
 * loss streams become a percentage string paired with a color resource. A 5-second timer shares
 * two change flags with those streams and shows 0% for either direction that sent nothing during
 * the window.
 */
package com.baijiayun.liveuibase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseViewModel
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class TopMenuViewModel(val liveRoom: LiveRoom) : BaseViewModel() {

    val classStartTime = MutableLiveData<Int>()
    var upLinkLossRate = MutableLiveData<Pair<String, Int>>()
    var downLinkLossRate = MutableLiveData<Pair<String, Int>>()
    private var disposableOfCount: Disposable? = null
    private var disposableOfTimer: Disposable? = null
    private var isUpLinkChanged = false
    private var isDownLinkChanged = false

    /**
     * Compares lossRate with three ascending thresholds from the partner config, and falls back to
     * the normal color when there are fewer than three. With thresholds [1, 5, 10], a loss of 3.0
     * fails the first test and passes the second, so it returns the normal color.
     */
    private fun getNetworkQualityColor(lossRate: Double): Int {
        liveRoom.partnerConfig.packetLossRate.packetLossRateLevel.let {
            if (it.isEmpty() || it.size < 3) return R.color.bjy_base_class_net_normal
            return when {
                lossRate < it[0] -> R.color.bjy_base_class_net_good
                lossRate < it[1] -> R.color.bjy_base_class_net_normal
                lossRate < it[2] -> R.color.bjy_base_class_net_bad
                else -> R.color.bjy_base_class_net_terrible
            }
        }
    }

    private fun startCount(time: Long) {
        // The time is a millisecond timestamp, and addedTime is the number of whole seconds
        // already elapsed. If class started 90,000 ms ago, addedTime is 90, and the ticks show 90,
        // 91, 92 and so on.
        val addedTime = (System.currentTimeMillis() - time) / 1000

        // Disposing the previous counter keeps a repeated start-time emission from running two
        // counters at once.
        RxUtils.dispose(disposableOfCount)
        disposableOfCount = Observable.interval(0, 1, TimeUnit.SECONDS)
                .filter {
                    // Ticks are dropped while class has not started, but the interval index keeps
                    // advancing, so the elapsed time still counts from the real start.
                    liveRoom.isClassStarted
                }
                .observeOn(mainThread())
                .`as`(autoDisposable(this))
                .subscribe {
                    var timeOffset = it + addedTime
                    // A start time ahead of the local clock would give a negative offset.
                    if (timeOffset < 0) {
                        timeOffset = 0
                    }
                    classStartTime.value = timeOffset.toInt()
                }
    }

    override fun subscribe() {
        // 获取上课开始时间，并开始计时
        liveRoom.observableOfRealStartTime
                .observeOn(mainThread())
                .`as`(autoDisposable(this))
                .subscribe {
                    startCount(it)
                }
        // 监听下课事件
        liveRoom.observableOfClassEnd
                .observeOn(mainThread())
                .`as`(autoDisposable(this))
                .subscribe {
                    RxUtils.dispose(disposableOfCount)
                    RxUtils.dispose(disposableOfTimer)
                    // Only a teacher or an assistant requests that cloud recording stop.
                    if (liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
                            || liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                        liveRoom.requestCloudRecord(LPConstants.CloudRecordStatus.Stopped)
                    }
                    classStartTime.value = -2
                }
        // 监听上课事件, ui 在未上课状态下不应该有计时，待上课后才开始
        liveRoom.observableOfClassStart
                .observeOn(mainThread())
                .`as`(autoDisposable(this))
                .subscribe {
                    // This only moves the state from "not started" to 0, so it never overwrites a
                    // count that is already running.
                    if (classStartTime.value == -1) {
                        classStartTime.value = 0
                    }
                }

        // This sets the initial state from the room's current status.
        classStartTime.value = if (liveRoom.isClassStarted) 0 else -1

        // 获取网络情况（上行）
        liveRoom.recorder.observableOfUpPacketLossRate.toObservable()
                .observeOn(mainThread())
                .`as`(autoDisposable(this))
                .subscribe {
                    // The video loss rate is used while video is attached; otherwise the audio
                    // loss rate is used.
                    val lossRate = if (liveRoom.recorder.isVideoAttached) it.videoPacketsLostRateSent else it.audioPacketsLostRateSent
                    upLinkLossRate.value = Pair(String.format(Locale.getDefault(), "%.2f", lossRate) + "%", getNetworkQualityColor(lossRate))
                    isUpLinkChanged = true
                }

        // 获取网络情况（下行）
        liveRoom.player.observableOfDownLinkLossRate
                .buffer(1, TimeUnit.SECONDS)
                .filter { it.size > 0 }
                .toObservable()
                .observeOn(mainThread())
                .`as`(autoDisposable(this))
                .subscribe {
                    // The samples buffered over one second are averaged. For example, [2.0, 4.0]
                    // gives "3.00%" for the readout.
                    var totalLossRate = 0.0
                    it.forEach { rate ->
                        totalLossRate += rate.receivedVideoLostRate
                    }

                    val lossRate = totalLossRate / it.size.toDouble()
                    downLinkLossRate.value = Pair(String.format(Locale.getDefault(), "%.2f", lossRate) + "%", getNetworkQualityColor(lossRate))
                    isDownLinkChanged = true
                }

        // 如果一段时间内没有获得网络丢包率信息，则显示 0%
        RxUtils.dispose(disposableOfTimer)
        // Each tick clears both flags, so a direction that stays silent for a full window falls
        // back to 0%.
        disposableOfTimer = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(mainThread())
                .`as`(autoDisposable(this))
                .subscribe {
                    if (!isDownLinkChanged) {
                        downLinkLossRate.value = Pair(String.format(Locale.getDefault(), "%.2f", 0.0) + "%", getNetworkQualityColor(0.0))
                    }
                    if (!isUpLinkChanged) {
                        upLinkLossRate.value = Pair(String.format(Locale.getDefault(), "%.2f", 0.0) + "%", getNetworkQualityColor(0.0))
                    }

                    isDownLinkChanged = false
                    isUpLinkChanged = false
                }
    }
}
