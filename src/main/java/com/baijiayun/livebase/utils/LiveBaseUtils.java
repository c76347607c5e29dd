package com.baijiayun.livebase.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helpers of the live-class UI.
 */
public class LiveBaseUtils {

    /**
     * Loads the picture and saves it to the gallery; emits whether it was saved, on the main
     * thread.
     */
    public static Observable<Boolean> savePictureToGallery(Activity activity, String url) {
        return Observable.fromCallable(() -> {
                    // get() blocks, which subscribeOn(io) keeps off the main thread.
                    Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit().get();
                    String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                            bitmap, "live_" + System.currentTimeMillis(), null);
                    return saved != null;
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The join-code entry of a room's link (its "code" and "user_name"), or null. */
    public static com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel parseJoinCodeEnterRoomModel(android.net.Uri uri) {
        String code = uri.getQueryParameter("code");
        String name = uri.getQueryParameter("user_name");
        // Code and name are both required; the avatar may be missing.
        if (android.text.TextUtils.isEmpty(code) || android.text.TextUtils.isEmpty(name)) return null;
        return new com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel(code, name, uri.getQueryParameter("user_avatar"));
    }

    /** The signed entry of a room's link (its "room_id", "sign" and user), or null. */
    public static com.baijiayun.livebase.models.LPSignEnterRoomModel parseSignEnterRoomModel(android.net.Uri uri) {
        String sign = uri.getQueryParameter("sign");
        long roomId;
        try {
            // String.valueOf turns a missing id into "null", which fails to parse, so the link is
            // refused.
            roomId = Long.parseLong(String.valueOf(uri.getQueryParameter("room_id")));
        } catch (NumberFormatException e) {
            return null;
        }
        if (android.text.TextUtils.isEmpty(sign)) return null;
        String type = uri.getQueryParameter("user_role");
        // Role "1" is a teacher; any other role, or none, is a student.
        return new com.baijiayun.livebase.models.LPSignEnterRoomModel(roomId, uri.getQueryParameter("user_name"),
                uri.getQueryParameter("user_number"), uri.getQueryParameter("user_avatar"), 0,
                "1".equals(type) ? com.baijiayun.livebase.context.LPConstants.LPUserType.Teacher : com.baijiayun.livebase.context.LPConstants.LPUserType.Student, sign);
    }
}
