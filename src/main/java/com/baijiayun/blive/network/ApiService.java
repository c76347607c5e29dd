/*
 * Retrofit interface with two POST endpoints, one that trades a signed request body for a token
 * and one that sends report batches; each call returns an Observable of a response that wraps a
 * JSON object.
 */
package com.baijiayun.blive.network;

import io.reactivex.Observable;

import com.baijiayun.blive.bean.ResponModel;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface ApiService {
    @POST("vrm/api/auth/token/blive")
    @NotNull
    Observable<ResponModel<JsonObject>> getTokenBySign(@Body @NotNull RequestBody body);

    @POST("collection/blive/reports")
    @NotNull
    Observable<ResponModel<JsonObject>> getBLiveReportRes(@Body @NotNull RequestBody body);
}
