/*
 * Manages one RTMP pull player per stream id for the whole app through a single shared instance.
 * playAV validates the request and either keeps or replaces an existing player. It then builds a
 * MediaPlayer from the stored settings, wires its callbacks to the registered
 * BLiveRtmpEventObserver, and starts a StreamQualityRtmp freeze check that reports back through
 * onRemoteFrameFreeze. Three maps keyed by the same stream id hold the player, its freeze checker
 * and the parameters it was built from; the parameters outlive an automatically stopped player so
 * stopOrRestartAvStream can rebuild it. Settings such as buffer, display mode, decode threads,
 * report fields and stream info are read only when a player is created. Player errors schedule
 * delayed stop-and-restart cycles on the main thread, counted by one shared counter, before an
 * error is raised.
 */
package com.baijiayun.blive.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baijiayun.blive.bean.StreamResolution;
import com.baijiayun.blive.context.BLiveError;
import com.baijiayun.blive.network.ReportManager;
import com.baijiayun.utils.LogUtil;
import com.google.gson.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements StreamQualityRtmpEvent so each freeze checker created in playAV can call back into
 * this engine.
 */
public class BLiveRtmpEngine implements StreamQualityRtmp.StreamQualityRtmpEvent {

    private static final String TAG = "bjyrtc-" + "BJYRtmpEngine";

    private static BLiveRtmpEngine mInstance = null; // this class is singleton

    /**
     * Application context from the call that created the instance; used to init players and to
     * build replacement render views on restart.
     */
    private static Context mContext = null;

    /**
     * Live players by stream id; an entry exists only between a successful playAV and the next
     * stop, close, replacement or dispose.
     */
    private ConcurrentHashMap<String, MediaPlayer> mediaPlayerList = new ConcurrentHashMap<>();
    /**
     * Parameters each player was built from, under the same key. Unlike the player entry, this
     * survives an automatic stop (isAutoClose set) so a restart can rebuild the stream; only
     * playAVClose, a replacing playAV and dispose drop it.
     */
    private HashMap<String, MediaPlayer.AVParameters> mAVParams = new HashMap<>();

    /**
     * One freeze checker per stream id, stopped and removed together with its player.
     */
    private ConcurrentHashMap<String, StreamQualityRtmp> mRemoteCalculator = new ConcurrentHashMap<>();

    BLiveRtmpEventObserver mRtmpEventObserver = null;

    /**
     * Read into the AVParameters of each new player, so a change reaches only players created
     * afterwards.
     */
    private float mBufferTcp;
    private int mDisplayMode = 0;
    /**
     * Zero, the default, is never applied to a player; only a positive value is, though the value
     * is reported either way.
     */
    private int decodeThreadCount;

    /**
     * Only a call that finds no instance stores a context; later calls return the existing engine
     * and ignore their argument.
     */
    public static BLiveRtmpEngine getInstance(Context context) {
        if (mInstance == null) {
            synchronized (BLiveRtmpEngine.class) {
                mContext = context.getApplicationContext();
                mInstance = new BLiveRtmpEngine();
            }
        }
        return mInstance;
    }

    public void dispose() {

        // Players and freeze checks are released only when at least one player exists. The
        // stored stream parameters and the observer are cleared in every case.
        if (mediaPlayerList.size() > 0) {
            for (Map.Entry<String, StreamQualityRtmp> remoteCalculatorEntry : mRemoteCalculator.entrySet()){
                remoteCalculatorEntry.getValue().stopCheckFreeze();
            }
            mRemoteCalculator.clear();

            for (MediaPlayer mediaPlayer : mediaPlayerList.values()) {
                mediaPlayer.dispose();
            }

            mediaPlayerList.clear();
        }

        // With the parameters cleared, a later stopOrRestartAvStream finds nothing to stop or
        // restart.
        mAVParams.clear();
        mRtmpEventObserver = null;

        LogUtil.i(TAG,"dispose BJYRtmpEngine");
    }

    /* 获取当前 rtmp 播放进度
     @param uid: 拉流器的标记
     @return: 0，表示失败或播放未开始
               >0, 表示当前播放时间
    */
    public long getCurrentPosition(String uid) {

        // Returns 0 both for an unknown uid and when the player itself reports 0, so callers
        // cannot tell these apart.
        if (mediaPlayerList.isEmpty()) {
            return 0;
        }

        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /* 获取当前 rtmp 视频总时长
     @param uid: 拉流器的标记
     @return: 0，表示失败
               >0, 表示当前视频时长
    */
    public long getDuration(String uid) {
        if (mediaPlayerList.isEmpty()) {
            return 0;
        }
        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /* 获取当前 rtmp 的播放状态
    @return: MediaPlayer.PLAYER_STATE
    */
    public MediaPlayer.PLAYER_STATE getState(String uid) {
        // UINT is returned for an unknown uid as well as when no player exists at all.
        if (mediaPlayerList.isEmpty()) {
            return MediaPlayer.PLAYER_STATE.UINT;
        }
        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            return mediaPlayer.getState();
        }
        return MediaPlayer.PLAYER_STATE.UINT;
    }

    //some remoteUser is froze
    @Override
    public void onRemoteFrameFreeze(String uid) {
        // Freeze events are dropped without a log when no observer is registered.
        if (mRtmpEventObserver != null) {
            mRtmpEventObserver.onRtmpLag(uid);
            LogUtil.i(TAG,"rtmp  onRemoteFrameFreeze is frozen uid:" + uid);
        }
    }

    /* 暂停 rtmp 播放
     @param uid: 拉流器的标记
    */
    public void pause(String uid) {

        if (mediaPlayerList.isEmpty()) {
            return;
        }

        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * startPlay on remoteUser's Audio and Video streams
     *
     * @param uid
     * @param path   拉流地址
     * @param displayView  视频渲染的View
     * @param sessType 流类型
     * @param audioOn  是否拉取音频流
     * @param videoOn  是否拉取视频流
     */
    public void playAV(final String uid, final String path, boolean audioOn, boolean videoOn,
                       final BLiveView displayView, final int sessType) {

        // The start is reported before validation, so a request rejected just below is still
        // reported as a start.
        long curTime = System.currentTimeMillis();
        LogUtil.i(TAG, "playAV, uid=" + uid + ", url=" + path + ", a=" + audioOn + ", v=" + videoOn
                + ", sessionType=" + sessType + ", canvas=" + displayView);

        l_2 startPlayJO = new l_2();
        startPlayJO.B("mixStreamId", uid);
        startPlayJO.B("url", path);
        startPlayJO.y("videoOn", videoOn);
        startPlayJO.y("audioOn", audioOn);
        startPlayJO.A("decodeThreadCount", decodeThreadCount);
        ReportManager.getInstance().reportRetrofit( "apiAction",  "startPlay", curTime, 1,curTime,curTime,"",200,startPlayJO, 2);

        // A missing url, or audio and video both off, raises error -6; no player is created or
        // removed in that case.
        if (path == null || path.isEmpty() || (audioOn == false && videoOn == false)) {
            if (mRtmpEventObserver != null) {
                mRtmpEventObserver.onOccurError(BLiveError.getNewError(-6), uid);
            }
            return;
        }

        if (mediaPlayerList.containsKey(uid)) {
            MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
            LogUtil.w(TAG, "Exist player, current state=" + mediaPlayer.getState());
            // While the earlier player is still creating, only its render view is swapped; the new
            // path and audio/video flags are ignored, so the stream keeps its first parameters.
            if (mediaPlayer.getState() == MediaPlayer.PLAYER_STATE.CREATING) {
                LogUtil.w(TAG, "Previous player[uid=" + uid + "] is creating, discard this playAV action");
                mediaPlayer.setRenderView(displayView);
                return;
            }

            // Otherwise the old player, its checker and its parameters are all torn down so the
            // new player starts from an empty slot.
            StreamQualityRtmp calculator = mRemoteCalculator.get(uid);
            if (calculator != null) {
                calculator.stopCheckFreeze();
                mRemoteCalculator.remove(uid);
            }
            mediaPlayer.dispose();
            mediaPlayerList.remove(uid);
            mAVParams.remove(uid);
        }

        LogUtil.i(TAG, "Create a new bjy media player");
        final MediaPlayer.AVParameters avParameters = new MediaPlayer.AVParameters(uid,
                path, displayView, sessType, audioOn, videoOn, false, mBufferTcp);
        final MediaPlayer player = new MediaPlayer(avParameters);
        player.enableMediaCodec(false);
        player.setRenderView(displayView);
        player.setMixedStreamDisplayMode(mDisplayMode);
        // Report fields, decode threads, stream list and timeout are pushed to a player only here,
        // so they must be set before playAV to apply to this stream.
        player.setReportParams(appId, roomId, userId, userNumber, reportUrl, queryIpUrl, publicIp);
        if (decodeThreadCount > 0) {
            player.setDecodeThreadCount(decodeThreadCount);
        }
        player.setStreamAddedInfo(streamResolutionList, timeout);
        // On init failure the method returns without registering the player or raising an observer
        // error; no parameters are stored, so stopOrRestartAvStream will not retry it.
        if (player.init(mContext) == false) {
            LogUtil.e(TAG, "Failed to init bjy media player");
            return;
        }

        player.setObserver(new MediaPlayerObserver() {
            @Override
            public void onBufferingUpdate(int percent) {
                if (mRtmpEventObserver != null) {
                    mRtmpEventObserver.onBufferingUpdate(player.getId(), sessType, percent);
                }
            }

            @Override
            public void onCompletion() {
                if (mRtmpEventObserver != null) {
                    mRtmpEventObserver.onCompletion(player.getId(), sessType);
                }
            }

            @Override
            public void onError(int what, int extra) {

                // The error report is sent at once, while the retry decision is deferred to the
                // posted task.
                long endStartPlayTime = System.currentTimeMillis();
                l_2 error = new l_2();
                error.A("extra", extra);
                error.A("restartTimes", restartTimes);
                ReportManager.getInstance().reportRetrofit("sdkAction",  "startPlay", endStartPlayTime, 0,endStartPlayTime,endStartPlayTime,"pull stream error",what,error, 2);

                // The delay uses the shared counter at posting time: with restartTimes 0 the task
                // runs after 1000 ms, with 2 after 3000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        LogUtil.e(TAG, "pull stream error what=" + what + ", extra=" + extra
                                + ", auto close and pull again restartTimes=" + restartTimes);

                        // The post-increment compares the old value: runs seeing 0 to 4 retry,
                        // giving five restarts, and a run seeing 5 or more raises error -73. The
                        // counter belongs to the engine, so errors on different streams add to the
                        // same count.
                        if (restartTimes++ < 5) {
                            LogUtil.w(TAG,  "pull stream error, retry");
                            // A retry is a stop followed by a restart of this uid: the stop marks
                            // its parameters isAutoClose, which the restart requires before it
                            // calls playAV again.
                            stopOrRestartAvStream(true, uid);
                            stopOrRestartAvStream(false, uid);
                        } else {
                            if (mRtmpEventObserver != null) {
                                mRtmpEventObserver.onOccurError(BLiveError.getNewError(-73), uid);
                            }
                        }
                    }
                }, (restartTimes + 1) * 1000L);
            }

            @Override
            public void onPrepared() {
                LogUtil.i(TAG, "~ bjy media player prepared ~ video size: "
                        + player.getVideoWidth() + "x" + player.getVideoHeight());
                if (mRtmpEventObserver != null) {
                    mRtmpEventObserver.onRemoteVideoAvailable(uid, sessType);
                    mRtmpEventObserver.onFirstFrameAvailable(uid, sessType);
                    // The retry counter is reset only here, and only when an observer is
                    // registered.
                    restartTimes = 0;
                }
            }

            @Override
            public void onSeekComplete() {
                if (mRtmpEventObserver != null) {
                    mRtmpEventObserver.onSeekComplete(player.getId(), sessType);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                LogUtil.i(TAG, "rtmp stream video size changed to: " + width + "x" + height);
                if (mRtmpEventObserver != null) {
                    mRtmpEventObserver.onFrameResolutionChanged(width, height, 0, sessType, player.getId());
                }
            }
        });

        // Registration comes after init and observer setup, so a failed init leaves no entry in
        // any map.
        mediaPlayerList.put(uid, player);
        mAVParams.put(uid, avParameters);

        // The checker watches this player and calls onRemoteFrameFreeze on this engine; it is
        // stopped by close, replacement, automatic stop and dispose.
        StreamQualityRtmp streamQuality = new StreamQualityRtmp(uid, player);
        streamQuality.addStreamQualityRtmpEvent(this);
        streamQuality.startCheckFreeze();
        mRemoteCalculator.put(uid, streamQuality);
    }

    /**
     * stopPlay on remoteUser's Audio and Video streams
     *
     * @param uid
     * @param sessType
     *
     */
    public void playAVClose(String uid, int sessType) {
        long curTime = System.currentTimeMillis();
        l_2 stopPlayJO = new l_2();
        stopPlayJO.B("mixStreamId", uid);
        // The url is included only while parameters for uid still exist.
        if(mAVParams.get(uid) != null){
            stopPlayJO.B("url",mAVParams.get(uid).url);
        }
        ReportManager.getInstance().reportRetrofit( "apiAction",  "stopPlay", curTime, 1,curTime,curTime,"",200,stopPlayJO, 2);

        LogUtil.i(TAG, "playAVClose, uid=" + uid + ", sessionType=" + sessType + ", player size=" + mediaPlayerList.size());

        // With no players at all the method returns here, so any stored parameters for uid are
        // kept in that case.
        if (mediaPlayerList.isEmpty()) {
            return;
        }
        StreamQualityRtmp calculator = mRemoteCalculator.get(uid);
        if (calculator != null) {
            calculator.stopCheckFreeze();
            mRemoteCalculator.remove(uid);
        }
        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            mediaPlayer.dispose();
            mediaPlayerList.remove(uid);

            LogUtil.d(TAG,"remove mediaPlayerList key=" + uid);
        }
        mediaPlayerList.remove(uid);
        mAVParams.remove(uid);
    }

    /* 继续 rtmp 播放
    @param uid: 拉流器的标记
   */
    public void resume(String uid) {

        if (mediaPlayerList.isEmpty()) {
            return;
        }

        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }
    }

    /* rtmp 播放跳转到指定位置
    @param millisec:  指定的播放位置
    @param uid: 拉流器的标记
   */
    public void seekTo(String uid, int millisec) {

        if (mediaPlayerList.isEmpty()) {
            return;
        }

        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(millisec);
        }
    }

    /*
    设置帧缓冲
    @param bufferTcp: 缓冲时间
 */
    public void setBufferTcp(float bufferTcp) {
        mBufferTcp = bufferTcp;
    }

    /* Set media player decode thread count
    @param threadCount: thread count
    */
    public void setDecodeThreadCount(int threadCount) {
        decodeThreadCount = threadCount;
    }

    // 设置融多流显示模式
    public void setDisplayMode(int mode) {
        mDisplayMode = mode;
    }

    private String appId = "";
    private String roomId = "";
    private String userId = "";
    private String userNumber = "";
    /**
     *  上报给谁
     */
    private String reportUrl = "";
    /**
     * 外网IP
     */
    private String publicIp = "";
    /**
     * 查询外网地址的域名
     */
    private String queryIpUrl = "";


    public void setReportParams(String appId,
                                String roomId,
                                String userId,
                                String userNumber,
                                String reportUrl,
                                String queryIpUrl,
                                String publicIp) {
        this.appId = appId;
        this.roomId = roomId;
        this.userId = userId;
        this.userNumber = userNumber;
        this.reportUrl = reportUrl;
        this.queryIpUrl = queryIpUrl;
        this.publicIp = publicIp;
    }


    /**
     * @param observer: rtmp 事件监听
     */
    public void setRtmpEngineObserver(BLiveRtmpEventObserver observer) {
        mRtmpEventObserver = observer;
    }

    /*
    视频倍速播放
    @param speed: 播放速率, 须大于 0
    @param uid: 拉流器的标记
    */
    public void setSpeed(String uid, float speed) {
        // Non-positive speeds are ignored without notice.
        if (mediaPlayerList.isEmpty() || speed <= 0) {
            return;
        }
        MediaPlayer mediaPlayer = mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }




    /**
     * Retry counter shared by every player's error handler; it sets the retry delay and limit, and
     * onPrepared resets it.
     */
    int restartTimes = 0;

    /**
     * Stored by setStreamAddedInfo and handed to each new player in playAV, together with timeout.
     */
    private List<StreamResolution> streamResolutionList = new ArrayList<>();

    /**
     * 用户自定义拉流参数, 用于直播间
     * @param streamResolutionList 所需要拉流的列表
     * @param timeout 超时
     */
    public void setStreamAddedInfo(List<StreamResolution> streamResolutionList, int timeout) {
        this.streamResolutionList = streamResolutionList;
        this.timeout = timeout;
    }

    /**
     * Default used when setStreamAddedInfo was never called.
     */
    private int timeout = 1;



    /**
     * stop or restart remoteUser's Audio and Video streams
     * @param isStop
     * @param uid  null or empty applies to all streams
     *
     */
    public void stopOrRestartAvStream(boolean isStop, String uid) {

        long startTime = System.currentTimeMillis();
        LogUtil.i(TAG, "stopOrRestartAvStream, stop:" + isStop + ", uid:" + uid + ", av params size:" + mAVParams.size());
        // Iterates stored parameters, not players, so streams stopped automatically can still be
        // found for a restart.
        Iterator<String> it = mAVParams.keySet().iterator();
        while (it.hasNext()) {

            String k = it.next();

            l_2 playJO = new l_2();
            if(mAVParams.get(k) != null){
                playJO.B("mixStreamId",mAVParams.get(k).uid);
                playJO.B("url",mAVParams.get(k).url);
            }

            // A null or empty uid matches every stream; otherwise keys match ignoring case.
            if (uid == null || uid.isEmpty() || (k.compareToIgnoreCase(uid) == 0)) {
                if (isStop) {
                    ReportManager.getInstance().reportRetrofit( "apiAction",  "stopPlay", startTime, 1,startTime,startTime,"",200,playJO, 2);
                    // Only a stream with a live player is disposed and marked isAutoClose, so a
                    // stream that has no player is not restarted later.
                    MediaPlayer mediaPlayer = mediaPlayerList.get(k);
                    if (mediaPlayer != null) {
                        StreamQualityRtmp calculator = mRemoteCalculator.get(k);
                        if (calculator != null) {
                            calculator.stopCheckFreeze();
                            mRemoteCalculator.remove(k);
                        }
                        LogUtil.w(TAG, "Dispose bjy media player[uid=" + k + "] automatically");
                        mediaPlayer.dispose();
                        mediaPlayerList.remove(k);
                        mAVParams.get(k).isAutoClose = true;
                    }
                } else {
                    ReportManager.getInstance().reportRetrofit( "sdkAction", "resumePlay", startTime, 1,startTime,startTime,"",200,playJO, 2);
                    // Restart acts only on streams that an earlier stop closed automatically, and
                    // clears the flag before anything else.
                    if (mAVParams.get(k).isAutoClose) {
                        LogUtil.w(TAG, "Replay bjy media player[uid=" + k + "] automatically");
                        mAVParams.get(k).isAutoClose = false;
                        BLiveView oldSurfaceView = mAVParams.get(k).view;
                        if (oldSurfaceView != null) {
                            LogUtil.i(TAG, "remove old surface view from parent");
                            // When the old view is still attached, it is swapped in its parent for
                            // a fresh SurfaceRenderView saved in the parameters; a detached view
                            // is reused as is.
                            ViewGroup parent = ((ViewGroup) (oldSurfaceView.getView().getParent()));
                            if (parent != null) {
                                parent.removeView(oldSurfaceView.getView());
                                LogUtil.i(TAG, "create a new surface view");
                                mAVParams.get(k).view = new SurfaceRenderView(mContext);
                                parent.addView(mAVParams.get(k).view.getView());
                            }
                            if (mAVParams.get(k) != null) {
                                // playAV finds no player for k because the stop removed it, so it
                                // builds a fresh one and overwrites the parameters for k.
                                playAV(mAVParams.get(k).uid, mAVParams.get(k).url,
                                        mAVParams.get(k).enableAudio, mAVParams.get(k).enableVideo,
                                        mAVParams.get(k).view,
                                        mAVParams.get(k).sessType);
                            }
                        } else {
                            // The flag is already cleared at this point, so a later restart will
                            // not try this stream again.
                            LogUtil.e(TAG, "Surface view disappeared, cannot play automatically");
                        }
                    }
                }
            }
        }
    }
}
