
/*
 * Static conversions between the layer's BRTCVideoFrame and the library's VideoFrame; both return
 * null whatever frame they get.
 */
package org.jaltavia.sdk.utils;

import com.baijiayun.VideoFrame;
import org.jaltavia.sdk.BRTCVideoFrame;

public class VideoFrameConverter {
    public static VideoFrame convertBRTCToVideoFrame(BRTCVideoFrame a0) { return null; }
    public static BRTCVideoFrame convertToBRTCVideoFrame(VideoFrame a0) { return null; }
}
