// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;

public interface VloudStreamObserver {
    void onStreamReport(VloudStream stream, VloudStatsReport statsReport);
    void onSendFirstLocalAudioFrame();
    void onSendFirstLocalVideoFrame();
    void onSendFirstLocalVideoFrame(int streamType);
    void onVideoTrackAdded(VloudStream stream);
    void onVideoTrackRemoved(VloudStream stream);
    void onAudioTrackAdded(VloudStream stream);
    void onAudioTrackRemoved(VloudStream stream);
    void onStreamAudioReport(VloudStream stream, VloudStatsReport statsReport);
    void onVideoSwitch(VloudStream stream, boolean isFallback);
    void onStreamStateChange(VloudStream stream, VloudStreamImp.StreamState streamState);
    void onStreamFailed(VloudStream stream, int code, String msg);
    void onFirstAudioFrame(VloudStream stream, long uTimestampInMs);
    void onFirstVideoFrame(VloudStream stream, long res, int width, int height);
    void onRecvSEIMsg(VloudStream stream, byte[] message);
    void onStreamConnectionChange(VloudStream stream, VloudStreamImp.ConnectionState state);
    void onStreamAVStateChange(VloudStream stream, boolean audioEnable, boolean videoEnable);
}
