// Stand-in for the live SDK's room context (the SDK is not served by any registry): the state of
// one entered room that its view models share, held in memory. Written from the callers of the
// view models in the tree (LPLiveEEViewModel) and the stand-in's LiveRoom.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

public class LPSDKContext {
    private final LPRoomInfo roomInfo;
    private final LPUserModel currentUser;
    private final String roomToken;
    private final LPGlobalViewModel globalVM;
    private final LPWebServer webServer;

    public LPSDKContext(LPRoomInfo roomInfo, LPUserModel currentUser, String roomToken) {
        this.roomInfo = roomInfo;
        this.currentUser = currentUser;
        this.roomToken = roomToken;
        this.globalVM = new LPGlobalViewModel(this);
        this.webServer = new LPWebServer(this);
    }

    public LPRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public LPUserModel getCurrentUser() {
        return currentUser;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public LPGlobalViewModel getGlobalVM() {
        return globalVM;
    }

    public LPWebServer getWebServer() {
        return webServer;
    }
}
