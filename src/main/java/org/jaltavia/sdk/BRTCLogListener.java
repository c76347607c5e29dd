package org.jaltavia.sdk;

/** Receives the layer's log lines. */
public interface BRTCLogListener {
    /**
     * level is a log level number; content is the text of the line.
     */
    void onLog(String tag, int level, String content);
}
