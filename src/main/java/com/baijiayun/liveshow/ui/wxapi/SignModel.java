/*
 * Holds the payment signing fields, which Gson fills from the JSON keys named in each annotation.
 */
package com.baijiayun.liveshow.ui.wxapi;

import com.google.gson.annotations.SerializedName;

public class SignModel {
    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String mchId;

    @SerializedName("prepayid")
    public String prepayId;

    /**
     * Keeps this preset value when the JSON has no "package" key.
     */
    @SerializedName("package")
    public String orderExtend = "Sign=WXPay";

    @SerializedName("noncestr")
    public String noncestr;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;
}
