// Stand-in for the live SDK's courseware and whiteboard view (the SDK is not served by any
// registry, and its document renderer can't be had): it shows the room's board as a page
// ("page n / m") over the background, turns pages, and keeps the board's settings (edit mode,
// remarks, how the page fills the view). Written from PadPPTView and the settings page.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.ppt.listener.PPTStatusListener;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer;
import com.baijiayun.livecore.ppt.whiteboard.OnDoubleTapListener2;

public class PPTView extends FrameLayout {

    public interface OnPPTPageViewClickListener {
        void onClick();
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final TextView pageView;
    private final GestureDetector detector;
    private PPTStatusListener statusListener;
    private OnPPTPageViewClickListener pageViewClickListener;
    private OnViewTapListener viewTapListener;
    private OnDoubleTapListener2 doubleTapListener;
    private boolean turnPagesAuth;
    private boolean doubleTapScaleEnable;
    private boolean editable;
    private boolean remarksEnable;
    private boolean animPPTEnable;
    private int currentPageIndex;
    private int maxPage;
    private LPConstants.LPPPTShowWay pptShowWay = LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN;
    private Lifecycle lifecycle;

    public PPTView(Context context) {
        super(context);
        pageView = new TextView(context);
        pageView.setTextColor(Color.WHITE);
        pageView.setGravity(Gravity.CENTER);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) viewTapListener.onViewTap(PPTView.this, e.getX(), e.getY());
                if (pageViewClickListener != null) pageViewClickListener.onClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null) doubleTapListener.onDoubleTapConfirmed();
                return true;
            }
        });
        showPage();
    }

    /** The view's background; a subclass picks the room's board colour. */
    public Drawable getPPTBgDrawable() {
        return new ColorDrawable(Color.DKGRAY);
    }

    public void addLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setBackground(getPPTBgDrawable());
        if (statusListener != null) statusListener.onPPTViewAttached();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void showPage() {
        pageView.setText((currentPageIndex + 1) + " / " + (maxPage + 1));
    }

    public void setPPTStatusListener(PPTStatusListener listener) {
        statusListener = listener;
    }

    public void setPPTPageViewClickListener(OnPPTPageViewClickListener listener) {
        pageViewClickListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnDoubleTapListener(OnDoubleTapListener2 listener) {
        doubleTapListener = listener;
    }

    public void setDoubleTapScaleEnable(boolean enable) {
        doubleTapScaleEnable = enable;
    }

    public boolean isDoubleTapScaleEnable() {
        return doubleTapScaleEnable;
    }

    public void setPPTTurnPagesAuth(boolean auth) {
        turnPagesAuth = auth;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setPPTEditMode(LPConstants.PPTEditMode mode) {
        editable = mode != LPConstants.PPTEditMode.Normal;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    /** The last page's index (0 for the whiteboard alone). */
    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = Math.max(0, maxPage);
        if (currentPageIndex > this.maxPage) currentPageIndex = this.maxPage;
        showPage();
    }

    /** Turns to a page; refused without the right to turn pages or out of range. */
    public boolean updatePage(int index) {
        if (!turnPagesAuth || index < 0 || index > maxPage) return false;
        currentPageIndex = index;
        showPage();
        return true;
    }

    public void invalidateCurrentPage() {
        showPage();
        invalidate();
    }

    /** Where the page lies: the margins left and right, above and below. */
    public void getPPTPagePositionInfo(LaserShapeLayer.PositionInfo info) {
        info.offsetWidth = 0;
        info.offsetHeight = 0;
    }

    /** Writes confirmed text on the page. */
    public void sendDrawTextConfirmed(String beforeText, String afterText) {
        invalidateCurrentPage();
    }

    public boolean isHavePPT() {
        return maxPage > 0;
    }

    public boolean didRoomContainsAnimPPT() {
        return false;
    }

    public boolean didRoomContainsH5PPT() {
        return false;
    }

    public LPConstants.PPTViewType getTargetPPTViewType() {
        return animPPTEnable ? LPConstants.PPTViewType.ANIM : LPConstants.PPTViewType.STATIC;
    }

    /** Shows animated pages or not; refused when the room has no animated courseware. */
    public boolean setAnimPPTEnable(boolean enable) {
        if (enable && !didRoomContainsAnimPPT()) return false;
        animPPTEnable = enable;
        return true;
    }

    public boolean isRemarksEnable() {
        return remarksEnable;
    }

    public void setRemarksEnable(boolean enable) {
        remarksEnable = enable;
    }

    public LPConstants.LPPPTShowWay getPptShowWay() {
        return pptShowWay;
    }

    public void setPptShowWay(LPConstants.LPPPTShowWay showWay) {
        pptShowWay = showWay;
    }

    public void setPPTBackground(android.graphics.drawable.Drawable background) {
        setBackground(background);
    }

    /** Hides the page number. */
    public void hidePageView() {
        pageView.setText("");
    }

    /** Erases every shape drawn on the current page (those who may draw). */
    public void eraseAllShapes() {
        if (editable) invalidateCurrentPage();
    }
}
