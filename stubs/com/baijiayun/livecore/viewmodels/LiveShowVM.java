// Stand-in for the live SDK's selling and "like" tools of a live-show room (the SDK is not served
// by any registry); written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class LiveShowVM {
    private final LiveRoom room;
    private final BehaviorSubject<Integer> likeCount = BehaviorSubject.createDefault(0);

    public LiveShowVM(LiveRoom room) {
        this.room = room;
    }

    public int getLiveLikeCount() {
        return likeCount.getValue();
    }

    public void requestSendLiveLike(int count) {
        likeCount.onNext(likeCount.getValue() + count);
    }

    public void requestLiveLikeCount() {
        likeCount.onNext(likeCount.getValue());
    }

    public Observable<Integer> getObservableOfLiveLikeCountChange() {
        return likeCount;
    }
}
