/*
 * Gathers pivot and angle settings through chained setters and turns them into a RotateDrawable
 * that wraps the drawable from the base builder. The settings are applied only when build() runs,
 * so the order of the setter calls does not matter.
 */
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;

import org.jetbrains.annotations.NotNull;

public final class RotateDrawableBuilder extends DrawableWrapperBuilder<RotateDrawableBuilder> {

    /**
     * Pivots are fractions of the bounds, so 0.5 on both axes rotates about the center.
     */
    private float pivotX = 0.5f;
    private float pivotY = 0.5f;

    private float fromDegrees;
    /**
     * The platform maps level 0 to fromDegrees and level 10000 to toDegrees, so with the defaults,
     * level 5000 draws at 180 degrees.
     */
    private float toDegrees = 360f;

    @NotNull
    @Override
    public Drawable build() {
        RotateDrawable rotateDrawable = new RotateDrawable();

        Drawable drawable = getDrawable();
        // Without a wrapped drawable, the RotateDrawable is returned empty and none of the stored
        // settings are applied.
        if (drawable != null) {
            CompatibleKt.setDrawable(rotateDrawable, drawable);
            CompatibleKt.setPivotX(rotateDrawable, pivotX);
            CompatibleKt.setPivotY(rotateDrawable, pivotY);
            CompatibleKt.setFromDegrees(rotateDrawable, fromDegrees);
            CompatibleKt.setToDegrees(rotateDrawable, toDegrees);
        }
        return rotateDrawable;
    }

    @NotNull
    public final RotateDrawableBuilder pivotX(float pivotX) {
        this.pivotX = pivotX;
        return this;
    }

    @NotNull
    public final RotateDrawableBuilder pivotY(float pivotY) {
        this.pivotY = pivotY;
        return this;
    }

    @NotNull
    public final RotateDrawableBuilder fromDegrees(float fromDegrees) {
        this.fromDegrees = fromDegrees;
        return this;
    }

    @NotNull
    public final RotateDrawableBuilder toDegrees(float toDegrees) {
        this.toDegrees = toDegrees;
        return this;
    }
}
