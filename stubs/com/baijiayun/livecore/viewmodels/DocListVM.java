// Stand-in for the live SDK's documents of a room (the SDK is not served by any registry); the
// list is in memory and starts with the whiteboard. Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class DocListVM {
    private final LiveRoom room;
    private final PublishSubject<Boolean> refreshDocList = PublishSubject.create();

    public DocListVM(LiveRoom room) {
        this.room = room;
    }

    public Observable<Boolean> getObservableOfRefreshDocList() {
        return refreshDocList;
    }
}
