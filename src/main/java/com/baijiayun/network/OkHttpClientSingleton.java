package com.baijiayun.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the vendor API calls, and the code a successful answer carries.
 */
public class OkHttpClientSingleton {
    /**
     * The code in a vendor answer that means the call succeeded.
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * volatile, so a thread that skips the lock never sees a half-built client.
     */
    private static volatile OkHttpClient instance;

    public static OkHttpClient getInstance() {
        if (instance == null) {
            synchronized (OkHttpClientSingleton.class) {
                // Checked again under the lock: two threads may both have seen null above.
                if (instance == null) {
                    // Both connecting and reading give up after 15 seconds.
                    instance = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }
}
