/*
 * Builds a ScaleDrawable around the base builder's drawable from a gravity, two scale fractions
 * and a starting level, all set through chained setters.
 */
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;

import org.jetbrains.annotations.NotNull;

public final class ScaleDrawableBuilder extends DrawableWrapperBuilder<ScaleDrawableBuilder> {

    /**
     * Level 10000 leaves the drawable at full size, and the platform shrinks it as the level
     * drops. For example, scaleWidth 0.5 at level 5000 draws it at 75% width.
     */
    private int level = 10000;
    private int scaleGravity = Gravity.CENTER;
    /**
     * Zero, the default, turns off shrinking on that axis at any level.
     */
    private float scaleWidth;
    private float scaleHeight;

    @NotNull
    @Override
    public Drawable build() {
        ScaleDrawable scaleDrawable = new ScaleDrawable(getDrawable(), scaleGravity, scaleWidth, scaleHeight);
        scaleDrawable.setLevel(level);
        return scaleDrawable;
    }

    @NotNull
    public final ScaleDrawableBuilder level(int level) {
        this.level = level;
        return this;
    }

    @NotNull
    public final ScaleDrawableBuilder scaleWidth(float scaleWidth) {
        this.scaleWidth = scaleWidth;
        return this;
    }

    @NotNull
    public final ScaleDrawableBuilder scaleHeight(float scaleHeight) {
        this.scaleHeight = scaleHeight;
        return this;
    }

    @NotNull
    public final ScaleDrawableBuilder scaleGravity(int scaleGravity) {
        this.scaleGravity = scaleGravity;
        return this;
    }
}
