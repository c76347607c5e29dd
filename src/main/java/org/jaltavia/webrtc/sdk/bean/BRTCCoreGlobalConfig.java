/*
 * Supplies device, version, codec and built-in audio effect details to native code through its
 * getters. The device string joins manufacturer, model, release and SDK level, for example
 * "Maker_Model/Android_13(33)".
 */
package org.jaltavia.webrtc.sdk.bean;

import android.os.Build;

import com.baijiayun.CalledByNative;
import com.baijiayun.audio.JavaAudioDeviceModule;

public class BRTCCoreGlobalConfig {
    private String appVersion;
    private final String openglVersion = "";
    private final String userAgent = "BRTC_Android_UA";
    private final String hardCodecInfo = "BuiltIn";

    @CalledByNative
    public String getDeviceInfo() {
        return Build.MANUFACTURER + "_" + Build.MODEL
                + "/Android_" + Build.VERSION.RELEASE + "("
                + Build.VERSION.SDK_INT + ")";
    }

    @CalledByNative
    public String getHardCodecInfo() {
        return hardCodecInfo;
    }

    @CalledByNative
    public String getOpenglVersion() {
        return openglVersion;
    }

    @CalledByNative
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * With appVersion "x" this returns "x__" followed by the fixed version, and an empty
     * appVersion gives the fixed version alone. If setSdkVersion was never called, appVersion is
     * null, isEmpty throws and the catch leads to "".
     */
    @CalledByNative
    public String getVersion() {
        try {
            if (appVersion.isEmpty()) {
                return "3.2.3006";
            } else {
                return appVersion + "__" + "3.2.3006";
            }
        } catch (Exception ignored) {

        }
        return "";
    }

    @CalledByNative
    public boolean isSupportBuiltInAEC() {
        return JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported();
    }

    @CalledByNative
    public boolean isSupportBuiltInAGC() {
        return JavaAudioDeviceModule.isBuiltInAutomaticGainControlSupported();
    }

    @CalledByNative
    public boolean isSupportBuiltInNS() {
        return JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported();
    }

    public void setSdkVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
