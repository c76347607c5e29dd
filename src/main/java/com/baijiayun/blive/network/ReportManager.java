/*
 * Collects session identity (room, call, user, role, device id, network type) and posts telemetry
 * events to a report endpoint whose URL is given at runtime. initReport must run first: it stores
 * the session fields, builds the HTTP client and Retrofit service for the given URL, reads a
 * device id and registers a connectivity receiver. Each reportRetrofit call wraps one event into a
 * one-element reports array, stamped with a fresh eid and the next seq. It then posts it after a
 * random delay unless the audience filter drops it. Connectivity broadcasts update networkType and
 * also report a networkChange event of their own. destory cancels the last pending send,
 * unregisters the receiver and clears the shared instance.
 */
package com.baijiayun.blive.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import io.reactivex.Observable;

import com.baijiayun.blive.context.BLive;
import com.baijiayun.blive.context.BLiveDef;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class ReportManager {
    private final String TAG = "ReportAction";

    /**
     * Seconds, applied to the connect, read and write timeouts of the report client.
     */
    private final int TIME_OUT = 10;

    /**
     * Shared instance, created lazily by getInstance and cleared by destory; the constructor is
     * public, so other instances can still be made directly.
     */
    private static ReportManager instance = null;

    private ApiService reportBLiveService;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private NetChangeBroadcastReceiver netChangeBroadcastReceiver;

    /**
     * Constant values sent with every report as its source, platform and version fields.
     */
    private final int SOURCE = 11;
    private final String PLATFORM = "Android";
    private final String VERSION = BLive.getSDKVersion();
    /**
     * Set by initReport; at 2 or above, reports with priority below 2 from an audience role are
     * not sent.
     */
    private int logLevel;

    /**
     * Filled by getIMEI with either the telephony value or the ANDROID_ID fallback; empty until
     * initReport runs.
     */
    private String deviceIMEI = "";
    private String room = "";
    private String callId = "";
    private String userId = "";
    private String userNumber = "";
    /**
     * Overwritten with a new random UUID each time a report is wrapped, so it holds the id of the
     * most recent one.
     */
    private String eid = "";
    /**
     * Written into each report and then incremented; it starts at 0 and goes back to 0 only when a
     * new instance is created.
     */
    private int seq = 0;
    private int roleType;

    /**
     * Base URL for the report service; Retrofit rejects a base URL that is empty or whose path
     * does not end in a slash, so initRetrofit throws on such a value.
     */
    private String reportUrl = "";
    /**
     * Starts as unknown; replaced on each connectivity broadcast and sent in every report.
     */
    public String networkType = "unknown";
    private Context context;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    /**
     * Holds only the subscription of the latest send, because each reportRetrofit call replaces
     * it; destory can cancel only that one.
     */
    private Disposable disposable;


    public ReportManager() {
    }


    // Singleton
    private synchronized static void createReportManager() {
        // The check is repeated inside the synchronized method, so two threads that both pass
        // getInstance's null check still create only one instance.
        if (instance == null) {
            instance = new ReportManager();
        }
    }

    /**
     * Cancels the latest pending send, unregisters the receiver and drops the shared instance, so
     * the next getInstance builds a fresh one with seq at 0 and no service until initReport. Does
     * nothing when no instance exists.
     */
    public static void destory() {
        if(instance != null){
            if(instance.disposable != null){
                instance.disposable.dispose();
            }
            // Runs before instance is cleared because the registered receiver is an inner object
            // that keeps a reference to this manager.
            instance.unregisterNetChangeReceiver();
            instance = null;
        }
    }


    /**
     * Looks up getImei on the TelephonyManager by reflection. Any exception falls back to
     * Settings.Secure.ANDROID_ID: a missing method, an error thrown by the call and wrapped by
     * invoke, or a null manager.
     */
    private void getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            //使用反射机制，调用获取IMEI
            Class<?> clazz = telephonyManager.getClass();
            Method m1 = clazz.getMethod("getImei");
            deviceIMEI = (String) m1.invoke(telephonyManager);
            Log.i(TAG, "telephonyManager reflect getIMEI: " + deviceIMEI);
        } catch (Exception e) {
            Log.e(TAG, "telephonyManager throw: " + e.getMessage());
            deviceIMEI = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.i(TAG, "ANDROID_ID getIMEI: " + deviceIMEI);
        }
    }

    /**
     * The synchronized helper is entered only while instance is null, so later calls take no lock.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            createReportManager();
        }
        return instance;
    }

    /**
     * Builds a new client on every initReport call, with 10-second connect, read and write
     * timeouts.
     */
    private void initOkHttp() {
        this.okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Needs okHttpClient and reportUrl to be set already, so initReport calls initOkHttp first.
     * Setting reportBLiveService here is what lets reportRetrofit start sending.
     */
    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(reportUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        reportBLiveService = retrofit.create(ApiService.class);
    }

    /**
     * An empty eventType makes it read the active network's type name, keeping the old value when
     * there is no active network; any other value is stored as given. Either way it then reports a
     * networkChange action with priority 2, which passes the audience filter at every log level.
     */
    private void setNetworkType(String eventType) {
        long nowTime = System.currentTimeMillis();
        if (eventType.isEmpty()) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                this.networkType = activeNetwork.getTypeName();
            }
        } else {
            this.networkType = eventType;
        }

        // ts, sendTs and receiveTs share the one timestamp taken on entry; success 1 and errorCode
        // 200 are fixed for this event.
        reportRetrofit(
                "action",
                "networkChange",
                nowTime,
                1,
                nowTime,
                nowTime,
                "",
                200,
                new JsonObject(),
                2
        );

        Log.i(TAG, "setNetworkType: " + networkType);
    }

    /**
     * Builds {"reports":[{...}]} with a single entry that holds the session fields and the given
     * event values. Each call also changes state: eid gets a new UUID and seq advances by one.
     */
    private JsonObject wrapData(String type, String action, long ts, int success, long sendTs, long receiveTs, String comment, int errorCode, JsonObject options) {
        JsonObject root = new JsonObject();

        try {
            JsonObject infoData = new JsonObject();
            JsonArray reports = new JsonArray();

            infoData.addProperty("type", type);
            infoData.addProperty("source", SOURCE);
            infoData.addProperty("room", room);
            infoData.addProperty("callId", callId);
            infoData.addProperty("userId", userId);
            infoData.addProperty("ts", ts);
            infoData.addProperty("action", action);
            infoData.addProperty("sendTs", sendTs);
            infoData.addProperty("receiveTs", receiveTs);
            infoData.addProperty("success", success);
            eid = UUID.randomUUID().toString();
            infoData.addProperty("eid", eid);
            infoData.addProperty("userNum", userNumber);
            // seq is written before it is incremented, so the first report after construction
            // carries 0, the next 1, and so on.
            infoData.addProperty("seq", seq);
            seq += 1;
            infoData.addProperty("platform", PLATFORM);
            infoData.addProperty("deviceId", deviceIMEI);
            infoData.addProperty("version", VERSION);
            infoData.addProperty("network", networkType);
            infoData.addProperty("comment", "");
            infoData.addProperty("errorCode", errorCode);
            infoData.add("options", options);

            reports.add(infoData);
            root.add("reports", reports);
        } catch (JsonIOException e) {
            e.printStackTrace();
            Log.d(TAG, "error: " + e.getMessage());
        }
        Log.d(TAG, "wrap: " + root);
        return root;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Empty room defaults to the current date as yyyyMMdd, and empty userId to the current time as
     * yyyyMMddHHmmss. A null for either throws on isEmpty. The callId argument is used only inside
     * the room string; the callId field is set separately through setCallId.
     */
    public void initReport(String room, String callId, String userId, String userNumber, int roleType, String url, int logLevel, Context context) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat fmt1 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat fmt2 = new SimpleDateFormat("yyyyMMddHHmmss");
        if (room.isEmpty()) {
            room = fmt1.format(date);
        }
        if (userId.isEmpty()) {
            userId = fmt2.format(date);
        }
        // For example, room "r1" with callId "c1" is stored as "r1@c1", and an empty callId gives
        // "r1@".
        room = room + "@" + callId;

        this.room = room;
        this.userId = userId;
        this.roleType = roleType;
        this.reportUrl = url;
        this.logLevel = logLevel;
        this.userNumber = userNumber;
        Log.d(TAG, "startReport:  url: " + reportUrl + " level: " + logLevel + " userId: " + userId + " userNumber: " + userNumber);
        // context must be stored before getIMEI and registerNetChangeReceiver, which both use it.
        this.context = context;
        initOkHttp();
        initRetrofit();
        getIMEI(context);
        // Registering last means a broadcast that arrives right after registration finds the
        // report service already built.
        registerNetChangeReceiver();
    }

    /**
     * Registers at most once per instance and needs the context set by initReport; a manual call
     * before initReport has no context to register on.
     */
    public void registerNetChangeReceiver() {
        if (netChangeBroadcastReceiver == null) {
            netChangeBroadcastReceiver = new NetChangeBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(netChangeBroadcastReceiver, filter);
        }
    }

    /**
     * Returns without sending when initReport has not built the service. Otherwise it wraps the
     * event and posts it after a random delay. The wrap uses up a seq number and an eid even when
     * the filter below then drops the report. The request's result is only logged.
     */
    public void reportRetrofit(String type, String action, long ts, int success, long sendTs, long receiveTs, String comment, int errorCode, JsonObject options, int priority) {
        if (reportBLiveService == null) {
            Log.e(TAG, "reportRetrofit: not initial");
            return;
        }
        JsonObject postData = wrapData(type, action, ts, success, sendTs, receiveTs, comment, errorCode, options);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(postData));

        // Audience reports below priority 2 are dropped when the log level is 2 or higher
        if ((priority >= 2 || logLevel < 2) || (roleType != BLiveDef.BLiveRoleType.BLiveRoleAudience.getType())) {
            // nextInt(100) gives a delay of 0 to 99 ms.
            int delayMs = random.nextInt(100);
            Log.i("bLiveAction","random delayMs: " + delayMs );
            // The timer's value is ignored; when it fires, the report request is subscribed and
            // its response is checked with isSuccess, and both outcomes and any error are only
            // logged. The stored Disposable covers the timer subscription, not the nested request.
            disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(pg.b_2.d())
                    .subscribe(aLong ->
                                    reportBLiveService.getBLiveReportRes(body)
                                            .subscribeOn(pg.b_2.d())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    responModel -> {
                                                        if (responModel.isSuccess()) {
                                                            Log.d(TAG, "report response success code: " + responModel.getCode());
                                                        } else {
                                                            Log.d(TAG, "report response error code: " + responModel.getCode() + " data: " + responModel.getData() + " msg: " + responModel.getData());
                                                        }

                                                    },
                                                    throwable -> Log.e(TAG, "report throw error: " + throwable.getMessage())
                                            )
                    );

        }
    }

    /**
     * An empty id is ignored and the current callId is kept. A new id goes into the callId field
     * of later reports, but the room string built in initReport stays as it was.
     */
    public void setCallId(String callId) {
        if (!callId.isEmpty()) {
            this.callId = callId;
        }
    }

    /**
     * Changes which reports the audience filter in reportRetrofit drops from now on.
     */
    public void switchRole(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Does nothing when no receiver is registered; clearing the field lets
     * registerNetChangeReceiver register again later.
     */
    public void unregisterNetChangeReceiver() {
        if (netChangeBroadcastReceiver != null) {
            context.unregisterReceiver(netChangeBroadcastReceiver);
            netChangeBroadcastReceiver = null;
        }

    }


    /**
     * Non-static inner class, so each broadcast calls setNetworkType on the manager that
     * registered it. It maps the active network to wifi, 2G, 3G, 4G or unknown, and returns
     * without reporting when there is no active network.
     */
    public class NetChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return;
            }
            int subType = activeNetwork.getType();
            // Every branch passes a non-empty label, so from here setNetworkType never takes its
            // own ConnectivityManager lookup path.
            switch (subType) {
                case ConnectivityManager.TYPE_WIFI:
                    setNetworkType("wifi");
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    // Mobile subtypes are grouped by generation; for example NETWORK_TYPE_HSPA
                    // maps to 3G, and any subtype not listed here falls to unknown.
                    switch (activeNetwork.getSubtype()) {
                        //2G network
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            setNetworkType("2G");
                            break;
                        //3g network
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            setNetworkType("3G");
                            break;
                        // 4g network
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            setNetworkType("4G");
                            break;

                        default:
                            setNetworkType("unknown");
                            break;
                    }
                    break;
                // Any transport other than wifi or mobile, such as ethernet, is reported as
                // unknown.
                default:
                    setNetworkType("unknown");
                    break;
            }
            // subType here is the connectivity type code, not the mobile subtype used above.
            Log.i(TAG, "NetChangeBroadcastReceiver onReceive: " + subType);
        }
    }
}
