package com.baijiayun.liveshow.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;

/**
 * Checks the entry model first; a failed check only logs and returns, with no activity started.
 */
public class LiveShowSDKWithUI {
    /**
     * 口令进入直播间
     */
    public static void enterRoom(@NonNull Context activity, LPJoinCodeEnterRoomModel lpJoinCodeEnterRoomModel) {
        // Each failed check only logs, so the caller gets no other signal that entry was skipped.
        if (lpJoinCodeEnterRoomModel == null) {
            LPLogger.e("lpJoinCodeEnterRoomModel is null");
            return;
        }
        if (TextUtils.isEmpty(lpJoinCodeEnterRoomModel.userName)) {
            LPLogger.e("name is empty");
            return;
        }
        if (TextUtils.isEmpty(lpJoinCodeEnterRoomModel.joinCode)) {
            LPLogger.e("code is empty");
            return;
        }
        // The extra key tells the activity which entry model, join code or sign, it received.
        Intent intent = new Intent(activity, LiveShowActivity.class);
        intent.putExtra("code", lpJoinCodeEnterRoomModel);
        activity.startActivity(intent);
    }

    /**
     * sign 进入直播间
     */
    public static void enterRoom(@NonNull Context activity, LPSignEnterRoomModel lpSignEnterRoomModel) {
        if (lpSignEnterRoomModel == null) {
            LPLogger.e("lpSignEnterRoomModel is null");
            return;
        }
        // 0 and negative ids are rejected before starting the activity.
        if (lpSignEnterRoomModel.roomId <= 0) {
            LPLogger.e("roomId is wrong");
            return;
        }
        if (TextUtils.isEmpty(lpSignEnterRoomModel.sign)) {
            LPLogger.e("sign is empty");
            return;
        }
        Intent intent = new Intent(activity, LiveShowActivity.class);
        intent.putExtra("sign", lpSignEnterRoomModel);
        activity.startActivity(intent);

    }

    /**
     * Stored statically on the activity, so it must be set before a room is entered.
     */
    public static void setShopFragment(Fragment fragment) {
        LiveShowActivity.setLiveShowShopFragment(fragment);
    }
}
