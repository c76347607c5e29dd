// Stand-in for the live SDK's media id helper (the SDK is not served by any registry). A media id
// is "<user id>" for the main camera, "<user id>_<n>" for another source n (MediaSourceType's
// order). Written from the UI's callers.
package com.baijiayun.livecore.utils;

import com.baijiayun.livebase.context.LPConstants;

public class LPMediaIdUtils {
    public static LPConstants.MediaSourceType getMediaSourceType(String mediaId) {
        int at = mediaId == null ? -1 : mediaId.lastIndexOf('_');
        if (at < 0) return LPConstants.MediaSourceType.MainCamera;
        try {
            int index = Integer.parseInt(mediaId.substring(at + 1));
            LPConstants.MediaSourceType[] types = LPConstants.MediaSourceType.values();
            return index >= 0 && index < types.length ? types[index] : LPConstants.MediaSourceType.MainCamera;
        } catch (NumberFormatException e) {
            return LPConstants.MediaSourceType.MainCamera;
        }
    }
}
