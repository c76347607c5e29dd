/*
 * Static helpers for the playback UI: they pick and fill in the horse lamp text and colours from
 * server and local config, decide whether screen capture is blocked, and read the chat position
 * from the room's partner config.
 */
package com.baijiayun.videoplayer.ui.utils;

import android.text.TextUtils;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.livebase.models.LPHorseLamp;
import com.baijiayun.playback.PBRoom;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBUIUtils {

    /**
     * The local config's horse lamp wins when its value is non-empty; the chosen object is changed
     * in place and returned, or null when none exists or it ends up disabled. videoPlayerConfig
     * must be non-null.
     */
    public static LPHorseLamp checkHorseLampConfig(LPHorseLamp srcHorseLamp, VideoPlayerConfig videoPlayerConfig) {
        if (videoPlayerConfig.horseLamp != null && !TextUtils.isEmpty(videoPlayerConfig.horseLamp.value)) {
            srcHorseLamp = videoPlayerConfig.horseLamp;
        }
        if (srcHorseLamp == null) {
            return null;
        }
        // Value is rebuilt from user fields by type, e.g. type 3 with value "abc" and userName
        // "Tom" gives "abc-Tom"; type 5 with empty userId gives "Tom-abc"; other types keep value.
        switch (srcHorseLamp.type) {
            case 2:
                srcHorseLamp.value = videoPlayerConfig.userName;
                break;
            case 3:
                srcHorseLamp.value = srcHorseLamp.value + "-" + videoPlayerConfig.userName;
                break;
            case 4:
                srcHorseLamp.value = TextUtils.isEmpty(videoPlayerConfig.userId) ? videoPlayerConfig.userName : videoPlayerConfig.userId;
                break;
            case 5:
                srcHorseLamp.value = (TextUtils.isEmpty(videoPlayerConfig.userId) ? videoPlayerConfig.userName : videoPlayerConfig.userId) + "-" + srcHorseLamp.value;
                break;
        }
        // Checked after the rewrite because types 2 and 4 can leave value empty.
        if (isHorseLampDisable(srcHorseLamp)) {
            return null;
        }
        if (TextUtils.isEmpty(srcHorseLamp.color)) {
            srcHorseLamp.color = "#000000";
        }
        if (TextUtils.isEmpty(srcHorseLamp.backgroundColor)) {
            srcHorseLamp.backgroundColor = "#090300";
        }
        return srcHorseLamp;
    }

    private static boolean isHorseLampDisable(LPHorseLamp lpHorseLamp) {
        return lpHorseLamp == null || TextUtils.isEmpty(lpHorseLamp.value) || lpHorseLamp.type == 0;
    }

    /**
     * A non-null global SDK flag overrides the player; only when it is null does the player's
     * prevent-capture setting decide.
     */
    public static final boolean disableScreenRecording(IBJYVideoPlayer player) {
        if (BJYPlayerSDK.enableScreenRecording == null) {
            return player.isEnablePreventScreenCapture();
        }
        return !BJYPlayerSDK.enableScreenRecording;
    }

    /**
     * A null room or partner config gives false; otherwise only chat_float_position equal to 1
     * gives true.
     */
    public static final boolean isChatFloatRight(PBRoom room) {
        if (room == null) {
            return false;
        }
        if (room.getPartnerConfig() == null) {
            return false;
        }
        return room.getPartnerConfig().getIntConfig("chat_float_position") == 1;
    }
}
