/*
 * Wraps a native video source for a capturer subclass. The constructor asks BRTCCoreService for a
 * native source pointer and wraps it in a VideoSource with a DefaultVideoProcessor. It also
 * prepares a SurfaceTextureHelper on a "CaptureThread" that shares the core EGL context.
 * Subclasses start and stop their capturer and send its events to proxyCaptureObserver, which
 * passes each one to the source's own observer and tracks whether capture has started. After
 * destroy disposes the source and clears the shared reference, the proxy drops every later event.
 */
package org.jaltavia.sdk.vcap;

import android.content.Context;

import com.baijiayun.CapturerObserver;
import com.baijiayun.SurfaceTextureHelper;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSource;
import com.baijiayun.utils.LogUtil;

import java.util.concurrent.atomic.AtomicReference;

import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.video.DefaultVideoProcessor;

/**
 * 视频采集包装器，上层封装抽象类，封装了native层的videoSource实例
 */
public abstract class BRTCVideoCapturerWrapper {
    private final static String TAG = "VideoCapturerWrapper";
    /**
     * Default ID that createUniqueId is expected to overwrite during construction; the constructor
     * logs whatever value is left here.
     */
    protected String capturerUniqueId = "CapturerUniqueId";
    protected Context context;
    /**
     * Held in an AtomicReference so destroy can clear it and later observer callbacks see null
     * instead of reaching a disposed source.
     */
    protected AtomicReference<VideoSource> videoSource;
    protected DefaultVideoProcessor defaultVideoProcessor;
    protected SurfaceTextureHelper surfaceTextureHelper;
    protected boolean isCaptureStarted;

    /**
     * 构造器，需要上下文、是否为屏幕分享采集
     *
     * @param context       应用上下文
     * @param isIsScreencast 是否为屏幕分享
     */
    public BRTCVideoCapturerWrapper(Context context, boolean isIsScreencast) {
        this.context = context;
        // Runs before surfaceTextureHelper and videoSource are assigned and before any subclass
        // field initializers, so an override can rely only on context.
        createUniqueId();
        this.surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", BRTCCoreService.getEglBaseContext());
        final long nativeAndroidVideoSource = BRTCCoreService.createVideoSource(isIsScreencast);
        this.videoSource = new AtomicReference<>(new VideoSource(nativeAndroidVideoSource));
        this.defaultVideoProcessor = new DefaultVideoProcessor();
        // Every frame the source receives passes through this processor.
        this.videoSource.get().setVideoProcessor(defaultVideoProcessor);
        LogUtil.i(TAG, "New VideoCapturerWrapper created: " + this.capturerUniqueId);
    }

    /**
     * Each callback reads the reference again before forwarding, so events that arrive after
     * destroy are dropped rather than sent to a disposed source.
     */
    protected final CapturerObserver proxyCaptureObserver = new CapturerObserver() {
        @Override
        public void onFrameCaptured(VideoFrame videoFrame) {
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onFrameCaptured(videoFrame);
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame videoFrame, boolean zipped) {
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onFrameCaptured(videoFrame,zipped);
            }
        }

        @Override
        public void onCapturerStarted(boolean success) {
            isCaptureStarted = true;
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onCapturerStarted(success);
            }
        }

        @Override
        public void onCapturerStopped() {
            isCaptureStarted = false;
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onCapturerStopped();
            }
        }
    };

    /**
     * 完成初始化
     */
    public void init() {
    }

    /**
     * 开始视频采集的参数
     *
     * @param width     视频采集的宽
     * @param height    视频采集的高
     * @param frameRate 视频帧率
     */
    public abstract void startCapture(int width, int height, int frameRate);

    /**
     * 结束视频采集
     */
    public abstract void stopCapture();

    /**
     * 生成唯一的标识的方法，需要实现
     */
    public abstract void createUniqueId();

    /**
     * 是否已经开启视频采集
     *
     * @return 已经开启了视频流采集返回 true
     */
    public boolean isCaptureStarted() {
        return this.isCaptureStarted;
    }

    /**
     * 获取采集的唯一ID，比如相机，屏幕分享的唯一ID，返回为String类型
     *
     * @return 当前采集流的ID
     */
    public String getCapturerUniqueId() {
        return this.capturerUniqueId;
    }

    /**
     * 释放native实例videosource
     */
    public void destroy() {
        // The double null check makes a second destroy call a no-op.
        if (this.videoSource != null && this.videoSource.get() != null) {
            this.videoSource.get().dispose();
            this.videoSource.set(null);
        }
    }

    /**
     * 获取native视频源
     *
     * @return native视频源实例指针
     */
    public long getNativeVideoSourcePointer() {
        // Valid only before destroy, because destroy leaves the reference null and this call then
        // throws a NullPointerException.
        return this.videoSource.get().getNativeVideoSourcePointer();
    }

    @Override
    public int hashCode() {
        // Equality and hashing stay identity-based, as in Object.
        return super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
