// Stand-in for the RTC engine's common definitions (not served by any registry); written from the
// app's callers (the local video's mirror modes).
package com.baijiayun.bjyrtcengine.Defines;

public class BJYRtcCommon {
    public enum VideoMirrorMode {
        AUTO_MIRROR, HORIZONTAL_MIRROR, VERTICAL_MIRROR, HORIZONTAL_VERTICAL_MIRROR
    }
}
