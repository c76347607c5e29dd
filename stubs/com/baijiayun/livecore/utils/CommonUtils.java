// Stand-in for the live SDK's small helpers (the SDK is not served by any registry); written
// from BrowserWindow.
package com.baijiayun.livecore.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class CommonUtils {
    /** The text URL-encoded as UTF-8; null stays null. */
    public static String encodeUTF8(String text) {
        return text == null ? null : URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
