// Stand-in for the live SDK's entry point (the SDK is not served by any registry, and its
// servers can't be had). It keeps the settings the app sets and enters a room in memory: a sign
// needs a room id above 0 and a sign, a join code needs the code and a name. The rooms entered with
// one room id in one process (one application) share what the room's server would hold for all.
package com.baijiayun.livecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LPRoomInfo;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.listener.LPRoomStatusListener;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class LiveSDK {
    public static String customEnvironmentPrefix;
    public static boolean isAudioBackOpen;
    public static boolean IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = true;
    public static long LIVE_SHOW_GIFT_SEND_TIME_OUT = 1000;
    public static String WX_PAY_APP_ID = "";
    public static boolean SHOW_LIVE_SHOW_TECH_SUPPORT = true;

    private static Context appContext;
    /** By application, then room id: what the rooms of that id share. */
    private static final Map<Context, Map<Long, Map<String, Object>>> ROOMS = new WeakHashMap<>();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPLaunchListener listener) {
        if (model == null || model.roomId <= 0 || TextUtils.isEmpty(model.sign)) {
            return fail(listener, "room id or sign is wrong");
        }
        LPUserModel user = new LPUserModel(model.userName, model.userAvatar,
                model.userType == null ? LPConstants.LPUserType.Student : model.userType);
        user.number = model.userNumber;
        user.userId = model.userNumber;
        LPRoomInfo info = new LPRoomInfo();
        info.roomId = model.roomId;
        return launch(context, info, user, model.sign, listener);
    }

    public static LiveRoom enterRoom(Context context, LPJoinCodeEnterRoomModel model, LPLaunchListener listener) {
        if (model == null || TextUtils.isEmpty(model.joinCode) || TextUtils.isEmpty(model.userName)) {
            return fail(listener, "join code or name is empty");
        }
        LPUserModel user = new LPUserModel(model.userName, model.userAvatar, LPConstants.LPUserType.Student);
        user.number = "code-" + model.joinCode;
        user.userId = user.number;
        LPRoomInfo info = new LPRoomInfo();
        // The room id is made from the code's hash rather than looked up on the SDK's server by
        // the code. The hash is widened to long before abs, so it cannot overflow and stay
        // negative, and +1 keeps it above 0 (a hash of 0 gives 1).
        info.roomId = Math.abs((long) model.joinCode.hashCode()) + 1;
        return launch(context, info, user, model.joinCode, listener);
    }

    private static LiveRoom launch(Context context, LPRoomInfo info, LPUserModel user, String token, LPLaunchListener listener) {
        if (appContext == null && context != null) init(context);
        Map<String, Object> shared;
        synchronized (ROOMS) {
            shared = ROOMS.computeIfAbsent(context == null ? null : context.getApplicationContext(), app -> new HashMap<>())
                    .computeIfAbsent(info.roomId, id -> new ConcurrentHashMap<>());
        }
        LiveRoom room = new LiveRoom(info, user, token, shared);
        if (listener instanceof LPRoomStatusListener) {
            // A listener of the room's status follows the launch after enterRoom returns, on the
            // main thread: its two steps (the room's info and user, then the room), its success,
            // and later what happens to the room.
            LPRoomStatusListener status = (LPRoomStatusListener) listener;
            room.setRoomStatusListener(status);
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> status.onLaunchSteps(1, 2));
            main.post(() -> status.onLaunchSteps(2, 2));
            main.post(() -> status.onLaunchSuccess(room));
        } else if (listener != null) {
            listener.onLaunchSuccess(room);
        }
        return room;
    }

    private static LiveRoom fail(LPLaunchListener listener, String message) {
        if (listener != null) listener.onLaunchError(new LPError(LPError.CODE_ERROR_INVALID_PARAMS, message));
        return null;
    }
}
