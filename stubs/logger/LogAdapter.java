// Stand-in for the logging library's output adapter (not served by any registry); written from
// the app's callers. It writes to logcat under the configured tag.
package logger;

import android.util.Log;

public abstract class LogAdapter {
    private final LogConfig config;

    public LogAdapter(LogConfig config) {
        this.config = config;
    }

    public abstract boolean isLoggable(int priority, String tag);

    public void log(int priority, String tag, String message) {
        String fullTag = tag == null || tag.isEmpty() ? config.tag : config.tag + "-" + tag;
        if (config.showThreadInfo) {
            message = "[" + Thread.currentThread().getName() + "] " + message;
        }
        Log.println(priority, fullTag, message);
    }
}
