/*
 * Shows a drawable that is taller than it is wide at the full measured width, scaled by a matrix,
 * and grows the view's own height so the whole scaled image fits. Wider or square drawables are
 * fit-centred inside the given size. Without a drawable, normal measuring applies.
 */
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class FullWidthImageView extends AppCompatImageView {

    public FullWidthImageView(@NonNull Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public FullWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public FullWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            // Sizes come straight from the specs whatever their mode, so the view takes the full
            // offered width.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth()) {
                setScaleType(ScaleType.MATRIX);
                float scale = (float) width / drawable.getIntrinsicWidth();
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                setImageMatrix(matrix);
                // The height spec is ignored here, so width 300 with a 100x250 drawable gives
                // scale 3 and height ceil(300 * 250 / 100) = 750.
                int desiredHeight = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
                height = desiredHeight;
            } else {
                setScaleType(ScaleType.FIT_CENTER);
            }
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
