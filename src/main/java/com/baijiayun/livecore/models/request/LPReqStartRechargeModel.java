/*
 * Parameters for starting a recharge with an integer money amount; the token is written under
 * user_token rather than token.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqStartRechargeModel extends LPRequestModel {
    @SerializedName("appid")
    public String appId;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("money")
    public int money;

    @SerializedName("user_token")
    public String token;

    /**
     * Arguments map one to one onto fields in declaration order, with nothing checked or
     * converted.
     */
    public LPReqStartRechargeModel(String appId, String roomId, String userNumber, String userName, int money, String token) {
        this.appId = appId;
        this.roomId = roomId;
        this.userNumber = userNumber;
        this.userName = userName;
        this.money = money;
        this.token = token;
    }
}
