/*
 * Receives decoded video frames and fans each one out to a list of sinks, while managing the
 * Android canvases that display them. The constructor hands the renderer to
 * BRTCCoreService.createNativeVideoSink and may attach a first container. Each canvas's surface
 * renderer joins the sink list when its view attaches to a window and leaves it when the view
 * detaches. First-frame listeners and one-shot snapshot sinks share that same list. renderConfig
 * keeps the latest fill mode, mirror flags and rotation, so canvases added later start with the
 * current settings. startRender begins a two-second stats poll, and stopRender and dispose tear
 * down the polling, the sinks and the canvases.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baijiayun.EglRenderer;
import com.baijiayun.JniCommon;
import com.baijiayun.RefCountDelegate;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRenderStatsListener;
import org.jaltavia.webrtc.sdk.util.ImageUtils;
import org.json.JSONArray;

/**
 * 播放器，也是VideoSink，用于从{@link com.baijiayun.VideoSource#onFrame(VideoFrame
 * videoFrame)}接收视频进行播放
 *
 * <p>
 * Renderer 包含多个
 * {@link BRTCSurfaceViewRenderer}（
 * {@link #vloudCanvasList}）， 作为视频 Source 的 {@link #sinks} 输入。{@link
 * BRTCSurfaceViewRenderer} 的数量由 BRTCVideoView 的数量决定
 */
public class BRTCVideoRenderer implements VideoSink {
    private static final String TAG = "VloudVideoRenderer";

    /**
     * Vloud 视频渲染参数
     */
    private final VideoRenderParams renderParams;

    /**
     * 用于获得渲染统计信息
     */
    private BRTCCoreVideoRenderStatsListener statsListener;

    /**
     * 用于渲染的容器列表
     */
    private final List<BRTCVideoView> vloudCanvasList = new ArrayList<>();
    /**
     * Collections.synchronizedList locks each single call such as add, remove or contains.
     * Iteration is not covered by that, so onFrame and clearSink take the list's own monitor while
     * they loop.
     */
    private final List<VideoSink> sinks = Collections.synchronizedList(new ArrayList<>());

    /**
     * 首帧结果回调
     */
    private VideoSink firstRenderVideoSink;

    /**
     * 引用计数器器
     */
    private RefCountDelegate refCountDelegate;

    /**
     * native video sink point
     */
    private long nativeSinkPointer;

    /**
     * 定期获取渲染统计信息
     */
    private ScheduledExecutorService executorForRenderStats;
    private boolean isRenderStatsRunning;
    /**
     * Guards executorForRenderStats and isRenderStatsRunning, so a start and a stop called from
     * different threads cannot interleave.
     */
    private final Object renderStatsLock = new Object();

    /**
     * 镜像模式。默认情况下不镜像
     */
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mirrorMode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;

    /**
     * 最新的渲染配置
     */
    private RenderConfig renderConfig;

    /**
     * 标志是本地预览还是远端渲染
     */
    private boolean isPreview;

    /**
     * 前置Camera标志
     */
    private boolean isFrontCamera;

    /**
     * 请求截图，截图后清除该标旗
     */
    private boolean requestSnapshot;

    public BRTCVideoRenderer(VideoRenderParams videoRenderParams) {
        this.isPreview = false;
        this.renderConfig = new RenderConfig();
        // Starting at 0 lets the zero check in initNativeVideoSink go ahead and create the native
        // sink.
        this.nativeSinkPointer = 0L;

        if (videoRenderParams == null) {
            videoRenderParams = new VideoRenderParams();
        }
        this.renderParams = videoRenderParams;
        initNativeVideoSink();

        // 添加渲染容器
        if (videoRenderParams.outParentView != null) {
            // The result of get() goes straight to addVideoView, whose instanceof check rejects a
            // null value.
            this.addVideoView(videoRenderParams.outParentView.get());
        }
    }

    /**
     * 将此渲染器添加到另一个新的 View 中
     * !!!!!!!注意：防止出现 "The specified child already has a parent. You must call removeView() on the child's parent first." 异常
     *
     * @return 渲染器中 Canvas 的个数
     */
    public int addVideoView(BRTCVideoView outParentView) {
        // Only BRTCAdaptCanvas containers are accepted. Anything else, including null, is logged
        // and leaves the list unchanged.
        if (!checkIsBRTCAdaptCanvas(outParentView)) {
            return vloudCanvasList.size();
        }

        LogUtil.i(TAG, "addVideoView: " + outParentView.hashCode());
        // A container that already holds a canvas is refused, so one container is never given a
        // second renderer view.
        if (checkHasSubCanvas(outParentView)) {
            LogUtil.w(TAG, "addVideoView: outParentView has sub canvas");
            return vloudCanvasList.size();
        }

        BRTCVideoRenderer renderer = this;
        // Creating the canvas and adding it to the list go through HandlerManager's main-thread
        // runner, because they create and attach Android views.
        HandlerManager.instance().runTaskOnMainThread(() -> {
            // 生成 VloudCanvas, 保存到 vloudCanvasList 中, 并设置到 BRTCAdaptCanvas
            final String RendererName = renderParams.name;
            outParentView.setAttachedName(RendererName);

            BRTCVloudCanvas vloudCanvas = new BRTCVloudCanvas(outParentView.getContext());
            vloudCanvas.setAttachedName(renderParams.name);
            vloudCanvas.setIsPreview(isPreview);
            // Frames reach a surface renderer only while its view is attached to a window.
            // Detaching removes it from the sinks, and registerSink ignores a repeated attach.
            vloudCanvas.setViewRendererStateCallback(new BRTCVloudCanvas.ViewRendererStateCallback() {
                @Override
                public void onViewAttachedToWindow() {
                    renderer.registerSink((BRTCSurfaceViewRenderer) vloudCanvas.getView());
                }

                @Override
                public void onViewDetachedFromWindow() {
                    renderer.unRegisterSink((BRTCSurfaceViewRenderer) vloudCanvas.getView());
                }
            });
            // The canvas points to its container here, and setCanvas below points back, which lets
            // checkHasSubCanvas and removeVideoView find the canvas from the container.
            vloudCanvas.setAdaptCanvas(outParentView);
            vloudCanvas.setEnableVideoColored(renderParams.enableVideoBkColored);
            // Only a canvas added to an empty list is marked main. For example, the first canvas
            // added is main and the second is not. updateVideoView later retargets the main
            // canvas.
            vloudCanvas.setMain(vloudCanvasList.isEmpty());

            BRTCAdaptCanvas dstAdaptCanvas = (BRTCAdaptCanvas) outParentView;
            dstAdaptCanvas.setCanvas(vloudCanvas);

            // 更新渲染配置、镜像模式
            vloudCanvas.setRenderMode(renderer.renderConfig.renderMode);
            vloudCanvas.setMirror(renderer.renderConfig.mirrorHorizontal,
                    renderer.renderConfig.mirrorVertical);
            vloudCanvas.setRenderRotation(renderer.renderConfig.renderRotation);

            vloudCanvasList.add(vloudCanvas);
            LogUtil.i(TAG, "Setup a new BRTCVloudCanvas (Parent: " + outParentView.hashCode()
                    + ", FrameLayout: " + outParentView.getView().hashCode()
                    + ", BRTCSurfaceViewRenderer:" + dstAdaptCanvas.getCanvas().getView().hashCode()
                    + ") for " + renderParams.name);
        });
        return vloudCanvasList.size();
    }

    /**
     * 释放相关资源
     */
    public void dispose() {
        // Stats, sinks and canvases are torn down first. Then this side's reference is released
        // through the delegate, whose callback set in initNativeVideoSink frees the native sink
        // pointer.
        stopRender();
        refCountDelegate.release();
    }

    /**
     * Blanks each surface renderer's last image before dropping every sink, including the
     * first-frame listener and any pending snapshot sinks. Nulling firstRenderVideoSink lets a
     * later setFirstRenderListener call with the same object register it again instead of matching
     * the old reference.
     */
    public void clearSink() {
        synchronized (sinks) {
            for (VideoSink videoSink : sinks) {
                if (videoSink instanceof BRTCSurfaceViewRenderer) {
                    ((BRTCSurfaceViewRenderer) videoSink).clearImage();
                }
            }
        }

        sinks.clear();
        firstRenderVideoSink = null;
    }

    public long getNativeSinkPointer() {
        return nativeSinkPointer;
    }

    /**
     * Counts every registered sink, including first-frame and pending snapshot sinks, so it can
     * exceed the number of attached views.
     */
    public int getSinkCount() {
        return sinks.size();
    }

    /**
     * Returns the live synchronized list, not a copy. Callers that iterate it must lock on it, as
     * onFrame does.
     */
    public List<VideoSink> getSinks() {
        return sinks;
    }

    @Override
    public boolean isPreview() {
        return isPreview;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        // Holding the list lock for the whole pass keeps registrations from other threads out
        // until every sink has seen this frame.
        synchronized (sinks) {
            for (VideoSink sink : new ArrayList<>(sinks)) {
                try {
                    // A sink that throws is printed and skipped, so the remaining sinks still
                    // receive the frame.
                    sink.onFrame(videoFrame);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 注册一个渲染视图，渲染器收到新的视频帧后会更新该视图的预览图
     *
     * @param videoSink 渲染视图
     */
    public void registerSink(VideoSink videoSink) {
        // Duplicates are ignored, so an attach callback that fires twice for the same renderer
        // does not deliver each frame twice.
        if (!sinks.contains(videoSink)) {
            sinks.add(videoSink);
        }
    }

    /**
     * 从容器中删除渲染容器
     *
     * @return 渲染器中 Canvas 的个数
     */
    public int removeVideoView(BRTCVideoView parentView) {
        // Tears down the canvas held by the container. Its views are cleared, it leaves the list,
        // and the container is emptied so a later addVideoView passes the sub-canvas check.
        if (!checkIsBRTCAdaptCanvas(parentView)) {
            return vloudCanvasList.size();
        }

        BRTCAdaptCanvas adaptCanvas = (BRTCAdaptCanvas) parentView;
        BRTCVideoView subCanvas = adaptCanvas.getCanvas();
        if (subCanvas instanceof  BRTCVloudCanvas) {
            ((BRTCVloudCanvas) subCanvas).clearAllViews();
        }

        // The list holds only canvases created in addVideoView. If the container held none,
        // nothing is removed and the returned count is unchanged.
        vloudCanvasList.remove(subCanvas);
        adaptCanvas.setCanvas(null);
        return vloudCanvasList.size();
    }

    /**
     * 注册首帧渲染监听器
     */
    public void setFirstRenderListener(FirstRenderListener firstRenderVideoSink) {
        // The old listener is unregistered before the new one is registered. Passing the current
        // listener again does nothing, and passing null only removes the old one.
        if (this.firstRenderVideoSink != firstRenderVideoSink) {
            if (this.firstRenderVideoSink != null) {
                unRegisterSink(this.firstRenderVideoSink);
                this.firstRenderVideoSink = null;
            }

            if (firstRenderVideoSink != null) {
                this.firstRenderVideoSink = firstRenderVideoSink;
                registerSink(firstRenderVideoSink);
            }
        }
    }

    /**
     * 更新渲染视图的镜像模式
     *
     * @param mirror 镜像模式
     * @param flags  mirror 生效的条件。参考 flags 宏描述
     */
    public void setMirrorMode(InternalConstant.BRTC_VIDEO_MIRROR_MODE mirror, int flags) {
        // The flags are bit masks tested independently. For example, flags with both
        // FRONT_CAMERA_FLAG and FORCE_UPDATE_FLAG set mark a front camera and force the mirror to
        // be applied again. The camera side is recorded even when no update follows.
        boolean isFrontCamera = (flags & InternalConstant.FRONT_CAMERA_FLAG) == InternalConstant.FRONT_CAMERA_FLAG;
        boolean increaseMirrorCount = (flags & InternalConstant.FORCE_UPDATE_FLAG) == InternalConstant.FORCE_UPDATE_FLAG;
        this.isFrontCamera = isFrontCamera;

        // FORCE_UPDATE_FLAG matters for FRONT_HORIZONTAL_REAR_NONE when only the camera switched.
        // The mode stays equal, but the horizontal result flips between true and false.
        if (mirror != this.mirrorMode || increaseMirrorCount) {
            LogUtil.i(TAG, "Update video view mirror mode from " + this.mirrorMode + " to " + mirror);
            this.mirrorMode = mirror;

            boolean horizontalMirror = false;
            boolean verticalMirror = false;
            // Both results start false, so NONE and any mode not listed end with no mirroring.
            switch (mirror) {
                case HORIZONTAL_VERTICAL: {
                    verticalMirror = true;
                    horizontalMirror = true;
                }
                break;

                case HORIZONTAL: {
                    horizontalMirror = true;
                }
                break;

                case VERTICAL: {
                    verticalMirror = true;
                }
                break;

                case FRONT_HORIZONTAL_REAR_NONE: {
                    // 前置相机水平镜像，后置相机不镜像
                    horizontalMirror = isFrontCamera;
                }
                break;

                default:
                    break;
            }

            // Every entry is a BRTCVloudCanvas, because addVideoView adds only those, so this cast
            // holds.
            for (BRTCVideoView videoView : vloudCanvasList) {
                BRTCVloudCanvas vloudCanvas = (BRTCVloudCanvas) videoView;
                vloudCanvas.setMirror(horizontalMirror, verticalMirror);
            }

            // Stores the computed flags, not the mode, because new canvases take their mirror
            // straight from these booleans.
            renderConfig.mirrorHorizontal = horizontalMirror;
            renderConfig.mirrorVertical = verticalMirror;
        }
    }

    public void setPreview(boolean isPreview) {
        // Read when each canvas is created, so it affects only canvases added after this call.
        this.isPreview = isPreview;
    }

    /**
     * 设置画面小于 Renderer 尺寸时的填充模式，默认为填充黑边
     *
     * @param renderMode 画面填充模式
     *                   <ul>
     *                   <li>{@link BRTCDef.BRTCVideoFillMode#BRTCVideoFillMode_Fit}，保持原始画面比例，在**显示画面完全**的前提下画面尽可能撑满 Container。当画面与显示区域比例不同时会有黑边
     *                   </li>
     *                   <li>{@link BRTCDef.BRTCVideoFillMode#BRTCVideoFillMode_Fill}，画面完全撑满 Container，画面可能会被拉伸。
     *                   </li>
     *                   </ul>
     */
    public void setRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
        // Set render mode to each sub canvas. If none, just update to renderParam
        for (BRTCVideoView videoView : vloudCanvasList) {
            if (videoView instanceof BRTCVloudCanvas) {
                BRTCVloudCanvas vloudCanvas = (BRTCVloudCanvas) videoView;
                vloudCanvas.setRenderMode(renderMode);
            }
        }
        this.renderConfig.renderMode = renderMode;
    }

    /**
     * 修改渲染画面的旋转角度
     * @param renderRotation 旋转角度
     */
    public void setRenderRotation(int renderRotation) {
        for (BRTCVideoView videoView : vloudCanvasList) {
            if (videoView instanceof BRTCVloudCanvas) {
                ((BRTCVloudCanvas) videoView).setRenderRotation(renderRotation);
            }
        }
        // Kept so that canvases added later get the same rotation, as with render mode.
        this.renderConfig.renderRotation = renderRotation;
    }

    /**
     * 设置统计数据信息的监听器
     */
    public void setRenderStatsListener(BRTCCoreVideoRenderStatsListener statsListener) {
        this.statsListener = statsListener;
    }

    /**
     * Registers a one-shot sink. It turns the next delivered frame into a Bitmap, hands it to the
     * listener together with the renderer's user id, and then removes itself.
     */
    public void snapShot(BRTCListener.BRTCSnapShotListener listener) {
        // Each snapshot sink keeps its own taken flag, so every pending request gets a frame.
        requestSnapshot = true;
        registerSink(new VideoSink() {
            private boolean taken;

            @Override
            public boolean isPreview() {
                return true;
            }

            @Override
            public void onFrame(VideoFrame videoFrame) {
                if (!taken && listener != null) {
                    // The frame goes through a JPEG byte array at quality 100 and is decoded back
                    // into the Bitmap the listener receives.
                    byte[] jpegVideoBytes = ImageUtils.videoFrameToJpegByteArray(videoFrame, 100);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegVideoBytes, 0, jpegVideoBytes.length);

                    listener.onSnapShotVideo(renderParams.userId, bitmap);
                    taken = true;
                    requestSnapshot = false;
                    // Calling this from inside onFrame removes an element while the sink loop runs
                    // over a copy, under the same reentrant lock.
                    unRegisterSink(this);
                }
            }
        });
    }

    /**
     * 启动渲染
     */
    public void startRender() {
        // Only the stats poll starts here. onFrame forwards frames to registered sinks whether or
        // not this has been called.
        startRenderStats();
    }

    /**
     * Stats polling is shut down first. Sinks are cleared next, so no frame is sent to a view
     * being torn down. Finally each canvas's views are cleared and the list is emptied.
     */
    public void stopRender() {
        stopRenderStats();
        clearSink();

        for (BRTCVideoView videoView : vloudCanvasList) {
            if (videoView instanceof BRTCVloudCanvas) {
                ((BRTCVloudCanvas) videoView).clearAllViews();
            }
        }
        vloudCanvasList.clear();
    }

    public void unRegisterSink(VideoSink videoSink) {
        // Removing a sink that is not registered changes nothing.
        sinks.remove(videoSink);
    }

    /**
     * 更新渲染容器
     *
     * @param newCanvas 用于包含{@link BRTCSurfaceViewRenderer}容器 FrameLayout
     * @return 是否更新成功
     */
    public boolean updateVideoView(BRTCVideoView newCanvas) {
        // Moves the existing main canvas to a new container instead of creating another canvas.
        // With no canvases yet, it falls back to addVideoView and reports success.
        if (!checkIsBRTCAdaptCanvas(newCanvas)) {
            return false;
        }

        final String parentViewInfo = "HashCode: " + newCanvas.hashCode() + ", Framelayout: " + newCanvas.getView().hashCode();
        LogUtil.i(TAG, "Update parent view(" + parentViewInfo + ") for " + renderParams.name);

        // 若容器中不存在 main BRTCVloudCanvas, 则添加
        if (vloudCanvasList.isEmpty()) {
            addVideoView(newCanvas);
            return true;
        }

        // The new container must report a main handler. Otherwise the method returns false and no
        // canvas is touched.
        if (newCanvas.getMainHandler() == null) {
            return false;
        }

        // Stops at the first canvas flagged main. addVideoView flags only a canvas added to an
        // empty list.
        for (BRTCVideoView videoView : vloudCanvasList) {
            BRTCVloudCanvas vloudCanvas = (BRTCVloudCanvas) videoView;
            if (vloudCanvas.isMain()) {
                // 保证更新的执行线程与 addVideoView 的线程一致
                HandlerManager.instance().runTaskOnMainThread(() -> vloudCanvas.setAdaptCanvas(newCanvas));
                return true;
            }
        }

        LogUtil.w(TAG, "Not found main BRTCVloudCanvas, cannot update.");
        return false;
    }

    /**
     * 在触发启动渲染时，生成并启动定时器定时获取渲染统计数据的信息，并且在触发停止渲染的时刻停止定时器
     */
    private void startRenderStats() {
        // Restarts rather than stacks. Any running executor is shut down first, so repeated
        // startRender calls keep a single poll. stopRenderStats re-enters this same lock, which
        // Java monitors allow.
        synchronized (renderStatsLock) {
            stopRenderStats();

            // After the stop above this is always null, so each start creates a fresh
            // single-thread executor.
            if (executorForRenderStats == null) {
                executorForRenderStats = Executors.newScheduledThreadPool(1);
                isRenderStatsRunning = true;
            }

            BRTCVideoRenderer renderer = BRTCVideoRenderer.this;
            // Polls immediately and then every 2000 ms. For example, rendering for five seconds
            // produces polls at 0, 2 and 4 seconds.
            executorForRenderStats.scheduleAtFixedRate(() -> renderer.calculateRenderStats(), 0, 2000, TimeUnit.MILLISECONDS);
        }
    }

    private void stopRenderStats() {
        synchronized (renderStatsLock) {
            if (executorForRenderStats != null) {
                // shutdown lets a poll already in progress finish, but it stops further periodic
                // runs.
                executorForRenderStats.shutdown();
                executorForRenderStats = null;
            }
            isRenderStatsRunning = false;
        }
    }

    /**
     * Builds one JSON entry for each canvas whose surface renderer reports a render state. An
     * exception stops the walk, but entries already collected are still sent.
     */
    private void calculateRenderStats() {
        JSONArray renderStatsJsonArray = new JSONArray();
        try {
            for (BRTCVideoView videoView : vloudCanvasList) {
                if (videoView instanceof BRTCVloudCanvas) {
                    BRTCSurfaceViewRenderer vloudSurfaceViewRenderer = (BRTCSurfaceViewRenderer)
                            ((BRTCVloudCanvas) videoView).getView();
                    if (null != vloudSurfaceViewRenderer) {
                        EglRenderer.EglRenderState eglRenderState = vloudSurfaceViewRenderer.getRenderState();
                        if (null != eglRenderState) {
                            // The pipe is escaped because split takes a regex. For example, "a|b"
                            // yields the two names a and b.
                            eglRenderState.setResourceNames(vloudSurfaceViewRenderer.getResourceName().split("\\|"));
                            renderStatsJsonArray.put(eglRenderState.toJson());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nothing is sent when there is no listener or when no canvas produced stats. The render
        // type is sent as its enum ordinal.
        if (statsListener != null && renderStatsJsonArray.length() > 0) {
            statsListener.onStatsUpdate(renderParams.userId,
                    renderParams.renderType.ordinal(), renderStatsJsonArray.toString());
        }
    }

    private boolean checkHasSubCanvas(BRTCVideoView outParentView) {
        // True only for an adapt container that already holds a canvas. Any other view returns
        // false.
        if (outParentView instanceof BRTCAdaptCanvas) {
            BRTCAdaptCanvas adaptCanvas = (BRTCAdaptCanvas) outParentView;
            if (adaptCanvas.getCanvas() != null) {
                return true;
            }
        }

        return false;
    }

    private boolean checkIsBRTCAdaptCanvas(BRTCVideoView parentView) {
        if (!(parentView instanceof BRTCAdaptCanvas)) {
            LogUtil.e(TAG, "The parent view is not BRTCAdaptCanvas");
            return false;
        }

        return true;
    }

    /**
     * Creates the native sink once, guarded by the zero pointer, and pairs it with a
     * reference-count delegate whose callback releases the native reference. If creation throws,
     * the pointer stays 0 and refCountDelegate stays null.
     */
    private void initNativeVideoSink() {
        try {
            if (nativeSinkPointer == 0L) {
                nativeSinkPointer = BRTCCoreService.createNativeVideoSink(this);

                // Callback
                refCountDelegate = new RefCountDelegate(() -> {
                    JniCommon.nativeReleaseRef(nativeSinkPointer);
                });
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Fatal error occurred when create native video sink");
            e.printStackTrace();
        }
    }

    /**
     * 渲染配置
     */
    public class RenderConfig {
        public boolean mirrorHorizontal;
        public boolean mirrorVertical;
        public BRTCDef.BRTCVideoFillMode renderMode;
        public int renderRotation;

        /**
         * The defaults are no mirroring, Fit mode, and rotation 0 stored as the enum ordinal. That
         * matches the int that setRenderRotation accepts.
         */
        public RenderConfig() {
            mirrorHorizontal = false;
            mirrorVertical = false;
            renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
            renderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0.ordinal();
        }
    }
}
