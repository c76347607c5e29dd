// Stand-in for the vendor utility library's app and device facts (not served by any registry);
// written from the app's callers.
package com.baijiayun.bjyutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Reads app and device facts from the context. An unknown package gives version name "" and code
 * 0. Sizes join width and height with "*", and points are pixels divided by density, cut to int.
 */
public class PackageInfoUtils {

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : info.getLongVersionCode();
    }

    /** The mobile network operator's name, empty without one. */
    public static String getCellularOperatorType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null || manager.getNetworkOperatorName() == null ? "" : manager.getNetworkOperatorName();
    }

    /** Pixels, "width*height". */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /** Density-independent points, "width*height". */
    public static String getScreenPointSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density) + "*" + (int) (metrics.heightPixels / metrics.density);
    }
}
