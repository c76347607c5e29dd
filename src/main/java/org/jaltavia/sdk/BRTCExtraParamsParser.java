/*
 * Parses a JSON settings string into one shared instance that holds the SDK's audio, video,
 * network, logging and field-trial options. parseExtraParams validates the text, and parseInternal
 * then walks its top-level keys and hands each known section to its own parse method. Each section
 * method copies only the keys that are present into fields and appends a ChangedFieldInfo for each
 * to the shared changeFields list. After all sections are read, a registered listener receives
 * that list, which is then cleared; without a listener the list keeps growing until reset or
 * resetChangeFields. Callers read results through getters, and several of them return the live
 * lists and map.
 */
package org.jaltavia.sdk;

import com.baijiayun.Size;
import com.baijiayun.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.sdk.utils.ParamsChecker;

/***
 * BRTC extra params parser
 */
public class BRTCExtraParamsParser {

  private static final String TAG = "BRTCExtraParamsParser";
  /**
   * Lazily created shared instance; every caller of getInstance works on the same fields and
   * change list.
   */
  private static BRTCExtraParamsParser parserInstance;
  /**
   * Set only from the "silence" key of the global section; false until then.
   */
  private boolean silence;
  /**
   * When null, parseInternal skips the callback and leaves changeFields uncleared.
   */
  private ExtraParamsChangedEventListener changedEventListener;

  /**
   * Names one applied setting as a pair: the top-level section key and the key inside it, e.g.
   * ("brtc.audio.config", "aec").
   */
  public static class ChangedFieldInfo {

    public final String blockName;
    public final String fieldName;

    public ChangedFieldInfo(String blockName, String fieldName) {
      this.blockName = blockName;
      this.fieldName = fieldName;
    }

  }

  /**
   * One entry of the "hw_dec_limit" array; a missing "Codec" or "MaxCount" leaves null or 0.
   */
  public class HardwareDecoderLimitInfo {

    public int maxInstanceCount;
    public String codecName;
  }

  /**
   * One entry of the "proxies" array; each absent key leaves its field null or 0.
   */
  public class ProxyInfo {

    public String dcurl;
    public int delay;
    public String location;
    public String url;
  }

  /**
   * Receives the entries collected during one parse; the list object is cleared as soon as the
   * call returns, so a listener must copy it to keep it.
   */
  public interface ExtraParamsChangedEventListener {

    void extraParamsChanged(List<ChangedFieldInfo> changeFields);
  }

  private boolean enableNativeLog = false;
  /**
   * Stays at 1 unless a "native_log" block carries "level".
   */
  private int nativeLogLevel = 1;
  /**
   * Holds the last string that parsed without an exception; reset puts it back to empty.
   */
  private String extraParams = "";
  /**
   * Shared by every parse method; entries pile up across calls when no listener is set.
   */
  private List<ChangedFieldInfo> changeFields = new ArrayList<>();
  private boolean showDebugPanel;
  /**
   * Set to true whenever "debug_debugging_information" appears, whatever that key's value.
   */
  private boolean showDebugPanelwithLandscape;
  /**
   * Appended to on each parse that has "hw_dec_limit"; nothing in this class empties it.
   */
  private List<HardwareDecoderLimitInfo> hardwareDecoderLimitInfoList = new ArrayList<>();
  /**
   * Replaced by the "sdk_domain" value of the global section.
   */
  private String errorReportUrl = "https://report.example/sdkreport";
  private String apiUrl = "https://api.example";
  private String apiUrlBackup = "https://api-backup.example";
  private BRTCDef.BRTCRoomType roomType = BRTCDef.BRTCRoomType.NORMAL;
  /**
   * Raw JSON text of the "proxies" array, kept alongside the parsed proxyInfoList.
   */
  private String proxies;
  private boolean ignoreSSL;
  private List<ProxyInfo> proxyInfoList = new ArrayList<>();
  private int vtTimeout;
  private int vtMaxRetryCount;
  private boolean enableAec;
  private boolean enableNs;
  private boolean enableAgc;
  private boolean enableBuiltInAec;
  private boolean enableBuiltInNs;
  private boolean enableBuiltInAgc;
  private boolean enableAgc2;
  private int agc2GainDb;
  private boolean enableDelayAgnostic;
  private boolean enableHighPassFilter;
  private boolean enableDumpAec;
  private boolean useLegacyAudioTrack;
  private boolean enablePrecreateAudioRecord;
  private int encodeMirrorMode;
  private String cameraType;
  private boolean cameraToTexture;
  private boolean useCustomBkColorForVideoView;
  /**
   * This and the other device-name lists only grow: each parse appends and never removes older
   * names.
   */
  private List<String> forceBuiltInAecList = new ArrayList<>();
  private List<String> delayAgnoticDeviceBlackList = new ArrayList<>();
  private List<String> specialAudioSourcelList = new ArrayList<>();
  private int defaultMicVolume;
  private int defaultSpeakerVolume;
  private List<String> videoHardwareEncoderBlackList = new ArrayList<>();
  private int videoCodecNameCode;
  private int localMirrorMode;
  /**
   * Null until a "video_hw_decoder_limit" block is first parsed.
   */
  private Size videoHardwareDecoderSizeLimit;
  private String comments;
  private boolean autoSetSmallStreamRatio;
  /**
   * Later parses overwrite values of keys already present and keep keys they do not mention.
   */
  private Map<String, String> fieldTrialsMap = new HashMap<>();


  /**
   * Checks twice, outside and inside the class lock, so two threads racing on the first call still
   * end with a single instance.
   */
  public static BRTCExtraParamsParser getInstance() {
    if (parserInstance == null) {
      synchronized (BRTCExtraParamsParser.class) {
        if (parserInstance == null) {
          parserInstance = new BRTCExtraParamsParser();
        }
      }
    }
    return parserInstance;
  }

  /**
   * Reads only "comments"; any other key in the section is ignored.
   */
  private void parseAppConfig(JsonElement json) {
    JsonObject obj = json.getAsJsonObject();
    if (obj.has("comments")) {
      comments = obj.get("comments").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.app.config", "comments"));
    }
  }

  /**
   * Each key present in the section overwrites its field and records one change entry, so
   * {"aec":true,"ns":false} adds two entries and leaves the rest untouched.
   */
  private void parseAudioConfig(JsonElement json) {
    JsonObject obj = json.getAsJsonObject();
    if (obj.has("aec")) {
      // Gson's getAsBoolean parses a string primitive with Boolean.parseBoolean, so "true" gives
      // true while 1 or "yes" gives false.
      enableAec = obj.get("aec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "aec"));
    }

    if (obj.has("ns")) {
      enableNs = obj.get("ns").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "ns"));
    }
    if (obj.has("agc")) {
      enableAgc = obj.get("agc").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc"));
    }
    if (obj.has("daaec")) {
      enableDelayAgnostic = obj.get("daaec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "daaec"));
    }
    if (obj.has("builtInaec")) {
      enableBuiltInAec = obj.get("builtInaec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInaec"));
    }
    if (obj.has("builtInns")) {
      enableBuiltInNs = obj.get("builtInns").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInns"));
    }
    if (obj.has("builtInagc")) {
      enableBuiltInAgc = obj.get("builtInagc").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInagc"));
    }

    if (obj.has("agc2")) {
      enableAgc2 = obj.get("agc2").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc2"));
    }

    if (obj.has("agc2_gain_db")) {
      // A value that is not numeric throws here, ending the whole parse with the fields set so far
      // kept.
      agc2GainDb = obj.get("agc2_gain_db").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc2_gain_db"));
    }

    if (obj.has("highpass_filter")) {
      enableHighPassFilter = obj.get("highpass_filter").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "highpass_filter"));
    }
    if (obj.has("aec_dump_enable")) {
      enableDumpAec = obj.get("aec_dump_enable").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "aec_dump_enable"));
    }
    // Every array element must be a string primitive; the names are appended to the list from
    // earlier parses.
    if (obj.has("android_builtinaec_whitelist")) {
      JsonArray deviceBlackList = obj.getAsJsonArray("android_builtinaec_whitelist");
      for (JsonElement device : deviceBlackList) {
        String deviceBlackName = device.getAsString();
        forceBuiltInAecList.add(deviceBlackName);
      }
      changeFields.add(
          new ChangedFieldInfo("brtc.audio.config", "android_builtinaec_whitelist"));
    }

    if (obj.has("android_daaec_blacklist")) {
      JsonArray deviceBlackList = obj.getAsJsonArray("android_daaec_blacklist");
      for (JsonElement device : deviceBlackList) {
        String deviceBlackName = device.getAsString();
        delayAgnoticDeviceBlackList.add(deviceBlackName);
      }
      changeFields.add(
          new ChangedFieldInfo("brtc.audio.config", "android_daaec_blacklist"));
    }

    if (obj.has("android_audio_source_whitelist")) {
      JsonArray deviceBlackList = obj.getAsJsonArray("android_audio_source_whitelist");
      for (JsonElement device : deviceBlackList) {
        String deviceBlackName = device.getAsString();
        specialAudioSourcelList.add(deviceBlackName);
      }
      changeFields.add(
          new ChangedFieldInfo("brtc.audio.config", "android_audio_source_whitelist"));
    }

    if (obj.has("sdk_default_microphone_volume")) {
      // Stored as given, with no range check.
      defaultMicVolume = obj.get("sdk_default_microphone_volume").getAsInt();
      changeFields.add(
          new ChangedFieldInfo("brtc.audio.config", "sdk_default_microphone_volume"));
    }

    if (obj.has("sdk_default_speaker_volume")) {
      defaultSpeakerVolume = obj.get("sdk_default_speaker_volume").getAsInt();
      changeFields.add(
          new ChangedFieldInfo("brtc.audio.config", "sdk_default_speaker_volume"));
    }

    if (obj.has("precreate_audiorecord")) {
      enablePrecreateAudioRecord = obj.get("precreate_audiorecord").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "precreate_audiorecord"));
    }

    if (obj.has("use_legacy_audio_track")) {
      useLegacyAudioTrack = obj.get("use_legacy_audio_track").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "use_legacy_audio_track"));
    }
  }

  /**
   * Handles sections in the order Gson keeps the keys of the parsed object, and returns true
   * whenever no exception is thrown.
   */
  private boolean parseInternal(String extraParams) {
    Gson gson = new Gson();
    // Any syntax error or non-object root surfaces as an exception caught by parseExtraParams.
    JsonObject rootJson = gson.fromJson(extraParams, JsonObject.class);

    Iterator<Map.Entry<String, JsonElement>> itr = rootJson.entrySet().iterator();

    while (itr.hasNext()) {
      Map.Entry<String, JsonElement> entry = itr.next();
      String key = entry.getKey();
      JsonElement value = entry.getValue();

      switch (key) {
        case "brtc.global.config":
          parseGlobalConfig(value);
          break;
        case "brtc.audio.config":
          parseAudioConfig(value);
          break;
        case "brtc.video.params":
          parseVideoParams(value);
          break;
        case "brtc.app.config":
          parseAppConfig(value);
          break;
        // Records no inner fields; it keeps the whole input string and logs one entry named
        // ("api", "api").
        case "api":
          this.extraParams = extraParams;
          changeFields.add(new ChangedFieldInfo("api", "api"));
          break;
        case "brtc.field.trials":
          parseFieldTrials(value);
          break;
        // Unknown sections are only logged, so a typo in a section key changes nothing and leaves
        // no change entry.
        default:
          LogUtil.w(TAG, "Unknown extra params section: " + key);
          break;
      }
    }

    // The listener sees entries from this call plus any left from earlier calls made while no
    // listener was set.
    if (changedEventListener != null) {
      changedEventListener.extraParamsChanged(changeFields);
      // Clearing after the callback keeps the next listener call limited to new entries.
      changeFields.clear();
    }
    return true;
  }

  /**
   * Copies each key/value pair of the section into fieldTrialsMap as text.
   */
  private void parseFieldTrials(JsonElement json) {

    JsonObject obj = json.getAsJsonObject();
    Iterator<Map.Entry<String, JsonElement>> itr = obj.entrySet().iterator();

    while (itr.hasNext()) {
      Map.Entry<String, JsonElement> entry = itr.next();
      String fieldKey = entry.getKey();
      // A nested object or array value throws here, since only primitives convert to a string this
      // way.
      String fieldValue = entry.getValue().getAsString();
      // Pairs with an empty key or value are dropped: {"A":"on","B":""} stores only A.
      if (!fieldKey.isEmpty() && !fieldValue.isEmpty()) {
        fieldTrialsMap.put(fieldKey, fieldValue);
      }
    }

    // Added once per section, even when every pair was dropped or the object was empty.
    changeFields.add(new ChangedFieldInfo("brtc.field.trials", "brtc.field.trials"));

  }

  /**
   * Handles logging, debug display, decoder limits, service URLs, room type, proxies and timing
   * keys of the global section.
   */
  private void parseGlobalConfig(JsonElement json) {
    JsonObject obj = json.getAsJsonObject();

    if (obj.has("native_log")) {
      // Inside "native_log", "enable" and "level" are each optional.
      JsonObject nativelog = obj.getAsJsonObject("native_log");
      if (nativelog.has("enable")) {
        enableNativeLog = nativelog.get("enable").getAsBoolean();
      }
      if (nativelog.has("level")) {
        nativeLogLevel = nativelog.get("level").getAsInt();
      }
      // Recorded whenever the block exists, even if it held neither key.
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "native_log"));
    }

    if (obj.has("debug_debugging_information")) {
      showDebugPanel = obj.get("debug_debugging_information").getAsBoolean();
      showDebugPanelwithLandscape = true;
      changeFields
          .add(new ChangedFieldInfo("brtc.global.config", "debug_debugging_information"));
    }

    // Each array element must be an object; a plain value throws from getAsJsonObject.
    if (obj.has("hw_dec_limit")) {
      JsonArray limitArray = obj.getAsJsonArray("hw_dec_limit");

      for (JsonElement codecLimit : limitArray) {
        HardwareDecoderLimitInfo currentLimitInfo = new HardwareDecoderLimitInfo();
        JsonObject singleCodecLimits = codecLimit.getAsJsonObject();
        if (singleCodecLimits.has("Codec")) {
          currentLimitInfo.codecName = singleCodecLimits.get("Codec").getAsString();
        }
        if (singleCodecLimits.has("MaxCount")) {
          currentLimitInfo.maxInstanceCount = singleCodecLimits.get("MaxCount").getAsInt();
        }
        // Appended even when both keys were absent, giving an entry with null name and zero count.
        hardwareDecoderLimitInfoList.add(currentLimitInfo);
      }

      changeFields.add(new ChangedFieldInfo("brtc.global.config", "hw_dec_limit"));
    }

    if (obj.has("sdk_domain")) {
      errorReportUrl = obj.get("sdk_domain").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "sdk_domain"));
    }

    if (obj.has("api_url")) {
      apiUrl = obj.get("api_url").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "api_url"));
    }

    if (obj.has("api_url_backup")) {
      apiUrlBackup = obj.get("api_url_backup").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "api_url_backup"));
    }

    if (obj.has("room_type")) {
      int typeValue = obj.get("room_type").getAsInt();
      // The integer is an ordinal: 1 selects the second BRTCRoomType constant, while a negative
      // value or one at or past the constant count throws and aborts the parse.
      roomType = BRTCDef.BRTCRoomType.values()[typeValue];
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "room_type"));
    }

    if (obj.has("silence")) {
      silence = obj.get("silence").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "silence"));
    }

    if (obj.has("proxies")) {
      // keep the raw JSON text of the proxy array
      proxies = obj.get("proxies").toString();

      // Same array read a second time, now into ProxyInfo objects appended after any from earlier
      // parses.
      JsonArray proxyArray = obj.getAsJsonArray("proxies");

      for (JsonElement proxy : proxyArray) {
        ProxyInfo currentProxyInfo = new ProxyInfo();
        JsonObject singleProxyInfo = proxy.getAsJsonObject();
        if (singleProxyInfo.has("dcurl")) {
          currentProxyInfo.dcurl = singleProxyInfo.get("dcurl").getAsString();
        }
        if (singleProxyInfo.has("delay")) {
          currentProxyInfo.delay = singleProxyInfo.get("delay").getAsInt();
        }

        if (singleProxyInfo.has("location")) {
          currentProxyInfo.location = singleProxyInfo.get("location").getAsString();
        }
        if (singleProxyInfo.has("url")) {
          currentProxyInfo.url = singleProxyInfo.get("url").getAsString();
        }
        proxyInfoList.add(currentProxyInfo);
      }

      changeFields.add(new ChangedFieldInfo("brtc.global.config", "proxies"));
    }

    if (obj.has("trust_all_ssl")) {
      ignoreSSL = obj.get("trust_all_ssl").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "trust_all_ssl"));
    }

    // Stored as given; this class applies no unit conversion or bounds.
    if (obj.has("vt_timeout")) {
      vtTimeout = obj.get("vt_timeout").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "vt_timeout"));
    }

    if (obj.has("vt_max_retry")) {
      vtMaxRetryCount = obj.get("vt_max_retry").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "vt_max_retry"));
    }

    if (obj.has("debug_view_back_color")) {
      useCustomBkColorForVideoView = obj.get("debug_view_back_color").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "debug_view_back_color"));
    }
  }

  /**
   * Handles mirror modes, codec choice, encoder device list, camera enumeration, decoder size
   * limit and small-stream ratio.
   */
  private void parseVideoParams(JsonElement json) {
    JsonObject obj = json.getAsJsonObject();
    if (obj.has("local_mirror")) {
      localMirrorMode = obj.get("local_mirror").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "local_mirror"));
    }
    if (obj.has("enc_mirror")) {
      encodeMirrorMode = obj.get("enc_mirror").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "enc_mirror"));
    }

    if (obj.has("codec_name")) {
      // Kept as a raw integer code; this class does not map it to a codec.
      videoCodecNameCode = obj.get("codec_name").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "codec_name"));
    }

    if (obj.has("android_hardware_encode_blacklist")) {
      JsonArray deviceBlackList = obj.getAsJsonArray("android_hardware_encode_blacklist");
      for (JsonElement device : deviceBlackList) {
        String deviceBlackName = device.getAsString();
        videoHardwareEncoderBlackList.add(deviceBlackName);
      }
      changeFields.add(
          new ChangedFieldInfo("brtc.video.params", "android_hardware_encode_blacklist"));
    }

    if (obj.has("camera_enum_type")) {
      // Either inner key may be missing; a missing one keeps its value from earlier parses.
      JsonObject camera_enum_type = obj.getAsJsonObject("camera_enum_type");
      if (camera_enum_type.has("type")) {
        cameraType = camera_enum_type.get("type").getAsString();
      }
      if (camera_enum_type.has("to_texture")) {
        cameraToTexture = camera_enum_type.get("to_texture").getAsBoolean();
      }
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "camera_enum_type"));
    }

    if (obj.has("video_hw_decoder_limit")) {
      JsonObject video_hw_decoder_limit_type = obj.getAsJsonObject("video_hw_decoder_limit");
      // The Size is made once at 0 by 0 and then updated in place, so the object
      // getVideoHardwareDecoderSizeLimit returned earlier also changes.
      if (videoHardwareDecoderSizeLimit == null) {
        videoHardwareDecoderSizeLimit = new Size(0, 0);
      }
      // With only "width" given, height keeps 0 on the first parse or the value from an earlier
      // one.
      if (video_hw_decoder_limit_type.has("width")) {
        videoHardwareDecoderSizeLimit.width = video_hw_decoder_limit_type.get("width").getAsInt();
      }
      if (video_hw_decoder_limit_type.has("height")) {
        videoHardwareDecoderSizeLimit.height = video_hw_decoder_limit_type.get("height")
            .getAsInt();
      }
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "video_hw_decoder_limit"));
    }

    if (obj.has("auto_set_smallstream_ratio")) {
      autoSetSmallStreamRatio = obj.get("auto_set_smallstream_ratio").getAsBoolean();
      changeFields
          .add(new ChangedFieldInfo("brtc.video.params", "auto_set_smallstream_ratio"));
    }
  }

  public int getAgc2GainDb() {
    return agc2GainDb;
  }

  public String getApiUrl() {
    return apiUrl;
  }

  public String getApiUrlBackup() {
    return apiUrlBackup;
  }

  public String getCameraType() {
    return cameraType;
  }

  /**
   * Returns the live list, which later parses append to and which reset, resetChangeFields or a
   * listener callback clears.
   */
  public List<ChangedFieldInfo> getChangeFields() {
    return changeFields;
  }

  public String getComments() {
    return comments;
  }

  public int getDefaultMicVolume() {
    return defaultMicVolume;
  }

  public int getDefaultSpeakerVolume() {
    return defaultSpeakerVolume;
  }

  public List<String> getDelayAgnoticDeviceBlackList() {
    return delayAgnoticDeviceBlackList;
  }

  public int getEncodeMirrorMode() {
    return encodeMirrorMode;
  }

  public String getErrorReportUrl() {
    return errorReportUrl;
  }

  /**
   * Empty before any successful parse and after reset.
   */
  public String getExtraParams() {
    return extraParams;
  }

  /**
   * The live map; changes made by callers persist into later parses.
   */
  public Map<String, String> getFieldTrialsMap() {
    return fieldTrialsMap;
  }

  public List<String> getForceBuiltInAecList() {
    return forceBuiltInAecList;
  }

  public List<HardwareDecoderLimitInfo> getHardwareDecoderLimitInfoList() {
    return hardwareDecoderLimitInfoList;
  }

  public int getLocalMirrorMode() {
    return localMirrorMode;
  }

  public int getNativeLogLevel() {
    return nativeLogLevel;
  }

  public String getProxies() {
    return proxies;
  }

  public List<ProxyInfo> getProxyInfoList() {
    return proxyInfoList;
  }

  public BRTCDef.BRTCRoomType getRoomType() {
    return roomType;
  }

  public boolean getSilence() {
    return silence;
  }

  public List<String> getSpecialAudioSourcelList() {
    return specialAudioSourcelList;
  }

  public int getVideoCodecNameCode() {
    return videoCodecNameCode;
  }

  /**
   * May return null when no "video_hw_decoder_limit" block has been parsed.
   */
  public Size getVideoHardwareDecoderSizeLimit() {
    return videoHardwareDecoderSizeLimit;
  }

  public List<String> getVideoHardwareEncoderBlackList() {
    return videoHardwareEncoderBlackList;
  }

  public int getVtMaxRetryCount() {
    return vtMaxRetryCount;
  }

  public int getVtTimeout() {
    return vtTimeout;
  }

  public boolean isAutoSetSmallStreamRatio() {
    return autoSetSmallStreamRatio;
  }

  public boolean isCameraToTexture() {
    return cameraToTexture;
  }

  public boolean isEnableAec() {
    return enableAec;
  }

  public boolean isEnableAgc() {
    return enableAgc;
  }

  public boolean isEnableAgc2() {
    return enableAgc2;
  }

  public boolean isEnableBuiltInAec() {
    return enableBuiltInAec;
  }

  public boolean isEnableBuiltInAgc() {
    return enableBuiltInAgc;
  }

  public boolean isEnableBuiltInNs() {
    return enableBuiltInNs;
  }

  public boolean isEnableDelayAgnostic() {
    return enableDelayAgnostic;
  }

  public boolean isEnableDumpAec() {
    return enableDumpAec;
  }

  public boolean isEnableHighPassFilter() {
    return enableHighPassFilter;
  }

  public boolean isEnableNativeLog() {
    return enableNativeLog;
  }

  public boolean isEnableNs() {
    return enableNs;
  }

  public boolean isEnablePrecreateAudioRecord() {
    return enablePrecreateAudioRecord;
  }

  public boolean isIgnoreSSL() {
    return ignoreSSL;
  }

  public boolean isShowDebugPanel() {
    return showDebugPanel;
  }

  public boolean isShowDebugPanelwithLandscape() {
    return showDebugPanelwithLandscape;
  }

  public boolean isUseCustomBkColorForVideoView() {
    return useCustomBkColorForVideoView;
  }

  public boolean isUseLegacyAudioTrack() {
    return useLegacyAudioTrack;
  }

  /**
   * Returns false when the JSON check fails or parsing throws; sections handled before the throw
   * keep their new values and their change entries.
   */
  public boolean parseExtraParams(String extraParams) {
    // Called before validation so the thread check runs even for input that is then rejected.
    HandlerManager.instance().checkIsOnApiTaskThread(false);
    if (!ParamsChecker.checkJSON(extraParams)) {
      return false;
    }

    try {
      // parseInternal can only return true, so the false path below is reached only through the
      // JSON check or an exception.
      if (parseInternal(extraParams)) {
        // Assigned after the sections are read, so an aborted parse leaves the previous string in
        // place.
        this.extraParams = extraParams;
        return true;
      }
    } catch (Exception ex) {
      LogUtil.e(TAG, "parseExtraParams failed: " + ex.getMessage());
    }
    return false;
  }

  /**
   * Clears only the stored string and change list; parsed settings, lists and the map keep their
   * values.
   */
  public void reset() {
    extraParams = "";
    changeFields.clear();
  }

  public void resetChangeFields() {
    changeFields.clear();
  }

  /**
   * Passing null turns off notification, after which change entries stay in the list.
   */
  public void setExtraParamsChangedEventListener(
      ExtraParamsChangedEventListener changedEventListener) {
    this.changedEventListener = changedEventListener;
  }
}
