package com.baijiayun.livebase.utils;

import android.text.TextUtils;

/**
 * Asks the image host for a scaled picture: resize mode and box size go into the URL's
 * x-oss-process parameter (e.g. m_mfit, 300 x 300).
 */
public class AliCloudImageUtil {

    public static String getScaledUrl(String url, String mode, int width, int height) {
        // Returned unchanged when null, empty, not http, or already processed.
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("x-oss-process")) {
            return url;
        }
        // E.g. "a.jpg?x=1", m_mfit, 300, 300 gives
        // "a.jpg?x=1&x-oss-process=image/resize,m_mfit,w_300,h_300".
        return url + (url.contains("?") ? "&" : "?")
                + "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
    }
}
