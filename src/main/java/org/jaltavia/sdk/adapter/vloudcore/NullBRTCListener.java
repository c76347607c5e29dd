/*
 * Implements BRTCListener with default callbacks: most log a warning carrying the runtime class
 * name, and a few are silent. Subclasses keep these defaults for any callback they do not
 * override, and because the log uses getClass().getName(), the warning names the subclass rather
 * than this class.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;

/**
 * <p>主要功能：BRTC回调默认实现类</p>
 */
public class NullBRTCListener implements BRTCListener {
    /**
     * Tag shared by every warning below.
     */
    private static final String TAG = "NullBRTCListener";
    @Override
    public void onError(int i, String s, Bundle bundle) {
        // The code, message and bundle are ignored; only the class name is logged.
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onConnectionLost() {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onTryToReconnect() {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onConnectionRecovery() {
        Log.w(TAG,getClass().getName());
    }

    /**
     * Silent, unlike the connection and room callbacks around it.
     */
    @Override
    public void onQueryUser(String room, String[] list_on, String[] list_off) {

    }

    @Override
    public void onEnterRoom(long result) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onExitRoom(int reason) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onRemoteUserEnterRoom(String user) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onRemoteUserLeaveRoom(String user, int result) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * User IDs and flags are never logged; every warning here reads the same apart from the class
     * name.
     */
    @Override
    public void onUserVideoAvailable(String user, boolean avalable) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onUserSubStreamAvailable(String user, boolean avalable) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onUserAudioAvailable(String user, boolean avalable) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * The frame size and stream type are dropped.
     */
    @Override
    public void onFirstVideoFrame(String user, int width, int height, int streamType) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onFirstAudioFrame(String user) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        Log.w(TAG,getClass().getName());
    }

    /**
     * Logs one warning per call, and both the volume list and the total are discarded.
     */
    @Override
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * The statistics object is discarded.
     */
    @Override
    public void onStatistics(BRTCStatistics statistics) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * The device-readiness, audio-route and silence callbacks that follow are silent and log
     * nothing.
     */
    @Override
    public void onCameraDidReady() {

    }

    @Override
    public void onMicDidReady() {

    }

    @Override
    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {

    }

    @Override
    public void onAudioRecordSilencedNotify(boolean isSilence) {

    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * Received SEI bytes are neither logged nor kept.
     */
    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * The command ID, sequence and payload are dropped as well.
     */
    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * Silent, with no warning.
     */
    @Override
    public void onControlStreamFailed(String user, int eventId, int errCode, boolean result) {

    }

    @Override
    public void onScreenCaptureStarted() {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onScreenCapturePaused() {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onScreenCaptureResumed() {
        Log.w(TAG,getClass().getName());
    }

    /**
     * The stop reason is dropped.
     */
    @Override
    public void onScreenCaptureStoped(int reason) {
        Log.w(TAG,getClass().getName());
    }
    @Override
    public void onUserListPageNotify(boolean isShow) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onLocalVideoFallback(boolean isSmall) {
        Log.w(TAG,getClass().getName());
    }

    @Override
    public void onRemoteVideoFallback(String user, boolean isSmall) {
        Log.w(TAG,getClass().getName());
    }

    /**
     * Silent like the other no-log callbacks.
     */
    @Override
    public void onRoomSynced(String roomId) {
        
    }
}
