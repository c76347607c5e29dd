/*
 * Parameters for a red packet: count, amount, time length and partner, with the user kept as a
 * Gson JsonObject tree rather than a typed model.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class LPReqRedPacketModel extends LPRequestModel {

    @SerializedName("room_id")
    public long roomId;

    @SerializedName("count")
    public int count;

    @SerializedName("amount")
    public int amount;

    @SerializedName("partner_id")
    public String partnerId;

    @SerializedName("time_length")
    public int timeLength;

    @SerializedName("token")
    public String token;

    @SerializedName("user")
    public JsonObject user;

    /**
     * Assigns each argument straight to its field; user is stored by reference, so later edits to
     * that JsonObject show in this request.
     */
    public LPReqRedPacketModel(long roomId, int count, int amount, String partnerId, int timeLength, String token, JsonObject user) {
        this.roomId = roomId;
        this.count = count;
        this.amount = amount;
        this.partnerId = partnerId;
        this.timeLength = timeLength;
        this.token = token;
        this.user = user;
    }

}
