package com.baijiayun.blive.network;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2_ws.BJWebSocketClient;
import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientListener;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.utils.BLiveLogger;
import com.baijiayun.blive.utils.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;

import okio.ByteString;

public abstract class WSServer implements BJNetworkClientListener {
    private static final int PING_INTERVAL = 10;
    /**
     * Shared Gson instance from JsonUtils, used by subclasses to serialize requests and decode
     * replies.
     */
    protected final Gson gson = JsonUtils.gson;
    protected final JsonParser jsonParser = new JsonParser();
    protected BJWebSocketClient wsClient;
    /**
     * -1 means no backup is selected and the client's own address is used; subclasses advance it
     * on failure.
     */
    protected int backupIndex = -1;
    protected int reconnectCount = 0;
    protected List<Agent> backupIpAddrs;

    public WSServer() {
        this("");
    }

    public WSServer(String ipAddress) {
        this(ipAddress, 0);
    }

    public WSServer(String ipAddress, int port) {
        BJNetworkClient bjNetworkClient = new BJNetworkClient.Builder()
                .setUnCheckCertificate(false)
                .pingIntervalAtSeconds(PING_INTERVAL)
                .build();

        wsClient = new BJWebSocketClient(ipAddress, bjNetworkClient);
        wsClient.setListener(this);
        // A port of 0 means no port is appended, so the scheme and host alone form the address.
        if (port == 0) {
            wsClient.setAddress("wss://" + ipAddress);
        } else {
            wsClient.setAddress("wss://" + ipAddress + ":" + port);
        }
        wsClient.setLogLevel(BLiveLogger.enable ? BJWebSocketClient.LogLevel.Info : BJWebSocketClient.LogLevel.None);
    }

    public void setAddress(String ipAddress) {
        wsClient.setAddress(ipAddress);
    }

    public void setAddress(String ipAddress, int port) {
        // A host already containing ":" is taken to carry its own port, so the port argument is
        // ignored; a host ending in ":8443" is used as is even when 443 is passed.
        if (ipAddress.contains(":")) {
            wsClient.setAddress("wss://" + ipAddress);
        } else {
            wsClient.setAddress("wss://" + ipAddress + ":" + port);
        }
    }

    public void setClientName(String accessKey) {
        wsClient.setClientName(accessKey);
    }

    public void connect() {
        // Re-reading the address before every connect lets a backup chosen in a subclass's
        // onFailure take effect on the next attempt.
        wsClient.setAddress(getCurrentIpAddress());
        wsClient.connect();
    }

    public void disconnect() {
        wsClient.disconnect();
    }


    public String getCurrentIpAddress() {
        // Falls back to the client's current address when no list was set, the list is empty or no
        // index has been chosen yet.
        if (backupIpAddrs == null || backupIpAddrs.isEmpty() || backupIndex < 0) {
            return wsClient.getAddress();
        } else {
            return backupIpAddrs.get(backupIndex).getUrl();
        }
    }

    public BJNetworkClientState getWSConnectionState() {
        return wsClient.getState();
    }

    public void sendMessage(String text) {
        wsClient.sendMessage(text);
    }

    @Override
    public void onStateChanged(IBJNetworkClient client, BJNetworkClientState state) {

    }

    @Override
    public void onClose(IBJNetworkClient client) {

    }

    @Override
    public void onMessage(IBJNetworkClient client, String text) {
    }

    @Override
    public void onMessage(IBJNetworkClient client, ByteString bytes) {
    }

    @Override
    public void onReconnect(IBJNetworkClient client) {
        // A reconnect notice only disconnects here; any new connection is left to the caller.
        wsClient.disconnect();
    }

    @Override
    public void onSentMessageFailure(IBJNetworkClient client, BJMessageBody messageBody) {

    }
}
