/*
 * Keeps a process-wide pair of Android looper threads, APITaskThread and VloudJavaThread, each
 * with a Handler that posts to it. instance() lazily creates the singleton and starts both
 * threads. Each getter checks that its thread still exists and is alive, and starts a fresh thread
 * with a new Handler if not, so a returned Handler is bound to a running looper. destroyInstance
 * quits both loopers and drops the singleton, and the next instance() starts over.
 */
package org.jaltavia.sdk.adapter.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;

import com.baijiayun.utils.LogUtil;

/**
 * Description: API任务线程及VloudJava线程的Handler管理
 */
public class HandlerManager {
    private static final String TAG = "HandlerManager";
    private static HandlerManager handlerManager;
    private static Handler apiTask;
    private static Handler vloudJava;
    /**
     * Separate locks let each thread be rebuilt without blocking the other. The getters take the
     * matching lock only after an unlocked null-or-dead check, then check again inside it.
     */
    private static final Object apiTaskObj = new Object();
    private static final Object vloudJavaObj = new Object();
    private static HandlerThread apiTaskThread;
    private static HandlerThread vloudJavaThread;

    /**
     * getLooper blocks until the new thread has prepared its looper, so each Handler is created on
     * a live loop.
     */
    private void init() {
        if (apiTaskThread == null) {
            apiTaskThread = new HandlerThread("APITaskThread");
            apiTaskThread.start();
            apiTask = new Handler(apiTaskThread.getLooper());
        }
        if (vloudJavaThread == null) {
            vloudJavaThread = new HandlerThread("VloudJavaThread");
            vloudJavaThread.start();
            vloudJava = new Handler(vloudJavaThread.getLooper());
        }
    }

    /**
     * quitSafely runs messages that are already due and drops delayed ones; it needs API level 18,
     * which the lint suppression covers. Each join waits at most 2 seconds, so a thread busy with
     * a long message may still be alive when its reference is cleared. The Handler fields keep
     * their old values, but the getters see the null thread and replace them.
     */
    @SuppressLint("NewApi")
    public synchronized static void destroyInstance() {

        if (apiTaskThread != null && apiTaskThread.isAlive()) {
            apiTaskThread.quitSafely();
            try {
                apiTaskThread.join(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();  // Restore interrupt status
            }
        }

        if (vloudJavaThread != null && vloudJavaThread.isAlive()) {
            vloudJavaThread.quitSafely();
            try {
                vloudJavaThread.join(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();  // Restore interrupt status
            }
        }
        apiTaskThread = null;
        vloudJavaThread = null;
        handlerManager = null;
    }

    /**
     * Synchronized on the class, the same lock destroyInstance uses, so creation and teardown
     * cannot overlap.
     */
    public synchronized static HandlerManager instance() {
        if (handlerManager == null) {
            handlerManager = new HandlerManager();
            handlerManager.init();
        }
        return handlerManager;
    }

    // 保证获取的句柄肯定不为空
    public Handler getApiTask() {
        // The outer check lets the common case return without locking; the inner one, under
        // apiTaskObj, stops two callers from both starting a thread.
        if (apiTaskThread == null || !apiTaskThread.isAlive()) {
            synchronized (apiTaskObj) {
                if (apiTaskThread == null || !apiTaskThread.isAlive()) {
                    LogUtil.w(TAG, "api task handler is invalid, reset new api task handler");
                    apiTaskThread = new HandlerThread("APITaskThread");
                    apiTaskThread.start();
                    apiTask = new Handler(apiTaskThread.getLooper());
                }
            }
        }
        // A Handler kept by a caller still points at the old looper after a rebuild; calling the
        // getter again returns the new one.
        return apiTask;
    }

    /**
     * Rebuilds the thread and its Handler together, exactly as getApiTask does, so whichever
     * getter runs first leaves the pair matched.
     */
    public synchronized HandlerThread getApiTaskThread() {
        if (apiTaskThread == null || !apiTaskThread.isAlive()) {
            synchronized (apiTaskObj) {
                if (apiTaskThread == null || !apiTaskThread.isAlive()) {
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
     * Same double-checked rebuild as getApiTask, under vloudJavaObj, so a dead VloudJavaThread is
     * replaced before its Handler is returned.
     */
    public synchronized Handler getVloudJava() {
        if (vloudJavaThread == null || !vloudJavaThread.isAlive()) {
            synchronized (vloudJavaObj) {
                if (vloudJavaThread == null || !vloudJavaThread.isAlive()) {
                    LogUtil.w(TAG, "vloud java handler is invalid, reset new vloud java handler");
                    vloudJavaThread = new HandlerThread("VloudJavaThread");
                    vloudJavaThread.start();
                    vloudJava = new Handler(vloudJavaThread.getLooper());
                }
            }
        }
        return vloudJava;
    }

    /**
     * Shares the rebuild with getVloudJava, so the returned thread is always the one the current
     * vloudJava Handler posts to.
     */
    public HandlerThread getVloudJavaThread() {
        if (vloudJavaThread == null || !vloudJavaThread.isAlive()) {
            synchronized (vloudJavaObj) {
                if (vloudJavaThread == null || !vloudJavaThread.isAlive()) {
                    LogUtil.w(TAG, "vloud java thread is invalid, reset new vloud java handler");
                    vloudJavaThread = new HandlerThread("VloudJavaThread");
                    vloudJavaThread.start();
                    vloudJava = new Handler(vloudJavaThread.getLooper());
                }
            }
        }
        return vloudJavaThread;
    }
}
