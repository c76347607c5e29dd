package com.baijiayun.live.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;

/**
 * Enters a live room in the standard live UI: a tablet gets the three-panel room (PPT, video and
 * chat side by side), a phone the single-screen room. The entry model is checked first; a failed
 * check tells the user why, and no room opens.
 */
public class LiveSDKWithUI {

    /** Enters by join code: the code and the user's name are needed. */
    public static void enterRoom(@NonNull Context context, LPJoinCodeEnterRoomModel model) {
        // A null model is refused before any field is read.
        if (model == null) {
            refuse(context, "lpJoinCodeEnterRoomModel is null");
            return;
        }
        if (TextUtils.isEmpty(model.userName)) {
            refuse(context, "name is empty");
            return;
        }
        if (TextUtils.isEmpty(model.joinCode)) {
            refuse(context, "code is empty");
            return;
        }
        Intent intent = new Intent(context, roomActivity(context));
        // The extra's key, "code" here and "sign" below, is the only thing that tells the two
        // entries apart.
        intent.putExtra("code", model);
        context.startActivity(intent);
    }

    /** Enters by sign: a room id above 0 and the sign are needed. */
    public static void enterRoom(@NonNull Context context, LPSignEnterRoomModel model) {
        if (model == null) {
            refuse(context, "lpSignEnterRoomModel is null");
            return;
        }
        // Both 0 and negative ids are refused.
        if (model.roomId <= 0) {
            refuse(context, "roomId is wrong");
            return;
        }
        if (TextUtils.isEmpty(model.sign)) {
            refuse(context, "sign is empty");
            return;
        }
        Intent intent = new Intent(context, roomActivity(context));
        intent.putExtra("sign", model);
        context.startActivity(intent);
    }

    /** The three-panel room on a tablet (600dp wide or more), else the single-screen room. */
    private static Class<?> roomActivity(Context context) {
        // smallestScreenWidthDp does not change on rotation, so a device always gets the same
        // room. E.g. 600 gives the triple room, 599 the single one.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                ? LiveRoomTripleActivity.class : LiveRoomSingleActivity.class;
    }

    /** Refuses the entry: logs why and tells the user, as a room that can't be entered does. */
    private static void refuse(Context context, String reason) {
        // The same English reason is logged and shown.
        LPLogger.e(reason);
        Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
    }
}
