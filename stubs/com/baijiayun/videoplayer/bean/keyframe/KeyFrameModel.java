// Stand-in for the vendor VOD API's key frames (appapi/video/listVideoKeyFrame), written from the
// key-frame adapter's callers.
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameModel {
    public static class KeyFrameInfo extends KeyFrameBean {
        public String timeOffset;
        public String description;
        public String imageUrl;
    }
}
