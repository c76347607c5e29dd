/* Stand-in for the Umeng SDK (not served by any registry), written from the app's callers: nothing is sent anywhere; sharing and sign-in answer "not installed / cancelled". */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Every action is empty here; Umeng's handler opens the app, an activity or the link.
 */
public class UmengNotificationClickHandler {
    public void dismissNotification(Context context, UMessage msg) {}

    public void launchApp(Context context, UMessage msg) {}

    public void openActivity(Context context, UMessage msg) {}

    public void openUrl(Context context, UMessage msg) {}
}
