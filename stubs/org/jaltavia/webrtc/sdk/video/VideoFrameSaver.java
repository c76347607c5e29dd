// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.video;

public class VideoFrameSaver implements com.baijiayun.VideoSink {
    private final String dirPath;
    private final String userId;

    public VideoFrameSaver(String dirPath, String userId) {
        this.dirPath = dirPath;
        this.userId = userId;
    }


    private boolean saving;

    public void startSave() {
        saving = true;
    }

    @Override
    public void onFrame(com.baijiayun.VideoFrame frame) {
    }
}
