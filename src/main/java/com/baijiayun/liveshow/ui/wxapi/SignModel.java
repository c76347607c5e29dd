package com.baijiayun.liveshow.ui.wxapi;

import json.JsonField;

public class SignModel {
    @JsonField("appid")
    public String appId;
    @JsonField("partnerid")
    public String mchId;

    @JsonField("prepayid")
    public String prepayId;

    /**
     * Defaults to the fixed package value this request type expects when the JSON omits "package".
     */
    @JsonField("package")
    public String orderExtend = "Sign=WXPay";

    @JsonField("noncestr")
    public String noncestr;
    /**
     * Kept as a string because PayReq.timeStamp is a string field.
     */
    @JsonField("timestamp")
    public String timestamp;
    @JsonField("sign")
    public String sign;
}
