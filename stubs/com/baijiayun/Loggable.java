// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity sev, String tag);
}
