// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.video;

import com.baijiayun.VideoFrame;

public interface IVideoFrameListener {
    void onCapturerStarted(boolean b);
    void onCapturerStopped();
    VideoFrame onProcessVideoFrame(VideoFrame videoFrame);
}
