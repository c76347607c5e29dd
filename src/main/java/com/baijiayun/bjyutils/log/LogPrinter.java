package com.baijiayun.bjyutils.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each line to the adapters that take its priority and tag.
 */
public class LogPrinter {
    private static final List<LogAdapter> ADAPTERS = new ArrayList<>();

    public static synchronized void addAdapter(LogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        private void print(int priority, String message) {
            synchronized (LogPrinter.class) {
                for (LogAdapter adapter : ADAPTERS) {
                    if (adapter.isLoggable(priority, tag)) {
                        adapter.log(priority, tag, message);
                    }
                }
            }
        }

        public void verbose(String message) {
            print(Log.VERBOSE, message);
        }

        public void debug(String message) {
            print(Log.DEBUG, message);
        }

        public void info(String message) {
            print(Log.INFO, message);
        }

        public void warn(String message) {
            print(Log.WARN, message);
        }

        public void error(String message) {
            print(Log.ERROR, message);
        }

        public void error(String message, Throwable throwable) {
            print(Log.ERROR, message + '\n' + Log.getStackTraceString(throwable));
        }

        public void wtf(String message) {
            print(Log.ASSERT, message);
        }

        public void json(String message) {
            print(Log.DEBUG, message);
        }
    }
}
