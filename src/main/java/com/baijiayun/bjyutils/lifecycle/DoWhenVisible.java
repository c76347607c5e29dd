/*
 * Runs posted actions only while the observed lifecycle is resumed. Otherwise it holds them in a
 * FIFO queue and drains that queue on each resume, and on destroy it discards whatever is still
 * pending. Both constructors register the observer themselves, so no separate attach call is
 * needed.
 */
package com.baijiayun.bjyutils.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baijiayun.bjyutils.log.LPLogger;

import java.util.LinkedList;

public class DoWhenVisible implements LifecycleObserver {

    private static final String TAG = "DoWhenVisible";

    private Lifecycle lifecycle;
    /**
     * When true, the queue holds at most one action, because each deferred post drops the pending
     * action before adding the new one.
     */
    private boolean resumeLastAction;
    private LinkedList<Runnable> queue = new LinkedList<>();

    public DoWhenVisible(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public DoWhenVisible(Lifecycle lifecycle, boolean resumeLastAction) {
        this.resumeLastAction = resumeLastAction;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        queue.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        LPLogger.i(TAG, "onResume action size:" + queue.size());
        Runnable runnable;
        // Actions run in the order they were posted, and the queue is empty afterwards.
        while ((runnable = queue.poll()) != null) {
            runnable.run();
        }
    }

    public void post(Runnable action) {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            LPLogger.i(TAG, "currentState is: " + lifecycle.getCurrentState() + " just do.");
            action.run();
        } else {
            LPLogger.i(TAG, "currentState is: " + lifecycle.getCurrentState() + " add to queue.");
            if (resumeLastAction) {
                queue.poll();
            }
            queue.offer(action);
        }
    }
}
