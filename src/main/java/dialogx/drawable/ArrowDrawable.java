/*
 * Draws a filled downward arrow that fills the drawable's bounds, using the fill paint inherited
 * from PaintedDrawable. The outline is built into a reusable Path only when the bounds width or
 * height changes, and later draws at the same size reuse the cached path.
 */
package dialogx.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PaintedDrawable {

    public Path path;
    /**
     * Both cache fields start at 0, so the first draw with non-empty bounds builds the path; if
     * the first draw sees 0x0 bounds, the fresh Path stays empty and nothing is painted.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public ArrowDrawable() {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();

        if (cachedWidth != width || cachedHeight != height) {
            // Integer math keeps the shaft width proportional to the arrow width, for example
            // width 225 gives 30 and width 100 gives 3000 / 225 = 13.
            int thickness = width * 30 / 225;

            // 0.7071067811865476 is 1/√2, so offset is the thickness projected onto a 45° wing and
            // progressOffset is the thickness stretched by √2, or about 42.4 for thickness 30.
            float offset = thickness * 0.7071067811865476f;
            float progressOffset = thickness / 0.7071067811865476f;
            path.reset();

            // Downward arrow: tip, left wing, shaft, right wing
            path.moveTo(width / 2.f, height);
            path.lineTo(0, height / 2.f);

            // Steps inward by offset on both axes so that the left wing keeps a constant thickness
            // along its 45° edge.
            path.lineTo(offset, height / 2.f - offset);
            path.lineTo(width / 2.f - thickness / 2.f, height - progressOffset - thickness / 2.f);

            path.lineTo(width / 2.f - thickness / 2.f, 0);
            path.lineTo(width / 2.f + thickness / 2.f, 0);

            path.lineTo(width / 2.f + thickness / 2.f, height - progressOffset - thickness / 2.f);
            path.lineTo(width - offset, height / 2.f - offset);

            path.lineTo(width, height / 2.f);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}
