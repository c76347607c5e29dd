/*
 * Static helpers for the video pipeline. They map a capture rotation enum to degrees using the
 * device's auto-rotate and display-rotation state, halve and turn a bitmap, and check a view's
 * render type. They also fit a target resolution to a source aspect ratio with even sides, and
 * report the device's AVC codecs as JSON. The methods share no state and can be called in any
 * order.
 */
package org.jaltavia.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.baijiayun.Size;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.webrtc.sdk.util.Utils;

public class BRTCUtility {
    /**
     * Rotation 0 always maps to 0, and 90 or 270 map to 0 when auto-rotate is on; only 180
     * consults orientation and display rotation. For example, 180 with auto-rotate off, display
     * rotation 1 and a portrait layout returns 90, while the same call with display rotation 0
     * returns 180.
     */
    public static int convertBRTCVideoRotationToInt(Context context, boolean isPortrait, BRTCDef.BRTCVideoRotation rotation) {
        boolean autoRotateOn = Utils.isAutoRotateOn(context);
        int displayRotation = Utils.getDisplayRotation(context);
        switch (rotation) {
            case BRTCVideoRotation_0:
                return 0;
            case BRTCVideoRotation_90:
                return autoRotateOn ? 0 : 90;
            case BRTCVideoRotation_180:
                if (autoRotateOn) {
                    if (isPortrait) {
                        if (displayRotation != 0) {
                            return 90;
                        } else {
                            return 270;
                        }
                    } else {
                        if (displayRotation != 0) {
                            return 270;
                        } else {
                            return 90;
                        }
                    }
                } else {
                    if (displayRotation == 1) {
                        if (isPortrait) {
                            return 90;
                        } else {
                            return 270;
                        }
                    } else {
                        return 180;
                    }
                }
            case BRTCVideoRotation_270:
                return autoRotateOn ? 0 : 270;
            default:
                return 0;
        }
    }

    /**
     * Scales both sides by half, then rotates 90 degrees clockwise with filtering, so a 1280x720
     * bitmap comes back as 360x640.
     */
    public static Bitmap rotateBitmap(Bitmap original) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);
        matrix.postRotate(90);
        return Bitmap.createBitmap(original,
                0,
                0,
                original.getWidth(),
                original.getHeight(),
                matrix,
                true);
    }

    /**
     * Returns true only for BRTCAdaptCanvas instances; a null view fails the instanceof test and
     * returns false.
     */
    public static boolean checkVideoViewType(BRTCVideoView videoView) {
        // 判断渲染控件类型
        if (!(videoView instanceof BRTCAdaptCanvas)) {
            return false;
        }
        return true;
    }

    /**
     * value needs to be % 2 == 0
     */
    public static int filterOddValue(int value) {
        // Odd values round up to the next even number, so 7 becomes 8 and 8 stays 8.
        return (value % 2 == 1) ? (value + 1) : value;
    }

    /**
     * 动态调整分辨率
     * @param sourceResolution 源分辨率
     * @param targetResolution 目标分辨率，调整后写回并返回
     */
    public static Size matchSizeRatio(Size sourceResolution, Size targetResolution) {
        int sourceWidth = sourceResolution.width;
        int sourceHeight = sourceResolution.height;
        // Scale is width over height, so a 1280x720 source gives about 1.778 and a 720x1280 source
        // gives 0.5625.
        double scale = (double)sourceWidth / (double)sourceHeight;
        // Only sources strictly wider than tall take this branch; a square source goes to the
        // height-first path below.
        if (scale > 1) {
            int minValue = Math.min(sourceWidth, sourceHeight);
            minValue = Math.min(targetResolution.width, minValue);
            if (minValue > targetResolution.width) {
                int w = minValue;
                int h = (int)(w / scale);
                // h应当取值为min(h,targetResolution.height,sourceResolution.height);
                h = Math.min(targetResolution.height, h);
                h = Math.min(sourceResolution.height, h);
                targetResolution.setSize(filterOddValue(w), filterOddValue(h));
            } else {
                // 不超过规定分辨率并且, 保持等比
                int w = Math.min(targetResolution.width, sourceWidth);
                // Keeps the target width (at most the source width) and derives height from the
                // source aspect: target 640 with a 1280x720 source gives 640 / 1.777... = 360. A
                // height above the target height is capped there and width follows the aspect.
                int h = (int)(w / scale);
                // Height cap example: target 640x300 with a 1280x720 source gives h 360, which is
                // capped to 300, then w = (int)(300 * 1.777...) = 533, which filterOddValue turns
                // into 534.
                if (h > targetResolution.height) {
                    h = targetResolution.height;
                    w = (int)(h * scale);
                }
                targetResolution.setSize(filterOddValue(w), filterOddValue(h));
            }
        } else {
            // Tall or square sources fix height first, as the smallest of source width, source
            // height and target height. Source 720x1280 with target 640x480 gives h 480 and w =
            // (int)(480 * 0.5625) = 270, which stays under both width caps, yielding 270x480.
            int minValue = Math.min(sourceWidth, sourceHeight);
            minValue = Math.min(targetResolution.height, minValue);
            int h = minValue;
            // w应当取值为min(w,targetResolution.width,sourceResolution.width);
            int w = (int)(h * scale);
            // Capping width here does not adjust height, so when a cap applies the result no
            // longer keeps the source aspect.
            w = Math.min(targetResolution.width, w);
            w = Math.min(sourceResolution.width, w);
            targetResolution.setSize(filterOddValue(w), filterOddValue(h));
        }
        return targetResolution;
    }

    /**
     * 采集支持的avc编码类型
     */
    public static String getAvcMediaCodecInfo() {
        String jsonString = "";
        // Builds one JSON object per codec that lists video/avc among its supported types. Each
        // object holds the name, plus max instances and color formats when capabilities are
        // available.
        MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
        JsonObject mediaCodecInfo = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        for (MediaCodecInfo info : codecInfos) {
            if (info == null) {
                continue;
            }
            String[] types = info.getSupportedTypes();
            for (String t : types) {
                if (t.equalsIgnoreCase("video/avc")) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("name", info.getName());
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(t);
                    if (capabilities != null) {
                        jsonObject.addProperty("maxInstances", capabilities.getMaxSupportedInstances());
                        StringBuilder colorFormatBuilder = new StringBuilder();
                        for (int c : capabilities.colorFormats) {
                            // Each color format is written as lowercase hex followed by a comma
                            // and space, so the string ends with a trailing separator, as in
                            // "0x13, 0x15, ".
                            colorFormatBuilder.append("0x").append(Integer.toHexString(c)).append(", ");
                        }
                        jsonObject.addProperty("colorFormats", colorFormatBuilder.toString());
                    }

                    // The software-only and hardware-acceleration flags are added only on API
                    // level Q and later, where MediaCodecInfo provides them.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        jsonObject.addProperty("isSoftwareOnly", info.isSoftwareOnly());
                        jsonObject.addProperty("isHardwareAccelerated", info.isHardwareAccelerated());
                    }
                    jsonArray.add(jsonObject);
                }
            }
        }
        // With no AVC codec found, jsonString is returned unchanged from its initial value;
        // otherwise the output has the form {"video_avc":[...]}.
        if (jsonArray.size() > 0) {
            mediaCodecInfo.add("video_avc", jsonArray);
            jsonString = new Gson().toJson(mediaCodecInfo);
        }
        return jsonString;
    }

    /**
     * 获取SDK版本信息
     * @return 返回SDK版本信息
     */
    public static String getSdkVersion() {
        // The version is a fixed constant in code and changes only when this line is edited.
        return "3.2.14";
    }
}
