/*
 * Holds one lazily built Retrofit client for ApiService, whose base URL comes from
 * BLiveConstants.getHostUrl(deployType). getApiService creates the shared instance on first use
 * through SingletonHolder, and destroy clears both static references so the next call rebuilds it.
 * deployType is read only while the instance is built, so a later change takes effect only after
 * destroy.
 */
package com.baijiayun.blive.network;



import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitManager {

    public static int deployType;
    private static RetrofitManager retrofitManager;

    private ApiService apiService;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    private static final int TIME_OUT = 10;

    private RetrofitManager() {
        initOkHttpClient();
        initRetrofit();
    }


    /**
     * Clears the holder as well; clearing only retrofitManager would let getRetrofitManager return
     * the old instance with its old base URL.
     */
    public static void destroy() {
        if (retrofitManager != null) {
            SingletonHolder.destroy();
            retrofitManager = null;
        }
    }


    /**
     * Caches the holder's instance in retrofitManager; the first call builds the client and
     * service.
     */
    public static ApiService getApiService() {
        if (retrofitManager == null) {
            retrofitManager = getRetrofitManager();
        }
        return retrofitManager.apiService;
    }

    public static class SingletonHolder {
        private SingletonHolder() {
        }

        private static RetrofitManager INSTANCE;

        /**
         * Named like its class; returns INSTANCE and creates it on the first call.
         */
        private static RetrofitManager SingletonHolder() {
            if (INSTANCE == null) {
                INSTANCE = new RetrofitManager();
            }
            return INSTANCE;
        }

        private static void destroy() {
            INSTANCE = null;
        }
    }


    public static RetrofitManager getRetrofitManager() {
        return SingletonHolder.SingletonHolder();
    }

    private void initOkHttpClient() {
        this.okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();

    }


    /**
     * Runs from the constructor after initOkHttpClient, whose client it needs.
     */
    private void initRetrofit() {
        String baseUrl = BLiveConstants.getHostUrl(deployType);
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        this.apiService = retrofit.create(ApiService.class);
    }

}
