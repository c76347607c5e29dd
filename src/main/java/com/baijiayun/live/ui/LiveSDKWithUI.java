package com.baijiayun.live.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;

/**
 * Enters a live room in the standard live UI: a tablet gets the three-panel room (PPT, video and
 * chat side by side), a phone the single-screen room. The entry model is checked first; a failed
 * check only logs, and no room opens.
 */
public class LiveSDKWithUI {

    /** Enters by join code: the code and the user's name are needed. */
    public static void enterRoom(@NonNull Context context, LPJoinCodeEnterRoomModel model) {
        if (model == null) {
            LPLogger.e("lpJoinCodeEnterRoomModel is null");
            return;
        }
        if (TextUtils.isEmpty(model.userName)) {
            LPLogger.e("name is empty");
            return;
        }
        if (TextUtils.isEmpty(model.joinCode)) {
            LPLogger.e("code is empty");
            return;
        }
        Intent intent = new Intent(context, roomActivity(context));
        intent.putExtra("code", model);
        context.startActivity(intent);
    }

    /** Enters by sign: a room id above 0 and the sign are needed. */
    public static void enterRoom(@NonNull Context context, LPSignEnterRoomModel model) {
        if (model == null) {
            LPLogger.e("lpSignEnterRoomModel is null");
            return;
        }
        if (model.roomId <= 0) {
            LPLogger.e("roomId is wrong");
            return;
        }
        if (TextUtils.isEmpty(model.sign)) {
            LPLogger.e("sign is empty");
            return;
        }
        Intent intent = new Intent(context, roomActivity(context));
        intent.putExtra("sign", model);
        context.startActivity(intent);
    }

    /** The three-panel room on a tablet (600dp wide or more), else the single-screen room. */
    private static Class<?> roomActivity(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                ? LiveRoomTripleActivity.class : LiveRoomSingleActivity.class;
    }
}
