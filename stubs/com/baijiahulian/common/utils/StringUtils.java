// Stand-in for the vendor's string helpers (not served by any registry); written from the app's
// callers.
package com.baijiahulian.common.utils;

public class StringUtils {
    public static String toString(int value) {
        return String.valueOf(value);
    }
}
