// Stand-in for the vendor's image picker and cropper (not served by any registry), written from
// the courseware panel's callers. There is no gallery to browse: a pick answers the newest images
// of the app's external Pictures folder (up to the most asked for), or fails when there are none.
package com.baijiahulian.common.cropperv2;

import android.content.Context;
import android.os.Environment;

import com.baijiahulian.common.cropperv2.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BJCommonImageCropHelper {
    public interface OnHandlerResultCallback {
        void onHandlerSuccess(List<PhotoInfo> resultList);

        void onHandlerFailure(String errorMsg);
    }

    public static void openImageMulti(Context context, int maxSize, ThemeConfig themeConfig, OnHandlerResultCallback callback) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        if (files == null || files.length == 0) {
            callback.onHandlerFailure("no picture");
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<PhotoInfo> result = new ArrayList<>();
        for (int i = 0; i < Math.min(maxSize, files.length); i++) {
            result.add(new PhotoInfo(files[i].getAbsolutePath()));
        }
        callback.onHandlerSuccess(result);
    }
}
