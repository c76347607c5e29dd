// Stand-in for the RTC layer's native media engine and its signalling server (neither can be had):
// a client joins rooms kept in memory in this process; what one client publishes there, the
// room's other clients are told of (as remote streams), and a client that leaves takes its
// streams and itself out of the room. Settings and calls the layer makes for the real engine's
// audio, music, presence and messages are accepted and do nothing. Written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import android.content.Context;

import com.baijiayun.Loggable;
import com.baijiayun.audio.AudioRoutingController.AudioRoute;
import com.baijiayun.audio.JavaAudioDeviceModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.RoomState;
import org.jaltavia.webrtc.sdk.bean.UpdateUserInfo;
import org.jaltavia.webrtc.sdk.bean.VloudConnectConfig;
import org.jaltavia.webrtc.sdk.bean.VloudPresence;

public class VloudClient {
    public enum VideoLowQualityType { BALANCED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION }

    /** The rooms of this process: room id to its clients by user id. */
    private static final Map<String, Map<String, VloudClient>> ROOMS = new ConcurrentHashMap<>();

    private VloudClientObserver observer;
    private String roomId;
    private String userId;
    private final List<VloudStream> published = new CopyOnWriteArrayList<>();
    /** Remote streams this client was told of, by stream id. */
    private final Map<String, VloudStream> remoteStreams = new ConcurrentHashMap<>();

    protected VloudClient() {
    }

    public static VloudClient create(String proxyInfoReqUri, VloudClientObserver observer) {
        VloudClient client = new VloudClient();
        client.observer = observer;
        return client;
    }

    private static Map<String, VloudClient> room(String roomId) {
        return ROOMS.computeIfAbsent(roomId, id -> new ConcurrentHashMap<>());
    }

    /** The room's clients other than this one. */
    private List<VloudClient> others() {
        List<VloudClient> others = new ArrayList<>();
        if (roomId == null) return others;
        for (VloudClient client : room(roomId).values()) {
            if (client != this) others.add(client);
        }
        return others;
    }

    private VloudStream remoteCopy(VloudStream stream) {
        VloudStream copy = new VloudStreamImp(stream.config, stream.userId, stream.roomId, stream);
        stream.remoteCopies.add(copy);
        remoteStreams.put(stream.getStreamId(), copy);
        return copy;
    }

    /**
     * Enters the room: told it joined, then of the users in it and their streams; they are told of
     * this user. The answers come after the caller's current task (on its thread), as a server's do.
     */
    public void joinRoom(JoinConfig joinConfig, String roomToken) {
        roomId = joinConfig.roomId;
        userId = joinConfig.userId;
        room(roomId).put(userId, this);
        android.os.Looper looper = android.os.Looper.myLooper();
        if (looper != null) {
            new android.os.Handler(looper).post(this::answerJoin);
        } else {
            answerJoin();
        }
    }

    private void answerJoin() {
        if (roomId == null) return;
        if (observer != null) observer.onRoomJoined(roomId, null);
        for (VloudClient other : others()) {
            if (observer != null) observer.onParticipantJoin(roomId, new VloudUser(other.userId, new VloudStream[0]));
            for (VloudStream stream : other.published) {
                VloudStream copy = remoteCopy(stream);
                if (observer != null) observer.onStreamPublished(copy);
            }
            if (other.observer != null) other.observer.onParticipantJoin(roomId, new VloudUser(userId, new VloudStream[0]));
        }
    }

    /** Leaves the room, taking this user's streams out of it. */
    public void leaveRoom() {
        if (roomId == null) return;
        for (VloudStream stream : new ArrayList<>(published)) {
            stream.unPublish();
        }
        room(roomId).remove(userId);
        for (VloudClient other : others()) {
            if (other.observer != null) other.observer.onParticipantLeft(roomId, new VloudUser(userId, new VloudStream[0]));
        }
        String left = roomId;
        roomId = null;
        remoteStreams.clear();
        if (observer != null) observer.onLeaveRoom(left);
    }

    public void releaseRoom() {
        leaveRoom();
    }

    public void dispose() {
        leaveRoom();
    }

    /** A local stream this client may publish. */
    public void addStream(VloudStream stream) {
    }

    public void removeStream(VloudStream stream) {
        stream.unPublish();
    }

    public VloudUser getUser(String uid) {
        VloudClient client = roomId == null ? null : room(roomId).get(uid);
        return client == null ? null : new VloudUser(uid, client.published.toArray(new VloudStream[0]));
    }

    static void publishToRoom(VloudStream stream) {
        VloudClient publisher = room(stream.getRoomId()).get(stream.getUserId());
        if (publisher == null) return;
        publisher.published.add(stream);
        for (VloudClient other : publisher.others()) {
            VloudStream copy = other.remoteCopy(stream);
            if (other.observer != null) other.observer.onStreamPublished(copy);
        }
    }

    static void unpublishFromRoom(VloudStream stream) {
        VloudClient publisher = room(stream.getRoomId()).get(stream.getUserId());
        if (publisher == null) return;
        publisher.published.remove(stream);
        for (VloudClient other : publisher.others()) {
            VloudStream copy = other.remoteStreams.remove(stream.getStreamId());
            if (copy == null) continue;
            stream.remoteCopies.remove(copy);
            if (other.observer != null) other.observer.onStreamUnpublished(copy);
        }
    }

    public void setClientObserver(VloudClientObserver observer) {}
    public void setReconnectConfig(VloudConnectConfig connectConfig) {}
    public void reConnect(String roomToken, int autoConnectCount) {}
    public void appToggleBackground(boolean isInBg) {}
    public void AddDevice(VloudDevice device) {}
    public void refreshToken(String roomToken) {}
    public void changeMaster(String user) {}
    public void sendMessage(int cmdid, String to, String msg) {}
    public void getMessageList(int startSeq, int endSeq) {}
    public void sendCustomMessage(String to, String msg) {}
    public void queryUser(String[] uids) {}
    public void getUserList(int index, int count) {}
    public void pullUsers(int count) {}
    public void evictUser(String uid) {}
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
    public static void destroyBeautyManager() {}
    public static void enableAutoRequestAudioFocus(boolean a0) {}
    public static int getCurrentAudioRoute() { return 0; }
    public static VloudCustomAudio getCustomAudio() { return null; }
    public static int getSpeakerVolume(boolean a0) { return 0; }
    public static VloudBeautyManager getVloudBeautyManager() { return null; }
    public static void initGlobals(Context context) {
        com.baijiayun.ContextUtils.initialize(context);
    }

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
    public static void setRecordStateCallback(JavaAudioDeviceModule.AudioRecordStateCallback a0) {}
    public static void setSpeakerVolume(int a0) {}
    public static void setToggleAudioSource(boolean a0) {}
    public static void setTrackErrorCallback(JavaAudioDeviceModule.AudioTrackErrorCallback a0) {}
    public static void setTrackStateCallback(JavaAudioDeviceModule.AudioTrackStateCallback a0) {}
    public static void setVideoDecoderWHLimit(int a0, int a1) {}
    public void startLocalAudio() {}
    public void stopLocalAudio() {}
    public static void uninitGlobals() {}
    public void setSystemVolumeType(int a0) {}
    public static void setVideoAdapter(VideoLowQualityType a0) {}
}
