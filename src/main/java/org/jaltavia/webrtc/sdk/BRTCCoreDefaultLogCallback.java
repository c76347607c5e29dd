/*
 * Relays log lines to a registered listener on a dedicated background thread. start creates the
 * HandlerThread and a Handler on its looper, onLog posts each call there, and stop quits the
 * thread and drops the handler. Before start and after stop, onLog discards its messages. The
 * listener is read only when each post runs, so a listener set after a log is queued still
 * receives that log.
 */
package org.jaltavia.webrtc.sdk;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * java层默认的日志输出类
 */
public class BRTCCoreDefaultLogCallback implements BRTCCoreLogCallback {

    private BRTCCoreLogCallback logListener;
    private Handler logListenerHandler;
    private HandlerThread logListenerHandlerThread;

    public BRTCCoreDefaultLogCallback(){
    }

    @Override
    public void onLog(final String tag, final Integer level, final String content) {
        if(logListenerHandler != null){
            logListenerHandler.post(() -> {
                if (logListener != null) {
                    logListener.onLog(tag,level,content);
                }
            });
        }
    }

    /**
     * 上层注册logcallback用于C++层的日志输出
     *
     * @param logListener 上层构造的日志回调接口
     */
    public void setLogListener(BRTCCoreLogCallback logListener){
        this.logListener = logListener;
    }

    /**
     * 开启独立线程输出日志
     */
    public void start(){
        if(logListenerHandlerThread == null){
            logListenerHandlerThread = new HandlerThread("BRTCCoreDefaultLogCallback");
            logListenerHandlerThread.start();
        }
        // A fresh Handler is created on every call, while an existing thread is reused.
        logListenerHandler = new Handler(logListenerHandlerThread.getLooper());
    }

    /**
     * 停止线程
     */
    public void stop(){
        try {
            if(logListenerHandlerThread != null){
                logListenerHandlerThread.quit();
                // quit drops queued posts that have not run yet. join waits at most 2000 ms, and
                // an interrupted wait restores the thread's interrupt flag.
                logListenerHandlerThread.join(2000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        logListenerHandler = null;
        logListenerHandlerThread = null;
    }
}
