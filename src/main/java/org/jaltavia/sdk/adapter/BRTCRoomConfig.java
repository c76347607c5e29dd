/*
 * Turns the JSON reply text passed to parseVTResult into a room configuration layered on the base
 * room params. parseVTResult checks that the text is JSON and hands its "data" object to
 * parseJsonData. parseJsonData checks ut, services and settings in that order and returns the
 * first failure. It then decodes the ut token's payload to choose the engine and fill ids,
 * signature and URIs, reads QoS thresholds, and exchanges audio/video settings with the shared
 * BRTCExtraParamsParser singleton. Fields assigned before a failing step keep their new values;
 * the rest keep their defaults.
 */
package org.jaltavia.sdk.adapter;

import android.util.Base64;

import com.baijiayun.utils.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCExtraParamsParser;
import org.jaltavia.sdk.utils.ParamsChecker;

public class BRTCRoomConfig extends BRTCDef.BRTCParams {

    private static final String TAG = "BRTCInternalParams";

    /**
     * Outcome of parseVTResult: SUCCESS when parsing finished, otherwise the first check that
     * failed.
     */
    public enum VTParseResult {
        SUCCESS, // 成功
        INVALID_FORMAT, // 格式不正确
        INVALID_DATA_PROPERTY, // data 无效
        MISSING_UT, // ut 必选，不存在
        INVALID_UT_VALUE, // ut 不合法，值为 null 或 empty
        INVALID_UT_FORMAT, // ut token 格式非法
        MISSING_SERVICES, // services 必选，不存在
        INVALID_SERVICES_VALUE, // services 不合法，值为 null 或 empty
        MISSING_SETTINGS, // settings 必选，不存在
        INVALID_SETTINGS_VALUE, // settings 不合法，值为 null 或 empty
        ROOMID_NOT_MATCH, // roomId 不匹配
        PARSE_EXCEPTION // 解析异常
    }

    /**
     * Engine picked from the ut payload's "m" member; toString gives "BRTC" for index 0 and "TRTC"
     * for any other index.
     */
    public enum BRTCEngineType {
        BRTC(0),
        TRTC(1);

        private final int engineIndex;

        BRTCEngineType(int engineIndex) {
            this.engineIndex = engineIndex;
        }

        public int getEngineIndex() {
            return engineIndex;
        }

        @Override
        public String toString() {
            if (engineIndex == 0) {
                return "BRTC";
            }
            return "TRTC";
        }
    }

    private String brtcAppId;
    private String callId;
    private int trtcAppId;
    private String trtcSign;
    private String services;
    private String comments;
    private String utValue;
    /**
     * Server "timestamp" minus the local millisecond clock at parse time; server 1,000,500 and
     * local 1,000,000 give 500.
     */
    private long timestampDiff;
    private String collectionUri;
    private String proxyInfoReqUri;
    private String apiUrl = "https://api.example";
    private String apiUrlBackup = "https://api-backup.example";

    /**
     * Defaults used unless the optional report.rtc object overrides them.
     */
    private int videoLoss = 30;
    private int audioLoss = 30;

    private int downVideoLoss = 30;
    private int downAudioLoss = 30;

    private int videoFrameRate = 2;
    private int videoInterval = 600;
    private int audioInterval = 200;

    private int retryInterval = 1;
    private int retryTimes = 3;

    /**
     * False selects the "sequence" proxy strategy and true the "compete" one; defaults to false.
     */
    private boolean isSpeedConnect;
    private boolean enableLogReport = true;

    /**
     * 上报间隔。
     */
    private int reportInterval;
    private BRTCDef.BRTCRoomType roomType = BRTCDef.BRTCRoomType.NORMAL;

    /**
     * Stored as 1 or 0 from the extra-params parser's silence flag.
     */
    private int silence;

    private BRTCEngineType engineType = BRTCEngineType.BRTC;

    /**
     * Stays 0 when no "report" object is present; when one is present but lacks the key, it
     * becomes 10.
     */
    private float audioRedundancy;

    /**
     * Copies the five base params only; every other field keeps its default until parseVTResult
     * runs.
     */
    public BRTCRoomConfig(BRTCDef.BRTCParams params) {
        super(params.appId, params.roomId, params.userId, params.sign, params.role);
    }

    /**
     * Validates the data object step by step, returning at the first problem. A JSON null ut is
     * INVALID_UT_VALUE, not MISSING_UT, and services or settings must be JSON objects.
     */
    private VTParseResult parseJsonData(JsonObject dataJson) {
        if (dataJson == null) {
            LogUtil.e(TAG, "Invalid data property: null or not json format");
            return VTParseResult.INVALID_DATA_PROPERTY;
        }
        // ut/token
        JsonElement utElement = dataJson.get("ut");
        if (utElement == null) {
            LogUtil.e(TAG, "Missing ut property");
            return VTParseResult.MISSING_UT;
        }
        String utStr = utElement.isJsonNull() ? null : utElement.getAsString();
        if (utStr == null || utStr.isEmpty()) {
            LogUtil.e(TAG, "Invalid ut property: null or empty value");
            return VTParseResult.INVALID_UT_VALUE;
        }
        // Saved before the later checks, so it remains set even if services or settings are then
        // rejected.
        utValue = utStr;

        // services
        JsonElement servicesElement = dataJson.get("services");
        if (servicesElement == null) {
            LogUtil.e(TAG, "Missing services property");
            return VTParseResult.MISSING_SERVICES;
        }
        JsonObject servicesJson = servicesElement.isJsonObject() ? servicesElement.getAsJsonObject() : null;
        if (servicesJson == null) {
            LogUtil.e(TAG, "Invalid services property: null or empty value");
            return VTParseResult.INVALID_SERVICES_VALUE;
        }

        // collectionUri（非必选）
        if (servicesJson.has("collection")) {
            // Optional; without it collectionUri keeps its previous value.
            collectionUri = servicesJson.get("collection").getAsString();
        }

        if (servicesJson.has("timestamp")) {
            timestampDiff = servicesJson.get("timestamp").getAsLong() - System.currentTimeMillis();
        }

        // proxies
        // 如果客户传入了代理信息则使用
        String proxiesString = BRTCExtraParamsParser.getInstance().getProxies();
        // Proxies supplied through the extra-params parser override the server's: JsonObject.add
        // replaces any existing "proxies" member. An empty array is ignored and the server list
        // kept.
        if (proxiesString != null) {
            JsonArray proxiesJsonArray = new JsonParser().parse(proxiesString).getAsJsonArray();
            if (proxiesJsonArray != null && proxiesJsonArray.size() > 0) {
                LogUtil.i(TAG, "proxies size: " + proxiesJsonArray.size());
                servicesJson.add("proxies", proxiesJsonArray);
            }
        }

        // settings
        JsonElement settingsElement = dataJson.get("settings");
        if (settingsElement == null) {
            LogUtil.e(TAG, "Mising settings property");
            return VTParseResult.MISSING_SETTINGS;
        }
        JsonObject settingsJson = settingsElement.isJsonObject() ? settingsElement.getAsJsonObject() : null;
        if (settingsJson == null) {
            LogUtil.e(TAG, "Invalid settings property: null or empty value");
            return VTParseResult.INVALID_SETTINGS_VALUE;
        }
        if (settingsJson.has("proxy_connect_strategy")) {
            String strategy = settingsJson.get("proxy_connect_strategy").getAsString();
            // Any other strategy string leaves isSpeedConnect unchanged.
            if (strategy.equals("sequence")) {
                // 1. 依次请求策略
                isSpeedConnect = false;
            } else if (strategy.equals("compete")) {
                // 2. 竞速请求策略
                isSpeedConnect = true;
            }
        }
        // 3. 服务端日志上报控制
        if (settingsJson.has("enable_log_report")) {
            enableLogReport = settingsJson.get("enable_log_report").getAsBoolean();
        }

        // Serialised after the proxy override, so getServices carries the caller's proxies.
        services = servicesJson.toString();

        // parse ut(VT)
        String[] utArray = utStr.split("\\.");
        // Needs at least two dot-separated segments; the payload is segment index 1, so "a.b.c"
        // yields "b".
        if (utArray.length < 2) {
            LogUtil.e(TAG, "Invalid ut format");
            return VTParseResult.INVALID_UT_FORMAT;
        }
        try {
            // Decoded without padding into a String using the platform's default charset; decode
            // or JSON errors land in the catch below.
            String payload = new String(Base64.decode(utArray[1], Base64.NO_PADDING));
            LogUtil.d(TAG, "ut/token decoded, length: " + payload.length());
            JsonObject utJson = new JsonParser().parse(payload).getAsJsonObject();

            if (utJson.has("r")) {
                String roomIdInUt = utJson.get("r").getAsString();
                // The room id is checked only when the payload carries "r".
                if (!roomId.equals(roomIdInUt)) {
                    LogUtil.e(TAG, "RoomId does not match with input value (" + roomId + ")");
                    return VTParseResult.ROOMID_NOT_MATCH;
                }
            }

            // "m" is required; if absent, the null element throws and the result is
            // PARSE_EXCEPTION. Value 1 also requires "c" and "l".
            int videoType = utJson.get("m").getAsInt();
            // m 字段值为 1 时使用 TRTC
            if (videoType == 1) {
                engineType = BRTCEngineType.TRTC;
                trtcAppId = utJson.get("c").getAsInt();
                callId = utJson.get("l").getAsString();
            } else {
                // Any value other than 1 selects BRTC and leaves trtcAppId and callId as they
                // were.
                engineType = BRTCEngineType.BRTC;
            }

            if (utJson.has("sub")) {
                String sub = utJson.get("sub").getAsString();
                // Overrides the userId passed to the constructor.
                userId = sub;
            }
            if (utJson.has("sig")) {
                String sig = utJson.get("sig").getAsString();
                trtcSign = sig;
            }
            if (utJson.has("s")) {
                String s = utJson.get("s").getAsString();
                proxyInfoReqUri = s;
            }
            if (utJson.has("u")) {
                String u = utJson.get("u").getAsString();
                brtcAppId = u;
            }

            // parse QoS Report
            JsonObject report = dataJson.getAsJsonObject("report");
            if (report != null) {
                JsonObject rtcJson = report.getAsJsonObject("rtc");
                if (rtcJson.has("video_loss_rate_threshold")) {
                    videoLoss = rtcJson.get("video_loss_rate_threshold").getAsInt();
                }
                if (rtcJson.has("audio_loss_rate_threshold")) {
                    audioLoss = rtcJson.get("audio_loss_rate_threshold").getAsInt();
                }
                if (rtcJson.has("send_frame_rate_threshold")) {
                    videoFrameRate = rtcJson.get("send_frame_rate_threshold").getAsInt();
                }
                if (rtcJson.has("video_frame_render_interval_threshold")) {
                    videoInterval = rtcJson.get("video_frame_render_interval_threshold").getAsInt();
                }
                if (rtcJson.has("audio_frame_render_interval_threshold")) {
                    audioInterval = rtcJson.get("audio_frame_render_interval_threshold").getAsInt();
                }
                if (rtcJson.has("meet_call_quality_upload_rate_interval")) {
                    reportInterval = rtcJson.get("meet_call_quality_upload_rate_interval").getAsInt();
                }
                // Read as a float, so fractional values are kept.
                if (rtcJson.has("audio_opus_encode_redundancy")) {
                    audioRedundancy = rtcJson.get("audio_opus_encode_redundancy").getAsFloat();
                } else {
                    audioRedundancy = 10;
                }
                if (rtcJson.has("flow_retry_interval")) {
                    retryInterval = rtcJson.get("flow_retry_interval").getAsInt();
                }
                if (rtcJson.has("flow_retry_times")) {
                    retryTimes = rtcJson.get("flow_retry_times").getAsInt();
                }
            }

            // Already validated as an object above, so this branch is taken whenever parsing
            // reaches here.
            JsonObject settings = dataJson.getAsJsonObject("settings");
            if (settings != null) {
                // Only the listed keys are copied. Both groups are sent even when empty, under
                // "brtc.audio.config" and "brtc.video.params".
                JsonObject audio = new JsonObject();
                if (settings.has("android_daaec_blacklist")) {
                    audio.add("android_daaec_blacklist", settings.get("android_daaec_blacklist"));
                }
                if (settings.has("android_builtinaec_whitelist")) {
                    audio.add("android_builtinaec_whitelist", settings.get("android_builtinaec_whitelist"));
                }
                if (settings.has("android_audio_source_whitelist")) {
                    audio.add("android_audio_source_whitelist", settings.get("android_audio_source_whitelist"));
                }
                if (settings.has("sdk_default_microphone_volume")) {
                    audio.add("sdk_default_microphone_volume", settings.get("sdk_default_microphone_volume"));
                }
                if (settings.has("sdk_default_speaker_volume")) {
                    audio.add("sdk_default_speaker_volume", settings.get("sdk_default_speaker_volume"));
                }
                JsonObject video = new JsonObject();
                if (settings.has("android_hardware_encode_blacklist")) {
                    video.add("android_hardware_encode_blacklist", settings.get("android_hardware_encode_blacklist"));
                }
                JsonObject extraJson = new JsonObject();
                extraJson.add("brtc.audio.config", audio);
                extraJson.add("brtc.video.params", video);
                // Updates the process-wide singleton, so these settings reach any other code that
                // reads from it.
                BRTCExtraParamsParser.getInstance().parseExtraParams(extraJson.toString());
            }

            LogUtil.v(TAG, "vt key properties: [tAppId=" + trtcAppId + ", userAppId=" + brtcAppId + ", collection=" + collectionUri + ", s=" + proxyInfoReqUri + "]");

            // 设置房间模式
            roomType = BRTCExtraParamsParser.getInstance().getRoomType();
            // 设置静默模式
            silence = BRTCExtraParamsParser.getInstance().getSilence() ? 1 : 0;

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "Exception occurred when parsing vt result string: " + e.getMessage());
            // Any runtime error in the token or report steps ends here; fields assigned before the
            // failure keep their new values.
            return VTParseResult.PARSE_EXCEPTION;
        }

        return VTParseResult.SUCCESS;
    }

    /**
     * True when the server asked for the "compete" proxy strategy.
     */
    public boolean isSpeedConnect() {
        return isSpeedConnect;
    }

    /**
     * Defaults to true unless settings.enable_log_report says otherwise.
     */
    public boolean isEnableLogReport() {
        return enableLogReport;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiUrlBackup() {
        return apiUrlBackup;
    }

    /**
     * Null unless the ut payload had "u".
     */
    public String getBrtcAppId() {
        return brtcAppId;
    }

    /**
     * Set only when the payload selects TRTC.
     */
    public int getTrtcAppId() {
        return trtcAppId;
    }

    public String getTrtcSign() {
        return trtcSign;
    }

    public String getCallId() {
        return callId;
    }

    public String getCollectionUri() {
        return collectionUri;
    }

    /**
     * Null unless the ut payload had "s".
     */
    public String getProxyInfoReqUri() {
        return proxyInfoReqUri;
    }

    public int getVideoLoss() {
        return videoLoss;
    }

    public int getAudioLoss() {
        return audioLoss;
    }

    public int getDownVideoLoss() {
        return downVideoLoss;
    }

    public int getDownAudioLoss() {
        return downAudioLoss;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoInterval() {
        return videoInterval;
    }

    public int getAudioInterval() {
        return audioInterval;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    /**
     * 0 when no report object was received; see the field.
     */
    public float getAudioRedundancy() {
        return audioRedundancy;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    public BRTCDef.BRTCRoomType getRoomType() {
        return roomType;
    }

    public BRTCEngineType getEngineType() {
        return engineType;
    }

    /**
     * 1 when the extra-params parser reported silence, else 0.
     */
    public int getSilence() {
        return silence;
    }

    /**
     * Null until parseJsonData reaches the serialisation step after the settings check.
     */
    public String getServices() {
        return services;
    }

    /**
     * Zero unless services carried a timestamp.
     */
    public long getTimestampDiff() {
        return timestampDiff;
    }

    public String getComments() {
        return comments;
    }

    /**
     * Entry point. Null, empty or non-JSON text gives INVALID_FORMAT. A "data" member that is an
     * empty array, or not an object, gives INVALID_DATA_PROPERTY; an object is parsed by
     * parseJsonData.
     */
    public VTParseResult parseVTResult(String vtResultStr) {
        if (vtResultStr == null || vtResultStr.isEmpty() || !ParamsChecker.checkJSON(vtResultStr)) {
            return VTParseResult.INVALID_FORMAT;
        }

        JsonObject resultJson = new JsonParser().parse(vtResultStr).getAsJsonObject();
        if (resultJson != null) {
            JsonElement dataElement = resultJson.get("data");
            if (dataElement != null) {
                // Compares the serialised text, so only an array with no elements matches; a
                // non-empty array falls through to the object check.
                if (dataElement.toString().equals("[]")) {
                    return VTParseResult.INVALID_DATA_PROPERTY;
                }
                // Passing null for non-object data lets parseJsonData return
                // INVALID_DATA_PROPERTY.
                JsonObject dataJson = dataElement.isJsonObject() ? dataElement.getAsJsonObject() : null;
                return parseJsonData(dataJson);
            }
        }

        return VTParseResult.SUCCESS;
    }
}
