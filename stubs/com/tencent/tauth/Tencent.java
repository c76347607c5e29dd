/* Stand-in for the QQ SDK (not served by any registry), written from the app's callers: no QQ app is reachable. */
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {}
}
