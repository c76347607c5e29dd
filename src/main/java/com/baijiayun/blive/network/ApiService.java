package com.baijiayun.blive.network;

import bg.z_2;

import com.baijiayun.blive.bean.ResponModel;
import com.google.gson.JsonObject;

import dl.k_2;

import ll.a_2;
import ll.o_2;

import okhttp3.RequestBody;

public interface ApiService {
    /**
     * The endpoint path is relative, so it is resolved against the base URL of whichever Retrofit
     * built this service.
     */
    @o_2("vrm/api/auth/token/blive")
    @k_2
    z_2<ResponModel<JsonObject>> getTokenBySign(@a_2 @k_2 RequestBody body);

    @o_2("collection/blive/reports")
    @k_2
    z_2<ResponModel<JsonObject>> getBLiveReportRes(@a_2 @k_2 RequestBody body);
}
