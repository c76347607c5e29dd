/*
 * Places a BRTCSurfaceViewRenderer, used as this canvas's view, inside the FrameLayout of a linked
 * BRTCAdaptCanvas and drives the renderer's lifecycle from the window attach state of that view.
 * init creates the renderer and registers an attach listener. Attaching initializes the renderer
 * and detaching releases it, with eglContextCreated keeping the two in alternation. Mirror, fill
 * mode, rotation and z-order changes are posted to mainHandler and applied to the renderer there,
 * and fill mode and rotation reach it only once a container is set. clearAllViews empties the
 * container and unlinks both sides of the adapter link on the main thread.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.RendererCommon;
import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCRenderConfig;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

public class BRTCVloudCanvas extends BRTCVideoView implements BRTCRenderConfig {
    private static final String TAG = "BRTCVloudCanvas";
    /**
     * Held weakly and cleared in clearAllViews, after the adapter has been told to drop this
     * canvas through setCanvas(null).
     */
    private WeakReference<BRTCAdaptCanvas> adaptCanvas;
    private boolean isMain;

    /**
     * True from a renderer init until its release, so a repeated attach does not initialize the
     * renderer twice and a repeated detach does not release it twice.
     */
    private boolean eglContextCreated;

    /**
     * Last z-order media-overlay value recorded. setViewContainer applies it to a newly added
     * view, and setZOrderMediaOverlay compares against it to decide whether the view must be
     * re-added.
     */
    private boolean isZorderOnTop;


    private static final int MARGIN = 10; // 视图间距
    /**
     * Set only by setAdaptCanvas when the adapter's view is a FrameLayout. It is null before that
     * and after clearAllViews, and while it is null setRenderMode and setRenderRotation leave the
     * renderer untouched.
     */
    private FrameLayout viewContainer;

    /**
     * Created on the first init and reused by later ones, so clearAllViews can remove the same
     * instance from the view.
     */
    private View.OnAttachStateChangeListener attachStateChangeListener;

    private ViewRendererStateCallback stateCallback;

    /**
     * Initializes the renderer with event callbacks that only log the first rendered frame and
     * resolution changes, tagged with attachedName. A null renderer is skipped.
     */
    private void initBRTCViewRenderer(BRTCSurfaceViewRenderer surfaceViewRenderer) {
        if(surfaceViewRenderer!=null) {
            LogUtil.i(TAG, "init BRTCSurfaceViewRenderer(" + surfaceViewRenderer.hashCode() + ") for " + attachedName);
            surfaceViewRenderer.init(new RendererCommon.RendererEvents() {
                @Override
                public void onFirstFrameRendered() {
                    BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_EVENT, "onFirstFrameRendered(" + surfaceViewRenderer.hashCode() + ") for " + attachedName);
                }

                @Override
                public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                    BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_EVENT, "onFrameResolutionChanged(" + surfaceViewRenderer.hashCode() + ")(" + videoWidth + "x" + videoHeight + "," + rotation + ") for " + attachedName);
                }
            }, attachedName);
        }
    }

    /**
     * Runs the init at the front of mainHandler's queue and waits for it before marking the
     * context created. A second attach with no detach in between does nothing.
     */
    private void initializeRenderView() {
        LogUtil.d(TAG, "(" + attachedName + ") initializeRenderView: " + eglContextCreated + " view: " + view.hashCode());
        // Initialize SurfaceViewRenderer
        if(!eglContextCreated) {
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler,()->initBRTCViewRenderer((BRTCSurfaceViewRenderer) this.view));
            eglContextCreated = true;
        }
    }

    private void releaseBRTCViewRenderer(BRTCSurfaceViewRenderer surfaceViewRenderer) {
        if(surfaceViewRenderer!=null) {
            LogUtil.i(TAG, "release BRTCSurfaceViewRenderer(" + surfaceViewRenderer.hashCode() + ") for " + attachedName);
            surfaceViewRenderer.release();
        }
    }

    /**
     * Counterpart of initializeRenderView: the release runs only if an init happened, and it
     * clears the flag so the next attach initializes again.
     */
    private void releaseRenderView() {
        LogUtil.d(TAG, "(" + attachedName + ") releaseRenderView: " + eglContextCreated + " view: " + view.hashCode());
        // Release renderer
        if(eglContextCreated) {
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler,()->releaseBRTCViewRenderer((BRTCSurfaceViewRenderer) this.view));
            eglContextCreated = false;
        }
    }

    public BRTCVloudCanvas(Context context) {
        super(context);
    }

    /**
     * Fills the container centered. When enableVideoColored is set, it insets the view by MARGIN
     * on each side, for example 10 px from every edge. A container that is not a FrameLayout is
     * ignored and the old one is kept.
     */
    private void setViewContainer(View viewContainer) {
        if (viewContainer instanceof FrameLayout){
            this.viewContainer = (FrameLayout) viewContainer;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            if (enableVideoColored){
                layoutParams.bottomMargin = MARGIN;
                layoutParams.topMargin = MARGIN;
                layoutParams.leftMargin = MARGIN;
                layoutParams.rightMargin = MARGIN;
            }

            if (view != null){

                // A View can have only one parent, so the renderer is detached from any current
                // parent first; otherwise addView would throw.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent!=null) {
                    LogUtil.d(TAG, "Remove BRTCSurfaceViewRenderer(" + view.hashCode() + ") from FrameLayout(" + parent.hashCode() + ") for " + attachedName);
                    parent.removeView(view);
                }
                // After adding, the recorded z-order is applied, so a new container keeps the
                // current overlay setting.
                this.viewContainer.addView(view, layoutParams);
                ((BRTCSurfaceViewRenderer) view).setZOrderMediaOverlay(isZorderOnTop);
                LogUtil.i(TAG, "setViewContainer(FrameLayout: " + this.viewContainer.hashCode() + ") for BRTCSurfaceViewRenderer(" + view.hashCode() + ") of " + attachedName);
            }
        }
    }

    /**
     * The work is posted to the main thread. It empties the container, removes the attach listener
     * so that later window changes no longer initialize or release the renderer, tells the adapter
     * to drop this canvas, and then forgets both links. Without a mainHandler nothing happens.
     */
    public void clearAllViews() {
        if (mainHandler != null) {
            mainHandler.post(() -> {
                if (viewContainer != null) {
                    viewContainer.removeAllViews();
                    view.removeOnAttachStateChangeListener(attachStateChangeListener);
                    LogUtil.i(TAG, "clearAllViews of FrameLayout(" + viewContainer.hashCode() + ") for " + attachedName);
                }
                if (adaptCanvas != null && adaptCanvas.get() != null) {
                    adaptCanvas.get().setCanvas(null);
                }
                adaptCanvas = null;
                viewContainer = null;
            });
        }
    }

    /**
     * Each call creates a new renderer view, adds the shared attach listener to it and reapplies
     * the stored mirror, fill mode and rotation. Fill mode and rotation reach the renderer only if
     * a container is already set. The renderer itself is initialized later, when the view is
     * attached to a window.
     */
    @Override
    public void init() {
        LogUtil.d(TAG, "init() " + attachStateChangeListener);
        this.view = new BRTCSurfaceViewRenderer(mContext.get());
        if(attachStateChangeListener == null) {
            attachStateChangeListener = new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View view) {
                    LogUtil.d(TAG, "onViewAttachedToWindow(" + attachedName + "), viewContainer: " + viewContainer);
                    if(attachedName!=null && viewContainer!=null) {
                        LogUtil.i(TAG, "BRTCSurfaceViewRenderer(" + BRTCVloudCanvas.this.view.hashCode() + ") for " + attachedName + " [+] to FrameLayout " + viewContainer.hashCode());
                    }
                    // The renderer is initialized before the state callback runs, so the callback
                    // sees a ready renderer.
                    initializeRenderView();
                    if(stateCallback!=null) {
                        stateCallback.onViewAttachedToWindow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    LogUtil.d(TAG, "onViewDetachedFromWindow(" + attachedName + "), viewContainer: " + viewContainer);
                    if(attachedName!=null && viewContainer!=null) {
                        LogUtil.i(TAG, "BRTCSurfaceViewRenderer(" + BRTCVloudCanvas.this.view.hashCode() + ") for " + attachedName + " [-] from FrameLayout " + viewContainer.hashCode());
                    }
                    // Release happens before the callback, in the same order as on attach.
                    releaseRenderView();
                    if(stateCallback!=null) {
                        stateCallback.onViewDetachedFromWindow();
                    }
                }
            };
        }
        this.view.addOnAttachStateChangeListener(attachStateChangeListener);

        setMirror(horizontalMirror, verticalMirror);
        setRenderMode(renderMode);
        setRenderRotation(renderRotation);
    }

    public boolean isMain() {
        return isMain;
    }

    /**
     * Only a BRTCAdaptCanvas is accepted; anything else is ignored. The adapter's own view becomes
     * the container when it is a FrameLayout.
     */
    public void setAdaptCanvas(BRTCVideoView canvas) {
        if(canvas instanceof BRTCAdaptCanvas) {
            this.adaptCanvas = new WeakReference<>((BRTCAdaptCanvas) canvas);
            setViewContainer(canvas.getView());
        }
    }

    public void setIsPreview(boolean isPreview) {
        if (this.view != null) {
            ((BRTCSurfaceViewRenderer)this.view).setIsPreview(isPreview);
        }
    }

    public void setMain(boolean main) {
        this.isMain = main;
    }

    @Override
    public void setMirror(boolean horizontalMirror, boolean verticalMirror) {
        // The renderer is captured before posting, so the task acts on the view current at call
        // time. Mirroring is applied whether or not a container exists.
        final BRTCSurfaceViewRenderer renderer = ((BRTCSurfaceViewRenderer)view);
        mainHandler.post(()->{
            renderer.setMirror(horizontalMirror);
            renderer.setMirrorVertically(verticalMirror);
            renderer.requestLayout();
        });
    }

    @Override
    public void setRenderMode(BRTCDef.BRTCVideoFillMode fillMode) {
        // A mode is stored even without a container, but it is applied only when a container
        // exists; an unchanged one is applied again too, as a new renderer (init) needs it.
        if (this.renderMode == fillMode && viewContainer == null){
            return;
        }

        this.renderMode = fillMode;

        if (viewContainer == null){
            return;
        }

        final BRTCSurfaceViewRenderer renderer = ((BRTCSurfaceViewRenderer)view);

        // Fill maps to aspect fill; Fit and any other mode map to aspect fit.
        mainHandler.post(()->{
            switch (fillMode) {
                case BRTCVideoFillMode_Fit:
                    renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    break;
                case BRTCVideoFillMode_Fill:
                    renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    break;
                default:
                    renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    break;
            }
            renderer.requestLayout();
        });
    }

    @Override
    public void setRenderRotation(int renderRotation) {
        if (viewContainer == null){
            return;
        }

        final BRTCSurfaceViewRenderer renderer = ((BRTCSurfaceViewRenderer)view);
        // renderRotation is used as an ordinal: 2 selects values()[2]. A value outside 0 to
        // values().length − 1 throws before anything is posted.
        BRTCDef.BRTCVideoRotation rotation =BRTCDef.BRTCVideoRotation.values()[renderRotation];

        mainHandler.post(()->{
            // Each rotation constant maps to its degree value, and any other constant maps to 0.
            switch (rotation) {
                case BRTCVideoRotation_0:
                    renderer.setRotation(0);
                    break;
                case BRTCVideoRotation_90:
                    renderer.setRotation(90);
                    break;
                case BRTCVideoRotation_180:
                    renderer.setRotation(180);
                    break;
                case BRTCVideoRotation_270:
                    renderer.setRotation(270);
                    break;
                default:
                    renderer.setRotation(0);
                    break;
            }
            renderer.requestLayout();
        });
    }

    /**
     * Does nothing here; the margins follow enableVideoColored only when setViewContainer runs.
     */
    @Override
    public void videoColoredEnableUpdate() {

    }

    /**
     * The callback runs after the renderer has been initialized on attach and after it has been
     * released on detach.
     */
    public void setViewRendererStateCallback(ViewRendererStateCallback callback) {
        this.stateCallback = callback;
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {

        // The comparison and the update of isZorderOnTop both run inside the posted task, so
        // successive calls are checked in posting order against the latest value. Without a view
        // or container only the flag is stored, and setViewContainer applies it later.
        mainHandler.post(()->{
            if(Boolean.compare(isMediaOverlay, isZorderOnTop)!=0) {
                if (this.view != null && viewContainer!=null) {
                    ((BRTCSurfaceViewRenderer) this.view).setZOrderMediaOverlay(isMediaOverlay);
                    // The surface view is re-added so the new z-order takes effect.
                    viewContainer.removeAllViews();
                    // Re-adding reuses the view's existing layout params, which keeps the centered
                    // fill and any margins.
                    viewContainer.addView(view, view.getLayoutParams());
                    LogUtil.i(TAG, "BRTCSurfaceViewRenderer (" + view.hashCode() + ") for " + attachedName + " re-add to FrameLayout " + viewContainer.hashCode() + " since z-order media overlay changed to " + isMediaOverlay);
                }
            }
            isZorderOnTop = isMediaOverlay;
        });

    }


    /**
     * Lets a caller follow the renderer lifecycle as driven by window attach and detach of the
     * surface view.
     */
    public interface ViewRendererStateCallback {
        void onViewAttachedToWindow();
        void onViewDetachedFromWindow();
    }

}
