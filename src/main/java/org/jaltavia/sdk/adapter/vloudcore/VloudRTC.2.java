package org.jaltavia.sdk.adapter.vloudcore;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.sdk.utils.TransErrorCode;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClientImp;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamImp;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.VloudUser;
import org.jaltavia.webrtc.sdk.bean.VloudRoomInfo;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;

import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;

public class VloudRTC extends ABRTC {
    public enum MEDIATRACK_EVENT_TYPE {
        VIDEO_TRACK_ADDED,
        VIDEO_TRACK_REMOVED,
        AUDIO_TRACK_ADDED,
        AUDIO_TRACK_REMOVED
    };

    private int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
    private boolean enableAudioVolume;
    private boolean inRoom;
    private long roomEnterTime;
    private long reportVolumeTs;
    private boolean silence = false;
    private LocalStreamWrapper localStreams;
    private CameraCaptureWrapper cameraCaptureWrapper;
    private final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
    private final Runnable statisticsProcess = () -> timerStatistics();
    private BRTCVideoStreamType ScreenType = BRTCVideoStreamType.BRTCVideoStreamTypeSub;
    private boolean isFrontCamera = true;
    private String preferredCameraId = "";
    private int cameraExceptionRecoveryRetryCount;
    private boolean isRoomErroring;
    private boolean isPaging;
    private BRTCDef.BRTCLogLevel nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelDebug;
    private int mVideoBitmapFps = 5;
    private int audioVolumeIntervalMs;
    private boolean isVideoAllMute;
    private boolean isAudioAllMute;
    private int configuredAudioAttribute = 1;
    private BRTCDef.BRTCSystemVolumeType configuredSystemVolumeType = BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto;
    /**
     * Remote video stream type requested for a user before onQueryUser delivered them; it is
     * applied after the user's streams are processed and then always removed, even if applying it
     * throws.
     */
    private ConcurrentHashMap<String, Integer> pendingSwitchStreamIndexList = new ConcurrentHashMap<>();
    // fields for cached info, only be used during room error
    private BRTCStream oldBRTCStream;
    private List<BRTCVideoView> oldCanvasList;
    private final BRTCAudioFrameListener audioFrameListener = new BRTCAudioFrameListener();
    private final ConcurrentHashMap<String, Integer> uidToVolumeState = new ConcurrentHashMap<>();
    private final BRTCStatistics statistics = new BRTCStatistics();

    private final String[] nativeTagBlacklist = {
            "turn_port",
            "p2p_transport",
            "dtls_srtp_transport",
            "channel",
            "basic_port_allocator",
            "acm_receiver",
            "remote_ntp_time_estimator",
            "audio_device_buffer",
            "video_render_frames",
            "render_delay_buffer",
    };

    private VloudClientObserver clientObserver = new VloudClientObserver() {
        @Override
        public void onUserList(String roomId, VloudUser[] users, boolean isUserListEof) {
            // Without a live work thread the whole page is dropped, including the page
            // notification.
            if (handler == null || !handlerThread.isAlive()) {
                LogUtil.w("BRTC-Impl", "Receive onUserList but handler is null");
                return;
            }

            LogUtil.i("BRTC-Impl", "onUserList, users count:" + users.length + ", isUserListEof:" + isUserListEof);
            //遍历所有远端用户
            for (VloudUser user: users) {
                // Each join and publish is posted separately but in order on the same handler, so
                // a user's wrapper exists before their streams are processed.
                handler.post(() -> processParticipantJoin(user));
                ///遍历远端用户的推流信息
                VloudStream[] streams = user.getStreams();
                if (streams == null) {
                    continue;
                }

                for (VloudStream stream: streams) {
                    //给这条流注册observer
                    stream.registerObserver(streamObserver);
                    try {
                        StreamPropertyCollection property = new StreamPropertyCollection(stream);
                        handler.post(() -> processStreamPublished(property, false));
                    } catch (IllegalStateException e) {
                        LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                    }
                }
            }

            // Posted after all per-user tasks, so the page notification and isPaging update run
            // only once every user in this page has been processed.
            handler.post(() -> {
                getEventHandler().onUserListPageNotify(isUserListEof);
                isPaging = !isUserListEof;
            });
        }

        @Override
        public void onUserList(String roomId, VloudClientImp.UsersPageInfo pageInfo) {
            if (handler == null || !handlerThread.isAlive()) {
                LogUtil.w("BRTC-Impl", "Receive onUserList but handler is null");
                return;
            }

            LogUtil.i("BRTC-Impl", "onUserList, users count:" + pageInfo.users.length + " pageSize:" + pageInfo.pageSize + " total:" + pageInfo.total);
            //遍历所有远端用户
            for (VloudUser user: pageInfo.users) {
                handler.post(() -> processParticipantJoin(user));
                ///遍历远端用户的推流信息
                VloudStream[] streams = user.getStreams();
                if (streams == null) {
                    continue;
                }

                for (VloudStream stream: streams) {
                    //给这条流注册observer
                    stream.registerObserver(streamObserver);
                    try {
                        StreamPropertyCollection property = new StreamPropertyCollection(stream);
                        handler.post(() -> processStreamPublished(property, false));
                    } catch (IllegalStateException e) {
                        LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                    }
                }
            }

            handler.post(() -> {
                // This page is treated as the last one when the page size covers the total count.
                // For example, a page size of 20 with a total of 35 keeps paging on.
                getEventHandler().onUserListPageNotify(pageInfo.pageSize >= pageInfo.total);
                isPaging = !(pageInfo.pageSize >= pageInfo.total);
            });
        }

        private void processParticipantJoin(VloudUser jsVloudUser) {
            checkIsOnJavaWorkThread();

            String userId = jsVloudUser.getUserId();
            // Users with an empty id are ignored throughout, both here and on leave.
            if (userId.isEmpty()) {
                return;
            }

            LogUtil.i("BRTC-ClientObserver", "onParticipantJoin: " + jsVloudUser);
            BRTCVloudStreamWrapper info = remoteUsers.get(userId);
            // A repeated join keeps the existing wrapper and its streams, but
            // onRemoteUserEnterRoom is still raised every time.
            if (info == null) {
                //新增一个marker，表示这个有用户进入了
                info = new BRTCVloudStreamWrapper(userId);
                remoteUsers.put(userId, info);
            }

            LogUtil.i("BRTC-ClientObserver", "Current participant count: " + remoteUsers.size());
            getEventHandler().onRemoteUserEnterRoom(userId);
        }

        @Override
        public void onParticipantJoin(String roomId, VloudUser user) {
            postTask(() -> processParticipantJoin(user));
        }

        private void processParticipantLeft(VloudUser jsVloudUser, int reason) {
            checkIsOnJavaWorkThread();

            String userId = jsVloudUser.getUserId();
            if (userId.isEmpty()) {
                return;
            }

            LogUtil.i("BRTC-ClientObserver", "onParticipantLeft, " + jsVloudUser.getUserId());
            // remove stream
            BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
            if (wrapper != null) {
                //closeStream都在javaThread上执行，所以这里不用做线程判断
                for (BRTCVloudStream brtcVloudStream: wrapper.getAllStreams()) {
                    VloudStream vloudStream = brtcVloudStream.getVloudStream();
                    // Status reporting and audio level polling are stopped only for streams that
                    // had a subscribe sent and still hold a native stream.
                    if (brtcVloudStream.isSendSubscribe() && vloudStream != null) {
                        try {
                            vloudStream.stopReportStatus();
                            vloudStream.stopGetAudioLevel();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }

                wrapper.removeAll();
            }
            remoteUsers.remove(userId);

            LogUtil.i("BRTC-ClientObserver", "("+ jsVloudUser.getUserId()+") leave room, current participant count : "+remoteUsers.size());

            // The user's volume is dropped so that later volume reports no longer list them.
            uidToVolumeState.remove(userId);
            getEventHandler().onRemoteUserLeaveRoom(jsVloudUser.getUserId(), reason);
        }

        @Override
        public void onParticipantLeft(String roomId, VloudUser user) {
            postTask(() -> processParticipantLeft(user, BRTCDef.BRTC_REMOTE_USER_LEAVE_REASON.ACTIVE.ordinal()));
        }

        @Override
        public void onMessage(String roomId, VloudClientImp.MessageInfo msgInfo) {
            final String userId = msgInfo.userId;
            final String msg = msgInfo.msg;
            final int seq = msgInfo.seq;
            final int cmdid = msgInfo.cmdid;

            // The text is turned into bytes with the platform default charset before it is passed
            // on.
            getEventHandler().onRecvCustomCmdMsg(userId, cmdid, seq, msg.getBytes());
            LogUtil.i("BRTC-ClientObserver", "Room(id:"+ roomId +") onMessage. cmdId: " + cmdid + ", msg: " + msgInfo.msg + ", seq: " + msgInfo.seq);
        }

        private void processRoomError() {
            if (oldBRTCStream == null) {
                LogUtil.e("BRTC-Impl", "Old local stream is null, cannot process room error");
                return;
            }

            // The replacement stream gets a fresh random id so it is not confused with the stream
            // that was removed in OnRoomError.
            localStreams.addStream(UUID.randomUUID().toString(), BRTCVideoStreamTypeBig);
            if (oldCanvasList != null) {
                localStreams.getMainBRTCVloudStream().setCanvasList(oldCanvasList);
            }

            // 自己停推了（音频和视频都停），就不用内部 publish 了
            if (!oldBRTCStream.isMuteAudio() || !oldBRTCStream.isMuteVideo()) {
                muteLocalVideo(oldBRTCStream.isMuteVideo());
                muteLocalAudio(oldBRTCStream.isMuteAudio());
                if (mainHandler == null) {
                    return;
                }
                // Posting through the main handler first and then back onto the work thread means
                // preview runs only after the main thread has drained the tasks already queued on
                // it.
                mainHandler.post(() -> postTask(() -> {
                    try {
                        localStreams.getVloudStream(BRTCVideoStreamTypeBig).preview();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }));
            }

            // The flag is cleared even when neither track needs republishing, so the next
            // onRoomJoined takes the normal path. If oldBRTCStream is null, the early return
            // leaves the flag set.
            isRoomErroring = false;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onRoomClosed(String roomId) {
            LogUtil.i("BRTC-ClientObserver", "Receive native room closed notification");
            leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.CLOSED);
            getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.CLOSED.ordinal());
        }

        @Override
        public void OnRoomError(String errMsg){
            LogUtil.e("BRTC-ClientObserver", "Room error msg: " + errMsg);
            // Everything below runs on the work thread, so the snapshot, release and removal
            // cannot interleave with other stream handling.
            postTask(() -> {
                reportError(-3302, errMsg);

                if (localStreams == null) return;

                oldBRTCStream = localStreams.getBRTCStream(BRTCVideoStreamTypeBig);
                // Copies the list so that releasing the stream below cannot alter the canvases
                // kept for restoring.
                oldCanvasList = new ArrayList<>(localStreams.getMainBRTCVloudStream().getCanvasList());

                //重新推流之前先关闭掉推流
                releaseLocalStream(false, BRTCVideoStreamTypeBig);
                localStreams.removeStream(BRTCVideoStreamTypeBig);

                isRoomErroring = true;
            });
        }

        @Override
        public void onRoomJoined(String roomId, VloudRoomInfo roomInfo) {
            // After a room error, rejoining only restores the local stream. onEnterRoom is not
            // raised again and the room type and silence are not refreshed.
            if (isRoomErroring) {
                postTask(this::processRoomError);
            } else {
                try {
                    reportMediaCodecInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getEventHandler().onEnterRoom(System.currentTimeMillis() - roomEnterTime);
                if (roomInfo != null) {
                    roomType = roomInfo.getRoomType();
                    silence = roomInfo.isSilence();
                    LogUtil.i("BRTC-ClientObserver", "onRoomJoined: " + roomInfo);
                }
            }

            // Runs on both paths, so the statistics reporter is also restarted after recovering
            // from a room error.
            initStatisticsReporter();
        }

        @Override
        public void onRoomSynced(String roomId, VloudRoomInfo roomInfo) {
            LogUtil.i("BRTC-ClientObserver", "Room(id:"+ roomId +") sync done. " + roomInfo.toString());

            roomType = roomInfo.getRoomType();
            silence = roomInfo.isSilence();
            LogUtil.i("BRTC-ClientObserver", "onRoomSynced: " + roomInfo);

            postTask(() -> {
                getEventHandler().onRoomSynced(roomId);
                isPaging = !(roomInfo.getPageSize() >= roomInfo.getTotal());
                getEventHandler().onUserListPageNotify(!isPaging);
            });
        }

        @Override
        public void onStreamPublished(VloudStream stream) {
            stream.registerObserver(streamObserver);
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamPublished(property, false));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamPublished callback");
            }
        }

        private void processStreamPublished(StreamPropertyCollection property, boolean isForceSub) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            String streamId = property.getStreamId();
            if (userId.isEmpty() || streamId.isEmpty()) {
                return;
            }

            BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
            if (wrapper == null) {
                LogUtil.e("BRTC-ClientObserver", "Receive stream published but not found the user(" + userId + ")");
                return;
            }

            boolean isScreenShare = property.isScreenShare();
            BRTCVideoStreamType streamType = isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig;
            try {
                boolean hasVideo = property.hasVideo();
                boolean hasAudio = property.hasAudio();
                boolean videoEnable = property.isVideoEnable();
                boolean audioEnable = property.isAudioEnable();
                LogUtil.i("BRTC-ClientObserver", "onStreamPublished, uid:" + userId + ", stream_id:" + streamId + ", src.has.v:" + hasVideo + ", src.has.a:" + hasAudio + ", src.v.enable:" + videoEnable + ", src.a.enable:" + audioEnable + ", streamType:" + streamType);

                // The same user and stream id are already known, for example from a repeated user
                // list page. Only availability is re-sent and no second subscription is made.
                if (wrapper.isStreamExist(userId, streamId)) {
                    LogUtil.d("BRTC-ClientObserver", "Found the same stream by userId(" + userId + ") and streamId(" + streamId + "), isForceSub: " + isForceSub);
                    BRTCVloudStream stream = wrapper.getStreamByType(streamType);
                    if (isScreenShare) {
                        stream.onUserSubStreamAvailable(userId, videoEnable, getEventHandler());
                    } else {
                        stream.onUserVideoAvailable(userId, videoEnable, getEventHandler());
                        stream.onUserAudioAvailable(userId, audioEnable, getEventHandler());
                    }
                    if (isForceSub) {
                        updateStreamPropertiesOnQueryUserMode(stream);
                    }
                    return;
                }

                // A new stream id arrived for a type this user already has, such as a camera
                // republish. The old stream is unsubscribed and the existing wrapper entry is
                // reused with the new native stream. It is subscribed again if it was subscribed
                // before or the caller forces it.
                if (wrapper.isStreamTypeExist(streamType)) {
                    BRTCVloudStream stream = wrapper.getStreamByType(streamType);
                    LogUtil.d("BRTC-ClientObserver", "Found the stream by type: " + streamType + ", isForceSub: " + isForceSub + ", isSendSubscribe: " + stream.isSendSubscribe() + ", isScreen: " + isScreenShare);
                    // 同类型的流被替换，先取消旧流的订阅
                    unsubscribe(stream);
                    stream.setVloudStream(property.getStream());
                    stream.getBRTCStream().setStreamId(streamId);
                    if (stream.isSendSubscribe() || isForceSub) {
                        subscribe(stream);
                    } else if (isScreenShare) {
                        stream.onUserSubStreamAvailable(userId, videoEnable, getEventHandler());
                    } else {
                        stream.onUserVideoAvailable(userId, videoEnable, getEventHandler());
                        stream.onUserAudioAvailable(userId, audioEnable, getEventHandler());
                    }
                    if (isForceSub) {
                        updateStreamPropertiesOnQueryUserMode(stream);
                    }
                    return;
                }

                LogUtil.i("BRTC-ClientObserver", "Not found the stream by type: " + streamType + ", add a new stream");
                LogUtil.i("BRTC-ClientObserver", "After add, current stream count of " + userId + " is: " + wrapper.addStream(userId, streamId, streamType));
                BRTCVloudStream stream = wrapper.getStreamByType(streamType);
                stream.setVloudStream(property.getStream());
                stream.getBRTCStream().setStreamId(streamId);
                // A forced subscribe happens before availability is reported, and only if no
                // subscribe is already pending.
                if (isForceSub && !stream.isSendSubscribe()) {
                    subscribe(stream);
                }

                // A new screen share with live video is announced only as a sub stream. It skips
                // the audio level polling and auto-subscribe below.
                if (isScreenShare && hasVideo && videoEnable) {
                    stream.setMutedVideo(isVideoAllMute);
                    stream.onUserSubStreamAvailable(userId, true, getEventHandler());
                    return;
                }

                // Polls the audio level at 100 ms for every new camera stream, whether or not it
                // ends up subscribed.
                property.getStream().startGetAudioLevel(100);
                // In auto receive mode the stream is subscribed straight away and its audio is
                // unmuted. The per-track availability callbacks below are not sent from here.
                if (isAutoRecvMode()) {
                    LogUtil.i("BRTC-Impl", "Auto receive mode, subscribe the stream " + streamId);
                    muteRemoteAudio(userId, false);
                    subscribe(stream);
                    return;
                }

                if (hasVideo && videoEnable) {
                    stream.setMutedVideo(isVideoAllMute);
                    stream.onUserVideoAvailable(userId, true, getEventHandler());
                }
                if (hasAudio && audioEnable) {
                    stream.setMutedAudio(isAudioAllMute);
                    stream.onUserAudioAvailable(userId, true, getEventHandler());
                }
                // Streams reached through a user query start with audio muted. The native stream
                // is then made to match the cached mute and volume state.
                if (isForceSub) {
                    LogUtil.i("BRTC-Impl", "Mute audio on query user mode for user: " + stream.getUserId() + ", " + stream.getStreamId());
                    stream.setMutedAudio(true);
                    updateStreamPropertiesOnQueryUserMode(stream);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        private void updateStreamPropertiesOnQueryUserMode(BRTCVloudStream stream) {
            if (stream == null) {
                return;
            }

            LogUtil.d("BRTC-Impl", "updateStreamPropertiesOnQueryUserMode for " + stream.getUserId() + ", streamId: " + stream.getStreamId() + ", isMutedAudio: " + stream.isMutedAudio() + ", isMutedVideo: " + stream.isMutedVideo() + ", Volume: " + stream.getVolume());
            VloudStream vloudStream = stream.getVloudStream();
            if (vloudStream == null) {
                return;
            }

            try {
                vloudStream.enableAudio(!stream.isMutedAudio());
                vloudStream.enableVideo(!stream.isMutedVideo());
                // The volume is kept on a 0 to 100 scale and native volume is a fraction, so 50
                // becomes 0.5. The default of 100 is not pushed.
                if (stream.getVolume() != 100) {
                    vloudStream.setVolume(stream.getVolume() / 100.0);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStreamUnpublished(VloudStream stream) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamUnpublished(property));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamUnpublished callback");
            }
        }

        private void processStreamUnpublished(StreamPropertyCollection property) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            String streamId = property.getStreamId();
            if (userId.isEmpty() || streamId.isEmpty()) {
                return;
            }

            BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
            if (wrapper == null) {
                LogUtil.w("BRTC-ClientObserver", "Receive stream unpublished but not found the user(" + userId + ")");
                return;
            }

            boolean isScreenShare = property.isScreenShare();
            BRTCVideoStreamType streamType = isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig;
            if (!wrapper.isStreamExist(userId, streamId)) {
                LogUtil.w("BRTC-Impl", "onStreamUnpublished, user: " + userId + ", stream: " + streamId + " not exist");
                return;
            }

            BRTCVloudStream stream = wrapper.getStreamByIds(userId, streamId);
            if (stream == null) {
                LogUtil.w("BRTC-ClientObserver", "Receive stream unpublished message but not found stream object for user: " + userId + ", stream: " + streamId);
                return;
            }

            LogUtil.i("BRTC-ClientObserver", "onStreamUnpublished(" + userId + "): " + streamId);
            try {
                property.getStream().stopReportStatus();
                property.getStream().stopGetAudioLevel();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            LogUtil.i("BRTC-ClientObserver", "After stream unpublished, current streams count for user " + userId + " is: " + wrapper.removeStream(stream));
            if (isScreenShare) {
                stream.onUserSubStreamAvailable(userId, false, getEventHandler());
            } else {
                stream.onUserVideoAvailable(userId, false, getEventHandler());
                stream.onUserAudioAvailable(userId, false, getEventHandler());
            }
            stream.setVloudStream(null);

            try {
                property.getStream().dispose();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTryToReConnect() {
            LogUtil.i("BRTC-ClientObserver", "onTryToReConnect");
            getEventHandler().onTryToReconnect();
        }

        @Override
        public void onReConnect() {
            LogUtil.i("BRTC-ClientObserver", "Reconnect finish");
            getEventHandler().onConnectionRecovery();
        }

        @Override
        public void onReConnectFailed() {
            LogUtil.e("BRTC-ClientObserver", "Reconnect failed");
            reportError(-3309);
        }

        @Override
        public void onFailed(int code, String msg, int method, String streamId) {
            LogUtil.e("BRTC-ClientObserver", "onFailed(): code:" + code + ", msg: " + msg
                    + ", methodId: " + method + ", streamId: " + streamId);

            // This failure code is dropped without being reported.
            if (code == 65025) {
                return;
            }

            Bundle bundle = new Bundle();
            // These extras tell reportError to pass the failure outward and which native method
            // failed. Connect failures set the flag to false.
            bundle.putBoolean("reportErrorToOutside", true);
            bundle.putInt("reportErrorMethod", method);
            reportError(TransErrorCode.TranErrorCodeFromFailedCode(code), msg, bundle);
        }

        @Override
        public void onConnect() {
            LogUtil.i("BRTC-ClientObserver", "Connected");
        }

        @Override
        public void onDisConnect() {
            LogUtil.i("BRTC-ClientObserver", "Disconnect");
        }


        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onEvicted(String roomId, VloudUser user) {
            String userId = user.getUserId();
            if (userId == null || userId.isEmpty()) return;

            LogUtil.i("BRTC-ClientObserver", "onEvicted, " + userId);
            // Being evicted ourselves ends the session. Another user's eviction is handled like a
            // leave, with the evicted reason.
            if (localUserId.equals(userId)) {
                leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.EVICTED);
                getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.EVICTED.ordinal());
            } else {
                postTask(() -> processParticipantLeft(user, BRTCDef.BRTC_REMOTE_USER_LEAVE_REASON.EVICTED.ordinal()));
            }
        }

        @Override
        public void onLeaveRoom(String roomId) {
            LogUtil.i("BRTC-ClientObserver", "Receive native leave room notification");
            getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.ACTIVE.ordinal());
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo info) {
            LogUtil.i("BRTC-ClientObserver", "onUserRejoined, info: " + info);
            leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.REJOIN);
            getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.REJOIN.ordinal());
        }

        @Override
        public void onConnectLost() {
            LogUtil.i("BRTC-ClientObserver", "onConnectLost");
            getEventHandler().onConnectionLost();
        }

        @Override
        public void onClientStateChanged(int iOldState, String newState){
            LogUtil.d("BRTC-ClientObserver", "onClientStateChanged: code-" + iOldState + ", msg-" + newState);
        }
        @Override
        public void onConnectFailed(int code, String msg) {
            LogUtil.e("BRTC-ClientObserver", "Connect failed, code:"  + code + ", msg=" + msg);
            Bundle bundle = new Bundle();
            bundle.putBoolean("reportErrorToOutside", false);
            reportError(code, msg, bundle);
        }

        @Override
        public void onQueryUser(String roomId, String[] invalidStreamIds, VloudUser[] users)
        {
            if (handler == null || !handlerThread.isAlive()) {
                LogUtil.w("BRTC-Impl", "Receive onQueryUser but handler is null");
                return;
            }

            // Collects the ids of every returned user in order for the onQueryUser callback.
            List<String> imiUsers = new ArrayList<>();
            LogUtil.i("BRTC-Impl", "onQueryUser, users count:" + users.length + ", room id:" + roomId);
            //遍历所有远端用户
            for (VloudUser user: users) {
                imiUsers.add(user.getUserId());
                handler.post(() -> processParticipantJoin(user));
                ///遍历远端用户的推流信息
                VloudStream[] streams = user.getStreams();
                if (streams == null) {
                    continue;
                }

                for (VloudStream stream: streams) {
                    //给这条流注册observer
                    stream.registerObserver(streamObserver);
                    try {
                        StreamPropertyCollection property = new StreamPropertyCollection(stream);
                        // Query results force a subscribe. Any stream type asked for before this
                        // user was known is then applied.
                        handler.post(() -> {
                            processStreamPublished(property,true);
                            try {
                                if (pendingSwitchStreamIndexList.containsKey(user.getUserId())) {
                                    LogUtil.d("BRTC-Impl", "Auto switch stream index for user: " + user.getUserId() + " to " + pendingSwitchStreamIndexList.get(user.getUserId()) + " after query user.");
                                    setRemoteVideoStreamType(user.getUserId(), pendingSwitchStreamIndexList.get(user.getUserId()));
                                }
                            } catch (IllegalStateException e) {
                                LogUtil.e("BRTC-Impl", "Exception occurred when processing auto switch stream index on onQueryUser callback");
                            } finally {
                                pendingSwitchStreamIndexList.remove(user.getUserId());
                            }
                        });
                    } catch (IllegalStateException e) {
                        LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                    }
                }
            }

            // Called directly on the callback thread, so it can arrive before the posted joins and
            // publishes have run.
            getEventHandler().onQueryUser(roomId, invalidStreamIds, imiUsers.toArray(new String[0]));
        }

        @Override
        public void onControlStreamFailed(String userId, int streamType, int nativeControlType, boolean open) {
            LogUtil.e("BRTC-ClientObserver", "onControlStreamFailed: userId-" + userId + ", streamType-" + streamType + ", controlType-" + nativeControlType + ", wantMute-" + open);
            // Native screen type maps to the sub stream. Every other native type maps to the big
            // stream.
            BRTCVideoStreamType sType = streamType == VloudStreamConfig.VideoStreamType.SCREEN.ordinal() ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig;

            getEventHandler().onControlStreamFailed(userId, sType.ordinal(), nativeControlType, open);
        }
    };

    private VloudStreamObserver streamObserver = new VloudStreamObserver() {
        @Override
        public void onStreamReport(VloudStream stream, VloudStatsReport statsReport) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                // Stats are dropped while out of the room or before the handler exists.
                if (inRoom && handler != null) {
                    // 在java层统计并回调统计结果
                    handler.post(() -> calculateStatistics(property, statsReport));
                }

            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamReport callback");
            }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            // Without microphone permission, the first-frame event is swallowed.
            if (!BRTCUtils.hasMicPhonePermission(context)) {
                LogUtil.w("BRTC-Impl", "onSendFirstLocalAudioFrame event ignored because microphone permission is not granted");
                return;
            }

            postTask(() -> processSendFirstLocalAudioFrame());
        }

        @Override
        public void onSendFirstLocalVideoFrame() {}

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            LogUtil.i("BRTC-StreamObserver", "onSendFirstLocalVideoFrame, native streamType:" + streamType);

            BRTCVideoStreamType sType = streamType == VloudStreamConfig.VideoStreamType.SCREEN.ordinal() ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig;
            // A fake camera still sends frames, but its first big-stream frame is not reported.
            if (sType == BRTCVideoStreamType.BRTCVideoStreamTypeBig &&
                    cameraCaptureWrapper != null &&
                    cameraCaptureWrapper.isCameraFake()) {
                LogUtil.w("BRTC-Impl", "onSendFirstLocalVideoFrame event ignored because camera is fake");
                return;
            }

            getEventHandler().onSendFirstLocalVideoFrame(sType.ordinal());
        }

        private void processSendFirstLocalAudioFrame() {
            checkIsOnJavaWorkThread();

            if (localStreams == null) {
                LogUtil.w("BRTC-Impl", "localStreams is null");
                return;
            }

            VloudStream vloudStream = localStreams.getVloudStream(BRTCVideoStreamTypeBig);
            if (vloudStream == null) {
                return;
            }

            try {
                int currentCaptureVolume = vloudStream.getRecordVolume();
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-StreamObserver", "onSendFirstLocalAudioFrame, current capture volume: " + currentCaptureVolume);
                getEventHandler().onSendFirstLocalAudioFrame();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVideoTrackAdded(VloudStream stream) {
            // The proxy sink is set up before the track change is handled, so a view attached
            // later has something to render from.
            stream.initializeProxyVideoSink(stream.getStreamId());
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED);
        }

        @Override
        public void onVideoTrackRemoved(VloudStream stream) {
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_REMOVED);
        }

        @Override
        public void onAudioTrackAdded(VloudStream stream) {
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED);
        }

        @Override
        public void onAudioTrackRemoved(VloudStream stream) {
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_REMOVED);
        }
        private void avTrackChanged(VloudStream stream, MEDIATRACK_EVENT_TYPE eventType) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processAVTrackChanged(property, eventType));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing avTrackChanged callback");
            }
        }

        private void processAVTrackChanged(StreamPropertyCollection property, MEDIATRACK_EVENT_TYPE eventType) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            String streamId = property.getStreamId();

            // Track events outside the room, or for users with an empty id, are ignored.
            if (!inRoom || userId.isEmpty()) {
                return;
            }

            boolean isLocalUser = userId.equals(localUserId);
            boolean isScreenShare = property.isScreenShare();
            if (isLocalUser && localStreams == null) {
                LogUtil.w("BRTC-Impl", "localStreams is null");
                return;
            }

            BRTCVideoStreamType streamType = isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig;

            // Local streams are matched by their native stream object. Remote streams are matched
            // by user and type, then checked against the stream id below.
            BRTCVloudStream stream = isLocalUser ?
                    localStreams.getBRTCVloudStreamByVloudStream(property.getStream()) :
                    getStreamInfoByStreamType(userId, streamType);

            if (stream == null) {
                LogUtil.w("BRTC-StreamObserver", "Try to process (" + streamId + ") video/audio track changed but stream object is null");
                return;
            }

            if (!isLocalUser) {
                BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(userId);
                if (streamWrapper == null) return;
                boolean isStreamExist = streamWrapper.isStreamExist(userId, streamId);
                if (!isStreamExist) {
                    LogUtil.w("BRTC-Impl", "processAVTrackChanged, user: " + userId + ", stream: " + streamId + ", type: " + streamType + " not exist");
                    return;
                }
            }

            boolean isMutedVideo = stream.isMutedVideo();
            boolean isMutedAudio = stream.isMutedAudio();
            if (eventType == MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED || eventType == MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_REMOVED) {
                boolean isAdd = eventType == MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED;
                LogUtil.i("BRTC-StreamObserver", (isLocalUser ? "local" : (userId + ", " + streamId)) + " video track changed to " + (isAdd ? "added" : "removed") + ", mute:" + isMutedVideo + ", sourceEnabled:" + property.isVideoEnable());
                try {
                    // Re-applies the cached mute whenever a track is added or removed, so a new
                    // native track does not ignore an earlier mute.
                    property.getStream().enableVideo(!isMutedVideo);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                if (!isLocalUser) {
                    boolean videoOn = (property.hasVideo() && property.isVideoEnable());
                    LogUtil.i("BRTC-StreamObserver", userId + ", " + streamId + ", src.has.v:" + property.hasVideo() + ", src.v.enable:" + property.isVideoEnable() + ", isScreenShare:" + isScreenShare);
                    if (isScreenShare) {
                        stream.onUserSubStreamAvailable(userId, videoOn, getEventHandler());
                    } else {
                        stream.onUserVideoAvailable(userId, videoOn, getEventHandler());

                    }
                }
            }

            if (eventType == MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED || eventType == MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_REMOVED) {
                boolean isAdd = eventType == MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED;
                LogUtil.i("BRTC-StreamObserver", (isLocalUser ? "local" : (userId + ", " + streamId)) + " audio track changed to " + (isAdd ? "added" : "removed") + ", mute:" + isMutedAudio + ", sourceEnabled:" + property.isAudioEnable());
                try {
                    property.getStream().enableAudio(!isMutedAudio);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                // 屏幕流，音频不需要通知给业务侧
                if (!isLocalUser && !isScreenShare) {
                    boolean audioOn = (property.hasAudio() && property.isAudioEnable());
                    LogUtil.i("BRTC-StreamObserver", "src.has.a: " + property.hasAudio() + ", src.a.enable: " + property.isAudioEnable());
                    stream.onUserAudioAvailable(userId, audioOn, getEventHandler());
                }
            }
        }

        @Override
        public void onStreamAudioReport(VloudStream stream, VloudStatsReport statsReport) {
            String userId = stream.getUserId();

            if (!inRoom || !enableAudioVolume || handler == null) {
                return;
            }

            handler.post(() -> processStreamAudioReport(userId, statsReport));
        }

        private void processStreamAudioReport(String uid, VloudStatsReport statsReport) {
            checkIsOnJavaWorkThread();

            // Stores the level as a percentage rounded to the nearest integer, so 0.456 becomes
            // 46.
            uidToVolumeState.put(uid, (int) ( statsReport.audioLevel * 100.0 + 0.5));
            //判断是否达到上报时间间隔
            long curMs = System.currentTimeMillis();
            // Reports are throttled: levels keep being stored, but a report goes out at most once
            // per interval.
            if (curMs - reportVolumeTs < audioVolumeIntervalMs) {
                return;
            }

            int totalVolume = 0;
            reportVolumeTs = curMs;

            ArrayList<BRTCDef.BRTCVolumeInfo> result = new ArrayList<>();
            //遍历所有远端用户的音量信息map以获取音量
            for (Map.Entry<String, Integer> entry : uidToVolumeState.entrySet()) {
                // The total volume is the loudest single user, not a sum.
                if (totalVolume < entry.getValue()){
                    totalVolume = entry.getValue();
                }
                BRTCDef.BRTCVolumeInfo volumeInfo = new BRTCDef.BRTCVolumeInfo(entry.getKey(), entry.getValue());
                result.add(volumeInfo);
            }

            //上报房间内所有音量大小
            getEventHandler().onUserVoiceVolume(result, totalVolume);
        }

        @Override
        public void onVideoSwitch(VloudStream stream, boolean isFallback) {
            String userId = stream.getUserId();
            boolean isLocal = stream.isLocal();
            if (!inRoom) {
                return;
            }

            if (isLocal) {
                getEventHandler().onLocalVideoFallback(isFallback);
            } else {
                getEventHandler().onRemoteVideoFallback(userId, isFallback);
            }
        }

        @Override
        public void onStreamStateChange(VloudStream stream, VloudStreamImp.StreamState streamState) {
            if (stream != null) {
                LogUtil.i("BRTC-StreamObserver", "(" + stream.getUserId() + ") stream state changed to: " + streamState);
                ((VloudStreamImp)stream).setStreamState(streamState);

            }
        }

        @Override
        public void onStreamFailed(VloudStream stream, int code, String msg) {
            LogUtil.e("BRTC-StreamObserver", "!!!!! " + stream.getUserId() + " failed, code: " + code + ", message: " + msg);

        }

        @Override
        public void onFirstAudioFrame(VloudStream stream, long uTimestampInMs) {
            String streamId = "Unknown";
            String userId = "Unknown";
            if (stream != null) {
                streamId = stream.getStreamId();
                userId = stream.getUserId();
            }

            int playoutVolume = 0;
            try {
                playoutVolume = getAudioPlayoutVolume();
            } catch (Exception e) {
                LogUtil.e("BRTC-StreamObserver", "getAudioPlayoutVolume exception: " + e.getMessage());
                e.printStackTrace();
            }

            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-StreamObserver", "onFirstAudioFrame(" + streamId + ", " + uTimestampInMs + "), current playout volume: " + playoutVolume);
            getEventHandler().onFirstAudioFrame(userId);
        }

        @Override
        public void onFirstVideoFrame(VloudStream stream, long res, int width, int height) {
            LogUtil.i("BRTC-StreamObserver", stream.getStreamId() + " onFirstVideoFrame(" + width + "x" + height + ")");
        }



        @Override
        public void onRecvSEIMsg(VloudStream stream, byte[] message) {
            getEventHandler().onRecvSEIMsg(stream.getUserId(), message);
        }

        @Override
        public void onStreamConnectionChange(VloudStream stream, VloudStreamImp.ConnectionState state) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamConnectionChange(property, state));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamConnectionChange callback");
            }
        }

        private void processStreamConnectionChange(StreamPropertyCollection property, VloudStreamImp.ConnectionState connectionState) {
            checkIsOnJavaWorkThread();

            if (!inRoom || property.getUserId() == null) {
                return;
            }

            InternalConstant.BRTCStreamState state = InternalConstant.BRTCStreamState.INITED;
            switch (connectionState) {
                case CONNECTING:
                    state = InternalConstant.BRTCStreamState.CONNECTING;
                    break;
                case CONNECTED:
                    state = InternalConstant.BRTCStreamState.CONNECTED;
                    break;
                case DISCONNECTED:
                    state = InternalConstant.BRTCStreamState.DISCONNECTED;
                    break;
                case FAILED:
                    state = InternalConstant.BRTCStreamState.FAILED;
                    break;
                case CLOSED:
                    state = InternalConstant.BRTCStreamState.CLOSED;
                    break;
                default:
                    break;
            }

            LogUtil.i("BRTC-StreamObserver", property.getUserId() + ", " + property.getStreamId() + " connection state changed to: " + connectionState);
            String userId = property.getUserId();

            BRTCVloudStream stream = getStreamInfoByStreamType(
                    userId,
                    property.isScreenShare() ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig
            );

            if (stream != null) {
                stream.setStreamState(state);
                // CONNECTING marks the stream as having a subscribe in flight and CLOSED clears
                // it. Other states leave the flag alone.
                if (state == InternalConstant.BRTCStreamState.CONNECTING) {
                    stream.setSendSubscribe(true);
                } else if (state == InternalConstant.BRTCStreamState.CLOSED) {
                    stream.setSendSubscribe(false);
                }
            }
        }

        @Override
        public void onStreamAVStateChange(VloudStream stream, boolean audioEnable, boolean videoEnable) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamAVStateChange(property, audioEnable, videoEnable));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamAVStateChange callback");
            }
        }

        private void processStreamAVStateChange(StreamPropertyCollection property, boolean audioEnable, boolean videoEnable) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            boolean isScreenShare = property.isScreenShare();
            if (!inRoom || userId.isEmpty()) {
                return;
            }

            try {
                LogUtil.i("BRTC-StreamObserver", userId + "StreamUpdate, src.has.a:" + property.hasAudio() + ", src.a.enable:" + audioEnable + ", src.has.v:" + property.hasVideo() + ", src.v.enable:" + videoEnable);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // Local streams do not raise availability callbacks.
            if (userId.equals(localUserId)) {
                return;
            }

            BRTCVloudStream stream = getStreamInfoByStreamType(userId,
                    isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig);
            if (stream == null) {
                LogUtil.w("BRTC-Impl", "Receive stream av state change but not found its info");
                return;
            }

            if (isScreenShare) {
                stream.onUserSubStreamAvailable(userId, videoEnable, getEventHandler());
            } else {
                stream.onUserVideoAvailable(userId, videoEnable, getEventHandler());
                stream.onUserAudioAvailable(userId, audioEnable, getEventHandler());
            }
        }

    };

    private final CameraCaptureWrapper.CameraDeviceEventListener cameraDeviceEventListener = new CameraCaptureWrapper.CameraDeviceEventListener() {
        // 延迟重置预览，超过重试次数后上报错误
        private void recoveryCamera() {
            postDelayTask(() -> {
                if (cameraExceptionRecoveryRetryCount < 15) {
                    ++cameraExceptionRecoveryRetryCount;
                    resetPreview();
                } else {
                    reportError(-1326, "Camera exception recovery max retries");
                }
            }, 2000L);
        }

        @Override
        public void onCameraClosed() {
            LogUtil.w("BRTC-Impl", "Camera closed");
        }

        @Override
        public void onCameraDisconnected() {
            LogUtil.e("BRTC-Impl", "Camera disconnected");
            recoveryCamera();
            reportError(-1325);
        }

        @Override
        public void onCameraError(String errMsg) {
            LogUtil.e("BRTC-Impl", "Camera error: " + errMsg);
            recoveryCamera();
            reportError(-1301, errMsg);
        }

        @Override
        public void onCameraFreezed(String errMsg) {
            LogUtil.e("BRTC-Impl", "Camera frozen:" + errMsg);
            recoveryCamera();
            getEventHandler().onError(-1324, errMsg, null);
        }

        @Override
        public void onCameraOpened() {
            LogUtil.i("BRTC-Impl", "Camera opened");
            cameraExceptionRecoveryRetryCount = 0;
            getEventHandler().onCameraDidReady();
        }

        @Override
        public void onCameraSwitchDone(boolean isFront) {
            // Runs on the work thread so that the facing and mirror update cannot race with local
            // stream changes.
            postTask(() -> {
                isFrontCamera = isFront;
                if (localStreams != null) {
                    localStreams.getMainBRTCVloudStream().setMirrorMode(
                            localStreams.getMainBRTCVloudStream().getMirrorMode(),
                            isFrontCamera ? 17 : 1);
                }
            });
        }

        @Override
        public void onCameraSwitchError(String errMsg) {
            LogUtil.e("BRTC-Impl", "Camera switch error: " + errMsg);
            reportError(-1316, errMsg);
        }

        @Override
        public void onFirstFrameAvailable() {
            LogUtil.i("BRTC-Impl", "The first camera frame available");
            cameraExceptionRecoveryRetryCount = 0;
        }
    };

    private VloudRTC(BRTCInternalParams params) {
        super(params, "VloudJavaThread");
        // Applies the extra parameters passed in to the base class after it is constructed on its
        // own work thread.
        setExtraParameters(params.extraParams);
    }

}
