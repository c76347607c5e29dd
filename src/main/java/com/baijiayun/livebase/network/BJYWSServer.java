/*
 * Routes incoming JSON messages from a network client to listeners registered by message type.
 * Registering stores a target class and a callback under a key. onMessage reads the message_type
 * string and finds the entry with that key. It turns the JSON into a model, either by wrapping the
 * raw object in LPJsonModel or by deserializing it with gson into the registered class, and hands
 * the model to the callback. One listener is kept per key, so a later registration under the same
 * key replaces the earlier one.
 */
package com.baijiayun.livebase.network;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.ConcurrentHashMap;

public class BJYWSServer {
    protected static final String LP_WS_KEY_MESSAGE_TYPE = "message_type";


    /**
     * Entries are keyed by message type string; messages whose type has no entry here are ignored.
     */
    protected ConcurrentHashMap<String, ResponseListener> responseListeners = new ConcurrentHashMap<>();

    protected Gson gson;

    /**
     * 接收消息处理
     */
    public void onMessage(IBJNetworkClient client, JsonObject responseData) {
        String messageType = responseData.get(LP_WS_KEY_MESSAGE_TYPE).getAsString();

        // 确定是否有 listener 进行监听
        ResponseListener responseListener = responseListeners.get(messageType);
        if (responseListener == null) {
            return;
        }
        if (responseListener.clazz == null) {
            return;
        }

        LPDataModel dataModel;
        // This is an exact class match: only LPJsonModel itself gets the unparsed JsonObject, and
        // any other class, subclasses included, goes through gson.
        if (LPJsonModel.class.equals(responseListener.clazz)) {
            // 获取 JsonModel
            LPJsonModel LPJsonModel = new LPJsonModel();
            LPJsonModel.data = responseData;
            dataModel = LPJsonModel;
        } else {
            // 序列化为 dataModel
            dataModel = (LPDataModel) gson.fromJson(responseData, responseListener.clazz);
        }
        if (responseListener.listener != null) {
            responseListener.listener.onResponseModel(dataModel);
        }
    }

    public <T> void registerResponseListenerAndModel(Class<T> clazz, OnResponseModelListener<T> listener, String responseKey) {
        ResponseListener responseListener = new ResponseListener();
        responseListener.responseKey = responseKey;
        responseListener.clazz = clazz;
        responseListener.listener = listener;
        // put replaces any listener already stored under responseKey.
        responseListeners.put(responseKey, responseListener);
    }

    public <T> void unregisterResponseListener(String responseKey) {
        responseListeners.remove(responseKey);
    }

    /**
     * 监听服务器下发的数据
     */
    public interface OnResponseModelListener<T> {
        void onResponseModel(T model);

        void onError(Exception ex);
    }

    public static class ResponseListener {
        public String responseKey;
        @SuppressWarnings("rawtypes")
        public OnResponseModelListener listener;
        @SuppressWarnings("rawtypes")
        public Class clazz;
    }
}
