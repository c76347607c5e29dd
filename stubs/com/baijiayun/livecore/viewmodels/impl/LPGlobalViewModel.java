// Stand-in for the live SDK's room-wide signalling (the SDK is not served by any registry): the
// room's key-value broadcasts and its branch halls, over RxJava subjects in memory; a broadcast
// reaches every room of the room id. Written from LPLiveEEViewModel and the UI's broadcast calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LPGlobalViewModel extends LPBaseViewModel {
    private final PublishSubject<LPKVModel> broadcastRev = shared("broadcastRev", PublishSubject::create);
    private final PublishSubject<LPKVModel> broadcastCache = PublishSubject.create();
    private final Map<String, Object> cachedBroadcasts = shared("cachedBroadcasts", ConcurrentHashMap::new);
    private final BehaviorSubject<List<LPBranchHallListInfo>> branchHalls = BehaviorSubject.createDefault(new ArrayList<>());

    public LPGlobalViewModel(LPSDKContext sdkContext) {
        super(sdkContext);
    }

    public PublishSubject<LPKVModel> getPublishSubjectForBroadcastRev() {
        return broadcastRev;
    }

    public PublishSubject<LPKVModel> getPublishSubjectForBroadcastCache() {
        return broadcastCache;
    }

    public BehaviorSubject<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return branchHalls;
    }

    /** Sends a broadcast to the room (it comes back to every member); a cached one is kept. */
    public void sendBroadcast(String key, Object value, boolean cache) {
        if (cache) {
            cachedBroadcasts.put(key, value);
        }
        broadcastRev.onNext(new LPKVModel(key, value));
    }

    /** Asks for the cached value of the key; it comes on the cache stream if there is one. */
    public void requestBroadcastCache(String key) {
        Object value = cachedBroadcasts.get(key);
        if (value != null) {
            broadcastCache.onNext(new LPKVModel(key, value));
        }
    }
}
