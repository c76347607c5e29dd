package org.jaltavia.sdk.adapter;

import android.os.Build;

import com.google.gson.d_2;
import com.google.gson.l_2;

import java.util.UUID;

import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.utils.NetworkUtils;

/**
 * Class to produce data of action report
 *
 */
public class ActionReportDataProvider {
  private static d_2 gson = new d_2();

  private static long seq = 0;

  public static String getActionData(final String action,
                                     l_2 optionsData,
                                     String user,
                                     BRTCRoomConfig.BRTCEngineType webrtc_type,
                                     String room,
                                     String callId,
                                     long sendTs,
                                     long receiveTs,
                                     int success,
                                     String comment) {
    // Shorter overloads pass 0 for errorCode and then vErrorCode, so a report without error codes
    // always carries both fields as 0.
    return getActionData(action, optionsData, user, webrtc_type, room, callId, sendTs, receiveTs, success, comment, 0);
  }

  public static String getActionData(final String action,
                                     l_2 optionsData,
                                     String user,
                                     BRTCRoomConfig.BRTCEngineType webrtc_type,
                                     String room,
                                     String callId,
                                     long sendTs,
                                     long receiveTs,
                                     int success,
                                     String comment,
                                     int errorCode) {
    return getActionData(action, optionsData, user, webrtc_type, room, callId, sendTs, receiveTs, success, comment, errorCode, 0);
  }

  public static String getActionData(final String action,
                                     l_2 optionsData,
                                     String user,
                                     BRTCRoomConfig.BRTCEngineType webrtc_type,
                                     String room,
                                     String callId,
                                     long sendTs,
                                     long receiveTs,
                                     int success,
                                     String comment,
                                     int errorCode,
                                     int vErrorCode) {
    l_2 object = new l_2();
    object.B("type", "action");
    object.B("room", room);
    object.B("user", user);
    object.B("callId", callId);
    object.A("ts", System.currentTimeMillis());
    object.B("action", action);
    object.A("sendTs", sendTs);
    object.A("receiveTs", receiveTs);
    // A fresh random id per event lets the receiver tell apart two events that carry the same seq,
    // for example one sent after resetSequenceNumber.
    object.B("eid", UUID.randomUUID().toString());
    // seq is a plain static counter, so it is shared by every report in the process and
    // unsynchronized; reports built on different threads can get duplicate or skipped numbers.
    object.A("seq", seq++);
    object.A("success", success);
    object.B("platform", "Android");
    object.B("version", BRTCUtility.getSdkVersion());
    object.A("webrtcType", webrtc_type.getEngineIndex());
    object.B("comments", comment);
    object.A("errorCode", errorCode);
    object.A("vErrorCode", vErrorCode);

    // Options are nested under "options" only when given; a null optionsData leaves the key out
    // entirely rather than writing a null value.
    if (optionsData != null) {
      object.x("options", optionsData);
    }

    return gson.y(object);
  }

  /**
   * Restarts numbering from 0, so the next report built gets seq 0.
   */
  public static void resetSequenceNumber() {
    seq = 0;
  }

  /**
   * Video and audio settings are nested as attribute.video and attribute.audio below the flat
   * stream flags.
   */
  public static l_2 getPublishOptionsData(String microphoneId,
                                          String stream,
                                          boolean audio, boolean video,
                                          boolean audio_enable, boolean video_enable,
                                          int w, int h, int fps, int bitrate, String codec,
                                          int audio_bitrate, String audio_codec) {
    l_2 object = new l_2();
    // The microphoneId parameter is not used; both device ids are written as fixed labels.
    object.B("microphoneId", "audio device");
    object.B("cameraId", "camera");
    object.B("stream", stream);
    object.y("audio", audio);
    object.y("video", video);
    object.y("audio_enable", audio_enable);
    object.y("video_enable", video_enable);

    l_2 video_attribute = new l_2();
    video_attribute.A("w", w);
    video_attribute.A("h", h);
    video_attribute.A("fps", fps);
    video_attribute.A("bitrate", bitrate);
    video_attribute.B("codec", codec);

    l_2 audio_attribute = new l_2();
    audio_attribute.A("bitrate", audio_bitrate);
    audio_attribute.B("codec", audio_codec);

    l_2 attribute = new l_2();
    attribute.x("video", video_attribute);
    attribute.x("audio", audio_attribute);

    object.x("attribute", attribute);

    return object;
  }

  public static l_2 getLeaveOptionsData(String reason) {
    l_2 object = new l_2();
    object.B("reason", reason);

    return object;
  }

  public static l_2 getJoinOptionsData() {
    l_2 object = new l_2();
    // Manufacturer and model are joined with no separator.
    object.B("device", Build.MANUFACTURER + Build.MODEL);
    object.B("network", NetworkUtils.getNetworkType());
    object.B("platform", "Android");
    object.B("role", "anchor");
    object.B("version", BRTCUtility.getSdkVersion());
    // ua and ip are always sent as empty strings, keeping the keys present in every join payload.
    object.B("ua", "");
    object.B("ip", "");

    return object;
  }

  public static String getJoinCustomConfig(String auth_key) {
    l_2 custom = new l_2();
    custom.B("platform", "Android");
    custom.B("device", Build.MANUFACTURER + Build.MODEL);
    custom.B("network", NetworkUtils.getNetworkType());
    custom.B("role", "anchor");
    // The auth key travels in the "comments" field of this config.
    custom.B("comments", auth_key);
      // Uses its own serializer instead of the shared static one; the output is the JSON string,
      // not a tree.
      return (new d_2()).y(custom);
  }

  public static l_2 getUnPubOptionsData(String stream) {
    l_2 object = new l_2();
    object.B("stream", stream);

    return object;
  }

  public static l_2 getSubscribeOptionsData(boolean audio, boolean video, String stream) {
    l_2 object = new l_2();
    object.y("audio", audio);
    object.y("video", video);
    object.B("stream", stream);

    return object;
  }

  public static l_2 getUnSubOptionsData(String stream) {
    l_2 object = new l_2();
    object.B("stream", stream);

    return object;
  }

  public static l_2 getVideoEnableOptionsData(String stream) {
    l_2 object = new l_2();
    object.B("stream", stream);

    return object;
  }

  public static l_2 getVideoDisableOptionsData(String stream) {
    l_2 object = new l_2();
    object.B("stream", stream);

    return object;
  }

  public static l_2 getAudioEnableOptionsData(String stream) {
    l_2 object = new l_2();
    object.B("stream", stream);

    return object;
  }

  public static l_2 getAudioDisableOptionsData(String stream) {
    l_2 object = new l_2();
    object.B("stream", stream);

    return object;
  }

  public static l_2 getResolutionOptionsData(int w, int h) {
    l_2 object = new l_2();
    object.A("w", w);
    object.A("h", h);

    return object;
  }
}
