// Stand-in for the live SDK's laser-pointer layer over the board (the SDK is not served by any
// registry; drawing the room's pointer is the SDK's renderer): it draws the pointer at the last
// touch while the laser is on, and tells its listener where the page lies. Written from
// PadPPTView.
package com.baijiayun.livecore.ppt.whiteboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPMotionEvent;

public class LaserShapeLayer extends View {

    /** Where the page lies in the board: the margins around it. */
    public static class PositionInfo {
        public boolean isFull;
        public int offsetWidth;
        public int offsetHeight;
    }

    public interface OnChangeLaserShapeListener {
        void onChange(PositionInfo info);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChangeLaserShapeListener listener;
    private LiveRoom liveRoom;
    private boolean enableDrawLaser;
    private float x = -1, y = -1;

    public LaserShapeLayer(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public void setOnChangeLaserShapeListener(OnChangeLaserShapeListener listener) {
        this.listener = listener;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void addObserver(Lifecycle lifecycle) {
    }

    public void enableDrawLaser(boolean enable) {
        enableDrawLaser = enable;
        if (!enable) {
            x = y = -1;
            invalidate();
        }
    }

    public boolean isEnableDrawLaser() {
        return enableDrawLaser;
    }

    public void onTouchEvent(LPMotionEvent event) {
        if (!enableDrawLaser) return;
        boolean up = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL;
        x = up ? -1 : event.x;
        y = up ? -1 : event.y;
        if (listener != null) listener.onChange(new PositionInfo());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (x >= 0 && y >= 0) canvas.drawCircle(x, y, 12, paint);
    }
}
