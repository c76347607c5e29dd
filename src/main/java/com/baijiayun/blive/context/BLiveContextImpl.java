/*
 * Runs one live-room client session. It builds a task queue that checks the network, trades the
 * room signature for a token and service settings, logs in to the room server and, for an anchor,
 * enters the BRTC room. The constructor subscribes to room-server subjects on the main thread,
 * caches mix-stream addresses by task id and passes add, update, remove, transcode and role events
 * on to one BLiveListener. A role switch moves the client between audience playback through
 * BLiveRtmpEngine and membership of the BRTC room. setLiveParams must come before
 * createRoomTaskQueue and before room-server events arrive, because both read bLiveParams.
 */
package com.baijiayun.blive.context;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiayun.blive.R;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.bean.LoginReq;
import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.bean.StreamCDNInfo;
import com.baijiayun.blive.bean.StreamResolution;
import com.baijiayun.blive.bean.User;
import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.network.ApiService;
import com.baijiayun.blive.network.ReportManager;
import com.baijiayun.blive.network.RetrofitManager;
import com.baijiayun.blive.network.RoomServer;
import com.baijiayun.blive.player.BLiveRtmpEngine;
import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.BLiveLogger;
import com.baijiayun.blive.utils.SDKTaskQueue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import pg.b_2;
import z5.f;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jaltavia.sdk.BRTC;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public class BLiveContextImpl implements BLiveContext {
    /**
     * Key in the token response's services object. When that key is present, its value replaces
     * REPORT_URL as the player report address.
     */
    private static final String PLAYER_REPORT = "collection";
    private final Gson gson;
    private Context context;
    private BLiveDef.BLiveParams bLiveParams;
    /**
     * Room token taken from the bt entry of the token response. It stays empty until
     * TaskItemRoomTokenEnter succeeds and is then sent in the room-server LoginReq.
     */
    private String token = "";
    /**
     * Room-server agents parsed from the token response. The first agent's url is the connect
     * address, and the whole list is also passed as backups.
     */
    private List<Agent> agentsList = new ArrayList<>();

    /**
     * Set to true by onEnterRoom and to false by onExitRoom in either BRTC listener. The switch to
     * audience reads it to decide whether to leave the BRTC room.
     */
    private boolean isJoinWebRTCRoom = false;

    /**
     * Failure subscription for the current room-server connection. TaskItemRoomServer disposes the
     * previous one before it subscribes again, so reruns do not stack handlers.
     */
    private Disposable subscriptionOfRoomServerFailure;
    /**
     * Mix-stream addresses keyed by task id. The add and update observers write entries, the
     * remove observer deletes them and destroy clears the map. Entries are kept for every role, so
     * a later switch to audience can replay them.
     */
    private final Map<String, MixSteamAddressBean> streamMap = new HashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BLiveListener bLiveListener;
    private RoomServer bRoomServer;
    /**
     * Created lazily from BLiveRtmpEngine.getInstance(context) by playMixStream or setHttpDnsInfo,
     * and null until one of them runs.
     */
    private BLiveRtmpEngine rtmpEngine;

    public BLiveContextImpl(Context context) {
        this.gson = new Gson();
        this.context = context;
        // Field initializers, including kDeployType = 0 and reportManager, run before this body,
        // so the stored preference wins; a missing key yields 0. The value is copied to the static
        // RetrofitManager.deployType here, before any task calls getWebServer.
        kDeployType = context.getSharedPreferences("brtc", Context.MODE_PRIVATE)
                .getInt("kDeployType", 0);
        RetrofitManager.deployType = kDeployType;
        // subscribe message from RoomServer
        disposables.c(getRoomServer()
                .getSubjectOfMixAddressAdd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mixSteamAddressBean -> {
                    // Every add is cached whatever the role. Only an audience with a listener gets
                    // setHttpDnsInfo and onMixStreamAdded, and the bLiveParams read needs
                    // setLiveParams to have run once a listener is set. Each subscription in this
                    // constructor is passed to disposables, which destroy disposes.
                    streamMap.put(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
                    if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                        // Runs before the listener is told, so the engine already holds the
                        // resolution list and timeout if the listener starts playback inside
                        // onMixStreamAdded.
                        setHttpDnsInfo(mixSteamAddressBean);
                        bLiveListener.onMixStreamAdded(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
                    }
                }));

        disposables.c(getRoomServer()
                .getSubjectOfMixAddressUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mixSteamAddressBean -> {
                    // An update replaces the cached bean under the same task id. Unlike an add, it
                    // does not refresh the engine's address info.
                    streamMap.put(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
                    if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                        bLiveListener.onMixStreamUpdate(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
                    }
                }));
        disposables.c(getRoomServer()
                .getSubjectOfMixAddressRemove()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mixSteamAddressBean -> {
                    // The cache entry is dropped first, so a later playMixStream for this task id
                    // reports -71 on either of its paths.
                    streamMap.remove(mixSteamAddressBean.getTaskId());
                    if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                        bLiveListener.onMixStreamRemoved(mixSteamAddressBean.getTaskId());
                    }
                }));

        disposables.c(getRoomServer().getSubjectOfSwitchRole()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // The new role is written into bLiveParams before branching, so the mix add,
                    // update and remove observers and later role checks follow the switched role.
                    bLiveParams.setType(user.getRoleType());
                    if (user.getRoleType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                        if (isJoinWebRTCRoom) {
                            // The BRTC room is left only if onEnterRoom marked it joined. The exit
                            // is reported with reason ReJoined and the same time in all three
                            // timestamp slots.
                            BRTC.sharedInstance(context).exitRoom();
                            long time = System.currentTimeMillis();
                            JsonObject params = new JsonObject();
                            params.addProperty("reason", BLiveDef.BLiveExitReason.ReJoined.name());
                            reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "exitRtcRoom", time, 1, time, time, "", 200, params, 2);
                        }
                        if (bLiveListener != null) {
                            bLiveListener.onSwitchRole(user.getRoleType());
                        }
                        // Every cached mix stream is replayed as added, so the new audience can
                        // start playing streams that were announced while it held another role.
                        if (!streamMap.isEmpty()) {
                            for (String key : streamMap.keySet()) {
                                MixSteamAddressBean playAddressBean = streamMap.get(key);
                                if (playAddressBean != null) {
                                    bLiveListener.onMixStreamAdded(playAddressBean.getTaskId(), playAddressBean);
                                }
                            }
                        }
                    } else {
                        // Switching away from audience announces every cached stream as removed
                        // before entering the BRTC room. The entries stay in streamMap for a later
                        // switch back.
                        if (!streamMap.isEmpty()) {
                            for (String key : streamMap.keySet()) {
                                MixSteamAddressBean playAddressBean = streamMap.get(key);
                                if (playAddressBean != null) {
                                    bLiveListener.onMixStreamRemoved(playAddressBean.getTaskId());
                                }
                            }
                        }
                        // Installs the BRTC listener and enters the room. isJoinWebRTCRoom turns
                        // true only when that listener's onEnterRoom fires.
                        loginBRTCRoom(user);
                    }
                }));

        disposables.c(getRoomServer().getSubjectOfStartMixTranscode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskId -> {
                    // Transcode start and stop carry only the task id and are forwarded for every
                    // role, unlike the mix address events.
                    if (bLiveListener != null) {
                        bLiveListener.onStartTranscode(taskId);
                    }
                }));

        disposables.c(getRoomServer().getSubjectOfStopMixTranscode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskId -> {
                    if (bLiveListener != null) {
                        bLiveListener.onStopTranscode(taskId);
                    }
                }));
        disposables.c(getRoomServer().getSubjectOfPullStreamAgain()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pullAgain -> {
                    // The emitted value is ignored. Nothing happens until rtmpEngine has been
                    // created by playMixStream or by a mix add for an audience.
                    Log.i("subscribe", "pullStreamAgain");
                    if (rtmpEngine != null) {
                        rtmpEngine.stopOrRestartAvStream(true, "");
                        rtmpEngine.stopOrRestartAvStream(false, "");
                    }
                }));
    }

    /**
     * Enters the BRTC room outside the task queue, on a switch to a non-audience role. Unlike
     * TaskItemBRTCRoomServer, its callbacks set no task result and report connection loss and
     * errors only while a listener is set. Its onEnterRoom also sends onSwitchRole with the role
     * captured from user.
     */
    private void loginBRTCRoom(User user) {
        BRTCDef.BRTCParams params = new BRTCDef.BRTCParams(bLiveParams.getAppId(), bLiveParams.getRoomId(), bLiveParams.getUserId(), bLiveParams.getSig());
        // Start time for the join report. If enterRoom is called at 1000 ms and onEnterRoom fires
        // at 1450 ms, joinConsume is 450.
        long enterRtcRoomTime = System.currentTimeMillis();
        BRTC.sharedInstance(context).setListener(new BRTCListener() {
            @Override
            public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> volumes, int totalVolume) {
                // Most callbacks in this listener only forward to bLiveListener when one is set.
                // onControlStreamFailed, onRemoteVideoFallback, onQueryUser, onRoomSynced and
                // onUserListPageNotify do nothing.
                if (bLiveListener != null) {
                    bLiveListener.onUserVoiceVolume(volumes, totalVolume);
                }
            }

            @Override
            public void onUserSubStreamAvailable(String userId, boolean available) {
                if (bLiveListener != null) {
                    bLiveListener.onUserSubStreamAvailable(userId, available);
                }
            }

            @Override
            public void onStatistics(BRTCStatistics brtcStatistics) {
                if (bLiveListener != null) {
                    bLiveListener.onStatistics(brtcStatistics);
                }
            }

            @Override
            public void onControlStreamFailed(String userId, int streamType, int errorCode, boolean enabled) {
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                if (bLiveListener != null) {
                    bLiveListener.onUserVideoAvailable(userId, available);
                }
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                if (bLiveListener != null) {
                    bLiveListener.onUserAudioAvailable(userId, available);
                }
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                if (bLiveListener != null) {
                    bLiveListener.onFirstVideoFrame(userId, streamType, width, height);
                }
            }

            @Override
            public void onFirstAudioFrame(String userId) {
                if (bLiveListener != null) {
                    bLiveListener.onFirstAudioFrame(userId);
                }
            }

            @Override
            public void onRemoteVideoFallback(String userId, boolean fallback) {

            }

            @Override
            public void onLocalVideoFallback(boolean fallback) {
                if (bLiveListener != null) {
                    bLiveListener.onLocalVideoFallback(fallback);
                }
            }

            @Override
            public void onSendFirstLocalVideoFrame(int streamType) {
                if (bLiveListener != null) {
                    bLiveListener.onSendFirstLocalVideoFrame(streamType);
                }
            }

            @Override
            public void onSendFirstLocalAudioFrame() {
                if (bLiveListener != null) {
                    bLiveListener.onSendFirstLocalAudioFrame();
                }
            }

            @Override
            public void onEnterRoom(long result) {
                long joinConsume = System.currentTimeMillis();
                BLiveLogger.d("onEnterRoom");
                // The join flag is set before the listener callbacks, so isJoinWebRTCRoom already
                // reads true inside them.
                isJoinWebRTCRoom = true;
                if (bLiveListener != null) {
                    // The role change is announced only once the room is entered, using the role
                    // of the user passed to loginBRTCRoom.
                    bLiveListener.onSwitchRole(user.getRoleType());
                }
                if (bLiveListener != null) {
                    bLiveListener.onEnterRoom(result);
                }
                JsonObject params = new JsonObject();
                params.addProperty("joinConsume", joinConsume - enterRtcRoomTime);
                reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "enterRtcRoom", enterRtcRoomTime, 1, enterRtcRoomTime, joinConsume, "", 200, params, 2);
            }

            @Override
            public void onExitRoom(int reason) {
                BLiveLogger.d("onExitRoom");
                isJoinWebRTCRoom = false;
                // Every exit, whatever its reason, reaches the listener twice: first as error -70
                // through onBLiveError, then as onExitRoom with the BRTC reason.
                BLiveError liveError = BLiveError.getNewError(-70);
                onBLiveError(liveError);
                if (bLiveListener != null) {
                    bLiveListener.onExitRoom(reason);
                }
            }

            @Override
            public void onSwitchRole(int code, String message) {
                if (bLiveListener != null) {
                    bLiveListener.onSwitchRole(code, message);
                }
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                if (bLiveListener != null) {
                    bLiveListener.onRemoteUserEnterRoom(userId);
                }
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                if (bLiveListener != null) {
                    bLiveListener.onRemoteUserLeaveRoom(userId, reason);
                }
            }

            @Override
            public void onQueryUser(String roomId, String[] userIds, String[] userStates) {

            }

            @Override
            public void onConnectionLost() {
                if (bLiveListener != null) {
                    // The loss is reported as an exitRtcRoom event with code -70 and a single time
                    // for every timestamp, but only when a listener is set.
                    long disConnectionTime = System.currentTimeMillis();
                    bLiveListener.onConnectionLost();
                    reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "exitRtcRoom", disConnectionTime, 0, disConnectionTime, disConnectionTime, "rtc loss connection", -70, null, 2);
                }
            }

            @Override
            public void onTryToReconnect() {
                if (bLiveListener != null) {
                    bLiveListener.onTryToReconnect();
                }
            }

            @Override
            public void onConnectionRecovery() {
                if (bLiveListener != null) {
                    bLiveListener.onConnectionRecovery();
                }
            }

            @Override
            public void onCameraDidReady() {
                if (bLiveListener != null) {
                    bLiveListener.onCameraDidReady();
                }
            }

            @Override
            public void onError(int code, String message, Bundle extraInfo) {
                if (bLiveListener != null) {
                    long errorTime = System.currentTimeMillis();
                    // The error is reported before the listener is told. Nothing is reported or
                    // forwarded while no listener is set.
                    reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "exitRtcRoom", errorTime, 0, errorTime, errorTime, message, code, null, 2);
                    bLiveListener.onError(code, message, extraInfo);
                }
            }

            @Override
            public void onMicDidReady() {
                if (bLiveListener != null) {
                    bLiveListener.onMicDidReady();
                }
            }

            @Override
            public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
                if (bLiveListener != null) {
                    bLiveListener.onAudioRouteChange(route);
                }

            }

            @Override
            public void onAudioRecordSilencedNotify(boolean silenced) {
                if (bLiveListener != null) {
                    bLiveListener.onAudioRecordSilencedNotify(silenced);
                }

            }

            @Override
            public void onRecvSEIMsg(String userId, byte[] data) {
                if (bLiveListener != null) {
                    bLiveListener.onRecvSEIMsg(userId, data);
                }

            }

            @Override
            public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
                if (bLiveListener != null) {
                    bLiveListener.onRecvCustomCmdMsg(userId, cmdId, seq, message);
                }
            }

            @Override
            public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
                if (bLiveListener != null) {
                    bLiveListener.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
                }
            }

            @Override
            public void onScreenCaptureStarted() {
                if (bLiveListener != null) {
                    bLiveListener.onScreenCaptureStarted();
                }
            }

            @Override
            public void onScreenCapturePaused() {
                if (bLiveListener != null) {
                    bLiveListener.onScreenCapturePaused();
                }
            }

            @Override
            public void onScreenCaptureResumed() {
                if (bLiveListener != null) {
                    bLiveListener.onScreenCaptureResumed();
                }
            }

            @Override
            public void onScreenCaptureStoped(int reason) {
                if (bLiveListener != null) {
                    bLiveListener.onScreenCaptureStoped(reason);
                }
            }

            @Override
            public void onRoomSynced(String roomId) {

            }

            @Override
            public void onUserListPageNotify(boolean hasMore) {
            }
        });
        // The listener is installed before enterRoom, so callbacks caused by entering reach it.
        BRTC.sharedInstance(context).enterRoom(params);
    }

    /**
     * Turns a BLiveError into the listener's onError call with a null Bundle. The error is dropped
     * when no listener is set.
     */
    private void onBLiveError(BLiveError liveError) {
        if (bLiveListener != null) {
            bLiveListener.onError(liveError.getCode(), liveError.getMessage(), null);
        }
    }

    @Override
    public SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener) {
        // Tasks are added in dependency order, because TaskItemRoomServer reads the token and
        // agentsList that TaskItemRoomTokenEnter fills. Only an anchor gets the BRTC task; other
        // roles enter BRTC through a role switch. The queue is kept in initiateTaskQueue so
        // destroy can stop it.
        initiateTaskQueue = new SDKTaskQueue(listener);
        initiateTaskQueue.addTaskItem(new TaskItemNetCheck(null));
        initiateTaskQueue.addTaskItem(new TaskItemRoomTokenEnter(null));
        initiateTaskQueue.addTaskItem(new TaskItemRoomServer(null));
        if (bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAnchor) {
            initiateTaskQueue.addTaskItem(new TaskItemBRTCRoomServer(null));
        }
        return initiateTaskQueue;
    }

    @Override
    public void destroy() {
        // A queue still in the Initial state is only released. A queue in any other state is
        // stopped first.
        if (initiateTaskQueue != null
                && initiateTaskQueue.getState() != SDKTaskQueue.TaskQueueState.Initial) {
            initiateTaskQueue.stop();
        }
        initiateTaskQueue = null;
        // After this, disposables is disposed, ending the constructor's observers for good.
        // bRoomServer is disconnected but kept, and streamMap is emptied last.
        RetrofitManager.destroy();
        disposables.dispose();
        if (bRoomServer != null) {
            bRoomServer.disconnect();
        }
        if (rtmpEngine != null) {
            rtmpEngine.dispose();
        }
        this.streamMap.clear();
    }

    @Override
    public BLiveDef.BLiveParams getLiveParams() {
        return bLiveParams;
    }

    @Override
    public RoomServer getRoomServer() {
        // Created lazily. The constructor calls this first, so one instance exists from
        // construction on and is reused by every task and transcode call.
        if (bRoomServer == null) {
            bRoomServer = new RoomServer();
        }
        return bRoomServer;
    }

    @Override
    public ApiService getWebServer() {
        // Delegates to RetrofitManager, whose deployType the constructor has already set.
        return RetrofitManager.getApiService();
    }

    @Override
    public boolean isJoinWebRTCRoom() {
        return isJoinWebRTCRoom;
    }

    @Override
    public void setBLiveListener(BLiveListener liveListener) {
        // Replaces the single listener. Many callbacks check it for null, so null stops most
        // forwarding.
        this.bLiveListener = liveListener;
    }

    @Override
    public void setLiveParams(@NotNull BLiveDef.BLiveParams liveParams) {
        this.bLiveParams = liveParams;
    }

    @Override
    public void startMixTranscode(@NotNull BLiveDef.MixStreamParams mixStreamParams) {
        // The room key is roomId@appId. For example, room 123 in app abc gives 123@abc, the same
        // form used in the room-server login.
        getRoomServer().startMixTranscode(mixStreamParams, bLiveParams.getAppId(),
                bLiveParams.getRoomId() + "@" + bLiveParams.getAppId());
    }

    @Override
    public void stopMixTranscode(String taskId) {
        getRoomServer().stopMixTranscode(taskId);
    }

    @Override
    public void playMixStream(BLiveView blLiveView, String taskId, String previousHttpUrl, boolean isMuted, boolean needRecv) {
        // The public entry starts with a retry count of 0.
        playMixStream(blLiveView, taskId, previousHttpUrl, isMuted, needRecv, 0);
    }

    @Override
    public void stopMixStream(String streamUrl, String streamID) {
        if (rtmpEngine != null) {
            // Closes by url through the engine, passing 0 as the second argument. Nothing happens
            // if no stream was ever played.
            rtmpEngine.playAVClose(streamUrl, 0);
        }
    }

    private void playMixStream(BLiveView blLiveView, String taskId, String previousHttpUrl, boolean isMuted, boolean needRecv, int retryCount) {
        String streamUrl;
        // Accepts two input shapes. With an empty previousHttpUrl, the cached bean must have a
        // non-empty stream list and its RTMP url is played. With a previous url, only the bean
        // must exist, and that url is replayed. Either failure reports -71 through onBLiveError
        // and plays nothing.
        MixSteamAddressBean playAddressBean = streamMap.get(taskId);
        if (TextUtils.isEmpty(previousHttpUrl)) {
            if (playAddressBean == null
                    || playAddressBean.getStreamList() == null
                    || playAddressBean.getStreamList().isEmpty()) {
                BLiveError liveError = BLiveError.getNewError(-71, "合流地址出错");
                onBLiveError(liveError);
                return;
            }
        } else if (playAddressBean == null) {
            BLiveError liveError = BLiveError.getNewError(-71, "合流地址出错");
            onBLiveError(liveError);
            return;
        }
        // When previousHttpUrl is non-empty the stream-list check above is skipped, so
        // playAddressBean may have an empty list here; the index is taken from the
        // retry count, e.g. retryCount 3 with 2 streams gives index 1.
        playAddressBean.setIndex(retryCount);
        int index = playAddressBean.getIndex() % playAddressBean.getStreamList().size();
        // The same index selects both the resolution entry and the CDN entry inside it.
        StreamCDNInfo playUrlInfo = playAddressBean.getStreamResolutionList().get(index).getCdnList()
                .get(index);
        if (TextUtils.isEmpty(previousHttpUrl)) {
            streamUrl = playUrlInfo.getRtmpUrl();
        } else {
            streamUrl = previousHttpUrl;
        }
        // Obtained lazily from the shared getInstance, in the same way as setHttpDnsInfo.
        if (rtmpEngine == null) {
            rtmpEngine = BLiveRtmpEngine.getInstance(context);
        }
        rtmpEngine.playAV(taskId, streamUrl, needRecv, isMuted, blLiveView, 0);
    }

    /**
     * Categories for reportRetrofit: action is used for the room-enter action report, and
     * sdkAction for every BRTC and room-server event.
     */
    private final static String REPORT_CATEGORY_ACTION = "action";
    private final static String REPORT_CATEGORY_SDK = "sdkAction";

    /**
     * Key inside the services report object that holds the log level passed to ReportManager.
     */
    private final static String BLIVE_LOG_LEVEL = "blive_log_level";
    private final static String REPORT = "report";
    /**
     * Default player report endpoint, used when services has no collection entry.
     */
    private final static String REPORT_URL = "https://telemetry.example/collection/player/reports";

    /**
     * Keys read from the token response: agents, services, the three public-ip entries and
     * decode_thread_count inside services, and bt at the data's top level.
     */
    private final static String AGENTS = "agents";
    private final static String SERVICES = "services";
    private final static String PUBLIC_IP = "ip";
    private final static String PUBLIC_IP_URL = "ip_url";
    private final static String PUBLIC_IP_ACCURATE = "ip_accurate";
    private final static String TOKEN_ENV = "bt";
    /**
     * ROOM_ID, USER_ID and SIG name the fields of the token request body.
     */
    private final static String ROOM_ID = "room_id";
    private final static String APP_ID = "app_id";
    private final static String USER_ID = "user_id";
    private final static String SIG = "sig";
    private final static String DECODE_THREAD_COUNT = "decode_thread_count";

    /**
     * Read from the brtc shared preferences in the constructor. This initializer runs first and is
     * then overwritten.
     */
    private int kDeployType = 0;
    private SDKTaskQueue initiateTaskQueue;
    /**
     * Taken from the token response only when ip_accurate is true; otherwise it keeps its earlier
     * value, initially empty. It is sent in the enterRoom action report.
     */
    private String publicIP = "";
    /**
     * Shared ReportManager instance. The token task calls initReport on it with the chosen url and
     * level.
     */
    private ReportManager reportManager = ReportManager.getInstance();

    /**
     * Hands the bean's resolution list and timeout to the engine, creating the engine on first
     * use. It is called only for mix adds while the role is audience.
     */
    private void setHttpDnsInfo(MixSteamAddressBean streamAddressBean) {
        List<StreamResolution> streamAddressList = streamAddressBean.getStreamResolutionList();
        int timeout = streamAddressBean.getTimeout();
        if (rtmpEngine == null) {
            rtmpEngine = BLiveRtmpEngine.getInstance(context);
        }
        rtmpEngine.setStreamAddedInfo(streamAddressList, timeout);
    }

    /**
     * Waits until the network is connected.
     */
    public class TaskItemNetCheck extends SDKTaskQueue.TaskItem<Boolean> {

        /**
         * Kept so onCancel can dispose the connectivity stream.
         */
        private Disposable connectivitySubscription;

        public TaskItemNetCheck(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public String getTaskName() {
            return "TaskItemNetCheck";
        }

        @Override
        public void onCancel() {
            if (null != connectivitySubscription) {
                connectivitySubscription.dispose();
            }
        }

        @Override
        public void run() {
            BLiveLogger.d(getTaskName());
            // The subscription stays open, so each later state change is checked again.
            // DISCONNECTED or UNKNOWN fails the task with -1 and a message formatted from
            // connectivity.A(), and CONNECTED succeeds. Any other state, such as CONNECTING, waits
            // for the next emission.
            connectivitySubscription = f.i(context)
                    .subscribeOn(b_2.d())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(connectivity -> {
                        if (connectivity.r() == NetworkInfo.State.DISCONNECTED
                                || connectivity.r() == NetworkInfo.State.UNKNOWN) {
                            setError(BLiveError.getNewError(-1,
                                    context.getString(R.string.blive_live_network_failure, connectivity.A())));
                        } else if (connectivity.r() == NetworkInfo.State.CONNECTED) {
                            setResult(true);
                        }
                    });
        }
    }

    /**
     * Exchanges the room signature for a token and the service configuration.
     */
    public class TaskItemRoomTokenEnter extends SDKTaskQueue.TaskItem<Boolean> {

        /**
         * Request subscription, disposed on cancel so a late response sets no result.
         */
        private Disposable subscriptionOfRequest;

        public TaskItemRoomTokenEnter(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public String getTaskName() {
            return "TaskItemRoomTokenEnter";
        }

        @Override
        public void onCancel() {
            if (null != subscriptionOfRequest) {
                subscriptionOfRequest.dispose();
            }
        }

        @Override
        public void run() {
            BLiveLogger.d(getTaskName());
            // The body holds room_id, user_id and sig from bLiveParams as JSON. The app id is not
            // part of it.
            Map<String, Object> roomInformation = new HashMap<>();
            roomInformation.put(ROOM_ID, bLiveParams.getRoomId());
            roomInformation.put(USER_ID, bLiveParams.getUserId());
            roomInformation.put(SIG, bLiveParams.getSig());

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    gson.toJson(roomInformation));

            subscriptionOfRequest = getWebServer().getTokenBySign(body)
                    .subscribeOn(b_2.d())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(roomTokenResponse -> {
                                // Outcomes: a failed response gives -15; missing data, bt or
                                // services gives -5; services without agents also gives -5. Each
                                // failure both fails the task and reaches the listener through
                                // onBLiveError.
                                if (roomTokenResponse.isSuccess()) {
                                    JsonObject priData = roomTokenResponse.getData();
                                    if (null != priData
                                            && priData.has(TOKEN_ENV)
                                            && priData.has(SERVICES)) {
                                        // The token is stored before the agents check, so it stays
                                        // set even when that check fails.
                                        token = priData.D(TOKEN_ENV).s();
                                        JsonObject priServices = priData.getAsJsonObject(SERVICES);
                                        if (priServices.has(AGENTS)) {
                                            // The report url falls back to REPORT_URL. The three
                                            // ip entries are used only when all are present;
                                            // otherwise ipUrl stays empty.
                                            String reportUrl = priServices.has(PLAYER_REPORT) ? priServices.D(PLAYER_REPORT).s() : REPORT_URL;
                                            String ipUrl = "";
                                            if (priServices.has(PUBLIC_IP_URL) && priServices.has(PUBLIC_IP_ACCURATE) && priServices.has(PUBLIC_IP)) {
                                                ipUrl = priServices.D(PUBLIC_IP_URL).s();
                                                boolean ipAccurate = priServices.D(PUBLIC_IP_ACCURATE).d();
                                                if (ipAccurate) {
                                                    publicIP = priServices.D(PUBLIC_IP).s();
                                                }
                                            }
                                            // Report parameters go to the engine singleton
                                            // directly rather than through rtmpEngine, which may
                                            // still be null here.
                                            BLiveRtmpEngine.getInstance(context).setReportParams(bLiveParams.getAppId(), bLiveParams.getRoomId(), bLiveParams.getUserId(), bLiveParams.getExtra().getUserNumber(), reportUrl, ipUrl, publicIP);
                                            if (priServices.has(DECODE_THREAD_COUNT)) {
                                                // Zero or negative counts are ignored, and the
                                                // engine keeps its own decode thread setting.
                                                int threadCount = priServices.D(DECODE_THREAD_COUNT).k();
                                                if (threadCount > 0)
                                                    BLiveRtmpEngine.getInstance(context).setDecodeThreadCount(threadCount);
                                            }
                                            // The log level defaults to 1 and is replaced only by
                                            // a blive_log_level entry inside the report object.
                                            int logLevel = 1;

                                            // scheme and host of the report url
                                            String url = reportUrl.substring(0, reportUrl.indexOf("/", 8));
                                            if (priServices.has(REPORT)) {
                                                JsonObject service = priServices.D(REPORT).n();
                                                if (service.has(BLIVE_LOG_LEVEL))
                                                    logLevel = service.D(BLIVE_LOG_LEVEL).k();
                                            }

                                            BLiveLogger.d("bLiveReport", "url: " + url + " level: " + logLevel);
                                            // ReportManager receives the role as
                                            // bLiveParams.getType().getType(), the scheme-and-host
                                            // url and the chosen level.
                                            reportManager.initReport(bLiveParams.getRoomId(),
                                                    bLiveParams.getAppId(),
                                                    bLiveParams.getUserId(),
                                                    bLiveParams.getExtra().getUserNumber(),
                                                    bLiveParams.getType().getType(),
                                                    url,
                                                    logLevel,
                                                    context);
                                            // A TypeToken is needed because List<Agent> loses its
                                            // element type at runtime. The array is turned back
                                            // into text and parsed again by Gson.
                                            JsonArray jsonArray = priServices.D(AGENTS).l();
                                            agentsList = gson.fromJson(jsonArray.toString(), new TypeToken<List<Agent>>() {
                                            }.getType());
                                            // The result is set only once the token, the report
                                            // setup and agentsList are all in place, because the
                                            // next task reads them.
                                            setResult(true);
                                        } else {
                                            BLiveError liveError = BLiveError.getNewError(-5);
                                            setError(liveError);
                                            onBLiveError(liveError);
                                        }
                                    } else {
                                        BLiveError liveError = BLiveError.getNewError(-5);
                                        setError(liveError);
                                        onBLiveError(liveError);
                                    }
                                } else {
                                    BLiveError liveError = BLiveError.getNewError(-15);
                                    setError(liveError);
                                    onBLiveError(liveError);
                                }
                            },
                            throwable -> {
                                // Network or parse errors fail the task and reach the listener.
                                // Each path builds its own BLiveError from the throwable.
                                setError(BLiveError.getNewError(throwable));
                                onBLiveError(BLiveError.getNewError(throwable));
                            });
        }
    }

    /**
     * Connects and logs in to the room server.
     */
    public class TaskItemRoomServer extends SDKTaskQueue.TaskItem<Boolean> {

        /**
         * Login subscription, disposed on cancel together with super.onCancel().
         */
        private Disposable subscription;

        public TaskItemRoomServer(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public String getTaskName() {
            return "TaskItemRoomServer";
        }

        @Override
        public void onCancel() {
            super.onCancel();
            if (null != subscription) {
                subscription.dispose();
            }
        }

        @Override
        public void run() {
            BLiveLogger.d(getTaskName());

            // A connected socket is closed and the server is reset, so each run of this task
            // starts from a reset room server.
            RoomServer roomServer = getRoomServer();
            if (roomServer.getWSConnectionState() == BJNetworkClientState.Connected) {
                roomServer.disconnect();
            }
            roomServer.reset();
            if (null != subscriptionOfRoomServerFailure) {
                subscriptionOfRoomServerFailure.dispose();
            }
            // An IOException becomes -11 with a fixed message; any other failure keeps the code
            // from getNewError(throwable). When getQueue() returns null, the listener is also told
            // directly. setError is called in every case and is followed by an exitRoom report.
            subscriptionOfRoomServerFailure = getRoomServer()
                    .getSubjectOfFailure()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(throwable -> {
                        BLiveError liveError = BLiveError.getNewError(throwable);
                        if (throwable instanceof IOException) {
                            liveError = new BLiveError(-11, "rs服务已断开，请确认网络连接，并尝试重连");
                        }
                        if (getQueue() == null) {
                            bLiveListener.onError(liveError.getCode(), liveError.getMessage(), null);
                        }
                        setError(liveError);
                        JsonObject params = new JsonObject();
                        long disConnectTime = System.currentTimeMillis();
                        params.addProperty("reason", BLiveDef.BLiveExitReason.SocketClose.name());
                        reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "exitRoom", disConnectTime, 0, disConnectTime, disConnectTime, "rs服务已断开，请确认网络连接，并尝试重连", -11, null, 2);
                    });
            // With no agents there is nothing to connect to; the task fails with -6 and the
            // method returns.
            if (agentsList.isEmpty()) {
                // Error -6 both fails the task and goes straight to the listener, followed by an
                // enterRoom failure report.
                setError(BLiveError.getNewError(-6));
                bLiveListener.onError(-6, "", null);
                long errorTime = System.currentTimeMillis();
                reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "enterRoom", errorTime, 0, errorTime, errorTime, "agentsList empty", -6, null, 2);
                return;
            }
            // Only the first agent becomes the primary address. A null first entry is sent to the
            // listener as -6 and reported, and the method returns.
            Agent agent = agentsList.get(0);
            if (agent == null) {
                bLiveListener.onError(-6, "", null);
                long errorTime = System.currentTimeMillis();
                reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "enterRoom", errorTime, 0, errorTime, errorTime, "agentUrl empty", -6, null, 2);
                return;
            }
            roomServer.setAddress(agent.getUrl());
            // The full list, first agent included, is handed over as backups.
            roomServer.setBackupIpAddrs(agentsList);
            try {
                // A failed connect disconnects the server, fails the task with -48 and sends a
                // host unknown report.
                roomServer.connect();
            } catch (Exception e) {
                BLiveLogger.d(e.getMessage());
                roomServer.disconnect();
                setError(BLiveError.getNewError(-48));
                e.printStackTrace();
                long errorTime = System.currentTimeMillis();
                reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "enterRoom", errorTime, 0, errorTime, errorTime, "host unknown", -48, null, 2);
            }
            // Subscribes before login() is called, so a result emitted during that call is seen.
            // true completes the task; false fails it with -7, notifies the listener and sends a
            // report.
            subscription = roomServer.getSubjectOfLogin()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ret -> {
                        if (ret) {
                            setResult(true);
                        } else {
                            BLiveError liveError = BLiveError.getNewError(-7, "roomserver登录失败");
                            setError(liveError);
                            onBLiveError(liveError);
                            long errorTime = System.currentTimeMillis();
                            reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "enterRoom", errorTime, 0, errorTime, errorTime, "roomserver登录失败", -7, null, 2);
                        }
                    });
            // Login uses the same roomId@appId key as transcoding, plus the user id, the role's
            // getType() value, the token set by TaskItemRoomTokenEnter and the extra data.
            roomServer.login(new LoginReq(bLiveParams.getRoomId()
                    + "@"
                    + bLiveParams.getAppId(),
                    bLiveParams.getUserId(),
                    bLiveParams.getType().getType(),
                    token,
                    bLiveParams.getExtra()));
            JsonObject params = new JsonObject();
            params.addProperty("roleType", bLiveParams.getType().getType());
            // A WebView is created only to read the default user agent for the enterRoom action
            // report. That report carries the role and publicIP and is sent right after login is
            // requested, without waiting for the result.
            WebView webView = new WebView(context);
            params.addProperty("ua", webView.getSettings().getUserAgentString());
            params.addProperty(PUBLIC_IP, publicIP);
            long enterTime = System.currentTimeMillis();
            reportManager.reportRetrofit(REPORT_CATEGORY_ACTION, "enterRoom", enterTime, 1, enterTime, enterTime, "", 200, params, 2);
        }
    }

    /**
     * Enters the BRTC room for the anchor role.
     */
    public class TaskItemBRTCRoomServer extends SDKTaskQueue.TaskItem<Boolean> {


        public TaskItemBRTCRoomServer(SDKTaskQueue.BTaskItemListener listener) {
            super(listener);
        }

        @Override
        public String getTaskName() {
            return "TaskItemBRTCRoomServer";
        }

        /**
         * Cancel does nothing here: the BRTC room is not left and the listener stays installed.
         */
        @Override
        public void onCancel() {

        }

        @Override
        public void run() {
            BLiveLogger.d(getTaskName());
            // Built from the same appId, roomId, userId and sig as loginBRTCRoom. The task
            // completes only through the BRTC callbacks below.
            BRTCDef.BRTCParams params = new BRTCDef.BRTCParams(bLiveParams.getAppId(), bLiveParams.getRoomId(), bLiveParams.getUserId(), bLiveParams.getSig());
            long enterRtcRoomTime = System.currentTimeMillis();
            BRTC.sharedInstance(context).setListener(new BRTCListener() {
                @Override
                public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> volumes, int totalVolume) {
                    // As in loginBRTCRoom, most callbacks only forward when a listener is set, and
                    // the same five are left empty. The differences are in onEnterRoom,
                    // onExitRoom, onConnectionLost and onError.
                    if (bLiveListener != null) {
                        bLiveListener.onUserVoiceVolume(volumes, totalVolume);
                    }
                }

                @Override
                public void onUserSubStreamAvailable(String userId, boolean available) {
                    if (bLiveListener != null) {
                        bLiveListener.onUserSubStreamAvailable(userId, available);
                    }
                }

                @Override
                public void onStatistics(BRTCStatistics brtcStatistics) {
                    if (bLiveListener != null) {
                        bLiveListener.onStatistics(brtcStatistics);
                    }
                }

                @Override
                public void onControlStreamFailed(String userId, int streamType, int errorCode, boolean enabled) {
                }

                @Override
                public void onUserVideoAvailable(String userId, boolean available) {
                    if (bLiveListener != null) {
                        bLiveListener.onUserVideoAvailable(userId, available);
                    }
                }

                @Override
                public void onUserAudioAvailable(String userId, boolean available) {
                    if (bLiveListener != null) {
                        bLiveListener.onUserAudioAvailable(userId, available);
                    }
                }

                @Override
                public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                    if (bLiveListener != null) {
                        bLiveListener.onFirstVideoFrame(userId, streamType, width, height);
                    }
                }

                @Override
                public void onFirstAudioFrame(String userId) {
                    if (bLiveListener != null) {
                        bLiveListener.onFirstAudioFrame(userId);
                    }
                }

                @Override
                public void onRemoteVideoFallback(String userId, boolean fallback) {

                }

                @Override
                public void onLocalVideoFallback(boolean fallback) {
                    if (bLiveListener != null) {
                        bLiveListener.onLocalVideoFallback(fallback);
                    }
                }

                @Override
                public void onSendFirstLocalVideoFrame(int streamType) {
                    if (bLiveListener != null) {
                        bLiveListener.onSendFirstLocalVideoFrame(streamType);
                    }
                }

                @Override
                public void onSendFirstLocalAudioFrame() {
                    if (bLiveListener != null) {
                        bLiveListener.onSendFirstLocalAudioFrame();
                    }
                }

                @Override
                public void onEnterRoom(long result) {
                    long joinConsume = System.currentTimeMillis();
                    BLiveLogger.d("onEnterRoom");
                    isJoinWebRTCRoom = true;
                    // Success is signalled before the listener hears onEnterRoom. Unlike
                    // loginBRTCRoom, no onSwitchRole is sent here.
                    setResult(true);
                    if (bLiveListener != null) {
                        bLiveListener.onEnterRoom(result);
                    }
                    JsonObject params = new JsonObject();
                    params.addProperty("joinConsume", joinConsume - enterRtcRoomTime);
                    reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "enterRtcRoom", enterRtcRoomTime, 1, enterRtcRoomTime, joinConsume, "", 200, params, 2);
                }

                @Override
                public void onExitRoom(int reason) {
                    BLiveLogger.d("onExitRoom");
                    isJoinWebRTCRoom = false;
                    BLiveError liveError = BLiveError.getNewError(-70);
                    // Exit fails the task with -70 and also reaches the listener as -70 through
                    // onBLiveError, before onExitRoom passes on the BRTC reason.
                    setError(liveError);
                    onBLiveError(liveError);
                    if (bLiveListener != null) {
                        bLiveListener.onExitRoom(reason);
                    }
                }

                @Override
                public void onSwitchRole(int code, String message) {
                    if (bLiveListener != null) {
                        bLiveListener.onSwitchRole(code, message);
                    }
                }

                @Override
                public void onRemoteUserEnterRoom(String userId) {
                    if (bLiveListener != null) {
                        bLiveListener.onRemoteUserEnterRoom(userId);
                    }
                }

                @Override
                public void onRemoteUserLeaveRoom(String userId, int reason) {
                    if (bLiveListener != null) {
                        bLiveListener.onRemoteUserLeaveRoom(userId, reason);
                    }
                }

                @Override
                public void onQueryUser(String roomId, String[] userIds, String[] userStates) {

                }

                @Override
                public void onConnectionLost() {
                    // Connection loss fails the task with -70 before the listener hears
                    // onConnectionLost. Unlike loginBRTCRoom, the loss is reported even when no
                    // listener is set.
                    BLiveError liveError = BLiveError.getNewError(-70);
                    setError(liveError);
                    if (bLiveListener != null) {
                        bLiveListener.onConnectionLost();
                    }
                    long disconnectTime = System.currentTimeMillis();
                    reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "exitRtcRoom", disconnectTime, 0, disconnectTime, disconnectTime, "rtc loss connection", -70, null, 2);
                }

                @Override
                public void onTryToReconnect() {
                    if (bLiveListener != null) {
                        bLiveListener.onTryToReconnect();
                    }
                }

                @Override
                public void onConnectionRecovery() {
                    if (bLiveListener != null) {
                        bLiveListener.onConnectionRecovery();
                    }
                }

                @Override
                public void onCameraDidReady() {
                    if (bLiveListener != null) {
                        bLiveListener.onCameraDidReady();
                    }
                }

                @Override
                public void onError(int code, String message, Bundle extraInfo) {
                    // The task always fails with -69, whatever code BRTC gives, while the listener
                    // and the report receive BRTC's own code and message. The report is sent
                    // whether or not a listener is set.
                    BLiveError liveError = BLiveError.getNewError(-69);
                    setError(liveError);
                    if (bLiveListener != null) {
                        bLiveListener.onError(code, message, extraInfo);
                    }
                    long errorTime = System.currentTimeMillis();
                    reportManager.reportRetrofit(REPORT_CATEGORY_SDK, "exitRtcRoom", errorTime, 0, errorTime, errorTime, message, code, null, 2);
                }

                @Override
                public void onMicDidReady() {
                    if (bLiveListener != null) {
                        bLiveListener.onMicDidReady();
                    }
                }

                @Override
                public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
                    if (bLiveListener != null) {
                        bLiveListener.onAudioRouteChange(route);
                    }

                }

                @Override
                public void onAudioRecordSilencedNotify(boolean silenced) {
                    if (bLiveListener != null) {
                        bLiveListener.onAudioRecordSilencedNotify(silenced);
                    }

                }

                @Override
                public void onRecvSEIMsg(String userId, byte[] data) {
                    if (bLiveListener != null) {
                        bLiveListener.onRecvSEIMsg(userId, data);
                    }

                }

                @Override
                public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
                    if (bLiveListener != null) {
                        bLiveListener.onRecvCustomCmdMsg(userId, cmdId, seq, message);
                    }
                }

                @Override
                public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
                    if (bLiveListener != null) {
                        bLiveListener.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
                    }
                }

                @Override
                public void onScreenCaptureStarted() {
                    if (bLiveListener != null) {
                        bLiveListener.onScreenCaptureStarted();
                    }
                }

                @Override
                public void onScreenCapturePaused() {
                    if (bLiveListener != null) {
                        bLiveListener.onScreenCapturePaused();
                    }
                }

                @Override
                public void onScreenCaptureResumed() {
                    if (bLiveListener != null) {
                        bLiveListener.onScreenCaptureResumed();
                    }
                }

                @Override
                public void onScreenCaptureStoped(int reason) {
                    if (bLiveListener != null) {
                        bLiveListener.onScreenCaptureStoped(reason);
                    }
                }

                @Override
                public void onRoomSynced(String roomId) {

                }

                @Override
                public void onUserListPageNotify(boolean hasMore) {
                }
            });
            // Entered only after the listener is set, so this task's callbacks receive the
            // enterRoom outcome.
            BRTC.sharedInstance(context).enterRoom(params);
        }
    }
}
