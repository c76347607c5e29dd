// Stand-in for the media engine's thread helpers (com.baijiayun.ThreadUtils), written from the RTC
// layer's calls: run a task on a handler's thread and wait for it.
package com.baijiayun;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public class ThreadUtils {

    public static void checkIsOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    /** Waits up to timeoutMs for the latch; true when it reached zero. An interrupt is kept for the caller. */
    public static boolean awaitUninterruptibly(CountDownLatch latch, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        boolean interrupted = false;
        boolean done = false;
        while (true) {
            try {
                done = latch.await(Math.max(0, end - System.currentTimeMillis()), java.util.concurrent.TimeUnit.MILLISECONDS);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return done;
    }

    public static void invokeAtFrontUninterruptibly(Handler handler, Runnable task) {
        invokeAtFrontUninterruptibly(handler, () -> {
            task.run();
            return null;
        });
    }

    /** Runs the task on the handler's thread, ahead of what is queued there, and waits for its result. */
    public static <V> V invokeAtFrontUninterruptibly(Handler handler, Callable<V> task) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        Object[] result = new Object[1];
        RuntimeException[] error = new RuntimeException[1];
        CountDownLatch done = new CountDownLatch(1);
        handler.postAtFrontOfQueue(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                error[0] = new RuntimeException(e);
            } finally {
                done.countDown();
            }
        });
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        V value = (V) result[0];
        return value;
    }
}
