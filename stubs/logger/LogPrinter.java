// Stand-in for the logging library's printer (not served by any registry); written from the
// app's callers: LogPrinter.addAdapter(...) and LogPrinter.tag(tag).info/debug/...(message).
package logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogPrinter {
    private static final List<LogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private final String tag;

    private LogPrinter(String tag) {
        this.tag = tag;
    }

    public static void addAdapter(LogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    public static LogPrinter tag(String tag) {
        return new LogPrinter(tag);
    }

    private void log(int priority, String message, Throwable throwable) {
        if (throwable != null) {
            message = message + "\n" + Log.getStackTraceString(throwable);
        }
        for (LogAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }

    public void verbose(String message) {
        log(Log.VERBOSE, message, null);
    }

    public void debug(String message) {
        log(Log.DEBUG, message, null);
    }

    public void info(String message) {
        log(Log.INFO, message, null);
    }

    public void warn(String message) {
        log(Log.WARN, message, null);
    }

    public void error(String message) {
        log(Log.ERROR, message, null);
    }

    public void error(String message, Throwable throwable) {
        log(Log.ERROR, message, throwable);
    }

    public void wtf(String message) {
        log(Log.ASSERT, message, null);
    }

    public void json(String json) {
        log(Log.DEBUG, json, null);
    }
}
