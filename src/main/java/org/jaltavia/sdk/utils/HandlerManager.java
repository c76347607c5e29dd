/*
 * Keeps one process-wide background looper thread for SDK API work, plus a main-thread Handler,
 * and runs, posts or delays tasks on them. The thread and its Handler live in static fields shared
 * by every instance, while the main Handler belongs to the singleton and exists only after
 * setContext. instance() creates the singleton and starts the thread, and destroyInstance() stops
 * it and clears all three statics. Posting methods drop tasks whenever the thread is not alive,
 * while getApiTask and getApiTaskThread start a replacement.
 */
package org.jaltavia.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import java.util.Random;
import java.util.concurrent.Callable;

public class HandlerManager {
    private static final String TAG = "HandlerManager";
    private static Handler apiTask;
    private static HandlerThread apiTaskThread;
    private static HandlerManager handlerManager;
    private static final Object apiTaskObj = new Object();
    private Context context;
    private Handler mainHandler;

    /**
     * 切换到指定线程上运行任务，并且等待完成
     * @param task 需要执行的任务
     */
    public void runTaskUntilFinished(final Runnable task) {
        // When the API thread is dead or not created, the task runs synchronously on the caller's
        // thread instead, so code inside it must not rely on being on the API thread.
        if (isAlive()) {
            ThreadUtils.invokeAtFrontUninterruptibly(apiTask, task);
        } else {
            // api thread is invalid, run task directly
            Log.w(TAG, "api task thread is invalid, run task directly");
            task.run();
        }
    }

    /**
     * 切换到指定线程上运行任务，并且等待完成
     * @param task 需要执行的任务
     */
    public <V> V runTaskUntilFinished(final Callable<V> task) {
        if (isAlive()) {
            return ThreadUtils.invokeAtFrontUninterruptibly(apiTask, task);
        } else {
            // On the fallback path, a checked exception from the Callable is rethrown wrapped in a
            // RuntimeException.
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressLint("NewApi")
    synchronized public static void destroyInstance() {
        if (apiTaskThread != null && apiTaskThread.isAlive()) {
            apiTaskThread.quitSafely();
            try {
                apiTaskThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
        apiTaskThread = null;
        apiTask = null;
        handlerManager = null;
    }

    /**
     * Runs only from instance() under the class lock and reuses an existing thread; a new one gets
     * a random suffix from 0 to 999 in its name.
     */
    private void init() {
        if (apiTaskThread == null) {
            Random random = new Random();
            apiTaskThread = new HandlerThread("APIThread_" + random.nextInt(1000));
            apiTaskThread.start();
            apiTask = new Handler(apiTaskThread.getLooper());
        }
    }

    synchronized public static HandlerManager instance() {
        if (handlerManager == null) {
            handlerManager = new HandlerManager();
            handlerManager.init();
        }
        return handlerManager;
    }

    public void checkIsOnApiTaskThread(boolean crash) {
        // No check happens before a thread exists. Off-thread calls always log a warning and throw
        // only when crash is true.
        if (apiTaskThread != null && Thread.currentThread() != apiTaskThread) {
            String msg = "Current task run on thread '" + Thread.currentThread()
                    .getName() + "', expected: '"
                    + apiTaskThread.getName() + "'";
            LogUtil.w(TAG, msg);
            if (crash) {
                throw new IllegalStateException(msg);
            }
        }
    }

    public void checkIsOnMainThread() {
        // Before setContext the main handler is null, and this check passes on any thread.
        if (mainHandler != null && Thread.currentThread() != mainHandler.getLooper().getThread()) {
            throw new IllegalStateException(
                    "Current task run on thread (" + Thread.currentThread()
                            .getName() + "), expected manin thread");
        }
    }

    public void checkIsOnThread(Thread thread) {
        // A null thread disables the check.
        if (null != thread && Thread.currentThread() != thread) {
            throw new IllegalStateException(
                    "Current function executed on thread(" + Thread.currentThread()
                            .getName() + "), expected on thread(" + thread.getName() + ")");
        }
    }

    /**
     * 获取SDK线程的Handler
     * @return 返回SDK线程的Handler
     */
    public Handler getApiTask() {
        // Double-checked under apiTaskObj: if the thread is missing or has quit, a replacement
        // named APITaskThread is started, so callers get a Handler whose thread was alive at the
        // check.
        if (apiTaskThread == null || !apiTaskThread.isAlive()) {
            synchronized (apiTaskObj) {
                if (apiTaskThread == null || !apiTaskThread.isAlive()) {
                    // api thread is invalid, reset new api task thread
                    LogUtil.w(TAG, "api task handler is invalid, reset new api task handler");
                    apiTaskThread = new HandlerThread("APITaskThread");
                    apiTaskThread.start();
                    apiTask = new Handler(apiTaskThread.getLooper());
                }
            }
        }
        return apiTask;
    }

    /**
     * Performs the same recreation as getApiTask, but holds the instance lock first and then
     * apiTaskObj.
     */
    synchronized public HandlerThread getApiTaskThread() {
        if (apiTaskThread == null || !apiTaskThread.isAlive()) {
            synchronized (apiTaskObj) {
                if (apiTaskThread == null || !apiTaskThread.isAlive()) {
                    // api thread is invalid, reset new api task thread
                    LogUtil.w(TAG, "api task thread is invalid, reset new api task handler");
                    apiTaskThread = new HandlerThread("APITaskThread");
                    apiTaskThread.start();
                    apiTask = new Handler(apiTaskThread.getLooper());
                }
            }
        }
        return apiTaskThread;
    }

    /**
     * 获取主线程Handler
     * @return 返回主线程Handler
     */
    public Handler getMainHandler() {
        return mainHandler;
    }

    public boolean isAlive() {
        // All three conditions must hold; after destroyInstance the fields are null and this
        // returns false.
        return (apiTask != null && apiTaskThread != null && apiTaskThread.isAlive());
    }

    public void runDelayedTaskOnApiTaskThread(Runnable runnable, long delayMillis) {
        // When the API thread is not alive, the runnable is dropped without logging, unlike
        // getApiTask, which would start a new thread.
        if (this.isAlive()) {
            this.apiTask.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * 投递任务到SDK线程执行
     * @param task 需要切换到SDK线程执行的任务
     */
    public void runTaskOnApiTaskThread(final Runnable task) {
        // Drops the task silently when the thread is not alive, the same as the delayed variant.
        if (this.isAlive()) {
            this.apiTask.post(task);
        }
    }

    /**
     * 投递任务到主线程执行
     * @param task 需要切换到主线程执行的任务
     */
    public void runTaskOnMainThread(final Runnable task) {
        // Tasks are dropped until setContext has supplied a main handler.
        if (this.mainHandler != null) {
            this.mainHandler.post(task);
        }
    }

    /**
     * 设置context
     * @param context 设置Context
     */
    public void setContext(Context context) {
        this.context = context;
        // Each call replaces the main handler with a new one bound to the context's main looper.
        this.mainHandler = new Handler(context.getMainLooper());
    }

}
