package com.baijiayun.bjyutils.log;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Writes LogPrinter's lines to logcat under its config, while isLoggable lets them through.
 */
public class LogAdapter {
    private final LogConfig config;

    public LogAdapter(LogConfig config) {
        this.config = config;
    }

    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    public void log(int priority, @Nullable String tag, String message) {
        String fullTag = tag == null ? config.tag : config.tag + "-" + tag;
        StringBuilder text = new StringBuilder();
        if (config.showThreadInfo) {
            text.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (int i = 3; i < trace.length && i < 3 + config.methodCount; i++) {
            text.append(trace[i]).append('\n');
        }
        Log.println(priority, fullTag, text.append(message).toString());
    }
}
