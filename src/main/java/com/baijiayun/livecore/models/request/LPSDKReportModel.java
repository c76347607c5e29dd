/*
 * Builds an SDK report from the running device: the constructor reads app, network, carrier, OS,
 * device and screen details from the Context and Build, while room, user and SDK fields are left
 * for the caller. Several fields start with fixed values, such as systemName "Android" and empty
 * session and video ids.
 */
package com.baijiayun.livecore.models.request;

import android.content.Context;
import android.os.Build;

import com.baijiayun.bjyutils.PackageInfoUtils;
import com.baijiayun.livebase.utils.LPDeviceUuidFactory;
import com.baijiayun.livebase.utils.net.NetUtils;

import com.google.gson.annotations.SerializedName;

public class LPSDKReportModel extends LPRequestModel {
    @SerializedName("app_platform")
    public int appPlatForm = 4;
    /**
     * Empty strings rather than null, so these keys carry a value even when never set.
     */
    @SerializedName("session_id")
    public String sessionId = "";
    @SerializedName("video_id")
    public String videoId = "";
    /**
     * sdkName and sdkVersion are not set by the constructor and stay null until a caller assigns
     * them.
     */
    @SerializedName("sdk_name")
    public String sdkName;
    @SerializedName("sdk_version")
    public String sdkVersion;
    @SerializedName("system_name")
    public String systemName = "Android";
    @SerializedName("ext_info")
    public String extInfo = "";
    @SerializedName("app_id")
    public String appId;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("app_build_version")
    public String appBuildVersion;
    @SerializedName("network_type")
    public String networkType;
    @SerializedName("carrier_name")
    public String carrierName;
    @SerializedName("system_version")
    public String systemVersion;
    @SerializedName("device_supplier")
    public String deviceSupplier;
    @SerializedName("device_model")
    public String deviceModel;
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("screen_resolution")
    public String screenResolution;
    @SerializedName("screen_size")
    public String screenSize;
    /**
     * Room and user fields from here down are never set in this class; ints stay 0 and Strings
     * null until assigned.
     */
    @SerializedName("partner_id")
    public String partnerId;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("user_role")
    public int userRole;
    @SerializedName("user_group")
    public int userGroup;
    @SerializedName("room_type")
    public int roomType;
    @SerializedName("clip_version")
    public int clipVersion;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("webrtc_type")
    public int webrtcType;

    /**
     * Every device value is read once here, so the report reflects the state at construction; a
     * later network or carrier change is not picked up.
     */
    public LPSDKReportModel(Context context) {
        this.appId = PackageInfoUtils.getPackageName(context);
        this.appName = PackageInfoUtils.getAppName(context);
        this.appVersion = PackageInfoUtils.getVersionName(context);
        // The version code goes through String.valueOf because the field is a String, so 123
        // becomes "123".
        this.appBuildVersion = String.valueOf(PackageInfoUtils.getVersionCode(context));
        this.networkType = NetUtils.getAPNType(context);
        this.carrierName = PackageInfoUtils.getCellularOperatorType(context);
        // Build.VERSION.RELEASE, MANUFACTURER and MODEL are static platform constants and need no
        // Context.
        this.systemVersion = Build.VERSION.RELEASE;
        this.deviceSupplier = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        // The UUID from the device factory is stored in its string form via toString.
        this.deviceId = LPDeviceUuidFactory.getInstance().getDeviceUuid(context).toString();
        this.screenResolution = PackageInfoUtils.getScreenResolution(context);
        this.screenSize = PackageInfoUtils.getScreenPointSize(context);
    }
}
