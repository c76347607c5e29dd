/* Stand-in for the Umeng SDK (not served by any registry), written from the app's callers: nothing is sent anywhere; sharing and sign-in answer "not installed / cancelled". */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {}

    /** No share or sign-in app can be reached here. */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return false;
    }

    /** Sign-in through a platform app: reported as cancelled, since none is installed. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        // Both callbacks run inside this call; Umeng's answer comes later.
        listener.onCancel(media, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void release() {}
}
