/* Stand-in for the Umeng SDK (not served by any registry), written from the app's callers: nothing is sent anywhere; sharing and sign-in answer "not installed / cancelled". */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {}

    public void dealWithNotificationMessage(Context context, UMessage msg) {}

    public Notification getNotification(Context context, UMessage msg) {
        return new Notification();
    }
}
