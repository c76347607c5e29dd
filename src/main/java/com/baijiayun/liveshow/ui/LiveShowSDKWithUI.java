/*
 * Static entry points for the live show screen. Both enterRoom overloads start LiveShowActivity
 * with the entry model as an intent extra, keyed "code" for join codes and "sign" for signed
 * entry. setShopFragment hands a fragment to that activity through a static method.
 */
package com.baijiayun.liveshow.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;

/**
 * Checks the entry model first; a failed check tells the user why and returns, with no activity started.
 */
public class LiveShowSDKWithUI {
    /**
     * 口令进入直播间
     */
    public static void enterRoom(@NonNull Context activity, LPJoinCodeEnterRoomModel lpJoinCodeEnterRoomModel) {
        if (lpJoinCodeEnterRoomModel == null) {
            refuse(activity, "lpJoinCodeEnterRoomModel is null");
            return;
        }
        // Empty or null name is rejected first, so a model missing both name and code reports only
        // "name is empty".
        if (TextUtils.isEmpty(lpJoinCodeEnterRoomModel.userName)) {
            refuse(activity, "name is empty");
            return;
        }
        if (TextUtils.isEmpty(lpJoinCodeEnterRoomModel.joinCode)) {
            refuse(activity, "code is empty");
            return;
        }
        Intent intent = new Intent(activity, LiveShowActivity.class);
        // This compiles only if the model is Parcelable or Serializable. The activity must read it
        // back under the same key "code".
        intent.putExtra("code", lpJoinCodeEnterRoomModel);
        activity.startActivity(intent);
    }

    /**
     * sign 进入直播间
     */
    public static void enterRoom(@NonNull Context activity, LPSignEnterRoomModel lpSignEnterRoomModel) {
        if (lpSignEnterRoomModel == null) {
            refuse(activity, "lpSignEnterRoomModel is null");
            return;
        }
        // Zero and negative ids are both rejected. For example, roomId 0 fails here before sign is
        // checked.
        if (lpSignEnterRoomModel.roomId <= 0) {
            refuse(activity, "roomId is wrong");
            return;
        }
        if (TextUtils.isEmpty(lpSignEnterRoomModel.sign)) {
            refuse(activity, "sign is empty");
            return;
        }
        Intent intent = new Intent(activity, LiveShowActivity.class);
        // Stored under "sign", so the activity can tell this entry apart from a join-code entry.
        intent.putExtra("sign", lpSignEnterRoomModel);
        activity.startActivity(intent);

    }

    public static void setShopFragment(Fragment fragment) {
        // The fragment goes through a static call on LiveShowActivity rather than in an intent, so
        // it is not tied to one enterRoom call.
        LiveShowActivity.setLiveShowShopFragment(fragment);
    }

    /** Refuses the entry: logs why and tells the user, as a room that can't be entered does. */
    private static void refuse(Context context, String reason) {
        // The same reason text is logged and shown in the toast, so the user sees the raw English
        // string, for example "sign is empty".
        LPLogger.e(reason);
        Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
    }
}
