/*
 * Gson holder for payment-order parameters: partner, prepay id, nonce, package, timestamp,
 * signature, app id and a code.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRechargeParamsModel {
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("noncestr")
    public String noncestr;
    /**
     * package is a Java keyword, so the field takes another name while SerializedName keeps the
     * JSON key.
     */
    @SerializedName("package")
    public String packageField;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;
    @SerializedName("appid")
    public String appId;
    @SerializedName("code")
    public String code;
}
