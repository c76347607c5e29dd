// Stand-in for drake Net's Interval, written from the app's callers: a ticker on the main thread
// that counts from start towards end (up or down) once per period, or without end, and can end
// with a lifecycle.
package com.drake.net.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This stub has no paused state, unlike drake Net's Interval, which also has STATE_PAUSE with
 * pause() and resume().
 */
enum class IntervalStatus { STATE_IDLE, STATE_ACTIVE }

class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    /** Counts up from 0 without end. */
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) : this(-1, period, unit, 0, initialDelay)

    var state = IntervalStatus.STATE_IDLE
        private set
    var count = start
        private set
    private var job: Job? = null
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()

    /** Runs on every tick with the count. */
    fun subscribe(block: Interval.(Long) -> Unit) = apply { subscribers += block }

    /** Runs when the count reaches end. */
    fun finish(block: Interval.(Long) -> Unit) = apply { finishers += block }

    /** Cancels the ticker when [owner] reaches [lifeEvent]. */
    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) = apply {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
    }

    fun start() = apply {
        if (state != IntervalStatus.STATE_IDLE) return@apply
        state = IntervalStatus.STATE_ACTIVE
        count = start
        job = MainScope().launch {
            delay(unit.toMillis(initialDelay))
            while (true) {
                subscribers.forEach { it(this@Interval, count) }
                if (end != -1L && count == end) {
                    state = IntervalStatus.STATE_IDLE
                    finishers.forEach { it(this@Interval, count) }
                    break
                }
                delay(unit.toMillis(period))
                if (end != -1L && end < start) count-- else count++
            }
        }
    }

    fun cancel() {
        job?.cancel()
        state = IntervalStatus.STATE_IDLE
    }
}
