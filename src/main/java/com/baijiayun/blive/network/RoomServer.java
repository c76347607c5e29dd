/*
 * Keeps a JSON-RPC session with a room server over the WebSocket client from WSServer, and
 * publishes login results, mix-stream address changes, kicks, role switches and room release
 * through Rx subjects. Outgoing calls go through sendMessage(method, content), which holds every
 * request except login until the login subject has a value; after that they get increasing ids and
 * are queued in workingQueue. Replies that carry an id are dispatched strictly in request order
 * through judge, while id-less server pushes go straight to handleMessage. A 10-second heartbeat
 * runs only while the connection state is Connected, and failures rotate through backup addresses
 * before reconnecting.
 */
package com.baijiayun.blive.network;

import android.text.TextUtils;
import android.util.Log;

import reactive.Observable;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.bean.LoginReq;
import com.baijiayun.blive.bean.LoginRes;
import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.bean.RpcReqModel;
import com.baijiayun.blive.bean.RpcResModel;
import com.baijiayun.blive.bean.User;
import com.baijiayun.blive.context.BLiveDef;
import com.baijiayun.blive.utils.BLiveLogger;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import annotation.NonNull;

import scheduling.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public class RoomServer extends WSServer {
  /**
   * Each of these method names is used as an outgoing RPC method, an incoming push method, or
   * both; handleMessage switches on them.
   */
  private static final String
      KICK_OUT = "kickOutUser",
      CONFLICT_LOGIN = "conflictLogin",
      RELEASE_ROOM = "releaseRoom",
      STREAM_ADDED = "streamAdded",
      STREAM_REMOVED = "streamRemoved",
      STREAM_UPDATE = "streamUpdate",
      USER_UPDATE = "userUpdate",

      START_MIX_TRANSCODE = "startMixTranscode",
      STOP_MIX_TRANSCODE = "stopMixTranscode",
      MIX_NOTIFICATION = "mixedNotification",
      PULL_STREAM_AGAIN = "pullStreamAgain",
      SWITCH_ROLE = "switchRole",

      //baseRpc
      LOGIN_REQ = "loginReq",
      HEART_BEAT = "heartbeat";

  private static final String
      TIMESTAMP = "timestamp",
      JSON_RPC = "jsonrpc",
      RESULT = "result",
      METHOD = "method",
      PARAMS = "params",
      ID = "id";

  private static final String TAG = "BRoomServer";
  private static final int HEART_PERIOD = 10;
  /**
   * Only changed inside the synchronized sendMessage and checkWaitingList, so ids handed out by
   * one instance keep increasing and never repeat.
   */
  private volatile long rpcId = 0;

  private Disposable disposableOfHeartbeat;//心跳

  /**
   * Requests sent but not yet answered, in send order; its head is the only id judge will
   * dispatch, so responses are handled in the order the requests went out.
   */
  private final ConcurrentLinkedQueue<Task> workingQueue = new ConcurrentLinkedQueue<>();
  /**
   * Responses that arrived before the response for the head of workingQueue, keyed by id, kept
   * until their turn comes.
   */
  private final HashMap<Long, Task> cashQueue = new HashMap<>();
  /**
   * Requests made before the login subject had any value; they are re-sent with fresh ids by
   * checkWaitingList once the login reply is handled.
   */
  private final List<Task> waitingList = new ArrayList<>();
  private ReportManager reportManager = ReportManager.getInstance();

  // region subscribe
  private BehaviorSubject<Boolean> subjectOfLogin;//登录结果（连接服务器结果）
  private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressAdd;//混流地址添加
  private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressUpdate;//混流地址更新
  private BehaviorSubject<MixSteamAddressBean> subjectOfMixAddressRemove;//混流地址移除
  private PublishSubject<Boolean> subjectOfConflictLogin;// 账号冲突，被踢出
  private PublishSubject<String> subjectOfKickOut;// 房间踢出
  private PublishSubject<String> subjectOfReleaseRoom;// 房间已释放
  private PublishSubject<Boolean> subjectOfPullStreamAgain;//要求重新拉流
  private PublishSubject<Throwable> subjectOfFailure;

  /**
   * The gate opens once the login subject holds any value, true or false, so a failed login also
   * releases later requests; loginReq itself always passes.
   */
  private synchronized void sendMessage(String method, JsonObject content){
    if (LOGIN_REQ.equals(method) || getSubjectOfLogin().getValue() != null){
      rpcId++;
      Task task = new Task(rpcId, method, content);
      workingQueue.add(task);

      RpcReqModel rpcReqModel = new RpcReqModel();
      rpcReqModel.setId(rpcId);
      rpcReqModel.setMethod(method);
      rpcReqModel.setParams(content);
      sendMessage(gson.toJson(rpcReqModel));
    } else {
      // The stored id is not used when the task is re-sent, because checkWaitingList assigns a new
      // one.
      waitingList.add(new Task(rpcId, method, content));
      BLiveLogger.d(TAG, "rs state error");
      return;
    }
  }
  // endregion

  public RoomServer(){
    setClientName(RoomServer.class.getSimpleName());

    subjectOfMixAddressAdd = BehaviorSubject.create();
    subjectOfMixAddressUpdate = BehaviorSubject.create();
    subjectOfMixAddressRemove = BehaviorSubject.create();
    subjectOfConflictLogin = PublishSubject.create();
    subjectOfKickOut = PublishSubject.create();
    subjectOfReleaseRoom = PublishSubject.create();
    subjectOfPullStreamAgain = PublishSubject.create();
  }

  /** 等待列表内的请求逐一进行处理 */
  private synchronized void checkWaitingList(){
    // Each held request gets the next id and is queued in workingQueue before sending, exactly as
    // a direct call would, which keeps the ordering in judge intact.
    for (Task task : waitingList){
      rpcId++;
      workingQueue.add(new Task(rpcId, task.method, task.content));
      RpcReqModel rpcReqModel = new RpcReqModel();
      rpcReqModel.setId(rpcId);
      rpcReqModel.setMethod(task.method);
      rpcReqModel.setParams(task.content);
      sendMessage(gson.toJson(rpcReqModel));
    }
    waitingList.clear();
  }

  /** 保证处理消息的顺序性 */
  private void judge(Task task) {
    // Example: requests 1, 2 and 3 are pending; reply 2 arrives first and is cached, then reply 1
    // is dispatched, the head becomes 2, which is found in cashQueue and dispatched too, and the
    // loop stops at 3. A reply arriving while workingQueue is empty is dropped.
    if (task != null && workingQueue.peek() != null && workingQueue.peek().id == task.id) {
      divideMessageThroughQueue(task);
      Task peekTask = workingQueue.peek();
      // 避免后面的数据一直缓存
      while (!cashQueue.isEmpty() && !workingQueue.isEmpty()
          && peekTask != null && cashQueue.containsKey(peekTask.id)) {
        long cashId = peekTask.id;
        divideMessageThroughQueue(cashQueue.get(cashId));
        cashQueue.remove(cashId);
        peekTask = workingQueue.peek();
      }
    } else if (task != null && workingQueue.peek() != null) {
      cashQueue.put(task.id, task);
    }
  }

  private void divideMessageThroughQueue(Task task) {
    // Polling removes the matching request; replies are built with a null method, so the request's
    // method is copied in to let handleMessage pick the right case.
    Task poolTask = workingQueue.poll();
    if(poolTask != null){
      task.method = poolTask.method;
    }
    // Parse or handler errors are caught here so that judge can keep draining cached replies
    // behind this one.
    try {
      handleMessage(task);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Goes through the same gate and id queue as any request, so a heartbeat fired before login is
   * held in waitingList and its reply is ordered like any other.
   */
  private void requestHeart() {
    JsonObject content = new JsonObject();
    content.addProperty(TIMESTAMP, System.currentTimeMillis());
    sendMessage(HEART_BEAT, content);
  }

  private void handleMessage(Task task) {
    JsonObject map = new JsonObject();
    // A report is sent at the end only when a case leaves reportSrc non-empty; reportType stays 2
    // unless a case sets it to 1.
    int reportType = 2;
    String reportSrc = "";
    long starTime = System.currentTimeMillis();
    switch (task.method){
      case START_MIX_TRANSCODE: {
        RpcResModel<MixSteamAddressBean> resModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<MixSteamAddressBean>>() {
            }.getType());
        if (null != resModel.getResult()) {
          getSubjectOfStartMixTranscode().onNext(resModel.getResult().getTaskId());
          map.addProperty("taskId", resModel.getResult().getTaskId());
          // A successful start reply is reported under the mixedNotification name, not
          // startMixTranscode.
          reportSrc = MIX_NOTIFICATION;
        }
        break;
      }
      case STOP_MIX_TRANSCODE: {
        RpcResModel<MixSteamAddressBean> resModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<MixSteamAddressBean>>() {
            }.getType());
        if (null != resModel.getResult()) {
          getSubjectOfStopMixTranscode().onNext(resModel.getResult().getTaskId());
        }
        break;
      }
      case SWITCH_ROLE:
        Log.i(TAG, "handleMessage: switch_role: " + task.content);
        RpcResModel<User> userResModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<User>>() {
            }.getType());
        // Only a result with code 0 reaches subscribers; failed or empty role switches are silent.
        if (userResModel.getResult() != null && userResModel.getResult().getCode() == 0) {
          getSubjectOfSwitchRole().onNext(userResModel.getResult());
        }
        break;
      case LOGIN_REQ: {
        RpcResModel<LoginRes> resModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<LoginRes>>() {
            }.getType());
        Log.i("login: ", task.content.toString());
        // A result with a non-zero code or a missing result emits false on the login subject.
        // The waiting list is flushed in every case below.
        if (resModel.getResult() != null) {
          // The call id is handed to ReportManager before the login result is published, so
          // reports triggered by subscribers can already use it.
          String callId = ((LoginRes) resModel.getResult()).getCallId();
          if (callId != null) {
            reportManager.setCallId(callId);
          }

          if (((LoginRes) resModel.getResult()).getCode() == 0) {
            BLiveLogger.d(TAG, "login success");
            getSubjectOfLogin().onNext(true);
          } else {
            BLiveLogger.d(TAG, "login fail");
            getSubjectOfLogin().onNext(false);
          }
        } else {
          BLiveLogger.d(TAG, "login fail");
          getSubjectOfLogin().onNext(false);
        }
        // Runs after the login subject has a value, so every re-sent request now passes the gate
        // in sendMessage.
        checkWaitingList();
        break;
      }
      case KICK_OUT: {
        reportType = 2;
        JsonObject object = task.content;
        // A kick without params or without userId emits nothing.
        if (!object.has(PARAMS)) {
          break;
        }
        JsonObject params = object.get(PARAMS).getAsJsonObject();
        if (null == params || !params.has("userId")) {
          break;
        }
        String userId = params.get("userId").getAsString();
        getSubjectOfKickOut().onNext(userId);
        break;
      }
      case CONFLICT_LOGIN: {
        reportType = 2;
        subjectOfConflictLogin.onNext(true);
        break;
      }
      case RELEASE_ROOM: {
        reportType = 2;
        JsonObject object = task.content;
        Log.i("releaseRoom", object.toString());
        if (!object.has(PARAMS)) {
          break;
        }
        JsonObject params = object.get(PARAMS).getAsJsonObject();
        if (null == params || !params.has("reason")) {
          break;
        }
        String reason = params.get("reason").getAsString();
        getSubjectOfReleaseRoom().onNext(reason);
        break;
      }
      case USER_UPDATE: {
        reportType = 1;
        reportSrc = task.method;
        Log.i(TAG, "handleMessage: user_update: "+task.content);
        RpcResModel<User> resModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<User>>() {
            }.getType());
        if (resModel.getResult() != null && resModel.getResult().getUserId() != null &&
            resModel.getResult().getRoleType() != null) {
          map.addProperty("userId", resModel.getResult().getUserId());
          map.addProperty("roleType", resModel.getResult().getRoleType().getType());
        } else {
          // Clearing reportSrc skips the report when the result lacks a user id or role type; the
          // same pattern is used for the stream cases below.
          reportSrc = "";
        }
        break;
      }
      case STREAM_ADDED: {
        reportType = 1;
        reportSrc = task.method;
        RpcResModel<MixSteamAddressBean> resModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<MixSteamAddressBean>>() {
            }.getType());
        if (null != resModel.getResult()) {
          subjectOfMixAddressAdd.onNext(resModel.getResult());
          map.addProperty("taskId", resModel.getResult().getTaskId());
        } else {
          reportSrc = "";
        }
        break;
      }
      case STREAM_REMOVED: {
        reportType = 1;
        // Reported as "streamRemove", which differs from the method name streamRemoved.
        reportSrc = "streamRemove";
        RpcResModel<MixSteamAddressBean> resModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<MixSteamAddressBean>>() {
            }.getType());
        if (null != resModel.getResult()) {
          subjectOfMixAddressRemove.onNext(resModel.getResult());
          map.addProperty("taskId", resModel.getResult().getTaskId());
        } else {
          reportSrc = "";
        }
        break;
      }
      case STREAM_UPDATE: {
        reportType = 1;
        reportSrc = task.method;
        RpcResModel<MixSteamAddressBean> resModel = gson.fromJson(task.content,
            new TypeToken<RpcResModel<MixSteamAddressBean>>() {
            }.getType());
        if (null != resModel.getResult()) {
          subjectOfMixAddressUpdate.onNext(resModel.getResult());
          map.addProperty("taskId", resModel.getResult().getTaskId());
        } else {
          reportSrc = "";
        }
        break;
      }
      case MIX_NOTIFICATION: {
        reportType = 2;
        // Only reported when params carries a taskId; nothing is emitted to subscribers for this
        // push.
        if (null != task.content.get(PARAMS)) {
          JsonObject params = task.content.get(PARAMS).getAsJsonObject();
          if (params.has("taskId") && null != params.get("taskId")) {
            reportSrc = task.method;
            map.addProperty("taskId", params.get("taskId").getAsString());
          }
        }
        break;
      }
      case PULL_STREAM_AGAIN:
        reportType = 2;
        Log.i(TAG, "handleMessage: pull stream again start..." + task.method + " " + task.toString());
        subjectOfPullStreamAgain.onNext(true);
        break;
    }

    //上报
    if (!reportSrc.isEmpty()){
      // The same start time fills all three time arguments.
      reportManager.reportRetrofit("action", reportSrc, starTime, 1, starTime, starTime,
          "", 200, map, reportType);
    }
  }

  public PublishSubject<Boolean> getSubjectOfConflictLogin() {
    return subjectOfConflictLogin;
  }

  public PublishSubject<Throwable> getSubjectOfFailure(){
    // Created on first use, unlike the subjects built in the constructor.
    if (subjectOfFailure == null){
      subjectOfFailure = PublishSubject.create();
    }
    return subjectOfFailure;
  }

  public PublishSubject<String> getSubjectOfKickOut() {
    return subjectOfKickOut;
  }

  public BehaviorSubject<Boolean> getSubjectOfLogin(){
    // A BehaviorSubject, so late subscribers get the last login result, and sendMessage reads its
    // current value as the login gate.
    if (subjectOfLogin == null){
      subjectOfLogin = BehaviorSubject.create();
    }
    return subjectOfLogin;
  }

  public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressAdd() {
    return subjectOfMixAddressAdd;
  }

  public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressRemove() {
    return subjectOfMixAddressRemove;
  }

  public BehaviorSubject<MixSteamAddressBean> getSubjectOfMixAddressUpdate() {
    return subjectOfMixAddressUpdate;
  }

  public PublishSubject<Boolean> getSubjectOfPullStreamAgain() {
    if (subjectOfPullStreamAgain == null) {
      subjectOfPullStreamAgain = PublishSubject.create();
    }
    return subjectOfPullStreamAgain;
  }

  public PublishSubject<String> getSubjectOfReleaseRoom() {
    return subjectOfReleaseRoom;
  }

  private PublishSubject<String> subjectOfStartMixTranscode;
  public PublishSubject<String> getSubjectOfStartMixTranscode() {
    if (subjectOfStartMixTranscode == null){
      subjectOfStartMixTranscode = PublishSubject.create();
    }

    return subjectOfStartMixTranscode;
  }

  private PublishSubject<String> subjectOfStopMixTranscode;
  public PublishSubject<String> getSubjectOfStopMixTranscode() {
    if (subjectOfStopMixTranscode == null){
      subjectOfStopMixTranscode = PublishSubject.create();
    }

    return subjectOfStopMixTranscode;
  }

  private PublishSubject<User> subjectOfSwitchRole;
  public PublishSubject<User> getSubjectOfSwitchRole() {
    if (subjectOfSwitchRole == null){
      subjectOfSwitchRole = PublishSubject.create();
    }

    return subjectOfSwitchRole;
  }

  //region 连接断开

  @Override
  public void disconnect(){
    super.disconnect();

    // Dropping unanswered requests and cached replies on disconnect keeps a stale head in
    // workingQueue from holding back dispatch of replies after reconnecting; waitingList and rpcId
    // are kept.
    workingQueue.clear();
    cashQueue.clear();
  }

  public void reset(){
    // An index of -1 makes getCurrentIpAddress fall back to the client's own address.
    backupIndex = -1;
    reconnectCount = 0;
  }

  public void setBackupIpAddrs(List<Agent> ipAddress) {
    if(ipAddress != null){
      // Copies the list so later changes to the caller's list do not affect failover; null becomes
      // an empty list.
      backupIpAddrs = new ArrayList<>(ipAddress);
    } else {
      backupIpAddrs = new ArrayList<>();
    }

    // Restarting at -1 means the next connect uses the primary address, and the first failure
    // moves to entry 0.
    backupIndex = -1;
  }
  // endregion

  // region rpc请求
 /**
  *登录
  * @param loginReq 请求登录参数模型
  */
  public void login(LoginReq loginReq) {
    // The bean is serialized by Gson and parsed back into a JsonObject because sendMessage takes
    // params as an object.
    JsonElement params = jsonParser.parse(gson.toJson(loginReq));
    sendMessage(LOGIN_REQ, params.getAsJsonObject());
  }

  //开始混流
 public void startMixTranscode(@NonNull BLiveDef.MixStreamParams params, String appId, String roomNumber){
   //构建混流参数
   JsonObject mixParamsJson = new JsonObject();
   mixParamsJson.addProperty("appId", appId);
   mixParamsJson.addProperty("roomId", roomNumber);
   // A null or empty mix stream id is sent as an empty string.
   mixParamsJson.addProperty("taskId", TextUtils.isEmpty(params.getMixStreamId()) ? "" : params.getMixStreamId());
   // The whole params object is serialized as the layouts value.
   mixParamsJson.add("layouts", jsonParser.parse(gson.toJson(params)));

   long starTime = System.currentTimeMillis();
   sendMessage(START_MIX_TRANSCODE, mixParamsJson);

   // The report is sent as soon as the request goes out, not after a reply, and with an empty map.
   JsonObject map = new JsonObject();
   reportManager.reportRetrofit("action", START_MIX_TRANSCODE, starTime, 1, starTime, starTime,
       "", 200, map, 2);
 }

 //停止混流
 public void stopMixTranscode(String mixTaskId){
   JsonObject jsonObject = new JsonObject();
   jsonObject.addProperty("taskId", mixTaskId);
   // Always asks the server to stop all outputs of the task.
   jsonObject.addProperty("stop", "all");

   long starTime = System.currentTimeMillis();
   sendMessage(STOP_MIX_TRANSCODE, jsonObject);

   JsonObject map = new JsonObject();
   map.addProperty("taskId", mixTaskId);
   reportManager.reportRetrofit("action", STOP_MIX_TRANSCODE, starTime, 1, starTime, starTime,
       "", 200, map, 2);
 }

 //切换用户在房间的角色
  public void switchRole(BLiveDef.BLiveRoleType roleType){
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("roleType", roleType.getType());
    long starTime = System.currentTimeMillis();
    sendMessage(SWITCH_ROLE, jsonObject);
    // The same object serves as RPC params and as the report map.
    reportManager.reportRetrofit("action", SWITCH_ROLE, starTime, 1, starTime, starTime,
        "", 200, jsonObject, 2);
  }


  // endregion

  // region inner class

  private Disposable subscribeHeartBeat(){
    // The first tick comes after one period, not at subscription, and each tick sends a heartbeat
    // on the io scheduler.
    return Observable.interval(HEART_PERIOD, TimeUnit.SECONDS).share().observeOn(Schedulers.io())
        .subscribe(aLong -> requestHeart());
  }

  /**
   * Carries one RPC exchange: the id ties a reply to its request, and content is the params for
   * outgoing requests or the whole parsed message for incoming ones.
   */
  public static class Task {

    /**
     * Used for replies; method stays null until divideMessageThroughQueue copies it from the
     * matching request.
     */
    public Task(long id, JsonObject content) {
      this.id = id;
      this.content = content;
    }

    public Task(long id, String method, JsonObject content) {
      this.id = id;
      this.method = method;
      this.content = content;
    }

    public long id;
    public String method;
    public JsonObject content;
  }

  @Override
  public void sendMessage(String text) {
    // Logs after the send, so the log line shows text already handed to the client.
    super.sendMessage(text);
    BLiveLogger.d(TAG, "req:"+text);
  }

  // endregion

  // region Network监听器
  @Override
  public void onStateChanged(IBJNetworkClient client, BJNetworkClientState state) {
    super.onStateChanged(client, state);
    BLiveLogger.d(TAG, "onStateChanged:" + state);

    // Any state other than Connected stops the heartbeat, so no heartbeats are queued while
    // disconnected.
    if (state == BJNetworkClientState.Connected){
      disposableOfHeartbeat = subscribeHeartBeat();
    }else {
      if (disposableOfHeartbeat != null){
        disposableOfHeartbeat.dispose();
      }
    }
  }

  @Override
  public void onFailure(IBJNetworkClient client, Throwable e) {
    // Cycles through backups: with three entries the index goes -1, 0, 1, 2, 0; with none it stays
    // put and the same address is retried.
    if (backupIpAddrs.size() > 0) backupIndex = ++backupIndex % backupIpAddrs.size();
    reconnectCount++;
    connect();
  }

  @Override
  public void onMessage(IBJNetworkClient client, String text) {
    super.onMessage(client, text);
    BLiveLogger.d(TAG, "res:"+text);

    // A message that is not a JSON object makes getAsJsonObject throw here.
    JsonObject object = jsonParser.parse(text).getAsJsonObject();
    if(!object.has("id")){
      String method = "";
      if (object.has(METHOD)){
        method = object.get(METHOD).getAsString();
      }
      // Id-less messages are server pushes; they skip the order queue and use id 0.
      handleMessage(new Task(0, method, object));
    }else {
      if (object.has(ID)) {
        // The id is read as an int and widened into the long Task id used by judge.
        int id = object.get(ID).getAsInt();
        judge(new Task(id, object));
      }
    }
  }
  // endregion
}
