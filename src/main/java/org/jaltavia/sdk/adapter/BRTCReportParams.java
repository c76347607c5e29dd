/*
 * Plain holder for one error report's values, which BRTCReport reads when building the report URL.
 * The copy constructor copies every field from another instance, which must not be null.
 */
package org.jaltavia.sdk.adapter;

public class BRTCReportParams {
    public String sig;
    public String os;
    public String appId;
    public String roomId;
    public String userId;
    public int rtcType;
    public int errCode;
    public String errMsg;

    public BRTCReportParams() {
    }

    public BRTCReportParams(BRTCReportParams params) {
        appId = params.appId;
        roomId = params.roomId;
        userId = params.userId;
        rtcType = params.rtcType;
        sig = params.sig;
        os =  params.os;
        errCode = params.errCode;
        errMsg = params.errMsg;
    }
}
