
/*
 * Static helper that returns 0 for any failed code passed in.
 */
package org.jaltavia.sdk.utils;

public class TransErrorCode {
    public static int TranErrorCodeFromFailedCode(int a0) { return 0; }
}
