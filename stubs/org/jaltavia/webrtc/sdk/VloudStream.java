// Stand-in for the RTC layer's native media engine (can't be had): a media stream in a room. A
// local stream takes its video from a capturer (the camera) and shows it in its renders (the
// video views); published, it is seen by the room's other clients as a remote stream that hands
// the same frames to their renders. Written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import android.graphics.Bitmap;

import com.baijiayun.VideoCapturer;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jaltavia.sdk.adapter.vloudcore.BRTCVideoFrameListener;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;

public abstract class VloudStream {
    public enum EncMirrorMode { NO_MIRROR, HORIZON_MIRROR, VERTICAL_MIRROR, HORIZON_VERTICAL_MIRROR }
    public enum EncRotationMode { KVIDEOROTATION_0, KVIDEOROTATION_90, KVIDEOROTATION_180, KVIDEOROTATION_270 }

    public interface SnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    protected final VloudStreamConfig config;
    protected final String userId;
    protected final String roomId;
    /** The local stream a remote stream shows; null for a local stream. */
    protected final VloudStream source;
    private final List<VideoSink> renders = new CopyOnWriteArrayList<>();
    final List<VloudStream> remoteCopies = new CopyOnWriteArrayList<>();
    private VideoCapturer capturer;
    private VloudStreamObserver observer;
    private VideoFrame lastFrame;
    private boolean previewing;
    private boolean published;
    private boolean subscribed;
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private int recordVolume = 100;

    protected VloudStream(VloudStreamConfig config, String userId, String roomId, VloudStream source) {
        this.config = config;
        this.userId = userId;
        this.roomId = roomId;
        this.source = source;
    }

    public static VloudStream create(VloudStreamConfig config, String userId, String roomId) {
        return new VloudStreamImp(config, userId, roomId, null);
    }

    public VloudStreamConfig getConfig() { return config; }
    public String getStreamId() { return config.streamId; }
    public String getUserId() { return userId; }
    public String getRoomId() { return roomId; }
    public boolean isLocal() { return source == null; }
    public boolean isScreenShare() { return config.videoStreamType == VloudStreamConfig.VideoStreamType.SCREEN; }
    public boolean hasAudio() { return config.hasAudio; }
    public boolean hasVideo() { return config.hasVideo; }
    public boolean isAudioEnable() { return source != null ? source.isAudioEnable() : audioEnabled; }
    public boolean isVideoEnable() { return source != null ? source.isVideoEnable() : videoEnabled; }
    public long getNativeVloudStream() { return 0; }

    public void enableAudio(boolean enable) { audioEnabled = enable; }
    public void enableVideo(boolean enable) { videoEnabled = enable; }
    public int getRecordVolume() { return recordVolume; }
    public void setRecordVolume(int volume) { recordVolume = volume; }

    public void registerObserver(VloudStreamObserver observer) { this.observer = observer; }
    public void unregisterObserver() { observer = null; }

    /** The video source of a local stream; its frames come to this stream. */
    public void setVideoCapture(VideoCapturer capturer, int orientationMode) {
        if (this.capturer != null && this.capturer != capturer) {
            this.capturer.setFrameConsumer(null);
        }
        this.capturer = capturer;
        if (capturer != null) {
            capturer.setFrameConsumer(this::onCapturedFrame);
        }
    }

    public VideoCapturer getVideoCapture() { return capturer; }

    /** Starts the capturer: the camera is opened. */
    public void preview() {
        previewing = true;
        if (capturer != null && config.hasVideo) {
            capturer.startCapture();
        }
    }

    /** Stops the capturer: the camera is closed. */
    public void unPreview() {
        previewing = false;
        if (capturer != null) {
            capturer.stopCapture();
        }
    }

    public boolean isPreviewing() { return previewing; }

    private void onCapturedFrame(VideoFrame frame) {
        lastFrame = frame;
        for (VideoSink sink : renders) sink.onFrame(frame);
        for (VloudStream copy : remoteCopies) {
            if (!copy.videoEnabled) continue;
            for (VideoSink sink : copy.renders) sink.onFrame(frame);
        }
    }

    private VideoFrame currentFrame() {
        VloudStream local = source != null ? source : this;
        return local.capturer != null && local.capturer.isCapturing() ? local.lastFrame : null;
    }

    /**
     * Shows the stream in the view (a render); the current picture is drawn at once. A remote
     * stream whose video this client turned off draws nothing.
     */
    public void addRender(VideoSink sink) {
        if (sink == null || renders.contains(sink)) return;
        renders.add(sink);
        VideoFrame frame = currentFrame();
        if (frame != null && videoEnabled) sink.onFrame(frame);
    }

    public void removeRender(VideoSink sink) { renders.remove(sink); }

    public List<VideoSink> getRenders() { return new ArrayList<>(renders); }

    /** Sends the local stream to the room. */
    public void publish() {
        if (published || source != null) return;
        published = true;
        VloudClient.publishToRoom(this);
    }

    public void unPublish() {
        if (!published) return;
        published = false;
        VloudClient.unpublishFromRoom(this);
    }

    public void unPublish(boolean keepPreview) {
        unPublish();
    }

    public boolean isPublished() { return published; }

    public void subscribe() { subscribed = true; }
    public void unSubscribe() { subscribed = false; }
    public boolean isSubscribed() { return subscribed; }

    /** Stops the capture and forgets the renders. */
    public void release() {
        unPreview();
        renders.clear();
    }

    public void dispose() {
        unPublish();
        release();
        setVideoCapture(null, 0);
    }

    public void takeSnapshot(SnapshotListener listener) {
        VideoFrame frame = currentFrame();
        if (frame != null) {
            listener.onSnapshot(Bitmap.createBitmap(frame.getRotatedWidth(), frame.getRotatedHeight(), Bitmap.Config.ARGB_8888));
        }
    }

    public void startGetAudioLevel(int intervalMs) {}
    public void stopGetAudioLevel() {}
    public void startReportStatus() {}
    public void stopReportStatus() {}
    public void sendSEIMsg(byte[] message, int repeatCount) {}
    public void setLocalVideoFrameListener(BRTCVideoFrameListener listener) {}
    public void setVideoEncoderMirror(EncMirrorMode mode) {}
    public void setVideoEncoderRotation(EncRotationMode mode) {}
    public void setVideoMuteImage(Bitmap bitmap, int fps) {}
    public void setVolume(double volume) {}
    public void toggleVideoStream(int index) {}
    public void addImageLogo(String id, Bitmap logo, int x, int y, double scale) {}
    public void removeLogo(String id) {}
    public void initializeProxyVideoSink(String name) {}
    public void startLocalAudio(int quality) {}
}
