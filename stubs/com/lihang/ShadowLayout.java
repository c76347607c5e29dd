// Stand-in for ShadowLayout (com.lihang; no registry serves it), written from the app's callers:
// a FrameLayout drawn on a rounded background of one colour, with its shadow as a second rounded
// layer of another colour just below it.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mCornerRadius;
    private int mBackgroundColor = Color.TRANSPARENT;
    private int mLayerColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are not read here, unlike ShadowLayout, which takes its corners and
     * colours from them.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
        invalidate();
    }

    public void setLayoutBackground(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    /** The shadow's colour. */
    public void setLayerColor(int color) {
        mLayerColor = color;
        invalidate();
    }

    /** The colour of a one-dp outline round the background. */
    public void setStrokeColor(int color) {
        mStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float shadow = getResources().getDisplayMetrics().density;
        if (mLayerColor != Color.TRANSPARENT) {
            mPaint.setColor(mLayerColor);
            mRect.set(0, shadow, getWidth(), getHeight());
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        }
        if (mBackgroundColor != Color.TRANSPARENT) {
            mPaint.setColor(mBackgroundColor);
            mRect.set(0, 0, getWidth(), getHeight() - (mLayerColor != Color.TRANSPARENT ? shadow : 0));
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        }
        if (mStrokeColor != Color.TRANSPARENT) {
            mPaint.setColor(mStrokeColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(shadow);
            mRect.set(shadow / 2, shadow / 2, getWidth() - shadow / 2, getHeight() - shadow / 2);
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
