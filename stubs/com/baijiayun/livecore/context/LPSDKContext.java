// Stand-in for the live SDK's room context (the SDK is not served by any registry): the state of
// one entered room that its view models share, held in memory, and what the rooms of its room id
// in this process share (the room's info, state and signals, as its server holds and sends them).
// Written from the callers of the view models in the tree (LPLiveEEViewModel) and the stand-in's LiveRoom.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import java.util.Map;
import java.util.function.Supplier;

public class LPSDKContext {
    private final LPRoomInfo roomInfo;
    private final LPUserModel currentUser;
    private final String roomToken;
    private final LPGlobalViewModel globalVM;
    private final LPWebServer webServer;
    private final Map<String, Object> shared;

    /** shared: what the rooms of this room id share; the first room's info stands for all. */
    public LPSDKContext(LPRoomInfo roomInfo, LPUserModel currentUser, String roomToken, Map<String, Object> shared) {
        this.shared = shared;
        this.roomInfo = shared("roomInfo", () -> roomInfo);
        this.currentUser = currentUser;
        this.roomToken = roomToken;
        this.globalVM = new LPGlobalViewModel(this);
        this.webServer = new LPWebServer(this);
    }

    /** What the rooms of this room id share under the name, made by the first that asks. */
    @SuppressWarnings("unchecked")
    public <T> T shared(String name, Supplier<T> create) {
        return (T) shared.computeIfAbsent(name, key -> create.get());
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
