/*
 * Draws a downward-pointing arrow filling the drawable's bounds with the inherited paint. The
 * outline is a narrow shaft from the top edge that opens into a head whose two wings reach the
 * left and right middle and whose tip sits at bottom center. The path is cached in fields and
 * rebuilt only when the bounds size changes.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import dialogx.drawable.PaintedDrawable;

public class CalloutDrawable extends PaintedDrawable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect localRect = getBounds();
        int width = localRect.width();
        int height = localRect.height();
        // Rebuild the outline only when the bounds size changes
        if ((cachedWidth != width) || cachedHeight != height) {
            // Shaft width scales with the bounds width in integer math: width 225 gives 30, width
            // 100 gives 3000 / 225 = 13.
            int arrowHeight = width * 30 / 225;
            path.reset();

            // h1 is arrowHeight times cos 45°, and h2 is arrowHeight divided by it: for 30, about
            // 21.2 and 42.4.
            float h1 = (float) arrowHeight * (float) 0.70710677;
            float h2 = (float) arrowHeight / (float) 0.70710677;

            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(h1, height / 2f - h1);
            path.lineTo(width / 2f - arrowHeight / 2f, height - h2 - arrowHeight / 2f);
            path.lineTo(width / 2f - arrowHeight / 2f, 0);
            path.lineTo(width / 2f + arrowHeight / 2f, 0);
            path.lineTo(width / 2f + arrowHeight / 2f, height - h2 - arrowHeight / 2f);
            path.lineTo(width - h1, height / 2f - h1);
            path.lineTo(width, height / 2f);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
