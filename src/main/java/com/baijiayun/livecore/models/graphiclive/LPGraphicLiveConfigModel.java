/*
 * Graphic-live settings from JSON: a status code plus the host's avatar URL and nickname.
 */
package com.baijiayun.livecore.models.graphiclive;

import com.google.gson.annotations.SerializedName;

public class LPGraphicLiveConfigModel {
    @SerializedName("status")
    public int status;
    @SerializedName("host_avatar_url")
    public String hostAvatarUrl;
    @SerializedName("host_nickname")
    public String hostNickname;

}
