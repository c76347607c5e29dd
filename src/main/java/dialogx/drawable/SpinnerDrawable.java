/*
 * Draws twelve capsule-shaped spokes around the center, 30° apart and with rising alpha, and turns
 * the whole ring by a rotation that a ValueAnimator advances. The capsule path is cached by size,
 * as in ArrowDrawable. start() registers this object as the update listener and starts the
 * animator, each update snaps the rotation and invalidates the drawable, and stop() removes the
 * listeners and cancels.
 */
package dialogx.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public Path path;
    public int rotation;
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public SpinnerDrawable() {
        rotation = 0;
        path = new Path();

        // The value runs linearly (a null interpolator gives linear timing) from 30 to 3600 in 10
        // s and then restarts, which is ten turns in 10 s, or one turn per second.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();

        // The spoke radius is width/22 with a floor of 1; for width 110, r is 5, so the capsule
        // spans x from 80 to 110, with circles centered at 85 and 105.
        float r = Math.max(1, width / 22.f);

        if (cachedWidth != width || cachedHeight != height) {
            // Setup everything
            path.reset();

            // Two circles joined by a rectangle of height 2r make one rounded bar lying on the
            // horizontal center line at the right edge.
            path.addCircle(width - r, height / 2.f, r, Path.Direction.CW);

            path.addRect(width - 5 * r, height / 2.f - r,
                    width - r, height / 2.f + r,
                    Path.Direction.CW);

            path.addCircle(width - 5 * r, height / 2.f, r, Path.Direction.CW);

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        // The outer rotation applies the animated step, and save/restore keeps it and the twelve
        // inner rotations from leaking into later drawing on the canvas.
        canvas.rotate(rotation, width / 2.f, height / 2.f);
        for (int i = 0; i < 12; i++) {
            // The first spoke gets alpha 85, and each later spoke adds 17.
            paint.setAlpha((i + 5) * 0x11);
            // Each rotation adds to the previous one before the spoke is drawn, so the first spoke
            // sits 30° past the base rotation.
            canvas.rotate(30, width / 2.f, height / 2.f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();

    }

    @Override
    public void start() {
        // The running check keeps this listener from being added a second time while the animation
        // is running.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Clears every listener on the animator, not just this object, before cancelling.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Snap the rotation to whole 30-degree steps
        rotation = (int) valueAnimator.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

}
