/*
 * OkHttp interceptor that stamps each request passing through it with a version header, a fixed
 * version code and a user agent. The constructor reads the version once from the app's manifest
 * meta-data, and intercept reuses that cached field on every call. It copies the request, sets the
 * headers and passes the copy down the chain.
 */
package com.baijiayun.livecore.network.retrofit.interceptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baijiayun.livecore.utils.LPSdkVersionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private Context context;
    private String version;

    public HeaderInterceptor(Context context) {
        this.context = context;
        version = getVersion();
    }

    /**
     * Looks up the meta-data only while the cached value is null or empty, so a value once found
     * is kept and never read again.
     */
    public String getVersion() {
        if (TextUtils.isEmpty(version)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                version = appInfo.metaData.getString("BJHLLivePlayerCoreVersion");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any value already set under the same name, unlike addHeader().
        builder.header("version", version)
                .header("VERSION-CODE", String.valueOf(20250415))
                .header("User-Agent", System.getProperty("http.agent") +
                        "|" + LPSdkVersionUtils.getSdkVersion());
        return chain.proceed(builder.build());
    }
}
