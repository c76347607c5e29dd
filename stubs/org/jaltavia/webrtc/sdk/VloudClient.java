// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import com.baijiayun.audio.AudioRoutingController.AudioRoute;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.RoomState;
import org.jaltavia.webrtc.sdk.bean.UpdateUserInfo;
import org.jaltavia.webrtc.sdk.bean.VloudConnectConfig;
import org.jaltavia.webrtc.sdk.bean.VloudPresence;

import com.baijiayun.Loggable;
import com.baijiayun.audio.JavaAudioDeviceModule;

public class VloudClient {
    public enum VideoLowQualityType { BALANCED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION }

    public void dispose() {}
    public void addStream(VloudStream stream) {}
    public void removeStream(VloudStream stream) {}
    public void setClientObserver(VloudClientObserver observer) {}
    public void setReconnectConfig(VloudConnectConfig connectConfig) {}
    public void reConnect(String roomToken, int autoConnectCount) {}
    public void appToggleBackground(boolean isInBg) {}
    public void joinRoom(JoinConfig joinConfig, String roomToken) {}
    public void AddDevice(VloudDevice device) {}
    public void refreshToken(String roomToken) {}
    public void leaveRoom() {}
    public void releaseRoom() {}
    public void changeMaster(String user) {}
    public void sendMessage(int cmdid, String to, String msg) {}
    public void getMessageList(int startSeq, int endSeq) {}
    public void sendCustomMessage(String to, String msg) {}
    public void queryUser(String[] uids) {}
    public void getUserList(int index, int count) {}
    public void pullUsers(int count) {}
    public void evictUser(String uid) {}
    public VloudUser getUser(String uid) { return null; }
    public void updateUser(String key, UpdateUserInfo updateUserInfo) {}
    public void updateRoom(RoomState data) {}
    public void statisticsStatus(boolean enable, int delay, int interval) {}
    public void dataChannelSendMessage(String msg) {}
    public void SetAllMusicVolume(int volume) {}
    public boolean StartPlayMusic(VloudMusicParam param) { return false; }
    public void StopPlayMusic(int id) {}
    public void PausePlayMusic(int id) {}
    public void ResumePlayMusic(int id) {}
    public void SeekMusicToPosInMS(int id, int pos) {}
    public long GetMusicDurationInMS(String filePath) { return 0; }
    public long GetMusicCurrentPosInMS(int id) { return 0; }
    public void SetMusicPlayoutVolume(int id, int volume) {}
    public void SetMusicPublishVolume(int id, int volume) {}
    public void SetMusicPitch(int id, float pitch) {}
    public void EnableFakeAudioSourcePlay(boolean enable) {}
    public void SetMusicObserver(int id, VloudMusicObserver observer) {}
    public void SetMusicSpeedRate(int id, float rate) {}
    public void EnableVoiceEarMonitor(boolean enable) {}
    public void SetVoiceEarMonitorVolume(int volume) {}
    public void CreatePresence(boolean isWriter, String uniqueName) {}
    public void RequestPresence(VloudPresence presence) {}
    public void UpdatePresence(VloudPresence presence, Boolean isDeregister, String uniqueClient, String data) {}
    public void PubPresence(VloudPresence presence, String data) {}
    public void GetPresencePubs(VloudPresence presence, long startNs, long endNs) {}
    public void GetPresenceInfo(VloudPresence presence) {}
    public void ReleasePresence(VloudPresence presence) {}
    public void setComments(String comments) {}
    public static void addFieldTrails(String a0) {}
    public static void addVideoDecoderLimitInfo(String a0, int a1) {}
    public static VloudClient create(String a0, VloudClientObserver a1) { return null; }
    public static void destroyBeautyManager() {}
    public static void enableAutoRequestAudioFocus(boolean a0) {}
    public static int getCurrentAudioRoute() { return 0; }
    public static VloudCustomAudio getCustomAudio() { return null; }
    public static int getSpeakerVolume(boolean a0) { return 0; }
    public static VloudBeautyManager getVloudBeautyManager() { return null; }
    public static void initGlobals(Context a0) {}
    public static void processLocalAudioDataDump(String a0) {}
    public static void setAcousticEchoCanceler(boolean a0) {}
    public static void setAudioRoute(AudioRoute a0) {}
    public static void setAudioRouteStateCallback(JavaAudioDeviceModule.AudioRouteStateCallback a0) {}
    public static void setAutomaticGainControl(boolean a0) {}
    public static void setLoggable(Loggable a0, com.baijiayun.Logging.Severity a1) {}
    public static void setMicrophoneVolume(int a0) {}
    public static void setNoiseSuppressor(boolean a0) {}
    public static void setOpusEncodeRedundancy(float a0) {}
    public static void setRecordErrorCallback(JavaAudioDeviceModule.AudioRecordErrorCallback a0) {}
    public static void setRecordErrorCallback(Object a0) {}
    public static void setRecordStateCallback(JavaAudioDeviceModule.AudioRecordStateCallback a0) {}
    public static void setRecordStateCallback(Object a0) {}
    public static void setSpeakerVolume(int a0) {}
    public static void setToggleAudioSource(boolean a0) {}
    public static void setTrackErrorCallback(JavaAudioDeviceModule.AudioTrackErrorCallback a0) {}
    public static void setTrackErrorCallback(Object a0) {}
    public static void setTrackStateCallback(JavaAudioDeviceModule.AudioTrackStateCallback a0) {}
    public static void setTrackStateCallback(Object a0) {}
    public static void setVideoDecoderWHLimit(int a0, int a1) {}
    public void startLocalAudio() {}
    public void stopLocalAudio() {}
    public static void uninitGlobals() {}
    public void setSystemVolumeType(int a0) {}
    public static void setVideoAdapter(VideoLowQualityType a0) {}
}
