/*
 * Bridges one native client session to Java. The object holds a non-zero native handle, and each
 * public call forwards its arguments to a matching private native method, turning VloudStream and
 * VloudPresence wrappers into their long handles on the way. Native code reads the client handle
 * back through getNativeVloudClient and the observer handles through getNativeObserver, and
 * reports events through the nested observer interfaces. The nested value classes have private
 * constructors marked for native use, so native code fills them in and hands them out as callback
 * arguments. dispose clears class-level callbacks and the observer reference and zeroes the
 * handle, so later native reads of the handle see 0.
 */
package org.jaltavia.webrtc.sdk;

import androidx.annotation.NonNull;

import com.baijiayun.CalledByNative;

import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.RoomState;
import org.jaltavia.webrtc.sdk.bean.UpdateUserInfo;
import org.jaltavia.webrtc.sdk.bean.VloudConnectConfig;
import org.jaltavia.webrtc.sdk.bean.VloudPresence;
import org.jaltavia.webrtc.sdk.bean.VloudRoomInfo;

public class VloudClientImp extends VloudClient {
    /**
     * Native client handle; it is non-zero from construction until dispose sets it to 0, and
     * getNativeVloudClient returns it to native code as-is.
     */
    private long nativeClient;
    /**
     * Wrapper that setClientObserver delegates to; it is null after dispose.
     */
    private DefaultVloudClientObserver clientObserver;
    /**
     * Holder whose nativeObservers array getNativeObserver hands to native code; dispose does not
     * clear it, so it stays for the object's lifetime.
     */
    private NativeObserverHold observerHold;

    public VloudClientImp(long nativeClient,NativeObserverHold observerHold,DefaultVloudClientObserver clientObserver){
        // A zero handle means there is no native client, so construction fails with a
        // RuntimeException rather than creating an object whose forwarding calls have no target.
        if (nativeClient == 0) {
            throw new RuntimeException("Failed to construct VloudClientImpl with empty native client!");
        }
        this.nativeClient = nativeClient;
        this.observerHold = observerHold;
        this.clientObserver = clientObserver;
    }

    @Override
    public void dispose() {
        // These setters are reached through the VloudClient class rather than this instance, so
        // the four record and track callbacks are cleared at class level.
        VloudClient.setRecordStateCallback(null);
        VloudClient.setRecordErrorCallback(null);
        VloudClient.setTrackErrorCallback(null);
        VloudClient.setTrackStateCallback(null);
        // setClientObserver must not be called after this, since it dereferences clientObserver.
        clientObserver = null;
        // Only the Java copy of the handle is zeroed here; from now on getNativeVloudClient
        // returns 0.
        nativeClient = 0;
    }

    @Override
    public void addStream(@NonNull VloudStream stream) {
        // A null stream is ignored rather than reaching getNativeVloudStream.
        if (stream != null) {
            nativeAddStream(stream.getNativeVloudStream());
        }
    }

    @Override
    public void removeStream(@NonNull VloudStream stream) {
        // There is no null check here, unlike addStream, so the stream must be non-null as
        // annotated.
        nativeRemoveStream(stream.getNativeVloudStream());
    }

    @Override
    public void setClientObserver(@NonNull VloudClientObserver observer) {
        // Does not replace clientObserver: it installs the caller's observer inside the existing
        // wrapper, so the wrapper given at construction stays the one in use.
        this.clientObserver.setObserver(observer);
    }

    @Override
    public void setReconnectConfig(VloudConnectConfig connectConfig) {
        // The config is handed straight to native code; no Java field keeps a copy of it.
        nativeSetConnectConfig(connectConfig);
    }

    @Override
    public void reConnect(String roomToken, int autoConnectCount){
        // autoConnectCount is passed through unchanged, with no bound applied on the Java side.
        nativeReConnect(roomToken, autoConnectCount);
    }

    @Override
    public void appToggleBackground(boolean isInBg) {
        nativeAppToggleBackground(isInBg);
    }

    @Override
    public void joinRoom(JoinConfig joinConfig, String roomToken) {
        // The native call also takes a connectTimeout argument, fixed here at 8000, which callers
        // cannot change through this method.
        nativeJoinRoom(joinConfig, 8000, roomToken);
    }

    @Override
    public void AddDevice(VloudDevice device) {
        nativeAddDevice(device);
    }

    @Override
    public void refreshToken(String roomToken) {
        nativeRefreshToken(roomToken);
    }

    @Override
    public void leaveRoom() {
        nativeLeaveRoom();
    }

    @Override
    public void releaseRoom() {
        nativeReleaseRoom();
    }

    @Override
    public void changeMaster(String user) {
        nativeChangeMaster(user);
    }

    @Override
    public void sendMessage(int cmdid, String to, String msg) {
        nativeSendMessage(cmdid, to, msg);
    }

    @Override
    public void getMessageList(int startSeq, int endSeq) {
        // Returns nothing directly; ClientObserver declares onMessageList, whose MessageListInfo
        // carries a startSeq, an endSeq and a message array.
        nativeGetMessageList(startSeq, endSeq);
    }

    @Override
    public void sendCustomMessage(String to, String msg) {
        nativeSendCustomMessage(to, msg);
    }

    /**
     * The uids go to native code as one array; onQueryUser reports both the requested ids and a
     * VloudUser array.
     */
    @Override
    public void queryUser(String[] uids) {
        nativeQueryUser(uids);
    }

    @Override
    public void getUserList(int index, int count) {
        nativeGetUserList(index, count);
    }

    @Override
    public void pullUsers(int count) {
        nativePullUsers(count);
    }

    @Override
    public void evictUser(String uid) {
        nativeEvictUser(uid);
    }

    @Override
    public VloudUser getUser(String uid) {
        // Unlike the list queries, this gives back the VloudUser built by the native call as its
        // return value.
        return nativeGetUser(uid);
    }

    @Override
    public void updateUser(String key, UpdateUserInfo updateUserInfo) {
        nativeUpdateUser(key, updateUserInfo);
    }

    @Override
    public void updateRoom(RoomState data) {
        nativeUpdateRoomState(data);
    }

    @Override
    public void statisticsStatus(boolean enable, int delay, int interval) {
        // The native call takes a fourth timeout argument, fixed at 5000, alongside the caller's
        // enable, delay and interval.
        nativeStatisticsStatus(enable, delay, interval, 5000);
    }

    @Override
    public void dataChannelSendMessage(String msg) {
        nativeDataChannelSendMessage(msg);
    }

    @Override
    public void SetAllMusicVolume(int volume) {
        nativeSetAllMusicVolume(volume);
    }

    @Override
    public boolean StartPlayMusic(VloudMusicParam param) {
        // Unpacks id, path and publish from the parameter object, so param must be non-null; the
        // native call's boolean is returned as-is.
        return nativeStartPlayMusic(param.id, param.path,param.publish);
    }

    @Override
    public void StopPlayMusic(int id) {
        nativeStopPlayMusic(id);
    }

    @Override
    public void PausePlayMusic(int id) {
        nativePausePlayMusic(id);
    }

    @Override
    public void ResumePlayMusic(int id) {
        nativeResumePlayMusic(id);
    }

    @Override
    public void SeekMusicToPosInMS(int id, int pos) {
        nativeSeekMusicToPosInMS(id, pos);
    }

    @Override
    public long GetMusicDurationInMS(String filePath) {
        // Takes a file path rather than a player id, unlike the other music queries.
        return nativeGetMusicDurationInMS(filePath);
    }

    @Override
    public long GetMusicCurrentPosInMS(int id) {
        return nativeGetMusicCurrentPosInMS(id);
    }

    @Override
    public void SetMusicPlayoutVolume(int id, int volume) {
        nativeSetMusicPlayoutVolume(id, volume);
    }

    @Override
    public void SetMusicPublishVolume(int id, int volume) {
        nativeSetMusicPublishVolume(id, volume);
    }

    @Override
    public void SetMusicPitch(int id, float pitch) {
        nativeSetMusicPitch(id, pitch);
    }

    @Override
    public void EnableFakeAudioSourcePlay(boolean enable) {
        nativeEnableFakeAudioSourcePlay(enable);
    }

    @Override
    public void SetMusicObserver(int id, VloudMusicObserver observer) {
        // The observer is passed to native code together with its id; no Java field here holds it.
        nativeSetMusicObserver(id, observer);
    }

    @Override
    public void SetMusicSpeedRate(int id, float rate) {
        nativeSetMusicSpeedRate(id, rate);
    }
    @Override
    public void EnableVoiceEarMonitor(boolean enable){
        nativeEnableVoiceEarMonitor(enable);
    }

    @Override
    public void SetVoiceEarMonitorVolume(int volume) {
        nativeSetVoiceEarMonitorVolume(volume);
    }

    @Override
    public void CreatePresence(boolean isWriter, String uniqueName) {
        nativeCreatePresence(isWriter,uniqueName);
    }

    @Override
    public void RequestPresence(@NonNull VloudPresence presence) {
        // Each presence call passes the wrapper's native handle from getNativePresence, so
        // presence must be non-null.
        nativeRequestPresence(presence.getNativePresence());
    }

    @Override
    public void UpdatePresence(@NonNull VloudPresence presence, Boolean isDeregister, String uniqueClient, String data) {
        // isDeregister is a boxed Boolean and is handed to native code as an object, not as a
        // primitive.
        nativeUpdatePresence(presence.getNativePresence(), isDeregister, uniqueClient, data);
    }

    @Override
    public void PubPresence(@NonNull VloudPresence presence, String data) {
        nativePubPresence(presence.getNativePresence(),data);
    }

    @Override
    public void GetPresencePubs(@NonNull VloudPresence presence, long startNs, long endNs) {
        // startNs and endNs are passed unchanged as longs, and their order is not checked here.
        nativeGetPresencePubs(presence.getNativePresence(),startNs, endNs);
    }

    @Override
    public void GetPresenceInfo(@NonNull VloudPresence presence) {
        nativeGetPresenceInfo(presence.getNativePresence());
    }

    @Override
    public void ReleasePresence(@NonNull VloudPresence presence) {
        nativeReleasePresence(presence.getNativePresence());
    }

    @Override
    public void setComments(String comments) {
        nativeSetComments(comments);
    }

    // native code

    @CalledByNative
    public Long[] getNativeObserver() {
        // Returns the holder's array reference itself, not a copy, so native code sees the same
        // Long objects the holder keeps.
        return observerHold.nativeObservers;
    }

    @CalledByNative
    public long getNativeVloudClient(){
        // Native code reads the client handle through this method and gets 0 once dispose has run.
        return nativeClient;
    }

    /**
     * Most of these mirror one public method above one to one; joinRoom and statisticsStatus each
     * add a fixed timeout argument.
     */
    private native void nativeDataChannelSendMessage(String msg);
    private native void nativeStatisticsStatus(boolean enable, int delay, int interval, int timeout);
    private native void nativeRefreshToken(String roomToken);
    private native void nativeJoinRoom(JoinConfig joinConfig, int connectTimeout, String roomToken);
    private native void nativeLeaveRoom();
    private native void nativeReleaseRoom();
    private native void nativeChangeMaster(String user);
    private native void nativeSendMessage(int cmdid, String to, String msg);
    private native void nativeGetMessageList(int startSeq, int endSeq);
    private native void nativeSendCustomMessage(String to, String msg);
    private native void nativeQueryUser(String[] uids);
    private native void nativeGetUserList(int index, int count);
    private native void nativePullUsers(int count);
    private native void nativeEvictUser(String uid);
    private native VloudUser nativeGetUser(String uid);
    private native void nativeUpdateRoom(Boolean withUsers, Boolean withState, String uid);
    private native void nativeUpdateRoomState(RoomState data);
    private native void nativeUpdateUser(String uid, UpdateUserInfo user);
    private native void nativeAppToggleBackground(boolean isInBg);
    private native void nativeReConnect(String roomToken, int autoConnectCount);
    private native void nativeSetConnectConfig(VloudConnectConfig connectConfig);

    private native void nativeSetAllMusicVolume(int value);
    private native boolean nativeStartPlayMusic(int id,String filePath,boolean publish);
    private native void nativeStopPlayMusic(int id);
    private native void nativePausePlayMusic(int id);
    private native void nativeResumePlayMusic(int id);
    private native void nativeSeekMusicToPosInMS(int id, int pos);
    private native long nativeGetMusicDurationInMS(String filePath);
    private native long nativeGetMusicCurrentPosInMS(int id);
    private native void nativeSetMusicPlayoutVolume(int id, int volume);
    private native void nativeSetMusicPublishVolume(int id, int volume);
    private native void nativeSetMusicPitch(int id, float pitch);
    private native void nativeEnableFakeAudioSourcePlay(boolean enable);
    private native void nativeSetMusicObserver(int id,VloudMusicObserver observer);
    private native void nativeSetMusicSpeedRate(int id, float rate);
    private native void nativeEnableVoiceEarMonitor(boolean enable);
    private native void nativeSetVoiceEarMonitorVolume(int volume);

    private native void nativeAddDevice(VloudDevice device);
    private native void nativeCreatePresence(boolean isWriter,String uniqueName);
    /**
     * Presence methods take the presence's native handle as a long, matching what
     * getNativePresence supplies.
     */
    private native void nativeRequestPresence(long nativePresence);
    private native void nativeUpdatePresence(long nativePresence, Boolean isDeregister, String uniqueClient, String data);
    private native void nativePubPresence(long nativePresence,String data);
    private native void nativeGetPresencePubs(long nativePresence,long startNs, long endNs);
    private native void nativeGetPresenceInfo(long nativePresence);
    private native void nativeReleasePresence(long nativePresence);
    private native void nativeSetComments(String msg);

    /**
     * Streams cross into native code as handles from getNativeVloudStream, not as Java objects.
     */
    private native void nativeAddStream(long nativeVloudStream);
    private native void nativeRemoveStream(long nativeVloudStream);
    private native void nativeAddStreamToRoom(String roomToken,long nativeVloudStream);

    public interface ClientObserver {
        @CalledByNative("ClientObserver")
        void onTokenWillExpire(String token,int expireSec);
        @CalledByNative("ClientObserver")
        void onTokenExpire(String token);
        @CalledByNative("ClientObserver")
        void onClientStateChanged(int state,String message);
        @CalledByNative("ClientObserver")
        void onFailed(int code,String roomToken,int subCode,String message);
        @CalledByNative("ClientObserver")
        void onStreamPublished(VloudStream vloudStream);
        @CalledByNative("ClientObserver")
        void onStreamUnpublished(VloudStream vloudStream);
        @CalledByNative("ClientObserver")
        void onStreamDisconnect(VloudStream vloudStream);
        @CalledByNative("ClientObserver")
        void OnStreamError(String roomToken);
        @CalledByNative("ClientObserver")
        void OnRoomError(String roomToken);
        @CalledByNative("ClientObserver")
        void onRoomJoined(String roomId,VloudRoomInfo vloudRoomInfo);
        @CalledByNative("ClientObserver")
        void onRoomSynced(String roomId,VloudRoomInfo vloudRoomInfo);
        @CalledByNative("ClientObserver")
        void onParticipantJoin(String roomId,VloudUser vloudUser);
        @CalledByNative("ClientObserver")
        void onParticipantLeft(String roomId,VloudUser vloudUser);
        @CalledByNative("ClientObserver")
        void onUserRejoined(String roomToken,UserRejoinedInfo userRejoinedInfo);
        @CalledByNative("ClientObserver")
        void onEvicted(String roomId,VloudUser vloudUser);
        /**
         * There are two onUserList overloads: this one takes a paged UsersPageInfo with total,
         * page size and index, and the one below takes a plain array with a hasMore flag.
         */
        @CalledByNative("ClientObserver")
        void onUserList(String roomId,UsersPageInfo usersPageInfo);
        @CalledByNative("ClientObserver")
        void onChangeMaster(String roomId,String userId);
        @CalledByNative("ClientObserver")
        void onLeaveRoom(String roomId);
        @CalledByNative("ClientObserver")
        void onRoomClosed(String roomId);
        @CalledByNative("ClientObserver")
        @Deprecated
        void onMessage(String roomId, VloudUser vloudUser, String message);
        @CalledByNative("ClientObserver")
        void onMessage(String roomId, MessageInfo messageInfo);
        @CalledByNative("ClientObserver")
        void onMessageList(String roomId,MessageListInfo messageListInfo);
        @CalledByNative("ClientObserver")
        void onCustomMessage(String roomId,MessageInfo messageInfo);
        @CalledByNative("ClientObserver")
        void onQueryUser(String roomId,String[] uids,VloudUser[] vloudUsers);
        @CalledByNative("ClientObserver")
        @Deprecated
        void onUpdateStats(String roomId, String rtt, String packetLoss, boolean slowCpu, boolean slowNetwork, boolean good);
        @CalledByNative("ClientObserver")
        void onUpdateStats(String roomId, RoomState roomState);
        @CalledByNative("ClientObserver")
        void onUserList(String roomId,VloudUser[] users,boolean hasMore);
        @CalledByNative("ClientObserver")
        void onUpdateUser(String roomId,VloudUser vloudUser,UpdateUserInfo updateUserInfo);
        @CalledByNative("ClientObserver")
        void onControlStreamFailed(String roomToken,int code,int subCode,boolean disable);
    }

    /**
     * Playback callbacks; each starts with an int id, and onPlayProgress adds the current position
     * and total length as longs.
     */
    public interface MusicPlayObserver {
        @CalledByNative("MusicPlayObserver")
        void onStart(int id, int musicId);
        @CalledByNative("MusicPlayObserver")
        void onComplete(int id, int errCode);
        @CalledByNative("MusicPlayObserver")
        void onPlayProgress(int id, long curPosMs, long totalMs);
    }

    /**
     * Connection lifecycle callbacks from native code; of these, only onConnectFailed carries a
     * code and a message.
     */
    public interface ConnectObserver {
        @CalledByNative("ConnectObserver")
        void onConnect();
        @CalledByNative("ConnectObserver")
        void onTryToReConnect();
        @CalledByNative("ConnectObserver")
        void onReConnect();
        @CalledByNative("ConnectObserver")
        void onReConnectFailed();
        @CalledByNative("ConnectObserver")
        void onConnectFailed(int code,String message);
        @CalledByNative("ConnectObserver")
        void onConnectLost();
        @CalledByNative("ConnectObserver")
        void onDisConnect();
    }

    /**
     * Result of a message-list request, holding the sequence range and the messages native code
     * returned for it.
     */
    public static class MessageListInfo {
        public int startSeq;
        public int endSeq;
        public MessageInfo[] list;

        @CalledByNative("MessageListInfo")
        private MessageListInfo(int startSeq, int endSeq, MessageInfo[] list){
            this.startSeq = startSeq;
            this.endSeq = endSeq;
            this.list = list;
        }
    }

    /**
     * Created by native code through the private constructor; all seven fields are public and
     * non-final, so receivers can change them after delivery.
     */
    public static class MessageInfo {
        public String roomId;
        public String userId;
        public String to;
        public int cmdid;
        public String msg;
        public boolean privateMsg;
        public int seq;

        @CalledByNative("MessageInfo")
        private MessageInfo(String roomId, String userId, String to, int cmdid, String msg, boolean privateMsg, int seq) {
            this.roomId = roomId;
            this.userId = userId;
            this.to = to;
            this.cmdid = cmdid;
            this.msg = msg;
            this.privateMsg = privateMsg;
            this.seq = seq;
        }
    }

    /**
     * A page of users in the form native code delivers to the paged onUserList callback.
     */
    public static class UsersPageInfo {
        public int total;
        public int pageSize;
        public int index;
        public VloudUser[] users;

        @CalledByNative("UsersPageInfo")
        private UsersPageInfo(int total, int pageSize, int index, VloudUser[] users){
            this.total = total;
            this.pageSize = pageSize;
            this.index = index;
            this.users = users;
        }
    }

    /**
     * Pairs the rejoining user's id with an info string; both pass through from native code
     * unparsed.
     */
    public static class UserRejoinedInfo {
        public String userId;
        public String info;

        @CalledByNative("UserRejoinedInfo")
        private UserRejoinedInfo(String userId, String info) {
            this.userId = userId;
            this.info = info;
        }
    }
}
