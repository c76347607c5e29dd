// Stand-in for the vendor utility library's screen helpers (not served by any registry); written
// from the app's callers.
package com.baijiayun.bjyutils.screen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.baijiayun.bjyutils.enums.ResStateType;

public class DisplayUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidthPixels(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return metrics(context).heightPixels;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A tablet: the smallest screen side is 600dp or more. */
    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context));
    }

    /** Width and height the view wants, measured without a parent. */
    public static int[] getUnDisplayViewSize(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /** Clips the view to a rounded rectangle of this corner radius in pixels. */
    public static void setRoundCorner(View view, int radius) {
        setRoundCorner(view, (float) radius);
    }

    public static void setRoundCorner(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** Text colours: stateColor while the view is in the given state, normalColor otherwise. */
    public static ColorStateList getColorStateList(int stateColor, int normalColor, ResStateType state) {
        return new ColorStateList(new int[][]{{state.getState()}, {}}, new int[]{stateColor, normalColor});
    }
}
