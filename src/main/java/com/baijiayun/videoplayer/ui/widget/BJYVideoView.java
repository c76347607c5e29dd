/*
 * Hosts a video player and its overlay components and routes between them. initPlayer binds the
 * player, adds the components once, and subscribes to status and time callbacks, which fan out to
 * every component as player events. Touches go through a GestureDetector to the components that
 * take gestures. A component's play, pause or seek request is carried out on the player, and any
 * other component event goes to every other component and then to the host's listener. initPlayer
 * must run before the setup, reset and event methods, which use the player field directly.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.render.AspectRatio;
import com.baijiayun.videoplayer.ui.component.BaseComponent;
import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.component.SimpleControllerComponent;
import com.baijiayun.videoplayer.ui.component.roomoutline.RoomOutlineComponent;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;
import com.baijiayun.videoplayer.ui.listener.OnTouchGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The player view: a render area with its components stacked over it. It turns the player's
 * callbacks into player events for the components (-99019 position, -99031 status), hands the
 * host's custom events to them, carries out their play, pause and seek requests and passes their
 * other events to the host's listener.
 */
public class BJYVideoView extends FrameLayout implements BaseComponent.ComponentHost {
    /**
     * Codes for player events sent to the components: the timer update carries the playing time,
     * and the status change carries the PlayerStatus.
     */
    public static final int PLAYER_EVENT_ON_TIMER_UPDATE = -99019;
    public static final int PLAYER_EVENT_ON_STATUS_CHANGE = -99031;

    /**
     * Kept in stacking order: each component's view is added above the render view and the
     * components before it, and every dispatch walks this list in that same order.
     */
    private final List<BaseComponent> components = new ArrayList<>();
    /**
     * A bare View added first, so it stays beneath all component views.
     */
    private final View renderView;
    private IBJYVideoPlayer videoPlayer;
    private IComponentEventListener componentEventListener;
    /**
     * Aspect ratio and render type are only stored and returned; nothing in this class reads them.
     */
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int renderType;
    private final GestureDetector gestureDetector;

    public BJYVideoView(Context context) {
        this(context, null);
    }

    public BJYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = new View(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Each callback returns true; onDown returning true lets onTouchEvent claim the down
        // event, so the view keeps receiving the rest of the gesture.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                for (OnTouchGestureListener l : gestureListeners()) {
                    l.onDown(e);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (OnTouchGestureListener l : gestureListeners()) {
                    l.onSingleTapUp(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (OnTouchGestureListener l : gestureListeners()) {
                    l.onDoubleTap(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (OnTouchGestureListener l : gestureListeners()) {
                    l.onScroll(e1, e2, distanceX, distanceY);
                }
                return true;
            }
        });
    }

    /**
     * Rebuilt on every callback from the components that implement OnTouchGestureListener, in list
     * order, so no separate registration is needed.
     */
    private List<OnTouchGestureListener> gestureListeners() {
        List<OnTouchGestureListener> listeners = new ArrayList<>();
        for (BaseComponent component : components) {
            if (component instanceof OnTouchGestureListener) {
                listeners.add((OnTouchGestureListener) component);
            }
        }
        return listeners;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel end a gesture whatever the detector made of it, so onEndGesture also fires
        // after a scroll, which has no closing detector callback.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            for (OnTouchGestureListener l : gestureListeners()) {
                l.onEndGesture();
            }
        }
        return handled;
    }

    /** Binds the player and stacks the components: the simple controller in a video list, else the controller and the outline. */
    public void initPlayer(IBJYVideoPlayer player) {
        videoPlayer = player;
        // Components are created only on the first call; later calls rebind the same components,
        // and each call registers a status and a time listener on the player it is given.
        if (components.isEmpty()) {
            // BJYPlayerSDK.isVideoList as read at that first call decides which set is created.
            if (BJYPlayerSDK.isVideoList) {
                addComponent(new SimpleControllerComponent(getContext()));
            } else {
                addComponent(new ControllerComponent(getContext()));
                addComponent(new RoomOutlineComponent(getContext()));
            }
        }
        for (BaseComponent component : components) {
            component.bindVideoPlayer(player);
        }
        // Both listeners wrap the value with BundlePool and dispatch it to all components; the
        // duration passed to the time callback is not forwarded.
        player.addOnPlayerStatusChangeListener(status ->
                dispatchPlayerEvent(PLAYER_EVENT_ON_STATUS_CHANGE, BundlePool.obtain(status)));
        player.addOnPlayingTimeChangeListener((currentTime, duration) ->
                dispatchPlayerEvent(PLAYER_EVENT_ON_TIMER_UPDATE, BundlePool.obtain(currentTime)));
    }

    private void addComponent(BaseComponent component) {
        components.add(component);
        // Each component gets this view as its host, and its view is added at full size on top of
        // the earlier ones.
        component.setComponentHost(this);
        addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public IBJYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Linear search by key where the first match wins; returns null when none matches, and key
     * must not be null.
     */
    public BaseComponent getComponent(String key) {
        for (BaseComponent component : components) {
            if (key.equals(component.getKey())) {
                return component;
            }
        }
        return null;
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        // Walks a copy of the list, so a change to it during a callback does not throw
        // ConcurrentModificationException.
        for (BaseComponent component : new ArrayList<>(components)) {
            component.onPlayerEvent(eventCode, bundle);
        }
    }

    /**
     * Entry point for the host's own events, such as -80006 with the screen state or -80049 with
     * the config, which ControllerComponent reads in onCustomEvent.
     */
    public void sendCustomEvent(int eventCode, Bundle bundle) {
        for (BaseComponent component : new ArrayList<>(components)) {
            component.onCustomEvent(eventCode, bundle);
        }
    }

    @Override
    public void onComponentEvent(BaseComponent sender, int eventCode, Bundle bundle) {
        // Play, pause and seek requests stop here and go neither to other components nor to the
        // listener; seek reads its target from int_data.
        switch (eventCode) {
            case BaseComponent.EVENT_REQUEST_PLAY:
                videoPlayer.play();
                return;
            case BaseComponent.EVENT_REQUEST_PAUSE:
                videoPlayer.pause();
                return;
            case BaseComponent.EVENT_REQUEST_SEEK:
                videoPlayer.seek(bundle.getInt("int_data"));
                return;
            default:
                break;
        }
        // The sender is skipped so it does not receive its own event; the host's listener, if one
        // is set, hears the event after all components.
        for (BaseComponent component : new ArrayList<>(components)) {
            if (component != sender) {
                component.onComponentEvent(eventCode, bundle);
            }
        }
        if (componentEventListener != null) {
            componentEventListener.onReceiverEvent(eventCode, bundle);
        }
    }

    public void setComponentEventListener(IComponentEventListener listener) {
        componentEventListener = listener;
    }

    /**
     * Applies the same visibility to every component in one call.
     */
    public void setComponentVisibility(int visibility) {
        for (BaseComponent component : components) {
            component.setComponentVisibility(visibility);
        }
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    /**
     * Both setup methods delegate straight to the player, so initPlayer must have run first.
     */
    public void setupOnlineVideoWithId(long videoId, String token) {
        videoPlayer.setupOnlineVideoWithId(videoId, token);
    }

    public void setupOnlineVideoWithVideoItem(VideoItem videoItem) {
        videoPlayer.setupOnlineVideoWithVideoItem(videoItem);
    }

    /** Stops the current video so the next one starts from a clean view. */
    public void reset() {
        // Only stops the player; the components keep what they show until new player events update
        // them.
        videoPlayer.stop();
    }

    /**
     * Components are destroyed before the player is released; the release is skipped if initPlayer
     * never ran, and the components list is not cleared.
     */
    public void onDestroy() {
        for (BaseComponent component : components) {
            component.destroy();
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }
}
