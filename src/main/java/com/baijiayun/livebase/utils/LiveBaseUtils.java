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
                    Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit().get();
                    String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                            bitmap, "live_" + System.currentTimeMillis(), null);
                    return saved != null;
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
