// Stand-in for the vendor VOD API's key-frame list entry, written from the key-frame adapter's
// callers.
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameBean {
}
