// Stand-in for the vendor utility library's drawable builder (not served by any registry);
// written from the app's callers. It builds a GradientDrawable, or shapes a given base drawable.
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Setters record choices and return the builder; build applies them. A GradientDrawable base is
 * mutated and shaped, any other base comes back untouched, and without a base a new one is made.
 * Gradient colors win over the solid color only when both the gradient flag and colors are set. A
 * stroke needs width above 0. Single-corner setters fill an all-zero array; cornerRadii replaces
 * all eight values. Angles wrap into 0–359, so -90 becomes 270, top to bottom, and non-multiples
 * of 45 run left to right.
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private Integer solidColor;
    private float[] radii;
    private int strokeWidth;
    private int strokeColor;
    private boolean gradient;
    private int angle;
    private int[] gradientColors;
    private Drawable baseDrawable;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder cornerRadius(float radius) {
        return cornerRadii(radius, radius, radius, radius);
    }

    public DrawableBuilder cornerRadius(int radius) {
        return cornerRadius((float) radius);
    }

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    public DrawableBuilder cornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return cornerRadii((float) topLeft, (float) topRight, (float) bottomRight, (float) bottomLeft);
    }

    private DrawableBuilder corner(int index, float radius) {
        if (radii == null) radii = new float[8];
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
        return this;
    }

    public DrawableBuilder topLeftRadius(int radius) {
        return corner(0, radius);
    }

    public DrawableBuilder topRightRadius(int radius) {
        return corner(1, radius);
    }

    public DrawableBuilder topLeftRadius(float radius) {
        return corner(0, radius);
    }

    public DrawableBuilder topRightRadius(float radius) {
        return corner(1, radius);
    }

    public DrawableBuilder bottomRightRadius(int radius) {
        return corner(2, radius);
    }

    public DrawableBuilder bottomLeftRadius(int radius) {
        return corner(3, radius);
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder gradient(boolean gradient) {
        this.gradient = gradient;
        return this;
    }

    public DrawableBuilder linearGradient() {
        gradient = true;
        return this;
    }

    /** Degrees, a multiple of 45; 0 runs left to right, 90 bottom to top. */
    public DrawableBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public DrawableBuilder gradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public DrawableBuilder baseDrawable(Drawable drawable) {
        baseDrawable = drawable;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable;
        if (baseDrawable instanceof GradientDrawable) {
            drawable = (GradientDrawable) baseDrawable.mutate();
        } else if (baseDrawable != null) {
            return baseDrawable;
        } else {
            drawable = new GradientDrawable();
        }
        drawable.setShape(shape);
        if (gradient && gradientColors != null) {
            drawable.setOrientation(orientation(angle));
            drawable.setColors(gradientColors);
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (radii != null) drawable.setCornerRadii(radii);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
