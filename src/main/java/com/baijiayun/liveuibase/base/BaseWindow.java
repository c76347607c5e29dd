package com.baijiayun.liveuibase.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baijiayun.bjyutils.query.QueryPlus;

import java.util.HashMap;
import java.util.Map;

/**
 * A floating window of the room (timer, announcement, roll call, ...): a view made by
 * onCreateView that the room adds to its window layer. While allowTouch is true it follows the
 * finger. `$` queries its view; routerListener is the hosting room.
 */
public abstract class BaseWindow implements IWindow {

    /** What a remote control's key does in a window. */
    public enum KeyEventSymbolize {
        BACK, UP, DOWN, LEFT, RIGHT, CONFIRM
    }

    /** Key codes and what they do. */
    public static final Map<Integer, KeyEventSymbolize> KEY_EVENT_ACTIONS = new HashMap<>();

    static {
        // Shared by every window, and mutable.
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_BACK, KeyEventSymbolize.BACK);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_UP, KeyEventSymbolize.UP);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEventSymbolize.DOWN);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEventSymbolize.LEFT);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEventSymbolize.RIGHT);
        // Both the D-pad centre and Enter confirm.
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_CENTER, KeyEventSymbolize.CONFIRM);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_ENTER, KeyEventSymbolize.CONFIRM);
    }

    protected Context context;
    protected View view;
    protected QueryPlus $;
    protected RouterListener routerListener;
    /**
     * While false the window's view does not take touches, so they pass to what lies below it.
     */
    protected boolean allowTouch = true;
    private boolean needShowShadow;
    private boolean destroyed;
    private float lastX, lastY;
    private OnWindowRepositionListener onWindowRepositionListener;

    /** Told where a window was dragged to and what size it was scaled to. */
    public interface OnWindowRepositionListener {
        void OnWindowScale(int width, int height);

        void onWindowMove(int x, int y);
    }

    @SuppressLint("ClickableViewAccessibility")
    public BaseWindow(Context context) {
        this.context = context;
        // Otherwise routerListener stays null, and isAdmin then answers false.
        if (context instanceof RouterListener) {
            routerListener = (RouterListener) context;
        }
        // onCreateView and onViewCreated run from this constructor, before a subclass's own fields
        // are set.
        view = onCreateView(context);
        // The tag lets code that holds only the view find its window.
        view.setTag(this);
        $ = QueryPlus.with(view);
        view.setOnTouchListener((v, event) -> onTouch(event));
        onViewCreated(context);
    }

    public abstract View onCreateView(Context context);

    public void onViewCreated(Context context) {
    }

    private boolean onTouch(MotionEvent event) {
        // Not consumed, so the touch goes on to what lies below.
        if (!allowTouch) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates: moving the view does not shift the point the next delta
                // is measured from.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragged by translation, leaving the layout params unchanged; e.g. a finger
                // moving from x 100 to 130 shifts the window 30 px right.
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (onWindowRepositionListener != null) {
                    onWindowRepositionListener.onWindowMove((int) view.getTranslationX(), (int) view.getTranslationY());
                }
                return true;
            default:
                // Up and cancel are not consumed; the window stays where the drag left it.
                return false;
        }
    }

    /** The room that hosts the window. */
    public RouterListener getRouterListener() {
        return routerListener;
    }

    public View getView() {
        return view;
    }

    /** The window's id among the room's windows. */
    public String getId() {
        // Hex of the identity hash: the same for the window's whole life and unaffected by any
        // equals or hashCode override.
        return Integer.toHexString(System.identityHashCode(this));
    }

    public void setOnWindowRepositionListener(OnWindowRepositionListener listener) {
        onWindowRepositionListener = listener;
    }

    /** Sizes the window's view to width x height pixels. */
    public void scaleTo(int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added has no layout params; then only the listener hears of the size.
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        if (onWindowRepositionListener != null) {
            onWindowRepositionListener.OnWindowScale(width, height);
        }
    }

    public void setAllowTouch(boolean allowTouch) {
        this.allowTouch = allowTouch;
    }

    public void setNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
    }

    public boolean isNeedShowShadow() {
        return needShowShadow;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    /** The Back key while the window shows. */
    public void handleBackKey() {
    }

    /** A teacher or assistant of the room (or of a group). */
    public boolean isAdmin() {
        // False when the context is not a RouterListener.
        return routerListener != null && (routerListener.getLiveRoom().isTeacherOrAssistant()
                || routerListener.getLiveRoom().isGroupTeacherOrAssistant());
    }

    /** The room runs on a TV (moved about with a remote control's keys). */
    public boolean isTvMode() {
        // False when the context is not a LiveRoomBaseActivity.
        return context instanceof LiveRoomBaseActivity && ((LiveRoomBaseActivity) context).getRouterViewModel().isTvMode();
    }

    /** A background in the colour that shows a focus frame while focused (for TV remotes). */
    public Drawable getCommonFocusableDrawable(int color) {
        return FocusableDrawables.get(context, color);
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public void showToastMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void onDestroy() {
        // Only marks the window; taking its view off a layer is up to the room, as in
        // destroyWindow.
        destroyed = true;
    }
}
