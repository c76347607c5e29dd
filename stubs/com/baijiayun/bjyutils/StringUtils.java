// Stand-in for the vendor utility library's string helpers (not served by any registry); written
// from the player UI's caller (SignDialogFragment).
package com.baijiayun.bjyutils;

public class StringUtils {
    /** The text cut to at most maxLength characters; null stays null. */
    public static String getLimitedLengthString(String text, int maxLength) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
