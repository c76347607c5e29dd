/*
 * Builds JSON records that describe SDK actions for reporting, along with the per-action option
 * objects that go inside them. The `getActionData` overloads pass default error codes down to the
 * twelve-argument form. That form wraps a fixed envelope around an optional "options" object and
 * serializes the result. The envelope holds room, user, call id, timestamps, a random event id, a
 * sequence number, platform, SDK version, engine index and error codes. The other static helpers
 * build those option objects for join, leave, publish, subscribe and similar actions, and a caller
 * passes one in as `optionsData`. The sequence counter is static, so every call in the process
 * shares it until `resetSequenceNumber` sets it back.
 */
package org.jaltavia.sdk.adapter;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.utils.NetworkUtils;

/**
 * Class to produce data of action report
 *
 */
public class ActionReportDataProvider {
  /**
   * One Gson shared by every `getActionData` call; `getJoinCustomConfig` creates its own instance
   * instead.
   */
  private static Gson gson = new Gson();

  /**
   * Process-wide counter: each record takes the current value and then increments it, so records
   * read 0, 1, 2 and so on until reset.
   */
  private static long seq = 0;

  /**
   * Shortest overload: `errorCode` and `vErrorCode` are both written as 0.
   */
  public static String getActionData(final String action,
                                     JsonObject optionsData,
                                     String user,
                                     BRTCRoomConfig.BRTCEngineType webrtc_type,
                                     String room,
                                     String callId,
                                     long sendTs,
                                     long receiveTs,
                                     int success,
                                     String comment) {
    return getActionData(action, optionsData, user, webrtc_type, room, callId, sendTs, receiveTs, success, comment, 0);
  }

  /**
   * Sets `vErrorCode` to 0 and passes the given `errorCode` through.
   */
  public static String getActionData(final String action,
                                     JsonObject optionsData,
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
                                     JsonObject optionsData,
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
    JsonObject object = new JsonObject();
    object.addProperty("type", "action");
    object.addProperty("room", room);
    object.addProperty("user", user);
    object.addProperty("callId", callId);
    // "ts" is the time the record is built, kept apart from the caller-supplied `sendTs` and
    // `receiveTs`.
    object.addProperty("ts", System.currentTimeMillis());
    object.addProperty("action", action);
    object.addProperty("sendTs", sendTs);
    object.addProperty("receiveTs", receiveTs);
    // A fresh random UUID per record, so two records with otherwise identical fields still differ.
    object.addProperty("eid", UUID.randomUUID().toString());
    // Post-increment: the first record after a reset carries seq 0 and the next one carries 1.
    object.addProperty("seq", seq++);
    object.addProperty("success", success);
    object.addProperty("platform", "Android");
    object.addProperty("version", BRTCUtility.getSdkVersion());
    // `getEngineIndex` is called without a check, so a null `webrtc_type` throws a
    // NullPointerException.
    object.addProperty("webrtcType", webrtc_type.getEngineIndex());
    object.addProperty("comments", comment);
    object.addProperty("errorCode", errorCode);
    object.addProperty("vErrorCode", vErrorCode);

    // When `optionsData` is null the "options" key is left out entirely rather than written as
    // JSON null.
    if (optionsData != null) {
      object.add("options", optionsData);
    }

    // Returns the serialized string, not the JsonObject, so callers cannot add fields afterwards.
    return gson.toJson(object);
  }

  /**
   * After this call, the next record built carries seq 0.
   */
  public static void resetSequenceNumber() {
    seq = 0;
  }

  /**
   * The result nests as attribute.video {w, h, fps, bitrate, codec} and attribute.audio {bitrate,
   * codec}; for example w=1280 and h=720 give {"attribute":{"video":{"w":1280,"h":720,...}}}.
   */
  public static JsonObject getPublishOptionsData(String microphoneId,
                                          String stream,
                                          boolean audio, boolean video,
                                          boolean audio_enable, boolean video_enable,
                                          int w, int h, int fps, int bitrate, String codec,
                                          int audio_bitrate, String audio_codec) {
    JsonObject object = new JsonObject();
    object.addProperty("microphoneId", "audio device");
    object.addProperty("cameraId", "camera");
    object.addProperty("stream", stream);
    object.addProperty("audio", audio);
    object.addProperty("video", video);
    object.addProperty("audio_enable", audio_enable);
    object.addProperty("video_enable", video_enable);

    JsonObject video_attribute = new JsonObject();
    video_attribute.addProperty("w", w);
    video_attribute.addProperty("h", h);
    video_attribute.addProperty("fps", fps);
    video_attribute.addProperty("bitrate", bitrate);
    video_attribute.addProperty("codec", codec);

    JsonObject audio_attribute = new JsonObject();
    audio_attribute.addProperty("bitrate", audio_bitrate);
    audio_attribute.addProperty("codec", audio_codec);

    JsonObject attribute = new JsonObject();
    attribute.add("video", video_attribute);
    attribute.add("audio", audio_attribute);

    object.add("attribute", attribute);

    return object;
  }

  public static JsonObject getLeaveOptionsData(String reason) {
    JsonObject object = new JsonObject();
    object.addProperty("reason", reason);

    return object;
  }

  public static JsonObject getJoinOptionsData() {
    JsonObject object = new JsonObject();
    // Manufacturer and model are joined with no separator, so "Acme" and "X1" give "AcmeX1".
    object.addProperty("device", Build.MANUFACTURER + Build.MODEL);
    object.addProperty("network", NetworkUtils.getNetworkType());
    object.addProperty("platform", "Android");
    object.addProperty("role", "anchor");
    object.addProperty("version", BRTCUtility.getSdkVersion());
    object.addProperty("ua", "");
    object.addProperty("ip", "");

    return object;
  }

  /**
   * Unlike the other helpers, this returns a serialized string; the `auth_key` argument is stored
   * under "comments".
   */
  public static String getJoinCustomConfig(String auth_key) {
    JsonObject custom = new JsonObject();
    custom.addProperty("platform", "Android");
    custom.addProperty("device", Build.MANUFACTURER + Build.MODEL);
    custom.addProperty("network", NetworkUtils.getNetworkType());
    custom.addProperty("role", "anchor");
    custom.addProperty("comments", auth_key);
      return (new Gson()).toJson(custom);
  }

  /**
   * The unpublish, unsubscribe and the four audio/video enable/disable helpers all produce the
   * same {"stream": ...} shape and differ only in which action they go with.
   */
  public static JsonObject getUnPubOptionsData(String stream) {
    JsonObject object = new JsonObject();
    object.addProperty("stream", stream);

    return object;
  }

  public static JsonObject getSubscribeOptionsData(boolean audio, boolean video, String stream) {
    JsonObject object = new JsonObject();
    object.addProperty("audio", audio);
    object.addProperty("video", video);
    object.addProperty("stream", stream);

    return object;
  }

  public static JsonObject getUnSubOptionsData(String stream) {
    JsonObject object = new JsonObject();
    object.addProperty("stream", stream);

    return object;
  }

  public static JsonObject getVideoEnableOptionsData(String stream) {
    JsonObject object = new JsonObject();
    object.addProperty("stream", stream);

    return object;
  }

  public static JsonObject getVideoDisableOptionsData(String stream) {
    JsonObject object = new JsonObject();
    object.addProperty("stream", stream);

    return object;
  }

  public static JsonObject getAudioEnableOptionsData(String stream) {
    JsonObject object = new JsonObject();
    object.addProperty("stream", stream);

    return object;
  }

  public static JsonObject getAudioDisableOptionsData(String stream) {
    JsonObject object = new JsonObject();
    object.addProperty("stream", stream);

    return object;
  }

  /**
   * Holds only the width and height, e.g. {"w":640,"h":480}.
   */
  public static JsonObject getResolutionOptionsData(int w, int h) {
    JsonObject object = new JsonObject();
    object.addProperty("w", w);
    object.addProperty("h", h);

    return object;
  }
}
