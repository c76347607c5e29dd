/* Stand-in for the Umeng SDK (not served by any registry), written from the app's callers: nothing is sent anywhere; sharing and sign-in answer "not installed / cancelled". */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    /** Analytics events are not sent anywhere. */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {}
}
