package com.baijiayun.videoplayer.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baijiayun.videoplayer.IBJYVideoPlayer;

/**
 * One layer of a player view (controls, outline, ...): it gets the player's events, the host's
 * custom events and the other components' events, and asks the view to play, pause or seek.
 */
public abstract class BaseComponent {
    /** Events a component raises: play, pause and seek go to the player, the rest to the host. */
    public static final int EVENT_REQUEST_PLAY = -80001;
    public static final int EVENT_REQUEST_PAUSE = -80002;
    /**
     * Values of the host's own events must not collide with these three.
     */
    public static final int EVENT_REQUEST_SEEK = -80003;

    public interface ComponentHost {
        void onComponentEvent(BaseComponent sender, int eventCode, Bundle bundle);
    }

    protected String key;
    private final Context context;
    private final View view;
    /**
     * Null until bindVideoPlayer is called.
     */
    private IBJYVideoPlayer videoPlayer;
    private ComponentHost host;

    public BaseComponent(Context context) {
        this.context = context;
        // Called from the base constructor: subclass field initialisers have not run yet.
        // Overrides must not rely on them.
        view = onCreateComponentView(context);
        // key is set after the view, so onCreateComponentView cannot read it.
        setKey();
    }

    public abstract void setKey();

    public abstract View onCreateComponentView(Context context);

    public String getKey() {
        return key;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public void setComponentHost(ComponentHost host) {
        this.host = host;
    }

    public void bindVideoPlayer(IBJYVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public IBJYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void setComponentVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    protected void sendComponentEvent(int eventCode, Bundle bundle) {
        // Without a host the event is dropped.
        if (host != null) {
            // A null bundle becomes an empty one, so receivers need no null check.
            host.onComponentEvent(this, eventCode, bundle == null ? new Bundle() : bundle);
        }
    }

    protected void requestPlay(Bundle bundle) {
        sendComponentEvent(EVENT_REQUEST_PLAY, bundle);
    }

    protected void requestPause(Bundle bundle) {
        sendComponentEvent(EVENT_REQUEST_PAUSE, bundle);
    }

    /** The position in seconds under "int_data". */
    protected void requestSeek(Bundle bundle) {
        sendComponentEvent(EVENT_REQUEST_SEEK, bundle);
    }

    /**
     * Does nothing by default; subclasses override only the events they need.
     */
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void onCustomEvent(int eventCode, Bundle bundle) {
    }

    public void onComponentEvent(int eventCode, Bundle bundle) {
    }

    public void destroy() {
    }
}
