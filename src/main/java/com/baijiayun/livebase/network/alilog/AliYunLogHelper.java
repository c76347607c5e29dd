/*
 * Collects client SDK log lines as key/value maps and uploads them in batches as JSON over HTTP.
 * addLogs builds each entry on the main thread with room, user and environment fields. It appends
 * the entry to logListOfMap, or to backupLogList while an upload is in flight; calls from other
 * threads are forwarded through mainThreadHandler. setConfig or setDefaultConfig starts a
 * 30-second timer whose ticks call onBatchEvent, which posts the pending list under an sdkLogs key
 * and, once the server answers, replaces it with the backup entries. Room and sign setters only
 * affect entries built after them, while user fields are refilled by openAutoReport.
 */
package com.baijiayun.livebase.network.alilog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.utils.LimitedQueue;
import com.baijiayun.network.OkHttpClientSingleton;
import com.baijiayun.network.OkHttpHelper;
import com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 上报日志工具
 */
public class AliYunLogHelper {
    /**
     * Set while an upload is pending; it is read and written on the main thread and also reset in
     * onFailure on the HTTP callback thread.
     */
    volatile boolean isReporting;
    private static final int LOG_REPORT_INTERVAL = 30;
    /**
     * Cap on each pending list; the size check runs before adding, so a list can reach 201
     * entries.
     */
    private static final int MAX_LOGS_COUNT_ONCE = 200;
    private static final String DEFAULT_HOST = "https://log-collector.example/collection/client/sdk_log";

    /**
     * The formatter and date are reused on every call, and addLogs only touches them on the main
     * thread.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    private final Date date = new Date();
    private int liveType;
    private String code;
    private String roomId;
    private String videoId;
    private String sign;
    private String sessionId;
    /**
     * Receives logs posted from other threads: arg1 carries the level and obj the text; the tag is
     * not carried and becomes empty.
     */
    final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), msg -> {
        addLogs("", msg.arg1, (String) msg.obj);
        return false;
    });
    private String customEnvironmentPrefix;

    private Disposable timeDispose;
    private LPUserModel userModel;
    /**
     * Minimum level kept; with the default 1, verbose (level 0) entries are dropped.
     */
    private int logLevel = 1;
    private final LimitedQueue<String> crashMessageQueue = new LimitedQueue<>(10);
    private String host = DEFAULT_HOST;


    /**
     * Entries for the next upload; backupLogList takes new entries while an upload of this list is
     * in flight.
     */
    final List<Map<String, String>> logListOfMap = new ArrayList<>();
    final List<Map<String, String>> backupLogList = new ArrayList<>();

    private Gson gson = new Gson();
    private OkHttpClient okHttpClient;
    private String userAgent;

    /**
     * Holder idiom: the instance is created when this class is first used, that is on the first
     * getInstance call.
     */
    public static final class AliYunLogHelperHolder {
        static final AliYunLogHelper aliYunLogHelper = new AliYunLogHelper();

        private AliYunLogHelperHolder() {
        }
    }

    public static AliYunLogHelper getInstance() {
        return AliYunLogHelperHolder.aliYunLogHelper;
    }

    private AliYunLogHelper() {
        // Builds on the settings of the shared OkHttpClientSingleton client and adds
        // BJYHttpLoggingInterceptor for these uploads.
        okHttpClient = new OkHttpClient.Builder(OkHttpClientSingleton.getInstance())
                .addInterceptor(new BJYHttpLoggingInterceptor())
                .build();

    }

    public void setLiveRoomInfo(String roomId, String sign) {
        this.roomId = roomId;
        this.sign = sign;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public AliYunLogHelper setPlaybackRoomInfo(String roomId, String sessionId) {
        this.roomId = roomId;
        this.sessionId = sessionId;
        return this;
    }

    public AliYunLogHelper setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    public AliYunLogHelper setLiveType(int liveType) {
        this.liveType = liveType;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserInfo(String name, String userId) {
        userModel = new LPUserModel();
        userModel.userId = userId;
        userModel.name = name;
    }

    public void setUserInfo(LPUserModel model) {
        userModel = model;
    }

    public AliYunLogHelper setCustomDomain(String customDomain) {
        customEnvironmentPrefix = customDomain;
        return this;
    }

    /**
     * An empty or null host keeps the current one (DEFAULT_HOST at first); the level and the
     * auto-report timer are applied on every call.
     */
    public void setConfig(String host, int logLevel) {
        if (!TextUtils.isEmpty(host)) {
            this.host = host;
        }
        this.logLevel = logLevel;
        openAutoReport();
    }

    @SuppressLint("DefaultLocale")
    private AliYunLogHelper addLogs(String tag, int level, String msg) {
        // Example: with logLevel 2, a debug call (level 1) returns here and nothing is recorded or
        // printed.
        if (level < logLevel) {
            return this;
        }

        // Building and queueing happen on the main thread, which owns the lists and the formatter;
        // other threads hand over the level and text and return at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Message message = Message.obtain();
            message.arg1 = level;
            message.obj = msg;
            mainThreadHandler.sendMessage(message);
            return this;
        }

        // Local console output prints levels 0 and 1 as debug and level 2 as error; level 3 is
        // only uploaded.
        if (level <= 1) {
            LPLogger.d(tag, msg);
        } else if (level == 2) {
            LPLogger.e(tag, msg);
        }

        Map<String, String> map = new HashMap<>();
        // Indexed by level modulo 4: 0 verbose, 1 debug, 2 warn, 3 error, so addErrorLog's level 2
        // is labeled warn.
        String[] levelNames = {"verbose", "debug", "warn", "error"};

        map.put("type", "client_sdk_log");

        //日志上报环境信息
        map.put("customDomain", customEnvironmentPrefix);
        //请求UserAgent
        map.put("userAgent", userAgent);
        //日志类型
        map.put("infoLevel", levelNames[level % 4]);
        //日志来源平台
        map.put("platform", "Android");
        //日志打点时间
        date.setTime(System.currentTimeMillis());
        map.put("timestamp", simpleDateFormat.format(date));

        //直播类型
        map.put("liveType", String.valueOf(liveType));

        fillUserInfo(map);


        //扩展字段，签名信息
        StringBuilder extra = new StringBuilder();

        if (!TextUtils.isEmpty(sign)) {
            extra.append("sign:").append(sign);
        }

        // extraInfo is added only when sign is set.
        if (!TextUtils.isEmpty(extra)) {
            map.put("extraInfo", extra.toString());
        }
        // 日志信息
        map.put("msg", msg);
        // During an upload new entries go to backupLogList so the list being sent is not changed;
        // after the response they are moved into logListOfMap.
        if (isReporting) {
            if (backupLogList.size() <= MAX_LOGS_COUNT_ONCE) {
                backupLogList.add(map);
            }
            return this;
        }
        if (logListOfMap.size() <= MAX_LOGS_COUNT_ONCE) {
            logListOfMap.add(map);
        }
        return this;
    }

    private void fillUserInfo(Map<String, String> map) {
        if (userModel != null) {
            // 用户 ID
            map.put("userId", userModel.getUserId());

            map.put("userName", userModel.getName());

            map.put("userNumber", userModel.getNumber());

            //用户角色
            map.put("userRole", String.valueOf(userModel.type));
        }

        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        // roomId wins; videoId is written only when roomId is empty, even if videoId itself is
        // null.
        if (!TextUtils.isEmpty(roomId)) {
            map.put("roomId", roomId);
        } else {
            map.put("videoId", videoId);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
    }

    public void addVerboseLog(String msg) {
        addLogs("", 0, msg);
    }

    public void addDebugLog(String msg) {
        addLogs("", 1, msg);
    }

    public AliYunLogHelper addErrorLog(String msg) {
        return addLogs("", 2, msg);
    }

    public void addCrashLog(String msg) {
        addLogs("", 3, msg);
    }

    public void addDebugLog(String tag, String msg) {
        addLogs(tag, 1, msg);
    }

    public void addMessageForCrash(String message) {
        crashMessageQueue.add(message);
    }

    /**
     * Text for crash reports: code, roomId, sign and user on one line, then each queued crash
     * message on its own line.
     */
    public String getRoomInfo() {
        StringBuilder crashBuilder = new StringBuilder();
        LimitedQueue<String> error = new LimitedQueue<>(20);
        error.addAll(crashMessageQueue);
        for (String s : error) {
            crashBuilder.append(s).append("\n");
        }
        StringBuilder info = new StringBuilder();
        info.append("code=").append(code)
                .append(", roomId=").append(roomId)
                .append(", sign=").append(sign)
                .append(", user=").append(userModel == null ? "null" : userModel.toString())
                .append("\n")
                .append(crashBuilder);
        return info.toString();
    }

    public void onDestroy() {
        RxUtils.dispose(timeDispose);
        // Drops pending handler work, including logs forwarded from other threads that have not
        // been built yet.
        mainThreadHandler.removeCallbacksAndMessages(null);

        //销毁前提交操作
        mainThreadHandler.postDelayed(() -> {
            if (logListOfMap.isEmpty() && backupLogList.isEmpty()) {
                return;
            }
            logListOfMap.addAll(backupLogList);
            backupLogList.clear();
            onBatchEvent();
        }, 500);
    }

    private void onBatchEvent() {
        // Nothing to send on an empty list, and isReporting stays unchanged.
        if (logListOfMap.isEmpty()) {
            return;
        }
        Map<String, List<Map<String, String>>> map = new HashMap<>();
        map.put("sdkLogs", logListOfMap);
        // The JSON body is built here, so later changes to the list do not alter this request.
        final String json = gson.toJson(map);

        isReporting = true;

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");

        okHttpClient.newCall(OkHttpHelper.newPostCall(host, OkHttpHelper.createWithJson(json), headers)).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LPLogger.e("upload fail");
                isReporting = false;
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    final String body = response.body().string();
                    JsonElement jsonElement = JsonParser.parseString(body);
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // Only a body with a numeric code other than 200 is logged; a non-object
                        // body or a missing code passes silently, and a non-numeric code lands in
                        // the catch.
                        if (jsonObject.has("code") &&
                                jsonObject.get("code").getAsInt() != 200) {
                            LPLogger.e("upload fail" + body);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs for every response whatever its code: the sent batch is discarded and
                    // the backup entries become the new pending list, on the main thread where the
                    // lists are used.
                    mainThreadHandler.post(() -> {
                        logListOfMap.clear();
                        logListOfMap.addAll(backupLogList);
                        backupLogList.clear();
                        isReporting = false;
                    });
                }
            }
        });
    }

    private void openAutoReport() {
        // Refills user, code, room and session fields in entries already queued, so logs made
        // before setUserInfo carry the current values.
        for (Map<String, String> params : logListOfMap) {
            fillUserInfo(params);
        }
        //定时上传
        RxUtils.dispose(timeDispose);
        timeDispose = Observable
                .interval(LOG_REPORT_INTERVAL, LOG_REPORT_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (!isReporting) onBatchEvent();
                }, throwable -> {
                });
    }

    public void setDefaultConfig(Context context) {
        // A crash file left in the app's external cache is read line by line, deleted, and queued
        // as one crash-level entry before auto-reporting starts.
        File file = new File(context.getExternalCacheDir(), "bjy_crash.txt");
        if (file.exists()) {
            try (FileReader fileReader = new FileReader(file);
                 BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                StringBuilder stringBuilder = new StringBuilder();
                String line = bufferedReader.readLine();
                while (line != null) {
                    stringBuilder.append(line).append("\n");
                    line = bufferedReader.readLine();
                }
                file.delete();
                addCrashLog(stringBuilder.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        openAutoReport();
    }

}
