/*
 * The base for views that draw video. It keeps the Android view, the name of the stream it is
 * attached to and the render settings the app chose. The base setters only store these values, and
 * subclasses build the view in init and apply the stored settings themselves.
 */
package org.jaltavia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.adapter.BRTCRenderConfig;

/**
 * A view that video is drawn into: it holds the Android view, the name of the stream it shows and
 * its render settings (fill mode, mirror, rotation).
 */
public abstract class BRTCVideoView implements BRTCRenderConfig {
    /**
     * Held weakly, so getContext can return null once the context has been collected.
     */
    protected final WeakReference<Context> mContext;
    /**
     * Set by a field initializer, so it already exists by the time the constructor calls init.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected View view;
    protected String attachedName;
    protected boolean enableVideoColored;
    protected BRTCDef.BRTCVideoFillMode renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
    protected boolean horizontalMirror;
    protected boolean verticalMirror;
    protected int renderRotation;

    public BRTCVideoView(Context context) {
        // Must be assigned before init runs, because init implementations call getContext.
        mContext = new WeakReference<>(context);
        // This runs inside the base constructor, before a subclass's own field initializers run,
        // so init must not depend on subclass fields that have initializers.
        init();
    }

    /** Creates the Android view (the constructor calls it). */
    public abstract void init();

    public View getView() {
        return view;
    }

    public Context getContext() {
        return mContext.get();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public BRTCDef.BRTCVideoFillMode getRenderMode() {
        return renderMode;
    }

    public String getAttachedName() {
        return attachedName;
    }

    public void setAttachedName(String attachedName) {
        this.attachedName = attachedName;
    }

    @Override
    public void setMirror(boolean horizontalMirror, boolean verticalMirror) {
        this.horizontalMirror = horizontalMirror;
        this.verticalMirror = verticalMirror;
    }

    @Override
    public void setRenderMode(BRTCDef.BRTCVideoFillMode fillMode) {
        this.renderMode = fillMode;
    }

    @Override
    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setEnableVideoColored(boolean enableVideoColored) {
        this.enableVideoColored = enableVideoColored;
    }

    @Override
    public void videoColoredEnableUpdate() {
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }
}
