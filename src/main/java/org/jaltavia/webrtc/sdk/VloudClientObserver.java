/*
 * Gives an empty body to every method of ConnectObserver and ClientObserver, so an app can
 * subclass it and override only the events it needs; it is the type setClientObserver accepts.
 * Because each method does nothing, an event with no override is simply dropped.
 */
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.bean.RoomState;
import org.jaltavia.webrtc.sdk.bean.UpdateUserInfo;
import org.jaltavia.webrtc.sdk.bean.VloudRoomInfo;

public class VloudClientObserver implements VloudClientImp.ConnectObserver,VloudClientImp.ClientObserver {
    /**
     * The seven ConnectObserver methods come first and the ClientObserver methods follow, with
     * onStreamDisconnect declared last, out of interface order.
     */
    @Override
    public void onConnect() {

    }

    @Override
    public void onTryToReConnect() {

    }

    @Override
    public void onReConnect() {

    }

    @Override
    public void onReConnectFailed() {

    }

    @Override
    public void onConnectFailed(int code, String message) {

    }

    @Override
    public void onConnectLost() {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onTokenWillExpire(String token,int expireSec) {

    }

    @Override
    public void onTokenExpire(String token) {

    }

    @Override
    public void onClientStateChanged(int state, String message) {

    }

    @Override
    public void onFailed(int code, String roomToken,int subCode, String message) {

    }

    @Override
    public void onStreamPublished(VloudStream vloudStream) {

    }

    @Override
    public void onStreamUnpublished(VloudStream vloudStream) {

    }

    @Override
    public void OnStreamError(String roomToken) {

    }

    @Override
    public void OnRoomError(String roomToken) {

    }

    @Override
    public void onRoomJoined(String roomId, VloudRoomInfo vloudRoomInfo) {

    }

    @Override
    public void onRoomSynced(String roomId, VloudRoomInfo vloudRoomInfo) {

    }

    @Override
    public void onParticipantJoin(String roomId, VloudUser vloudUser) {

    }

    @Override
    public void onParticipantLeft(String roomId, VloudUser vloudUser) {

    }

    @Override
    public void onUserRejoined(String roomToken, VloudClientImp.UserRejoinedInfo userInfo) {

    }

    @Override
    public void onEvicted(String roomId, VloudUser vloudUser) {

    }

    /**
     * This is the paged UsersPageInfo form; the array-plus-hasMore form further down is a separate
     * overload, so overriding one leaves the other empty.
     */
    @Override
    public void onUserList(String roomId, VloudClientImp.UsersPageInfo usersPageInfo) {

    }

    @Override
    public void onChangeMaster(String roomId, String userId) {

    }

    @Override
    public void onLeaveRoom(String roomId) {

    }

    @Override
    public void onRoomClosed(String roomId) {

    }

    /**
     * This deprecated form is kept because ClientObserver still declares it; the overload taking
     * MessageInfo is separate, so overriding one does not route calls from the other.
     */
    @Override
    @Deprecated
    public void onMessage(String roomId, VloudUser vloudUser, String message) {

    }

    @Override
    public void onMessage(String roomToken, VloudClientImp.MessageInfo messageInfo) {

    }

    @Override
    public void onMessageList(String roomToken, VloudClientImp.MessageListInfo messageListInfo) {

    }

    @Override
    public void onCustomMessage(String roomId, VloudClientImp.MessageInfo messageInfo) {

    }

    @Override
    public void onQueryUser(String roomToken, String[] users, VloudUser[] rmUsers) {

    }

    /**
     * Same pattern as the deprecated onMessage: the string-based stats form is independent of the
     * RoomState overload below, and each needs its own override to receive its calls.
     */
    @Override
    @Deprecated
    public void onUpdateStats(String roomToken, String rtt, String packetsLossRate, boolean slowCpu, boolean slowNetwork, boolean good) {

    }

    @Override
    public void onUpdateStats(String roomToken, RoomState roomState) {

    }

    @Override
    public void onUserList(String roomId, VloudUser[] users, boolean hasMore) {

    }

    @Override
    public void onUpdateUser(String roomToken, VloudUser vloudUser, UpdateUserInfo updateUserInfo) {

    }

    @Override
    public void onStreamDisconnect(VloudStream vloudStream) {

    }

    @Override
    public void onControlStreamFailed(String roomToken, int code, int subCode, boolean disable) {

    }
}
