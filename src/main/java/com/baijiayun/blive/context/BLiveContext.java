/*
 * Contract for an object that holds a BLiveListener and the current BLiveParams and exposes the
 * ApiService and RoomServer clients. It starts and stops mix transcoding and mix-stream playback
 * and reports whether a WebRTC room was joined. It also builds SDKTaskQueue instances bound to a
 * given listener, and destroy ends it.
 */
package com.baijiayun.blive.context;

import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.network.ApiService;
import com.baijiayun.blive.network.RoomServer;
import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.SDKTaskQueue;

import org.jetbrains.annotations.NotNull;

public interface BLiveContext {

    /* common */
    void setBLiveListener(BLiveListener listener);

    BLiveDef.BLiveParams getLiveParams();

    /**
     * params is declared NotNull, while getLiveParams carries no nullness annotation.
     */
    void setLiveParams(@NotNull BLiveDef.BLiveParams params);

    ApiService getWebServer();

    RoomServer getRoomServer();

    void destroy();

    /* room */
    void startMixTranscode(@NotNull BLiveDef.MixStreamParams mixStreamParams);


    void stopMixTranscode(String bisId);


    void stopMixStream(String bisId, String streamUrl);

    boolean isJoinWebRTCRoom();

    SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener);

    void playMixStream(BLiveView bliveView, String bisId, String streamUrl, boolean pureAudio, boolean isWebRTC);
}
