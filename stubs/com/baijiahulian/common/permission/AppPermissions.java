// Stand-in for the vendor's runtime-permission helper (not served by any registry); written from
// the app's callers: AppPermissions.newPermissions(activity).request(permissions...) emits
// whether all of them are granted; missing ones are asked of the user (the answer is not awaited).
package com.baijiahulian.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class AppPermissions {
    private static final int REQUEST_CODE = 0x4150;
    private final Activity activity;

    private AppPermissions(Activity activity) {
        this.activity = activity;
    }

    public static AppPermissions newPermissions(Activity activity) {
        return new AppPermissions(activity);
    }

    public static AppPermissions newPermissions(Fragment fragment) {
        return new AppPermissions(fragment.requireActivity());
    }

    /** As request(permissions); the tips view says why, while the user is asked. */
    public Observable<Boolean> request(android.view.View tips, String... permissions) {
        return request(permissions);
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.just(missing.isEmpty());
    }
}
