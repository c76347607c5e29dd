/* Stand-in for the Umeng SDK (not served by any registry), written from the app's callers: nothing is sent anywhere; sharing and sign-in answer "not installed / cancelled". */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/** Reads a vendor-push click from the launching intent; no push arrives here, so none is found. */
public abstract class UmengNotifyClick {
    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {}

    public void onNewIntent(Intent intent) {}
}
