/*
 * Describes a failure with an integer code, a message, an optional cause and optional JSON
 * parameters. Named constants list the known codes, and the static getNewError factories do
 * nothing beyond calling the matching constructor.
 */
package com.baijiayun.blive.context;

import com.google.gson.JsonObject;

public class BLiveError {

    /**
     * All codes are negative and sparse, with gaps such as from -7 to -11 and from -24 to -41. The
     * code alone identifies the error kind.
     */
    public static final int CODE_ERROR_NETWORK_FAILURE = -1;
    public static final int CODE_ERROR_HTTP = -4;

    public static final int CODE_ERROR_JSON_PARSE_FAIL = -5;
    public static final int CODE_ERROR_INVALID_PARAMS = -6;
    public static final int CODE_ERROR_ROOM_SERVER_FAILED = -7;

    /** 在其他端登录 */
    public static final int CODE_ERROR_LOGIN_CONFLICT = -12;
    public static final int CODE_ERROR_STATUS_ERROR = -15;
    public static final int CODE_ERROR_NEW_SMALL_COURSE = -23;
    /** 当前时段无权限进入房间*/
    public static final int CODE_ERROR_ENTER_ROOM_FORBIDDEN = -24;

    public static final int CODE_ERROR_RTC_ROOM_FAIL = -69;
    public static final int CODE_ERROR_RTC_ROOM_LOSS_CONNECTION = -70;
    public static final int CODE_ERROR_MIX_STREAM_ERROR = -71;
    public static final int CODE_ERROR_ROLE_TYPE_ERROR = -72;
    public static final int CODE_ERROR_PLAY_ERROR = -73;

    public static final int CODE_ERROR_WEBRTC_TYPE_NOT_SUPPORT = -65;
    /** 设备不支持 */
    public static final int CODE_ERROR_DEVICE_NOT_SUPPORTED = -41;
    /** 域名无解析或连接不上 */
    public static final int CODE_ERROR_HOST_UNKNOW = -48;
    /** 与房间服务器失去连接 */
    public static final int CODE_ERROR_ROOM_SERVER_LOSE_CONNECTION = -11;

    private int code;
    private String message;
    private Throwable exception;
    /**
     * Extra data is set only through setParams and is null after every constructor.
     */
    private JsonObject params;

    /**
     * The message defaults to an empty string, so getMessage is non-null here, while exception
     * stays null.
     */
    public BLiveError(int code) {
        this.code = code;
        this.message = "";
    }

    /**
     * The message is stored as given, so a null argument leaves getMessage returning null.
     */
    public BLiveError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public BLiveError(int code, Throwable e) {
        this.code = code;
        this.exception = e;
        // The message is copied from the cause and may be null. A null e throws
        // NullPointerException on this line.
        this.message = e.getMessage();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public static BLiveError getNewError(int code) {
        return new BLiveError(code);
    }

    public static BLiveError getNewError(int code, String message) {
        return new BLiveError(code, message);
    }

    public static BLiveError getNewError(int code, Throwable e) {
        return new BLiveError(code, e);
    }

    public static BLiveError getNewError(Throwable e) {
        // A bare throwable is classed as CODE_ERROR_HTTP. For example, getNewError(timeout) yields
        // code -4 with the timeout's message and the timeout as exception.
        return new BLiveError(BLiveError.CODE_ERROR_HTTP, e);
    }
}
