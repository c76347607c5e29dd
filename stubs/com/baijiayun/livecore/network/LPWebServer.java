// Stand-in for the live SDK's HTTP API client (the SDK is not served by any registry, and its
// servers can't be had): it answers from the room's state in memory, which the rooms of its room
// id share: the graphic-live messages the room's broadcasts published (and not deleted). Written
// from LPLiveEEViewModel's calls.
package com.baijiayun.livecore.network;

import com.baijiayun.livebase.context.LPException;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;

public class LPWebServer {
    private static final int PAGE_SIZE = 20;
    private final LPSDKContext sdkContext;
    private final List<LPGraphicLiveContentModel> graphicMessages;

    public LPWebServer(LPSDKContext sdkContext) {
        this.sdkContext = sdkContext;
        graphicMessages = sdkContext.shared("graphicMessages", this::recordGraphicMessages);
    }

    /** The room's record of its graphic-live messages, kept from its broadcasts. */
    private List<LPGraphicLiveContentModel> recordGraphicMessages() {
        List<LPGraphicLiveContentModel> messages = new CopyOnWriteArrayList<>();
        sdkContext.getGlobalVM().getPublishSubjectForBroadcastRev().subscribe(kv -> {
            if ("new_graphic_message".equals(kv.key)) {
                messages.add(0, LPJsonUtils.parseJsonObject(LPJsonUtils.toJsonObject(kv.value), LPGraphicLiveContentModel.class));
            } else if ("delete_graphic_message".equals(kv.key)) {
                int id = LPJsonUtils.parseJsonObject(LPJsonUtils.toJsonObject(kv.value), LPGraphicDeleteMessageModel.class).graphicId;
                messages.removeIf(message -> message.graphicId == id);
            }
        });
        return messages;
    }

    /**
     * One page of the room's graphic-live messages, with its number: pages count from 1 (the oldest
     * posts), PAGE_SIZE to a page, and page 0 asks for the newest page. A wrong room or token is refused.
     */
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(String roomId, String token, int version) {
        if (!String.valueOf(sdkContext.getRoomInfo().roomId).equals(roomId) || !sdkContext.getRoomToken().equals(token)) {
            return Observable.error(new LPException(-1006, "invalid room or token"));
        }
        List<LPGraphicLiveContentModel> newestFirst = new ArrayList<>(graphicMessages);
        int count = newestFirst.size();
        LPGraphicLiveDataModel data = new LPGraphicLiveDataModel();
        data.page = version > 0 ? version : Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.max(0, count - data.page * PAGE_SIZE);
        data.list = new ArrayList<>(newestFirst.subList(from, Math.max(from, count - (data.page - 1) * PAGE_SIZE)));
        return Observable.just(data);
    }
}
