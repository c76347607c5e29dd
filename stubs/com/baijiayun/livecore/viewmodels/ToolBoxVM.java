// Stand-in for the live SDK's classroom tools of a room (the SDK is not served by any registry,
// and its signalling server can't be had): roll call, PK votes, the shared web page and the Q&A
// switch, held in memory; a request comes back on its stream as the server's echo would.
// Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPVoteUserModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ToolBoxVM {
    private final LiveRoom room;
    private LPWebPageInfoModel webPageInfo;
    private LPPKStatusModel pkStatus;
    private boolean questionForbidden;

    private final PublishSubject<LPWebPageInfoModel> webPage = PublishSubject.create();
    private final PublishSubject<LPPKStatusModel> pkStatusChange = PublishSubject.create();
    private final PublishSubject<Integer> rollCallStart = PublishSubject.create();
    private final BehaviorSubject<Boolean> questionForbid = BehaviorSubject.createDefault(false);

    public ToolBoxVM(LiveRoom room) {
        this.room = room;
    }

    // ---- shared web page

    public LPWebPageInfoModel getWebPageInfo() {
        return webPageInfo;
    }

    /** Opens, closes or changes the room's shared web page (teachers and assistants only). */
    public void requestOpenWebPage(LPWebPageInfoModel info) {
        if (!room.isTeacherOrAssistant()) return;
        webPageInfo = info;
        webPage.onNext(info);
    }

    public Observable<LPWebPageInfoModel> getObservableOfWebPageInfo() {
        return webPage;
    }

    // ---- roll call

    public boolean enableAssistantRollCall() {
        return true;
    }

    /** A teacher starts a roll call lasting the given seconds; it comes back on the stream. */
    public void startRollCall(int seconds) {
        if (!room.isTeacherOrAssistant() || seconds <= 0) return;
        rollCallStart.onNext(seconds);
    }

    public Observable<Integer> getObservableOfRollCallStart() {
        return rollCallStart;
    }

    // ---- PK

    public LPPKStatusModel getPKStatus() {
        return pkStatus;
    }

    /** A teacher starts, moves on or ends a PK between the users of the model. */
    public void requestPKStatus(LPPKStatusModel model) {
        if (!room.isTeacherOrAssistant()) return;
        pkStatus = model;
        pkStatusChange.onNext(model);
    }

    /** Votes for one side of the running PK; one vote each, and only while voting is open. */
    public void requestPKVote(String number) {
        LPPKStatusModel pk = pkStatus;
        String me = room.getCurrentUser().getNumber();
        if (pk == null || pk.status != LPConstants.LPPKStatus.PK_VOTE || pk.userList == null || me.equals(pk.voteUserNumber)) {
            return;
        }
        for (LPVoteUserModel user : pk.userList) {
            if (user.number != null && user.number.equals(number)) {
                user.voteCount++;
                pk.voteUserNumber = me;
                pkStatusChange.onNext(pk);
                return;
            }
        }
    }

    public Observable<LPPKStatusModel> getObservableOfPKStatus() {
        return pkStatusChange;
    }

    // ---- Q&A

    public boolean isQuestionForbidden() {
        return questionForbidden;
    }

    public void requestQuestionForbid(boolean forbid) {
        if (!room.isTeacherOrAssistant()) return;
        questionForbidden = forbid;
        questionForbid.onNext(forbid);
    }

    public Observable<Boolean> getObservableOfQuestionForbidStatus() {
        return questionForbid;
    }
}
