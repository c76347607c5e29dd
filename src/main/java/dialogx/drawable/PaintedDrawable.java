/*
 * Base class for the drawables in this package. It owns one anti-aliased fill Paint, gray
 * 0xFFaaaaaa by default, and sends color, alpha and color-filter changes to it so that each
 * subclass's draw picks them up.
 */
package dialogx.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class PaintedDrawable extends Drawable {

    public Paint paint;
    public PaintedDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFaaaaaa);
    }

    public void setColor(int newColor) {
        paint.setColor(newColor);
    }

    @Override
    public int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT, so the drawable is reported as partly
        // transparent.
        return -3;
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
