/*
 * Shows live-show likes: each tap draws a heart at once, and taps are sent as one request once 500
 * ms pass with no new tap. Server count updates replay other viewers' likes as queued hearts. The
 * listener gets the server count plus sent-but-unconfirmed likes plus waiting taps. The heart
 * layout comes from the first tap, so queued hearts are only drawn after that.
 */
package com.baijiayun.liveuibase.liveshow.like

import com.baijiayun.livecore.context.LiveRoom
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LikeUI(private val liveRoom: LiveRoom) {
    companion object {
        const val LIKE_SEND_INTERVAL = 500L // 批量发送点赞间隔时间
    }

    private var countChangeListener: ((Int) -> Unit)? = null
    private var disposableOfLikeCountChange: Disposable? = null
    private var disposableOfLikeHeart: Disposable? = null

    private var waitingCount = 0 // 待发送点赞数
    private var waitingShowCount = 0 // 等待显示的爱心数
    private var showCount = -1 // 显示在屏幕上的点赞数，-1表示未初始化
    private var hasSendCount = 0 // 发送请求但还未对齐服务返回的点赞数
    /**
     * Moves the batch into hasSendCount so the shown total does not drop between sending and the
     * next server update.
     */
    private val sendHeartRunnable = Runnable {
        liveRoom.liveShowVM.requestSendLiveLike(waitingCount) // 批量请求发送
        hasSendCount += waitingCount
        waitingCount = 0
    }

    private var heartLayout: TCHeartLayout? = null
    private var marginEnd = 0

    init {
        disposableOfLikeCountChange = liveRoom.liveShowVM.observableOfLiveLikeCountChange.observeOn(AndroidSchedulers.mainThread()).subscribe { integer: Int ->
            if (showCount - waitingCount < integer && showCount != -1) {
                waitingShowCount = (waitingShowCount + integer + waitingCount - showCount).coerceAtMost(100)
                if (disposableOfLikeHeart == null) {
                    // A single 50 ms ticker draws one heart per tick and disposes itself when the
                    // queue is empty, so the null check keeps only one running.
                    disposableOfLikeHeart = Observable.interval(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (waitingShowCount > 0) {
                                heartLayout?.addFavor(marginEnd)
                                waitingShowCount--
                            } else {
                                disposableOfLikeHeart?.dispose()
                                disposableOfLikeHeart = null
                            }
                        }
                }
            }
            showCount = waitingCount + liveRoom.liveShowVM.liveLikeCount
            hasSendCount = 0
            countChangeListener?.invoke(showCount)
        }
        liveRoom.liveShowVM.requestLiveLikeCount()
    }

    fun addFavor(heartLayout: TCHeartLayout, marginEnd: Int) {
        if (this.heartLayout == null) {
            this.heartLayout = heartLayout
            this.marginEnd = marginEnd
        }
        heartLayout.addFavor(marginEnd)
        // Removing and reposting the runnable restarts the 500 ms window, so a burst of taps
        // becomes one request.
        heartLayout.removeCallbacks(sendHeartRunnable) // 取消待执行的批量发送，重新计时
        // 点赞数+1
        waitingCount += 1
        showCount = liveRoom.liveShowVM.liveLikeCount + hasSendCount + waitingCount
        countChangeListener?.invoke(showCount)

        // 批量发送点赞
        heartLayout.postDelayed(sendHeartRunnable, LIKE_SEND_INTERVAL)
    }

    fun isSupportLiveLike(): Boolean {
        return liveRoom.partnerConfig.enableLiveSellInteractionLike
    }

    fun release() {
        disposableOfLikeCountChange?.dispose()
        disposableOfLikeHeart?.dispose()
        // Drops a batch that has not been sent yet.
        heartLayout?.removeCallbacks(sendHeartRunnable)
    }

    fun setCountChangeListener(countChangeListener: ((Int) -> Unit)?) {
        this.countChangeListener = countChangeListener
    }
}
