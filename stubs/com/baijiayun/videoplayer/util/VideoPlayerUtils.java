// Stand-in for the vendor player's time helpers, written from the player UI's callers.
package com.baijiayun.videoplayer.util;

import java.util.Locale;

public class VideoPlayerUtils {
    /** "HH:MM:SS" or "MM:SS" (or plain seconds) to seconds; 0 when it can't be read. */
    public static int formatDuration(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        int seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /** Milliseconds to "MM:SS", or "HH:MM:SS" from one hour on. */
    public static String formatDurationMs(long ms) {
        long total = ms / 1000;
        long h = total / 3600, m = total % 3600 / 60, s = total % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
