// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import android.graphics.Bitmap;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VideoSink;
import org.jaltavia.sdk.adapter.vloudcore.BRTCVideoFrameListener;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;

public abstract class VloudStream {
    public enum EncMirrorMode { NO_MIRROR, HORIZON_MIRROR, VERTICAL_MIRROR, HORIZON_VERTICAL_MIRROR }
    public enum EncRotationMode { KVIDEOROTATION_0, KVIDEOROTATION_90, KVIDEOROTATION_180, KVIDEOROTATION_270 }
    public static VloudStream create(VloudStreamConfig a0, String a1, String a2) { return null; }
    public void dispose() {}
    public void enableAudio(boolean a0) {}
    public void enableVideo(boolean a0) {}
    public void startGetAudioLevel(int a0) {}
    public void stopGetAudioLevel() {}
    public void stopReportStatus() {}
    public void addRender(VideoSink a0) {}
    public VloudStreamConfig getConfig() { return null; }
    public long getNativeVloudStream() { return 0; }
    public int getRecordVolume() { return 0; }
    public String getRoomId() { return null; }
    public String getStreamId() { return null; }
    public String getUserId() { return null; }
    public boolean hasAudio() { return false; }
    public boolean hasVideo() { return false; }
    public boolean isAudioEnable() { return false; }
    public boolean isLocal() { return false; }
    public boolean isScreenShare() { return false; }
    public boolean isVideoEnable() { return false; }
    public void preview() {}
    public void publish() {}
    public void registerObserver(VloudStreamObserver a0) {}
    public void release() {}
    public void removeRender(VideoSink a0) {}
    public void sendSEIMsg(byte[] a0, int a1) {}
    public void setLocalVideoFrameListener(BRTCVideoFrameListener a0) {}
    public void setRecordVolume(int a0) {}
    public void setVideoCapture(VideoCapturer a0, int a1) {}
    public void setVideoEncoderMirror(EncMirrorMode a0) {}
    public void setVideoEncoderRotation(EncRotationMode a0) {}
    public void setVideoMuteImage(Bitmap a0, int a1) {}
    public void setVolume(double a0) {}
    public void startReportStatus() {}
    public void subscribe() {}
    public void takeSnapshot(SnapshotListener a0) {}
    public interface SnapshotListener {
        void onSnapshot(android.graphics.Bitmap bitmap);
    }
    public void toggleVideoStream(int a0) {}
    public void unPreview() {}
    public void unPublish() {}
    public void unPublish(boolean a0) {}
    public void unSubscribe() {}
    public void unregisterObserver() {}
    public void addImageLogo(String a0, Bitmap a1, int a2, int a3, double a4) {}
    public void initializeProxyVideoSink(String a0) {}
    public void removeLogo(String a0) {}
    public void startLocalAudio(int a0) {}
}
