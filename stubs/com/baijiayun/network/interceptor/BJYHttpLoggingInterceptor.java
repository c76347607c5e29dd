// Stand-in for the vendor network library's logging interceptor (not in the tree), written from its
// caller (AliYunLogHelper's client): logs each request's method, URL and answer code.
package com.baijiayun.network.interceptor;

import androidx.annotation.NonNull;

import com.baijiayun.bjyutils.log.LPLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BJYHttpLoggingInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        LPLogger.d("BJYHttp", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
