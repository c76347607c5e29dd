package com.baijiayun.videoplayer.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/**
 * Entry points of the player UI: a lesson video (VOD) by id and token, a replay by room and
 * token, or a downloaded replay.
 */
public class PBRoomUI {
    /**
     * These keys must match what VideoPlayActivity and PBRoomActivity read back.
     */
    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ROOM_ID = "pb_room_id";
    public static final String EXTRA_SESSION_ID = "pb_room_session_id";
    public static final String EXTRA_LOCAL_VIDEO = "pb_room_local_video";

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void startPlayVideo(Context context, long videoId, String token, VideoPlayerConfig config) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_TOKEN, token);
        // A null config becomes the defaults, so the screen always gets one.
        intent.putExtra(BaseActivity.EXTRA_VIDEO_CONFIG, config == null ? new VideoPlayerConfig() : config);
        start(context, intent);
    }

    /**
     * A replay needs a numeric room id and a token; without them the listener (or a toast) tells
     * why and no screen opens. A session id that is not a number counts as -1 (the whole room).
     */
    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        long room;
        try {
            // The room id is checked before the token, so only the first problem is reported.
            room = Long.parseLong(roomId);
        } catch (NumberFormatException | NullPointerException e) {
            fail(context, listener, context.getString(R.string.bjy_pb_room_id_invalid));
            return;
        }
        if (TextUtils.isEmpty(token)) {
            fail(context, listener, context.getString(R.string.bjy_pb_room_token_empty));
            return;
        }
        long session;
        try {
            session = Long.parseLong(sessionId);
        } catch (NumberFormatException | NullPointerException e) {
            // Null, empty or non-numeric all fall back to -1 rather than failing the entry.
            session = -1;
        }
        Intent intent = new Intent(context, PBRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, room);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_SESSION_ID, session);
        intent.putExtra(BaseActivity.EXTRA_VIDEO_CONFIG, config == null ? new VideoPlayerConfig() : config);
        start(context, intent);
    }

    /** Plays a finished replay download; the signal record carries the room's events. */
    public static void enterLocalPBRoom(Context context, DownloadModel videoModel, DownloadModel signalModel) {
        // No room id or token is sent; PBRoomActivity checks the local extra before them.
        Intent intent = new Intent(context, PBRoomActivity.class);
        intent.putExtra(EXTRA_LOCAL_VIDEO, videoModel);
        intent.putExtra(BaseActivity.EXTRA_VIDEO_CONFIG, new VideoPlayerConfig());
        start(context, intent);
    }

    private static void fail(Context context, OnEnterPBRoomFailedListener listener, String msg) {
        // A listener, when given, replaces the toast; the caller then tells the user.
        if (listener != null) {
            listener.onEnterPBRoomFailed(msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context without a new task throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
