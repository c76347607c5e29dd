package com.baijiayun.blive.context;

import android.content.Context;
import android.graphics.Bitmap;

import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.player.BLiveRtmpEventObserver;
import com.baijiayun.blive.player.BLiveView;

import org.jaltavia.sdk.BRTCAudioEffectManager;
import org.jaltavia.sdk.BRTCBeautyManager;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCDeviceManager;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCLogListener;
import org.jaltavia.sdk.BRTCVideoView;

/**
 * APIs of BLive
 */
public abstract class BLive {

    /**
     * 获取实例对象
     * <p>
     * Get BLive instance
     * @param context context
     */
    public static BLive sharedInstance(Context context) {
        // Returns the process-wide shared instance; destroySharedInstance releases it.
        return BLiveImpl.Companion.sharedInstance(context);
    }

    /**
     * 获取当前SDK版本号
     *
     * <p>
     * Get version of BLive
     */
    public static String getSDKVersion() {
        // Hard-coded and not read from the build, so it must be updated by hand on release.
        return "3.2.15";
    }

    /**
     * 销毁实例对象
     * <p>
     * Destroy live instance
     */
    public static void destroySharedInstance() {
        // Call after exitRoom when the SDK is no longer needed; a later sharedInstance call goes
        // through the companion again.
        BLiveImpl.Companion.destroySharedInstance();
    }

    /**
     * 设置回调
     *
     * @param liveListener 事件回调 callback
     */
    public abstract void setListener(BLiveListener liveListener);


    /**
     * webRTC与RTMP观看切换时的回调
     *
     * @param observer webRTC和RTMP切换回调接口
     */
    public abstract void setRtmpEngineObserver(BLiveRtmpEventObserver observer);


    /**
     * 获取设备管理类
     *
     * @return 设备管理类
     */
    public abstract BRTCDeviceManager getDeviceManager();

    /**
     * 获取美颜管理类
     *
     * @return 美颜管理类
     */
    public abstract BRTCBeautyManager getBeautyManager();

    /**
     * 获取音效管理类
     *
     * @return 音效管理类
     */
    public abstract BRTCAudioEffectManager getAudioEffectManager();


    /**
     * 进入音视频房间
     *
     * @param blp 视频通话房间参数，请参考 BLiveParams
     */
    public abstract void enterRoom(BLiveDef.BLiveParams blp);

    /**
     * 退出音视频房间
     */
    public abstract void exitRoom();

    /**
     * 切換角色
     *
     * @param role 目标角色，{@link com.baijiayun.blive.context.BLiveDef.BLiveRoleType}
     */
    public abstract void switchRole(BLiveDef.BLiveRoleType role);

    /**
     * 设置本地画面渲染参数
     *
     * @param params 渲染参数
     */
    public abstract void setLocalRenderParams(BRTCDef.BRTCRenderParams params);

    /**
     * 设置远端画面渲染参数
     *
     * @param userId     用户 ID
     * @param streamType 大小流
     * @param params     渲染参数
     */
    public abstract void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCRenderParams params);

    /**
     * 开启本地视频的预览
     *
     * @param mirrorLocalView 是否开启镜像
     * @param ygl             用于承载视频画面的控件
     */
    public abstract void startLocalPreview(boolean mirrorLocalView, BRTCVideoView ygl);

    /**
     * 关闭本地视频的预览
     */
    public abstract void stopLocalPreview();

    /**
     * 暂停 / 恢复推送本地的视频数据
     *
     * @param mute true：屏蔽；false：开启
     */
    public abstract BLiveError muteLocalVideo(boolean mute);

    /**
     * 暂停 / 恢复订阅远端用户的视频数据
     *
     * @param mute 是否暂停订阅
     */
    public abstract void muteAllRemoteVideoStreams(boolean mute);

    /**
     * 设置视频编码器的编码参数
     *
     * @param param 视频编码参数
     */
    public abstract void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param);

    /**
     * 暂停 / 恢复推流本地的音频数据
     *
     * @param mute true：屏蔽；false：开启
     */
    public abstract BLiveError muteLocalAudio(boolean mute);

    /**
     * 暂停 / 恢复订阅远端音频流
     *
     * @param mute 是否暂停订阅
     */
    public abstract void muteAllRemoteAudio(boolean mute);


    /**
     * 暂停 / 恢复订阅特定用户的音频流
     *
     * @param userId 用户id
     * @param mute   是否暂停订阅
     */
    public abstract void muteRemoteAudio(String userId, boolean mute);

    /**
     * 暂停 / 恢复订阅特定用户的视频流
     *
     * @param userId     用户id
     * @param streamType 想要观看的视频流类型
     * @param mute       是否暂停订阅
     */
    public abstract void muteRemoteVideoStream(String userId, BRTCDef.BRTCVideoStreamType streamType, boolean mute);

    /**
     * 设置重力感应模式
     *
     * @param gSensorMode 重力感应模式
     */
    public abstract void setGSensorMode(BRTCDef.BRTCGSensorMode gSensorMode);

    /**
     * 开启混流（合流）
     *
     * @param mixStreamParams 混流参数
     */
    public abstract void startMixTranscode(BLiveDef.MixStreamParams mixStreamParams);


    /**
     * 关闭混流（合流）
     *
     * @param bisId 混流任务 ID
     */
    public abstract void stopMixTranscode(String bisId);


    /**
     * 订阅远端用户的视频流
     *
     * @param userId     用户 Id
     * @param streamType 视频流类型
     * @param ygl        承载视频画面的控件
     */
    public abstract BLiveError startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCVideoView ygl);

    /**
     * 更新远端用户的视频渲染控件
     *
     * @param userId     用户 Id
     * @param ygl        承载视频画面的控件
     * @param streamType 视频流类型
     */
    public abstract void updateRemoteView(String userId, BRTCVideoView ygl, BRTCDef.BRTCVideoStreamType streamType);

    /**
     * 停止显示远端视频画面，同时不再拉取该远端用户的视频数据流
     *
     * @param userId     远端用户 ID
     * @param streamType 指定要停止的视频流的类型
     */
    public abstract void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType);

    /**
     * 设置视频编码输出的方向
     *
     * @param rotation 旋转角度
     */
    public abstract void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation);

    /**
     * 设置视频编码输出的镜像模式
     *
     * @param enableMirror true: 开启镜像; false: 关闭镜像。
     */
    public abstract void setVideoEncoderMirror(boolean enableMirror);

    /**
     * 设置视频静音时的图片
     *
     * @param bitmap 要设置的图片
     * @param fps    帧率
     */
    public abstract void setVideoMuteImage(Bitmap bitmap, int fps);

    /**
     * 发送自定义消息给房间内的所有用户
     *
     * @param data 需要发送的数据
     */
    public abstract boolean sendCustomCmdMsg(int msgId, byte[] data, boolean reliable, boolean ordered);

    /**
     * 开启 / 关闭视频小流编码
     *
     * @param enable 是否开启
     * @param smallVideoEncParam 小流的视频参数
     */
    public abstract int enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam smallVideoEncParam);

    /**
     * 设置订阅的远端用户视频流类型
     *
     * @param userId     用户 ID
     * @param streamType 指定要设置流类型
     */
    public abstract int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType);

    /**
     * 发送SEI消息
     *
     * @param data               自定义SEI消息的内容
     * @param totalCount         消息在连续视频帧中发送的总次数
     */
    public abstract boolean sendSEIMsg(byte[] data, int totalCount);

    /**
     * 是否为纯 WebRTC 模式
     */
    public abstract boolean isPureWebrtc();

    /**
     * 截取视频画面
     *
     * @param userId     用户 ID
     * @param streamType 视频流类型
     * @param listener   截图回调
     */
    public abstract void snapShotVideo(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener);


    /**
     * Log output settings; set them before enterRoom so the session start is captured.
     */
    public abstract void setConsoleEnabled(boolean enabled);

    public abstract void setLogLevel(BRTCDef.BRTCLogLevel level);

    public abstract void setLogDirPath(String path);

    public abstract void setLogListener(BRTCLogListener listener);

    /**
     * 调用实验性接口
     *
     * @param jsonStr 参数
     */
    public abstract void callExperimentalAPI(String jsonStr);

    /**
     * 设置水印
     *
     * @param bitmap 要设置的图片
     * @param type   类型
     * @param x      该图片的x坐标
     * @param y      该图片的y坐标
     * @param width  该图片的宽度
     * @param height 该图片的高度
     */
    public abstract void setWatermark(Bitmap bitmap, int type, float x, float y, float width, float height);

    /**
     * 是否使用自动拉流模式
     *
     * @param autoRecvAudio 是否自动拉流音频
     * @param autoRecvVideo 是否自动拉流视频
     */
    public abstract void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo);

    /**
     * Network QoS preference passed to the underlying RTC engine.
     */
    public abstract void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam);

    /**
     * 暂停屏幕分享
     */
    public abstract void pauseScreenCapture();

    /**
     * 恢复屏幕分享
     */
    public abstract void resumeScreenCapture();


    /* 功能性质API */
    public abstract void setAudioRoute(BRTCDef.BRTCAudioRoute route);

    /**
     * Registers a processing callback for local video frames; the int return is a status code from
     * the engine.
     */
    public abstract int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener brtcVideoFrameListener);

    /**
     * set the local audio capturing volume
     *
     * @param volume    the capturing volume
     */
    public abstract void setAudioCaptureVolume(int volume);

    /**
     * get the local audio capturing volume
     *
     * @return the local audio capturing volume
     */
    public abstract int getAudioCaptureVolume();

    /**
     * set the local system playing volume
     *
     * @param volume the playout volume
     */
    public abstract void setAudioPlayoutVolume(int volume);

    /**
     * get the local system playing volume
     *
     * @return the local system playing volume
     */
    public abstract int getAudioPlayoutVolume();

    /**
     * 启用音量大小评估
     *
     * @param enableAudioVolumeEvaluation 音量评估参数
     */
    public abstract void enableAudioVolumeEvaluation(int enableAudioVolumeEvaluation);

    /**
     * 设置音量类型
     *
     * @param type type of volume
     */
    public abstract void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type);

    /**
     * 开启屏幕分享
     *
     * @param type      类型
     * @param videoView 承载视频画面的控件
     * @param encParams 编码参数
     * @param params    屏幕分享参数
     */
    public abstract void startScreenCapture(int type, BRTCVideoView videoView, BRTCDef.BRTCVideoEncParam encParams, BRTCDef.BRTCScreenShareParams params);

    /**
     * 停止屏幕分享
     *
     * @param keepShareState 是否保持分享参数
     */
    public abstract void stopScreenCapture(boolean keepShareState);

    /**
     * 停止屏幕分享
     */
    public abstract void stopScreenCapture();

    /******************************************** audio ******************************************/

    /**
     * 开启本地音频的采集和上行
     *
     * @param quality 音频质量
     */
    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality quality);


    /**
     * 暂停推送
     */
    public abstract void stopLocalAudio();

    /**
     * 设置音频数据回调
     *
     * @param listener Audio listener
     */
    public abstract void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener);


    /* webrtc播放模块 */


    /**
     * 播放混流
     *
     * @param loginView view
     * @param bisId     混流任务 ID
     * @param streamUrl 拉流地址包含http https rtmp
     */
    public abstract void playMixStream(BLiveView loginView, String bisId, String streamUrl, boolean playMixStream, boolean playRealUser);

    /**
     * 播放混流
     *
     * @param bliveView view
     * @param streamUrl 拉流地址包含http https rtmp
     */
    public abstract void playMixStream(BLiveView bliveView, String streamUrl, boolean pureAudio, boolean isWebRTC);

    /**
     * 停止混流（合流）
     *
     * @param bisId 混流任务 ID
     */
    public abstract void stopMixStream(String bisId);

    /**
     * 停止混流（合流）
     *
     * @param bisId 混流任务 ID
     * @param streamUrl  拉流地址
     */
    public abstract void stopMixStream(String bisId, String streamUrl);

    /**
     * 纯 WebRTC 模式
     * @param isWebrcOnly 是否开启纯 WebRTC 模式
     */
    public abstract void setPureWebrtc(boolean isWebrcOnly);



    /**
     * Sets the playback volume of one remote user, identified by user ID.
     */
    public abstract void setRemoteAudioVolume(String userId, int volume);


}
