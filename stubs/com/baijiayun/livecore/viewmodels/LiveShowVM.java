// Stand-in for the live SDK's selling and "like" tools of a live-show room (the SDK is not served
// by any registry); written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;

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

    private final java.util.List<LPProductLinkClickEventModel> productLinkClicks = new java.util.ArrayList<>();

    /** Counts a click on a product's link (the room's report of sales). */
    public void uploadProductLinkClickEvent(LPProductLinkClickEventModel event) {
        productLinkClicks.add(event);
    }

    public java.util.List<LPProductLinkClickEventModel> getProductLinkClicks() {
        return productLinkClicks;
    }

    public Observable<Integer> getObservableOfLiveLikeCountChange() {
        return likeCount;
    }
}
