// Stand-in for the live SDK's HTTP API client (the SDK is not served by any registry, and its
// servers can't be had): it answers from the room's state in memory. Written from
// LPLiveEEViewModel's calls.
package com.baijiayun.livecore.network;

import com.baijiayun.livebase.context.LPException;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class LPWebServer {
    private final LPSDKContext sdkContext;
    private final List<LPGraphicLiveContentModel> graphicMessages = new ArrayList<>();

    public LPWebServer(LPSDKContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    /** The room's graphic-live messages; a wrong room or token is refused. */
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(String roomId, String token, int version) {
        if (!String.valueOf(sdkContext.getRoomInfo().roomId).equals(roomId) || !sdkContext.getRoomToken().equals(token)) {
            return Observable.error(new LPException(-1006, "invalid room or token"));
        }
        LPGraphicLiveDataModel data = new LPGraphicLiveDataModel();
        data.list = new ArrayList<>(graphicMessages);
        return Observable.just(data);
    }
}
