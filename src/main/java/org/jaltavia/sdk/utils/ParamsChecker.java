/*
 * Static validators for SDK call parameters that return 0 on success and a negative code naming
 * the first failed check; checkJSON returns a boolean instead.
 */
package org.jaltavia.sdk.utils;

import android.content.Context;

import org.jaltavia.sdk.BRTCDef;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsChecker {
    /**
     * Room and user IDs must be 1 to 64 characters, all drawn from this character class.
     */
    private static final String roomIdMatchRule  = "^[a-z0-9A-Z-_]{1,64}$";
    private static final String userIdMatchRule = "^[a-z0-9A-Z-_]{1,64}$";
    /**
     * Matches an optional minus followed only by digits, such as "42" or "-42".
     */
    private static final String signMarchRule = "^-?\\d+$";

    public static int checkContext(Context context) {
        if (context == null) {
            return -1;
        }
        return 0;
    }

    public static int checkEnterRoomParam(BRTCDef.BRTCParams params) {
        if (params == null) {
            return -3316;
        }
        // Checks run in a fixed order and the first failure wins: null gives -3316, then isValid's
        // code, user ID -3319, numeric sign -3320, and room ID -3318.
        int ret = params.isValid();
        if (ret != 0) {
            return ret;
        }
        // check userId
        if (!params.userId.matches(userIdMatchRule)) {
            return -3319;
        }
        // check sign: a purely numeric sign is rejected
        if (params.sign.matches(signMarchRule)) {
            return -3320;
        }

        // check roomId
        if (!params.roomId.matches(roomIdMatchRule)) {
            return -3318;
        }

        return params.isValid();
    }

    public static boolean checkJSON(String data){
        try{
            // Only a JSON object passes; an array such as "[1]" or malformed text returns false.
            new JSONObject(data);
        }catch (JSONException ex){
            return false;
        }
        return true;
    }

    public static int checkNetworkQosParam(BRTCDef.BRTCNetworkQosParam param) {
        if (param == null) {
            return -4001;
        }
        if (param.getPreference() == null) {
            return -4002;
        }

        return 0;
    }

    public static int checkRenderParams(BRTCDef.BRTCRenderParams params) {
        if (params == null) {
            return -5001;
        }
        // Any one of the three fields being null gives -5002.
        if (params.rotation == null
                || params.mirrorType == null
                || params.fillMode == null) {
            return -5002;
        }
        return 0;
    }

    public static int checkUserId(String userId) {
        // A null ID and a pattern failure share the code -3319.
        if (userId == null) {
            return -3319;
        }
        if (!userId.matches(ParamsChecker.userIdMatchRule)) {
            return -3319;
        }
        return 0;
    }
}
