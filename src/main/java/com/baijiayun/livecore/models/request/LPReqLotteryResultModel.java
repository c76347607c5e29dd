/*
 * Carries lottery result contact details (name, mobile, address) with room, token and begin time;
 * the fields are declared after the constructor.
 */
package com.baijiayun.livecore.models.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LPReqLotteryResultModel extends LPRequestModel {

    public LPReqLotteryResultModel(long roomId, String token, String userNum,
                                   String mobile, String userName, String address, long beginTime) {
        // TextUtils.isEmpty treats null and "" alike, so either leaves address null instead of
        // storing an empty string; every other argument is stored as given.
        if (!TextUtils.isEmpty(address)) {
            this.address = address;
        }
        this.beginTime = beginTime;
        this.token = token;
        this.userNum = userNum;
        this.mobile = mobile;
        this.roomId = roomId;
        this.userName = userName;
    }

    @SerializedName("room_id")
    public long roomId;
    @SerializedName("token")
    public String token;
    @SerializedName("user_number")
    public String userNum;
    @SerializedName("name")
    public String userName;
    @SerializedName("address")
    public String address;
    @SerializedName("begin_time")
    public long beginTime;
    @SerializedName("mobile")
    public String mobile;
}
