package com.baijiayun.network.request;

import android.content.Context;
import android.os.Build;

import com.baijiayun.bjyutils.PackageInfoUtils;
import com.baijiayun.livebase.utils.LPDeviceUuidFactory;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import d9.c_2;

public class PBSDKReportModel extends LPRequestModel {
    /**
     * Defaults to platform code 4, and systemName defaults to "Android" for every report.
     */
    @c_2(value = "app_platform")
    public int appPlatForm = 4;
    @c_2(value = "sdk_name")
    public String sdkName;
    @c_2(value = "sdk_version")
    public String sdkVersion;
    @c_2(value = "clip_version")
    public int clipVersion;
    @c_2(value = "room_id")
    public String roomId;
    @c_2(value = "room_type")
    public int roomType;
    @c_2(value = "user_id")
    public String userId;
    @c_2(value = "user_number")
    public String userNumber;
    @c_2(value = "user_role")
    public int userRole;
    @c_2(value = "partner_id")
    public String partnerId;
    @c_2(value = "user_group")
    public int userGroup;
    /**
     * sessionId and videoId start as empty strings instead of null, so they are still present when
     * not set.
     */
    @c_2(value = "session_id")
    public String sessionId = "";
    @c_2(value = "video_id")
    public String videoId = "";
    @c_2(value = "ext_info")
    public String extInfo;
    @c_2(value = "system_name")
    public String systemName = "Android";
    @c_2(value = "app_id")
    public String appId;
    @c_2(value = "app_name")
    public String appName;
    @c_2(value = "app_version")
    public String appVersion;
    @c_2(value = "app_build_version")
    public String appBuildVersion;
    @c_2(value = "network_type")
    public String networkType;
    @c_2(value = "carrier_name")
    public String carrierName;
    @c_2(value = "system_version")
    public String systemVersion;
    @c_2(value = "device_supplier")
    public String deviceSupplier;
    @c_2(value = "device_model")
    public String deviceModel;
    @c_2(value = "device_id")
    public String deviceId;
    @c_2(value = "screen_resolution")
    public String screenResolution;
    @c_2(value = "screen_size")
    public String screenSize;

    /**
     * Fills the app and device fields from the given context; room, user, sdk and session fields
     * stay unset until the caller assigns them.
     */
    public PBSDKReportModel(Context context) {

        appId = PackageInfoUtils.getPackageName(context);
        appName = PackageInfoUtils.getAppName(context);
        appVersion = PackageInfoUtils.getVersionName(context);
        // The version code is stored as a string to match the other text fields of the report.
        appBuildVersion = String.valueOf(PackageInfoUtils.getVersionCode(context));
        networkType = VideoPlayerUtils.getAPNType(context);
        carrierName = PackageInfoUtils.getCellularOperatorType(context);
        systemVersion = VideoPlayerUtils.getAndroidVersion();
        deviceSupplier = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        // The device UUID is turned into text with toString, so this line fails if getDeviceUuid
        // returns null.
        deviceId = LPDeviceUuidFactory.getInstance().getDeviceUuid(context).toString();
        screenResolution = PackageInfoUtils.getScreenResolution(context);
        screenSize = PackageInfoUtils.getScreenPointSize(context);

    }
}
