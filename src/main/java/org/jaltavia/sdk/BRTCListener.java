/*
 * Lists every room event the layer can deliver to an app: the connection state, the room and user
 * lifecycle, when audio and video become available, first frames, volume and statistics, device
 * readiness, role switches, custom and SEI messages, screen capture state and stream fallback. The
 * nested interfaces are separate callbacks for snapshots, local audio frames at each stage and
 * local video processing.
 */
package org.jaltavia.sdk;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

import org.jaltavia.sdk.model.output.BRTCStatistics;

/** The events of a room that the app receives. */
public interface BRTCListener {
    void onError(int i, String s, Bundle bundle);

    void onConnectionLost();

    void onTryToReconnect();

    void onConnectionRecovery();

    void onQueryUser(String room, String[] list_on, String[] list_off);

    void onEnterRoom(long result);

    void onExitRoom(int reason);

    void onRemoteUserEnterRoom(String user);

    void onRemoteUserLeaveRoom(String user, int result);

    void onUserVideoAvailable(String user, boolean avalable);

    void onUserSubStreamAvailable(String user, boolean avalable);

    void onUserAudioAvailable(String user, boolean avalable);

    void onFirstVideoFrame(String user, int width, int height, int streamType);

    void onFirstAudioFrame(String user);

    void onSendFirstLocalVideoFrame(int streamType);

    void onSendFirstLocalAudioFrame();

    /**
     * Each entry pairs a user id with that user's volume, and the total comes as a separate
     * number.
     */
    void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume);

    void onStatistics(BRTCStatistics statistics);

    void onCameraDidReady();

    void onMicDidReady();

    void onAudioRouteChange(BRTCDef.BRTCAudioRoute route);

    void onAudioRecordSilencedNotify(boolean isSilence);

    void onSwitchRole(int errCode, String errMsg);

    void onRecvSEIMsg(String userId, byte[] data);

    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);

    void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed);

    void onControlStreamFailed(String user, int eventId, int errCode, boolean result);

    void onScreenCaptureStarted();

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStoped(int reason);

    void onUserListPageNotify(boolean isShow);

    void onLocalVideoFallback(boolean isSmall);

    void onRemoteVideoFallback(String user, boolean isSmall);

    void onRoomSynced(String roomId);

    /** Receives a snapshot of a user's video. */
    interface BRTCSnapShotListener {
        void onSnapShotVideo(String userId, Bitmap bitmap);
    }

    /** Receives the local audio at its stages. */
    interface BRTCAudioFrameListener {
        void onCapturedRawAudioFrame(BRTCDef.BRTCAudioFrame frame);

        void onLocalProcessedAudioFrame(BRTCDef.BRTCAudioFrame frame);

        void onCustomAudioRenderingFrame(BRTCDef.BRTCAudioFrame frame);
    }

    /** Processes each local video frame before it is encoded. */
    interface BRTCVideoFrameListener {
        void onGLContextCreated();

        /**
         * Receives the source frame and a separate destination frame, and returns an int result to
         * the caller.
         */
        int onProcessVideoFrame(BRTCVideoFrame srcFrame, BRTCVideoFrame dstFrame);

        void onGLContextDestroy();
    }
}
