/*
 * Resolves live-theme colours and builds drawables and colour state lists from them.
 * getColorFromThemeConfigByAttrId is the core: each drawable and state list here takes at least
 * one colour through it, so the context's theme can override colours one attribute at a time. A
 * process-wide ThemeConfig holds the room's custom colour string; initThemeConfig replaces it,
 * getThemeConfig reads it, and the colour lookups here don't use it.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.livebase.R;

/**
 * Colours and backgrounds of the live-class theme. A theme attribute is read from the context's
 * theme, and from the default live theme (LiveBaseTheme) when the context's theme lacks it.
 */
public class ThemeDataUtil {

    /** The room's theme: its custom main colour (empty for the default theme). */
    public static class ThemeConfig {
        /**
         * Never null: the constructor turns null into an empty string.
         */
        public final String customColor;

        ThemeConfig(String customColor) {
            this.customColor = customColor == null ? "" : customColor;
        }
    }

    /**
     * Static and shared by the whole process; until initThemeConfig runs it holds the empty
     * default.
     */
    private static ThemeConfig themeConfig = new ThemeConfig("");

    public static void initThemeConfig(String customColor) {
        themeConfig = new ThemeConfig(customColor);
    }

    public static ThemeConfig getThemeConfig() {
        return themeConfig;
    }


    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        // Resolving with references followed leaves a colour resource's id in resourceId and a
        // literal colour's value in data with resourceId 0.
        if (context.getTheme().resolveAttribute(attrId, value, true)) {
            return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        // Reached when the context's theme lacks the attribute; if the default style lacks it too,
        // the result is 0, transparent.
        TypedArray array = context.obtainStyledAttributes(R.style.LiveBaseTheme, new int[]{attrId});
        int color = array.getColor(0, 0);
        // TypedArrays are pooled and must be recycled after use.
        array.recycle();
        return color;
    }

    public static int getColorFromThemConfigByColorId(Context context, int colorId) {
        // Id 0 gives colour 0 instead of a resource lookup, which would throw for it.
        return colorId == 0 ? 0 : ContextCompat.getColor(context, colorId);
    }

    private static int radius(Context context) {
        // Pixel size of the shared corner radius, rounded, and at least 1 px when non-zero.
        return context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius);
    }

    /** A window's background: the window colour with rounded corners. */
    public static Drawable getCommonWindowBg(Context context) {
        return new DrawableBuilder()
                .solidColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(radius(context))
                .build();
    }

    /**
     * The same drawable as a window's, built anew on each call.
     */
    public static Drawable getPopWindowBg(Context context) {
        return getCommonWindowBg(context);
    }

    /** Rounds the two corners facing the open side: the left ones in landscape, else the top ones. */
    public static Drawable getBiggerHalfCornerWindowBg(Context context, boolean landscape) {
        // Twice the common radius: a 4 px radius gives 8 px corners.
        int r = 2 * radius(context);
        DrawableBuilder builder = new DrawableBuilder()
                .solidColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color));
        // Only two of the four corners get the doubled radius; the other two stay square.
        return (landscape ? builder.cornerRadii(r, 0, 0, r) : builder.cornerRadii(r, r, 0, 0)).build();
    }

    public static Drawable getBiggerHalfCornerWindowBg(Context context) {
        // Portrait form: the top corners are rounded.
        return getBiggerHalfCornerWindowBg(context, false);
    }

    /** The frame of a teacher's or assistant's name tag. */
    public static Drawable getUserTagBg(Context context) {
        return new DrawableBuilder()
                .strokeColor(getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .strokeWidth(1)
                .cornerRadius(radius(context))
                .build();
    }

    private static ColorStateList colors(int state, int stateColor, int normalColor) {
        // State lists match in order, so the state colour comes first and the empty state set,
        // which matches anything, comes last as the fallback.
        return new ColorStateList(new int[][]{{state}, {}}, new int[]{stateColor, normalColor});
    }

    /**
     * Selected gives the main text colour; any other state gives the warning colour.
     */
    public static ColorStateList getColorSelectMainText2Warning(Context context) {
        return colors(android.R.attr.state_selected,
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color),
                ContextCompat.getColor(context, R.color.base_warning_color));
    }

    public static ColorStateList getColorSelectWhite2MainText(Context context) {
        return colors(android.R.attr.state_selected, ContextCompat.getColor(context, R.color.base_white),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
    }

    public static ColorStateList getColorSelectProduct2MainText(Context context) {
        return colors(android.R.attr.state_selected,
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
    }

    public static ColorStateList getColorCheckWhite2MainText(Context context) {
        // Keyed on checked rather than selected, so it follows checkable views.
        return colors(android.R.attr.state_checked, ContextCompat.getColor(context, R.color.base_white),
                getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color));
    }
}
