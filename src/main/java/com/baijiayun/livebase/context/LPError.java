/*
 * Wraps a failure as a Throwable that carries an integer code, a message, an optional cause,
 * optional JSON params and an optional audition link. Callers build instances through the
 * getNewError factories, which forward to the matching constructor. The Throwable variant keeps
 * the code and message of an LPException or HttpException and maps anything else to -1004. The
 * message lives in its own field rather than in Throwable's detail message, so getMessage,
 * setMessage and toString all go through that field. shouldRetry decides only by comparing the
 * code with -256.
 */
package com.baijiayun.livebase.context;

import androidx.annotation.NonNull;

import com.baijiayun.network.HttpException;
import com.google.gson.JsonObject;

public class LPError extends Throwable {
    /**
     * Every code from here through CODE_ERROR_DOWNLOAD_EXPIRED is -1001 or lower, so shouldRetry
     * returns false for each of them. The value -1004 is also the code getNewError(Throwable)
     * gives to throwables it does not recognise.
     */
    public static final int CODE_ERROR_NETWORK_FAILURE = -1001;
    public static final int CODE_ERROR_NETWORK_MOBILE = -1002;
    public static final int CODE_ERROR_HTTP = -1004;
    public static final int CODE_ERROR_INVALID_PARAMS = -1006;
    public static final int CODE_ERROR_ROOMSERVER_FAILED = -1007;
    public static final int CODE_ERROR_OPEN_AUDIO_RECORD_FAILED = -1008;
    public static final int CODE_ERROR_OPEN_AUDIO_CAMERA_FAILED = -1009;
    public static final int CODE_ERROR_MAX_STUDENT = -1010;
    public static final int CODE_ERROR_ROOMSERVER_LOSE_CONNECTION = -1011;
    public static final int CODE_ERROR_LOGIN_CONFLICT = -1013;
    public static final int CODE_ERROR_PERMISSION_DENY = -1014;
    public static final int CODE_ERROR_STATUS_ERROR = -1015;
    public static final int CODE_ERROR_MEDIA_PLAY_FAILED = -1016;
    public static final int CODE_ERROR_MESSAGE_SEND_FORBID = -1017;
    public static final int CODE_ERROR_LOGIN_KICK_OUT = -1018;
    public static final int CODE_ERROR_FORBID_RAISE_HAND = -1019;
    public static final int CODE_ERROR_INVALID_SIGNAL_KEY = -1020;
    public static final int CODE_ERROR_INVALID_SIGNAL_VALUE = -1021;
    public static final int CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH = -1022;
    public static final int CODE_ERROR_INVALID_USER_ROLE = -1023;
    public static final int CODE_ERROR_INVALID_ARGUMENT = -1024;
    public static final int CODE_WARNING_PLAYER_LAG = -1025;
    public static final int CODE_WARNING_PLAYER_MEDIA_SUBSCRIBE_TIME_OUT = -1026;
    public static final int CODE_ERROR_QUESTION_SEND_FORBID = -1028;
    public static final int CODE_ERROR_OUTOF_VIDEO_RESOLUTION_LOW = -1029;
    public static final int CODE_ERROR_OUTOF_VIDEO_RESOLUTION_HIGH = -1030;
    /**
     * 登录互斥，同一用户重复登录
     */
    public static final int CODE_ERROR_LOGIN_UNIQUE_CONFLICT = -1031;
    /**
     * 试听登录
     */
    public static final int CODE_ERROR_LOGIN_AUDITION = -1032;
    /**
     * 服务器域名解析失败
     */
    public static final int CODE_ERROR_HOST_UNKNOW = -1033;
    /**
     * MasterServer 连接失败
     */
    public static final int CODE_ERROR_MASTERSERVER_LOSE_CONNECTION = -1034;
    /**
     * 未允许使用摄像头权限
     */
    public static final int CODE_ERROR_NO_CAMERA_PERMISSION = -1035;
    /**
     * 推流数已达房间最大设定上限
     */
    public static final int CODE_ERROR_EXCEED_MAX_STREAM_NUMBER = -1036;

    /**
     * 当前系统不支持
     */
    public static final int CODE_ERROR_DEVICE_NOT_SUPPORTED = -2000;
    /**
     * 课程已过期
     */
    public static final int CODE_ERROR_CLASS_EXPIRED = -1037;
    /**
     * 课程尚未开始
     */
    public static final int CODE_ERROR_CLASS_NOT_STARTED = -1038;
    /**
     * 学生处于后台
     */
    public static final int CODE_ERROR_STUDENT_BACKSTAGE = -1039;
    /**
     * 学生不可用
     */
    public static final int CODE_ERROR_STUDENT_UNAVAILABLE = -1040;
    /**
     * 学生已被占用
     */
    public static final int CODE_ERROR_STUDENT_OCCUPIED = -1041;
    public static final int CODE_ERROR_SCREEN_SHARE = -1042;
    public static final int CODE_ERROR_CAMERA_SHARE = -1043;
    /**
     * 课程关闭
     */
    public static final int CODE_ERROR_LOGOUT_CLASS_ROOM_CLOSE = -1044;
    /**
     * 主讲人离开房间
     */
    public static final int CODE_ERROR_LOGOUT_PRESENTER_LEAVE = -1045;
    // 红包
    public static final int CODE_ERROR_RED_PACKET_LOW_SENSITIVITY = -1046;

    public static final int CODE_ERROR_LOGIN_KICK_OUT_WITHOUT_BLOCK = -1047;
    public static final int CODE_ERROR_FILE_LOAD_NO_MORE = -1048;

    /**
     * 直播结束，用户退出
     */
    public static final int CODE_ERROR_CLASS_END_KICK_OUT_TIPS = -1049;
    /**
     * 通过 API 踢出
     */
    public static final int CODE_ERROR_KICK_OUT_WITH_API = -1050;
    /**
     * 屏幕共享时分辨率变更
     */
    public static final int CODE_ERROR_RESOLUTION_CHANGE_WITH_SCREEN_SHARING = -1051;
    /**
     * WebRTC 互动课堂不支持
     */
    public static final int CODE_ERROR_WEBRTC_TYPE_NOT_SUPPORT = -2001;
    /**
     * 暂不支持进入新版小班课
     */
    public static final int CODE_ERROR_NEW_SMALL_COURSE = -2003;
    /**
     * 加入房间被禁止
     */
    public static final int CODE_ERROR_ENTER_ROOM_FORBIDDEN = -2002;
    /**
     * 新增白板失败
     */
    public static final int CODE_ERROR_ADD_WHITE_BOARD = -2004;
    /**
     * 删除白板失败
     */
    public static final int CODE_ERROR_DELETE_WHITE_BOARD = -2005;

    /**
     * 当前设备不支持多白板
     */
    public static final int CODE_ERROR_NOT_SUPPORT_MULTI_WHITE_BOARD = -2006;

    /**
     * 动态PPT加载超时
     */
    public static final int CODE_ERROR_ANIMPPT_LOAD_TIMEOUT = -2007;

    /**
     * 上传IJK日志失败
     */
    public static final int CODE_UPLOAD_IJK_LOG_FAIL = -2008;

    /**
     * 下载文件失败
     */
    public static final int CODE_ERROR_DOWNLOAD_FILE = -2009;

    /**
     * 下载已过期
     */
    public static final int CODE_ERROR_DOWNLOAD_EXPIRED = -2010;

    /**
     * Of the IJK codes, the negative ones (-10000 to -10003) fall below -256 and are not retried.
     * The positive 10080 and 10081 lie above it, so shouldRetry returns true for them.
     */
    public static final int IJK_LOOP_PLAY_RESTART_ERROR = -10001;

    public static final int IJK_HTTP_LOAD_ERROR = -10002;

    public static final int IJK_LOCAL_UNKNOWN_ERROR = -10003;

    public static final int IJK_OPEN_VIDEO_ERROR = 10081;

    public static final int IJK_UNKNOWN_ERROR = -10000;

    public static final int IJK_PREPARE_ERROR = 10080;

    /**
     * Public and mutable, and read by getMessage and toString. It is empty for the code-only
     * constructor but may be null when built from a Throwable that has no message.
     */
    public String message;
    private int code;
    /**
     * Null unless setParams is called; within this class it is only printed by toString.
     */
    private JsonObject params;
    /**
     * Cause kept in a separate field. The constructors never pass it to Throwable, so the standard
     * getCause stays null.
     */
    private Throwable exception;
    /**
     * Set only by the three-argument constructor or its setter; toString leaves it out.
     */
    private String auditionEndLink;

    /**
     * Uses an empty string instead of null so that code-only errors always have a non-null
     * message.
     */
    public LPError(int code) {
        this.code = code;
        this.message = "";
    }

    public LPError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The throwable must be non-null because its getMessage is called here; the resulting message
     * may still be null.
     */
    public LPError(int code, Throwable throwable) {
        this.code = code;
        this.exception = throwable;
        this.message = throwable.getMessage();
    }

    public LPError(int code, String message, String auditionEndLink) {
        this.code = code;
        this.message = message;
        this.auditionEndLink = auditionEndLink;
    }

    public static LPError getNewError(int code, String message, String auditionEndLink) {
        return new LPError(code, message, auditionEndLink);
    }

    public static LPError getNewError(int code) {
        return new LPError(code);
    }

    public static LPError getNewError(int code, String message) {
        return new LPError(code, message);
    }

    public static LPError getNewError(int code, Throwable throwable) {
        return new LPError(code, throwable);
    }


    /**
     * Picks the code and message by the runtime type of the throwable. For example, an LPException
     * reporting code -1010 yields an LPError with code -1010 and the same message, with the
     * original kept as exception. A null argument matches neither instanceof test and reaches the
     * last branch, whose constructor throws NullPointerException.
     */
    public static LPError getNewError(Throwable throwable) {
        if (throwable instanceof LPException) {
            LPException lpException = ((LPException) throwable);
            LPError e = new LPError(lpException.getErrorCode(), lpException.getMessage());
            e.setException(throwable);
            return e;
        } else if (throwable instanceof HttpException) {
            HttpException httpException = ((HttpException) throwable);
            LPError e = new LPError(httpException.getCode(), httpException.getMessage());
            e.setException(throwable);
            return e;
        } else {
            // Any other throwable, such as an IOException, becomes code -1004, the same value as
            // CODE_ERROR_HTTP, and keeps its message and itself as exception.
            return new LPError(-1004, throwable);
        }
    }

    public String getAuditionEndLink() {
        return auditionEndLink;
    }

    public void setAuditionEndLink(String auditionEndLink) {
        this.auditionEndLink = auditionEndLink;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the field, so callers and loggers see whatever was stored through setMessage or the
     * public field.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * True for any code above -256. For example, 10080 gives true, while -1001 or -10000 gives
     * false, and a code of zero also counts as retryable.
     */
    public boolean shouldRetry() {
        return code > -256;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "LPError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", exception=" + exception +
                ", params=" + params +
                '}';
    }
}
