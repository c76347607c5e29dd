/*
 * Request model describing the SDK, room, user and playback session plus the host app and device,
 * serialized by Gson under snake_case keys. The constructor fills every app and device field from
 * the given Context, Build constants and helper utilities. The SDK, room, user, partner and
 * extension fields are not set here and keep their declared defaults until assigned.
 */
package com.baijiayun.network.request;

import android.content.Context;
import android.os.Build;

import com.baijiayun.bjyutils.PackageInfoUtils;
import com.baijiayun.livebase.utils.LPDeviceUuidFactory;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import com.google.gson.annotations.SerializedName;

public class PBSDKReportModel extends LPRequestModel {
    @SerializedName(value = "app_platform")
    public int appPlatForm = 4;
    @SerializedName(value = "sdk_name")
    public String sdkName;
    @SerializedName(value = "sdk_version")
    public String sdkVersion;
    @SerializedName(value = "clip_version")
    public int clipVersion;
    @SerializedName(value = "room_id")
    public String roomId;
    @SerializedName(value = "room_type")
    public int roomType;
    @SerializedName(value = "user_id")
    public String userId;
    @SerializedName(value = "user_number")
    public String userNumber;
    @SerializedName(value = "user_role")
    public int userRole;
    @SerializedName(value = "partner_id")
    public String partnerId;
    @SerializedName(value = "user_group")
    public int userGroup;
    /**
     * Session and video ids default to empty strings rather than null, so Gson writes them even
     * when never assigned, whereas null strings are omitted under Gson's default settings.
     */
    @SerializedName(value = "session_id")
    public String sessionId = "";
    @SerializedName(value = "video_id")
    public String videoId = "";
    @SerializedName(value = "ext_info")
    public String extInfo;
    @SerializedName(value = "system_name")
    public String systemName = "Android";
    @SerializedName(value = "app_id")
    public String appId;
    @SerializedName(value = "app_name")
    public String appName;
    @SerializedName(value = "app_version")
    public String appVersion;
    @SerializedName(value = "app_build_version")
    public String appBuildVersion;
    @SerializedName(value = "network_type")
    public String networkType;
    @SerializedName(value = "carrier_name")
    public String carrierName;
    @SerializedName(value = "system_version")
    public String systemVersion;
    @SerializedName(value = "device_supplier")
    public String deviceSupplier;
    @SerializedName(value = "device_model")
    public String deviceModel;
    @SerializedName(value = "device_id")
    public String deviceId;
    @SerializedName(value = "screen_resolution")
    public String screenResolution;
    @SerializedName(value = "screen_size")
    public String screenSize;

    public PBSDKReportModel(Context context) {

        appId = PackageInfoUtils.getPackageName(context);
        appName = PackageInfoUtils.getAppName(context);
        appVersion = PackageInfoUtils.getVersionName(context);
        // The numeric version code is turned into a string because the field is declared and
        // serialized as a string.
        appBuildVersion = String.valueOf(PackageInfoUtils.getVersionCode(context));
        networkType = VideoPlayerUtils.getAPNType(context);
        carrierName = PackageInfoUtils.getCellularOperatorType(context);
        systemVersion = VideoPlayerUtils.getAndroidVersion();
        // Manufacturer and model are read directly from android.os.Build constants and need no
        // Context.
        deviceSupplier = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        // The device UUID comes from a shared factory instance and is converted to its string
        // form.
        deviceId = LPDeviceUuidFactory.getInstance().getDeviceUuid(context).toString();
        screenResolution = PackageInfoUtils.getScreenResolution(context);
        screenSize = PackageInfoUtils.getScreenPointSize(context);

    }
}
