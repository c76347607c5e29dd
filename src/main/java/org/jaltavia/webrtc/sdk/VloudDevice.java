/*
 * Answers native queries about the device and the app: each getter is marked for native calls and
 * returns a description string, a capability flag or a usage figure. Several fields get fixed
 * values, and the audio flags come from JavaAudioDeviceModule. The CPU, memory, network and Wi-Fi
 * getters fall back to 0 or an empty string when their utility throws.
 */
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.os.Build;

import com.baijiayun.CalledByNative;
import com.baijiayun.audio.JavaAudioDeviceModule;

import java.util.UUID;

import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.jaltavia.webrtc.sdk.util.NetworkUtil;
import org.jaltavia.webrtc.sdk.util.WifiUtil;

public class VloudDevice {
    private Context context;
    /**
     * Empty when the one-argument constructor is used; getVersion relies on that to pick the bare
     * version string.
     */
    private final String appVersion;

    public VloudDevice(Context context){
        this.context = context;
        this.appVersion = "";
    }

    public VloudDevice(Context context, String appVersion){
        this.context = context;
        this.appVersion = appVersion;
    }

    @CalledByNative
    public String getDevice() {
        // Joins manufacturer and model with an underscore, then adds the OS release and API level;
        // for example, release 13 at API level 33 ends in /Android_13(33).
        return Build.MANUFACTURER + "_" +Build.MODEL + "/Android_" + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
    }

    @CalledByNative
    public String getIP() {
        return "";
    }

    @CalledByNative
    public String getPlatform() {
        return "Android";
    }

    @CalledByNative
    public String getRole() {
        return "anchor";
    }

    @CalledByNative
    public boolean getBuiltInAECSupported(){
        return JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported();
    }
    @CalledByNative
    public boolean getBuiltInNSSupported(){
        return JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported();
    }
    @CalledByNative
    public boolean getBuiltInAGCSupported(){
        return JavaAudioDeviceModule.isBuiltInAutomaticGainControlSupported();
    }

    @CalledByNative
    public String getUA() {
        return "";
    }

    @CalledByNative
    public String getEID() {
        // A fresh random UUID on each call, so values differ from one read to the next.
        return UUID.randomUUID().toString();
    }

    @CalledByNative
    public String getVersion() {
        try {
            // An empty appVersion gives 2.9.3007, and an appVersion of 1.4 gives 1.4__2.9.3007. A
            // null appVersion from the second constructor throws here, is caught, and gives an
            // empty string.
            if (appVersion.isEmpty()){
                return "2.9.3007";
            } else {
                return appVersion + "__2.9.3007";
            }
        } catch (Exception e) {
            return "";
        }
    }

    @CalledByNative
    public String getHardCodecInfo() {
        return "";
    }

    @CalledByNative
    public String getOpenGLVersion() {
        return "";
    }

    @CalledByNative
    public int getAppCpu() {
        // Any exception from the utility becomes a usage of 0, so native code cannot tell a failed
        // read from an idle one.
        try {
            return CpuUtil.getAppCpuUsage();
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public int getSysCpu() {
        try {
            return CpuUtil.getSystemCpuUsage();
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public int getMemUsage() {
        try {
            return CpuUtil.getMemUsage(context);
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public String getNetwork() {
        try {
            return NetworkUtil.getNetworkType(context);
        } catch (Exception e) {
            return "";
        }
    }

    @CalledByNative
    public int getWifiStrength() {
        try {
            return WifiUtil.getInstance(context).getWifiStrength();
        } catch (Exception e) {
            return 0;
        }
    }
}
