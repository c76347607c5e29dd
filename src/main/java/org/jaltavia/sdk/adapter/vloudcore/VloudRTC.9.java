package org.jaltavia.sdk.adapter.vloudcore;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;
import com.baijiayun.HardwareVideoEncoderFactory;
import com.baijiayun.Logging;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that maps the BRTC API onto VloudClient. Most setters post their work to the handler
 * thread and silently drop it when that thread is absent or dead, so callers get no error for
 * calls made before init or after teardown.
 */
public class VloudRTC extends ABRTC {
    /**
     * Models listed here are forced back to agc1. The list is static and mutable:
     * setExtraParameters appends to it and nothing removes entries, so additions last for the
     * whole process and are shared by every instance.
     */
    private static List<String> AUDIO_AGC2_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList(
            "M2004J7AC"));  //在此数组添加需要强制回退agc1的设备

    private MainThreadProxyEventHandler eventHandler;
    private VloudClient client;
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    private BRTCSendVideoConfig.VideoCodec chooseCodec = BRTCSendVideoConfig.VideoCodec.H264; //默认是H264编码
    private String cameraEnumType;
    private boolean cameraToTexture;
    private boolean enableNativeLog;
    private boolean audioSetSmallStreamRatio;
    private BRTCDef.BRTCLogLevel nativeLogLevel;
    private boolean isVolumeSeted;  //避免重复设置音量
    private boolean enableVideoColored;
    private boolean useLegacyAudioTrack;
    private String comments;

    private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
    private final BRTCAudioFrameListener audioFrameListener;

    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;

    private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
    private LocalStreamWrapper localStreams;
    private BRTCScreenCapture screenCapture;
    private CameraCaptureWrapper cameraCaptureWrapper;

    @Override
    public void removeRemoteView(final String clientId, final int streamType, final BRTCVideoView view) {
        if(!checkVideoViewType(view)) {
            return;
        }
        // Removing a view requires the worker thread to be alive even though the work itself is
        // posted to the main handler, so after teardown views are never detached through this
        // path.
        if (mainHandler == null || handler == null || handlerThread == null || !handlerThread.isAlive()) return;
        mainHandler.post(() -> _lambda$removeRemoteView$28(clientId, streamType, view));
    }

    @Override
    public void renewToken(@NonNull String token) {
        client.refreshToken(token);
    }

    public void resumePlayMusic(final int musicID) {
        if (client == null) return;
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$resumePlayMusic$51(musicID));
        }
    }

    @Override
    public void resumeScreenCapture() {
        if (screenCapture != null && screenCapture.isEnabled()) {
            if (screenCapture.resume()) {
                getEventHandler().onScreenCaptureResumed();
            } else {
                LogUtil.e("BRTC-Impl", "Failed to resume screen capture");
            }
        }
    }

    public void seekMusicToPosInMS(int musicID, int pts) {
        if (client != null) {
            client.SeekMusicToPosInMS(musicID, pts);
        }
    }

    @Override
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        // The payload is turned into a String with the platform default charset, so non-text bytes
        // may not arrive unchanged. The reliable and ordered flags are ignored, and the call
        // reports true without checking that the message was sent.
        this.client.sendMessage(cmdID, null, new String(data));
        return true;
    }

    @Override
    public boolean sendSEIMsg(final byte[] data, final int repeatCount) {
        // Returns false only when the worker thread cannot take the task. A true result means the
        // task was queued, not that the SEI message was sent.
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$sendSEIMsg$43(data, repeatCount));
            return true;
        }

        return false;
    }

    public void setAllMusicVolume(int volume) {
        if (client != null) {
            client.SetAllMusicVolume(volume);
        }
    }

    @Override
    public void setAudioCaptureVolume(final int volume) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$setAudioCaptureVolume$42(volume));
        }
    }

    @Override
    public void setAudioEncoderConfiguration(final BRTCSendAudioConfig audioConfig) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$setAudioEncoderConfiguration$11(audioConfig));
        }
    }

    @Override
    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener) {
        audioFrameListener.setListener(listener);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio playout volume: " + volume);
        // This is a static VloudClient call, so it applies process-wide and also works before a
        // client exists.
        VloudClient.setSpeakerVolume(volume);
    }

    @Override
    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        // An unchanged route returns early, before the audio mode is switched, so a matching route
        // leaves a MODE_NORMAL session in media mode.
        if (route == getCurrentAudioRoute()) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Routing to the earpiece or headset needs communication mode. The mode is changed only
        // when it is MODE_NORMAL, so other modes such as ringtone are left alone.
        if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
            LogUtil.w("BRTC-Impl", "current audio mode is media, need to change to call！");
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }

        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setAudioRoute: " + route.name());
        // Any route without its own case, including speakerphone, falls back to Speakerphone.
        AudioRoutingController.AudioRoute audioRoute = AudioRoutingController.AudioRoute.Speakerphone;
        switch (route) {
            case BRTCAudioModeWiredHeadset:
                audioRoute = AudioRoutingController.AudioRoute.Headset;
                break;
            case BRTCAudioModeEarpiece:
                audioRoute = AudioRoutingController.AudioRoute.Earpiece;
                break;
            case BRTCAudioModeBlueTooth:
                audioRoute = AudioRoutingController.AudioRoute.HeadsetBluetooth;
                break;
        }

        VloudClient.setAudioRoute(audioRoute);
    }

    @Override
    public void setExtraParameters(String params) {
        if (params == null || params.isEmpty()) {
            return;
        }

        // Debug parameters take precedence. When processDebugParams accepts the string, it is not
        // parsed as JSON.
        if (processDebugParams(params)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(params);
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // getJSONObject throws for any value that is not an object. That exception is
                // caught by the outer try, which stops the loop, so keys after a bad one are
                // skipped. Keys are visited in JSONObject order, not input order.
                Object val = json.getJSONObject(key);
                LogUtil.i("BRTC-Impl", "extParams, (" + key + ")=(" + val + ")");
                if (key.compareToIgnoreCase("brtc.audio.config") == 0) {
                    if (audioConfig == null) {
                        audioConfig = new BRTCSendAudioConfig();
                    }
                    if (val instanceof JSONObject) {
                        JSONObject paramsJo = (JSONObject) val;
                        // Only fields present in the JSON are changed. Absent fields keep the
                        // values from earlier calls, so repeated calls merge rather than replace.
                        if (paramsJo.has("aec")) {
                            audioConfig.enableAec = paramsJo.getBoolean("aec");
                        }
                        if (paramsJo.has("ns")) {
                            audioConfig.enableNs = paramsJo.getBoolean("ns");
                        }
                        if (paramsJo.has("agc")) {
                            audioConfig.enableAgc = paramsJo.getBoolean("agc");
                        }
                        if (paramsJo.has("highpass_filter")) {
                            audioConfig.enableHighpassFilter = paramsJo.getBoolean("highpass_filter");
                        }
                        if (paramsJo.has("daaec")) {
                            audioConfig.enableDaAec = paramsJo.getBoolean("daaec");
                        }
                        if (paramsJo.has("builtInaec")) {
                            VloudClient.setAcousticEchoCanceler(paramsJo.getBoolean("builtInaec"));
                        }
                        if (paramsJo.has("builtInns")) {
                            VloudClient.setNoiseSuppressor(paramsJo.getBoolean("builtInns"));
                        }
                        if (paramsJo.has("builtInagc")) {
                            VloudClient.setAutomaticGainControl(paramsJo.getBoolean("builtInagc"));
                        }
                        if (paramsJo.has("aec_dump_enable")) {
                            audioConfig.enableAecDumpFile = paramsJo.getBoolean("aec_dump_enable");
                        }
                        if (paramsJo.has("aec_dump_file_path")) {
                            audioConfig.aecDumpFilePath = paramsJo.getString("aec_dump_file_path");
                        }
                        if (paramsJo.has("agc2")) {
                            audioConfig.enableAgc2 = paramsJo.getBoolean("agc2");

                        }
                        if (paramsJo.has("agc2_gain_db")) {
                            audioConfig.valueAgc2GainDb = paramsJo.getInt("agc2_gain_db");
                        }

                        if (paramsJo.has("android_builtinaec_whitelist")) {
                            Object builtinAecWhiteList = paramsJo.getJSONArray("android_builtinaec_whitelist");
                            if (builtinAecWhiteList instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) builtinAecWhiteList).length(); array_ii++) {
                                    String model = ((JSONArray) builtinAecWhiteList).getString(array_ii);
                                    // Device identity here is MANUFACTURER+MODEL joined with no
                                    // separator. For example, "Xiaomi" and "M2004J7AC" must be
                                    // listed as "XiaomiM2004J7AC". The audio-source whitelist
                                    // below compares MODEL alone.
                                    if (model != null && model.equals(Build.MANUFACTURER + Build.MODEL)) {
                                        // The whitelist can only turn the built-in AEC on. A
                                        // device that is not listed keeps whatever "builtInaec"
                                        // set.
                                        VloudClient.setAcousticEchoCanceler(true);
                                        break;
                                    }
                                }
                            }
                        }

                        if (paramsJo.has("android_daaec_blacklist")) {
                            Object daaecBlackList = paramsJo.getJSONArray("android_daaec_blacklist");
                            if (daaecBlackList instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) daaecBlackList).length(); array_ii++) {
                                    String model = ((JSONArray) daaecBlackList).getString(array_ii);
                                    if (model != null && model.equals(Build.MANUFACTURER + Build.MODEL)) {
                                        // This runs after "daaec" is read, so a listed device ends
                                        // with DA-AEC disabled even when "daaec" is true in the
                                        // same object.
                                        audioConfig.enableDaAec = false;
                                        break;
                                    }
                                }
                            }
                        }

                        if (paramsJo.has("android_audio_source_whitelist")) {
                            // Unlike the other lists, this value is a JSON array encoded as a
                            // string. An empty string is skipped, and malformed text throws into
                            // the outer catch.
                            String whiteList = paramsJo.getString("android_audio_source_whitelist");
                            if (!whiteList.isEmpty()) {
                                JSONArray audioSourceWhiteList = new JSONArray(whiteList);
                                for (int array_ii = 0; array_ii < audioSourceWhiteList.length(); array_ii++) {
                                    String model = audioSourceWhiteList.getString(array_ii);
                                    if (model != null && model.equals(android.os.Build.MODEL)) {
                                        VloudClient.setToggleAudioSource(true);
                                        break;
                                    }
                                }
                            }
                        }

                        if (paramsJo.has("android_audio_agc2_blacklist")) {
                            Object agc2List = paramsJo.getJSONArray("android_audio_agc2_blacklist");
                            if (agc2List instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) agc2List).length(); array_ii++) {
                                    String model = ((JSONArray) agc2List).getString(array_ii);
                                    if (!AUDIO_AGC2_EXCEPTION_MODELS.contains(model)) {
                                        AUDIO_AGC2_EXCEPTION_MODELS.add(model);
                                    }
                                }
                            }
                        }

                        if (paramsJo.has("sdk_default_microphone_volume")) {
                            int microphoneVolume = paramsJo.getInt("sdk_default_microphone_volume");
                            VloudClient.setMicrophoneVolume(microphoneVolume);
                        }

                        if (paramsJo.has("sdk_default_speaker_volume")) {
                            // A return here ends the entire setExtraParameters call, not just this
                            // block. On every call after the first volume setup, the later audio
                            // keys, the final config log and all remaining top-level keys are
                            // skipped.
                            if (isVolumeSeted) {
                                return;
                            }
                            int speakerVolume = paramsJo.getInt("sdk_default_speaker_volume");
                            // The requested volume is a percentage clamped to 0..100.
                            speakerVolume = Math.min(speakerVolume, 100);
                            speakerVolume = Math.max(speakerVolume, 0);
                            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                            int voiceMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                            int mediaMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            // A stream max of 0 would divide by zero below. The return also skips
                            // setting isVolumeSeted, so the next call tries again.
                            if(voiceMaxVolume == 0 || mediaMaxVolume == 0) {
                                return;
                            }
                            // Each stream's level is scaled to percent and then truncated. For
                            // example, level 7 of a max of 15 gives 46.
                            int currentVoiceVolume = (int)((float)audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (100.0f/(float)voiceMaxVolume));
                            int currentMediaVolume = (int)((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * (100.0f/(float)mediaMaxVolume));
                            // Volume is only ever raised to the default, never lowered. For
                            // example, with a max of 15 and a request of 60, the stream is set to
                            // round(9.0)=9 when it is below 60%.
                            if(currentMediaVolume < speakerVolume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)Math.round((double)mediaMaxVolume * (double)speakerVolume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }

                            if(currentVoiceVolume < speakerVolume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int)Math.round((double)voiceMaxVolume * (double)speakerVolume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }
                            isVolumeSeted = true;
                        }
                        if (paramsJo.has("use_legacy_audio_track")) {
                            useLegacyAudioTrack = paramsJo.getBoolean("use_legacy_audio_track");
                        }
                    }
                    LogUtil.i("BRTC-Impl", "Set extra audio params, current config: " + audioConfig.toString());
                }

                if (key.compareToIgnoreCase("brtc.video.params") == 0) {
                    if (val instanceof JSONObject) {
                        JSONObject paramsJo = (JSONObject) val;
                        if (paramsJo.has("local_mirror")) {
                            int localMirror = paramsJo.getInt("local_mirror");
                            // The value is clamped into the ordinal range of the mirror enum, so
                            // out-of-range integers pick the nearest end instead of throwing.
                            localMirror = Math.min(localMirror, InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL.ordinal());
                            localMirror = Math.max(localMirror, InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE.ordinal());
                            setLocalViewMirror(InternalConstant.BRTC_VIDEO_MIRROR_MODE.values()[localMirror]);
                        }

                        if (paramsJo.has("enc_mirror")) {
                            int encMirror = paramsJo.getInt("enc_mirror");
                            // Values outside 0..3 leave the previous mode but still push it to the
                            // current stream.
                            if (encMirror == 0) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
                            } else if (encMirror == 1) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
                            } else if (encMirror == 2) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.VERTICAL_MIRROR;
                            } else if (encMirror == 3) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR;
                            }
                            if (localStreams != null) {
                                // Only the big stream gets the new encoder mirror at once. Later
                                // streams pick it up from the field.
                                VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                                if (vloudStream != null) {
                                    vloudStream.setVideoEncoderMirror(videoEncodeMirrorMode);
                                }
                            }
                        }

                        if (paramsJo.has("codec_name")) {
                            int codec = paramsJo.getInt("codec_name");
                            // Codes other than 0 and 1 keep the current codec.
                            if (codec == 0) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
                            } else if (codec == 1) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.VP8;
                            }
                        }

                        if (paramsJo.has("auto_set_smallstream_ratio")) {
                            audioSetSmallStreamRatio = paramsJo.getBoolean("auto_set_smallstream_ratio");
                        }

                        try {
                            // When this key is absent, getJSONArray throws. That is caught here
                            // and logged, so the camera and decoder keys that follow are still
                            // read.
                            Object hwEncodeBlackList = paramsJo.getJSONArray("android_hardware_encode_blacklist");
                            if(hwEncodeBlackList != null) {
                                for (int array_ii = 0; array_ii < ((JSONArray) hwEncodeBlackList).length(); array_ii++) {
                                    String model = ((JSONArray) hwEncodeBlackList).getString(array_ii);
                                    // Models are added to the encoder factory's static list and
                                    // never removed, so the change lasts for the process.
                                    if (!HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.contains(model)) {
                                        HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.add(model);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurswhen parsing json array: android_hardware_encode_blacklist");
                        }
                    }

                    // This runs outside the instanceof check above, so a non-object value would
                    // fail the cast. That cannot happen, because getJSONObject already required an
                    // object.
                    if (((JSONObject) val).has("camera_enum_type")) {
                        try {
                            Object camTypeJo = ((JSONObject) val).getJSONObject("camera_enum_type");
                            cameraEnumType = ((JSONObject) camTypeJo).getString("type");
                            cameraToTexture = ((JSONObject) camTypeJo).getBoolean("to_texture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: camera_enum_type");
                            // Any parse failure, including a missing "type" or "to_texture", falls
                            // back to camera2 with texture output and overwrites earlier settings.
                            cameraEnumType = "camera2";
                            cameraToTexture = true;
                        }
                    }

                    if (((JSONObject) val).has("video_hw_decoder_limit")) {
                        try {
                            Object videoDecodeLimitJo = ((JSONObject) val).getJSONObject("video_hw_decoder_limit");
                            int width = ((JSONObject) videoDecodeLimitJo).getInt("width");
                            int height = ((JSONObject) videoDecodeLimitJo).getInt("height");
                            VloudClient.setVideoDecoderWHLimit(width, height);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: video_hw_decoder_limit");
                        }
                    }
                }

                if (key.compareToIgnoreCase("brtc.field.trials") == 0) {
                    if (val instanceof JSONObject) {
                        Iterator<String> keys = ((JSONObject) val).keys();
                        while (keys.hasNext()) {
                            String filedTrailkey = keys.next();
                            if (((JSONObject) val).has(filedTrailkey)) {
                                String filedTrailValue = ((JSONObject) val).getString(filedTrailkey);
                                LogUtil.i("BRTC-Impl", "Add field trial: " + filedTrailkey + ", value:" + filedTrailValue);
                                // Key and value are joined directly with no separator, so the
                                // value must carry the field-trial delimiters itself.
                                VloudClient.addFieldTrails(filedTrailkey + filedTrailValue);
                            }
                        }
                    }
                }

                if (key.compareToIgnoreCase("brtc.global.config") == 0) {
                    if (val instanceof JSONObject) {
                        if (((JSONObject) val).has("native_log")) {
                            Object nativeLog = ((JSONObject) val).getJSONObject("native_log");
                            if (nativeLog instanceof JSONObject) {
                                Iterator<String> nativeLogKeys = ((JSONObject) nativeLog).keys();
                                while (nativeLogKeys.hasNext()) {
                                    String nativeLogKey = nativeLogKeys.next();
                                    if (nativeLogKey.compareToIgnoreCase("enable") == 0) {
                                        enableNativeLog = ((JSONObject) nativeLog).getBoolean(nativeLogKey);
                                    } else if (nativeLogKey.compareToIgnoreCase("level") == 0) {
                                        int nativeLogIntLevel = ((JSONObject) nativeLog).getInt(nativeLogKey);
                                        // The log options are only stored here. Any keys other
                                        // than enable and level are ignored.
                                        nativeLogLevel = LogConverter.convertIntToBRTCLogLevel(nativeLogIntLevel);
                                    }
                                }
                            }
                        }

                        if (((JSONObject) val).has("hw_dec_limit")) {
                            Object hwDecodeLimit = ((JSONObject) val).getJSONArray("hw_dec_limit");
                            if (hwDecodeLimit instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) hwDecodeLimit).length(); array_ii++) {
                                    Object jsonObject = ((JSONArray) hwDecodeLimit).getJSONObject(array_ii);
                                    if (jsonObject instanceof JSONObject) {
                                        // A missing Codec or MaxCount throws to the outer catch
                                        // and ends all remaining parsing, including entries
                                        // already partly applied.
                                        String videoCodec = ((JSONObject) jsonObject).getString("Codec");
                                        int maxCnt = ((JSONObject) jsonObject).getInt("MaxCount");
                                        LogUtil.i("BRTC-Impl", "Set video hardware decoder max instance count: " + videoCodec + "," + maxCnt);
                                        VloudClient.addVideoDecoderLimitInfo(videoCodec, maxCnt);
                                    }
                                }
                            }
                        }
                        if (((JSONObject) val).has("debug_view_back_color")) {
                            enableVideoColored = ((JSONObject) val).getBoolean("debug_view_back_color");
                        }
                    }
                }

                if (key.compareToIgnoreCase("brtc.app.config") == 0) {
                    if (((JSONObject) val).has("comments")) {
                        comments = ((JSONObject) val).getString("comments");
                        // The comments are kept so a client created later can receive them. They
                        // are pushed now only when a client already exists.
                        if (client != null) {
                            this.client.setComments(comments);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int setFocusPosition(int x, int y) {
        // With no camera wrapper, this returns 0 without trying to focus.
        if (cameraCaptureWrapper == null) return 0;
        return cameraCaptureWrapper.setFocusPosition(x, y);
    }

    public void setForceOrientation(int orientation) {
        if (cameraCaptureWrapper != null) {
            cameraCaptureWrapper.setForceOrientation(orientation);
        }
    }

    @Override
    public void setGSensorMode(BRTCDef.BRTCGSensorMode mode) {
        // This throws when screenCapture was never created, because there is no null check here,
        // unlike resumeScreenCapture.
        if(screenCapture.isEnabled()) {
            LogUtil.w("BRTC-Impl", "Not allowed to set gravity sensor mode for screen sharing");
            return;
        }

        gravitySensorMode = mode;
    }

    @Override
    public void setListener(BRTCListener listener) {
        // A new proxy replaces the old one each time, and it uses mainHandler as it is at the time
        // of the call. Screen capture is rewired to it only when screen capture exists.
        eventHandler = new MainThreadProxyEventHandler(mainHandler, listener);
        if (screenCapture != null) {
            screenCapture.setEventHandler(eventHandler);
        }
    }

    @Override
    public void setLocalRenderMode(final BRTCDef.BRTCVideoFillMode mode) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$setLocalRenderMode$29(mode));
        }
    }

    @Override
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener) {
        // pixelFormat and bufferType are not used. A null listener is still stored, which clears
        // the previous one, and the method returns -1.
        videoFrameListener.setListener(listener);

        return listener != null ? 0 : -1;
    }
}
