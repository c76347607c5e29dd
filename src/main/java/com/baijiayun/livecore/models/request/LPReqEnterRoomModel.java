/*
 * Parameters for entering a room, filled field by field since no constructor is declared; roomId
 * is a long here, unlike the String room ids in several other requests.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqEnterRoomModel extends LPRequestModel {

    @SerializedName("room_id")
    public long roomId;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("user_status")
    public int userStatus;
    @SerializedName("user_role")
    public int userRole;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_avatar")
    public String userAvatar;
    @SerializedName("sign")
    public String sign;
    @SerializedName("customstr")
    public String customString;
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("replace_user_role")
    public String replaceUserRole;

    @SerializedName("disable_cache")
    public String disableCache;

    /**
     * Starts at 0 for each new instance, while every flag below starts at 1.
     */
    @SerializedName("dual_teacher")
    public int dualTeacher;

    /**
     * These five flags are 1 for each instance created with new, so a caller only has to touch the
     * ones it wants changed.
     */
    @SerializedName("supports_audition")
    public int supportsAudition = 1;

    @SerializedName("support_tencent_webrtc")
    public int supportTencentWebrtc = 1;

    @SerializedName("support_live_sell")
    public int supportLiveSell = 1;

    @SerializedName("support_brtc")
    public int supportBrtc = 1;

    @SerializedName("always_return_lamp")
    public int alwaysReturnLamp = 1;
}
