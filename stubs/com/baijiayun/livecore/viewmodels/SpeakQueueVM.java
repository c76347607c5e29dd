// Stand-in for the live SDK's speaking queue of a room (the SDK is not served by any registry):
// hand-raises, the teacher's answers, invitations, mirror orders and drawing rights, in memory.
// A request comes back on its stream as the server's echo would; the speakers and the teacher's answers
// (agreed or refused) reach every room of the room id, hand-raises and the apply list the teachers and
// assistants. Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class SpeakQueueVM extends LPBaseViewModel {
    private final LiveRoom room;
    private final List<IUserModel> applyList = shared("applyList", CopyOnWriteArrayList::new);
    private final Set<String> horizontalMirrorModeSet = new HashSet<>();
    private final Set<String> verticalMirrorModeSet = new HashSet<>();
    private String presenter;
    private boolean mixModeOn;

    private final PublishSubject<IUserModel> speakApply = shared("speakApply", PublishSubject::create);
    private final PublishSubject<IMediaControlModel> speakResponse = shared("speakResponse", PublishSubject::create);
    private final PublishSubject<IMediaControlModel> mediaControl = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> mediaDeny = PublishSubject.create();
    private final PublishSubject<Boolean> micApply = PublishSubject.create();
    private final PublishSubject<LPSpeakInviteModel> speakInvite = PublishSubject.create();
    private final PublishSubject<LPMirrorModeModel> mirrorMode = PublishSubject.create();
    private final PublishSubject<Boolean> studentDrawingAuth = PublishSubject.create();

    public SpeakQueueVM(LiveRoom room) {
        super(room.getSDKContext());
        this.room = room;
    }

    /** The raised hands waiting for an answer (the server sends them to teachers and assistants). */
    public List<IUserModel> getApplyList() {
        return room.isTeacherOrAssistant() ? new ArrayList<>(applyList) : new ArrayList<>();
    }

    private final List<IMediaModel> activeUserList = shared("activeUserList", CopyOnWriteArrayList::new);

    /** The users speaking now (on stage), with their media. */
    public List<IMediaModel> getActiveUserList() {
        return new ArrayList<>(activeUserList);
    }

    /** A teacher takes a user off the stage. */
    public void closeOtherSpeak(String userId) {
        if (!room.isTeacherOrAssistant()) return;
        activeUserList.removeIf(media -> media.getUser() != null && userId.equals(media.getUser().getUserId()));
    }

    public String getPresenter() {
        if (presenter == null) {
            IUserModel teacher = room.getTeacherUser();
            return teacher == null ? null : teacher.getUserId();
        }
        return presenter;
    }

    private final PublishSubject<String> presenterChange = PublishSubject.create();

    public void requestSwitchPresenter(String userId) {
        if (!room.isTeacherOrAssistant()) return;
        presenter = userId;
        presenterChange.onNext(userId);
    }

    /** The user id of each new presenter: one switched to, or the teacher (who presents while no one is
     * switched to) entering or leaving ("" while none is in), as the server tells the room. */
    public Observable<String> getObservableOfPresenterChange() {
        String now = getPresenter() == null ? "" : getPresenter();
        return presenterChange.mergeWith(room.getOnlineUserVM().getObservableOfOnlineUser()
                .map(users -> getPresenter() == null ? "" : getPresenter()).startWith(now).distinctUntilChanged().skip(1));
    }

    public boolean isPresenterUser(IUserModel user) {
        return user != null && user.getUserId() != null && user.getUserId().equals(getPresenter());
    }

    /** Whether the current user speaks in someone else's place. */
    public boolean isReplacedUser() {
        return false;
    }

    public boolean isMixModeOn() {
        return mixModeOn;
    }

    /** A class whose speakers go out as one mixed stream. */
    public boolean isMixStreamClass() {
        return mixModeOn;
    }

    /** A teacher turns a speaker's camera and microphone on or off; both off takes them off the stage. */
    public void controlRemoteUser(String userId, boolean videoOn, boolean audioOn) {
        if (!room.isTeacherOrAssistant()) return;
        for (IMediaModel media : activeUserList) {
            if (media.getUser() == null || !userId.equals(media.getUser().getUserId())) continue;
            LPResRoomMediaControlModel control = new LPResRoomMediaControlModel(
                    LPUserModel.newLPUserModel(media.getUser()), videoOn || audioOn, room.getCurrentUser().getUserId(), audioOn, videoOn);
            activeUserList.remove(media);
            if (videoOn || audioOn) activeUserList.add(control);
            mediaControl.onNext(control);
        }
    }

    /** The current user raises a hand; it waits in the apply list for the teacher's answer. */
    public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
        LPUserModel me = room.getCurrentUser();
        if (room.getForbidRaiseHandStatus() || applyList.contains(me)) return;
        applyList.add(me);
        speakApply.onNext(me);
    }

    public void cancelSpeakApply() {
        LPUserModel me = room.getCurrentUser();
        if (applyList.remove(me)) {
            speakResponse.onNext(new LPResRoomMediaControlModel(me, false, me.getUserId(), false, false));
        }
    }

    /** The teacher answers a raised hand. */
    public void agreeSpeakApply(String userId, boolean agree) {
        if (!room.isTeacherOrAssistant()) return;
        for (IUserModel user : applyList) {
            if (user.getUserId().equals(userId)) {
                applyList.remove(user);
                LPResRoomMediaControlModel answer = new LPResRoomMediaControlModel(
                        LPUserModel.newLPUserModel(user), agree, room.getCurrentUser().getUserId(), agree, false);
                if (agree) activeUserList.add(answer);
                speakResponse.onNext(answer);
                return;
            }
        }
    }

    /** A student answers the teacher's invitation: 1 accept, 0 refuse. */
    public void sendSpeakInvite(int inviteType) {
        if (inviteType == 1) {
            LPUserModel me = room.getCurrentUser();
            speakResponse.onNext(new LPResRoomMediaControlModel(me, true, me.getUserId(), true, false));
        }
    }

    /** A teacher invites a user to speak, or takes the invitation back. */
    public void sendSpeakInviteReq(String userId, boolean invite) {
        if (room.isTeacherOrAssistant()) speakInvite.onNext(new LPSpeakInviteModel(userId, invite ? 1 : 0));
    }

    public Set<String> getHorizontalMirrorModeSet() {
        return horizontalMirrorModeSet;
    }

    public Set<String> getVerticalMirrorModeSet() {
        return verticalMirrorModeSet;
    }

    /** A teacher mirrors one user's video, or everyone's when userId is null. */
    public void requestMirrorMode(String userId, int horizonMirrorMode, int verticalMirrorMode) {
        if (!room.isTeacherOrAssistant()) return;
        LPMirrorModeModel model = new LPMirrorModeModel();
        model.userId = userId;
        model.horizonMirrorMode = horizonMirrorMode;
        model.verticalMirrorMode = verticalMirrorMode;
        model.isToAll = userId == null;
        if (userId != null) {
            if (horizonMirrorMode == 1) horizontalMirrorModeSet.add(userId); else horizontalMirrorModeSet.remove(userId);
            if (verticalMirrorMode == 1) verticalMirrorModeSet.add(userId); else verticalMirrorModeSet.remove(userId);
        }
        mirrorMode.onNext(model);
    }

    /** A hand raised: told to the teachers and assistants. */
    public Observable<IUserModel> getObservableOfSpeakApply() {
        return speakApply.filter(user -> room.isTeacherOrAssistant());
    }

    /** The server closing the user's speaking: these rooms' server never does (a refused hand is an answer). */
    public Observable<IUserModel> getObservableOfSpeakApplyDeny() {
        return Observable.never();
    }

    public Observable<IMediaControlModel> getObservableOfSpeakResponse() {
        return speakResponse;
    }

    public Observable<IMediaControlModel> getObservableOfMediaControl() {
        return mediaControl;
    }

    public Observable<IMediaControlModel> getObservableOfMediaDeny() {
        return mediaDeny;
    }

    public Observable<Boolean> getObservableOfMicApply() {
        return micApply;
    }

    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return speakInvite;
    }

    public Observable<LPMirrorModeModel> getObservableOfMirrorMode() {
        return mirrorMode;
    }

    public PublishSubject<Boolean> getPublishSubjectOfStudentDrawingAuth() {
        return studentDrawingAuth;
    }

    /** A teacher lets a student draw on the board, or takes it back. */
    public void requestStudentDrawingAuth(boolean auth) {
        if (room.isTeacherOrAssistant()) studentDrawingAuth.onNext(auth);
    }

    // ---- the speakers on stage and their media

    private final PublishSubject<IMediaModel> mediaPublish = shared("mediaPublish", PublishSubject::create);
    /** The speakers on stage: sent on entering the room (as the server answers) and at each change. */
    private final BehaviorSubject<List<IMediaModel>> activeUsers = shared("activeUsers", () -> BehaviorSubject.createDefault(new ArrayList<>()));

    /** A speaker publishes (or changes, or stops) their media. */
    public Observable<IMediaModel> getObservableOfMediaPublish() {
        return mediaPublish;
    }

    public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
        return activeUsers;
    }

    /** The users on stage (the active users) in the order they came. */
    public List<IMediaModel> getSpeakQueueList() {
        return getActiveUserList();
    }

    /** A speaker's media as the server echoes it: on stage while audio or video is on. */
    public void publishMedia(IMediaModel media) {
        activeUserList.removeIf(m -> m.getUser().getUserId().equals(media.getUser().getUserId()));
        if (media.isAudioOn() || media.isVideoOn()) activeUserList.add(media);
        mediaPublish.onNext(media);
        activeUsers.onNext(getActiveUserList());
    }

    /** Whether a recorded warming-up video plays before class (none in these rooms). */
    public boolean enableWarmingUpVideo() {
        return false;
    }

    public Observable<Boolean> getObservableOfEnableWarmingUpVideo() {
        return Observable.never();
    }

    /** Whether a phone may stand in as the user's camera (not in these rooms). */
    public boolean enableAttachPhoneCamera() {
        return false;
    }

    /** Whether the room mixes its speakers' streams into one (not in these rooms). */
    public boolean isSupportMixStreaming() {
        return false;
    }

    private final PublishSubject<IMediaModel> mixModeMediaPublish = PublishSubject.create();

    /** The presenter asks for the speakers' streams mixed into one by the template; these rooms
     * don't mix (isSupportMixStreaming), so mix mode stays off. */
    public void requestMixTemplate(String presenterId, String mixUserId, LPUserModel user, String template) {
        if (!isSupportMixStreaming() || !user.getUserId().equals(getPresenter())) return;
        mixModeOn = true;
        mixModeMediaPublish.onNext(getMixedStreamingModel());
    }

    /** The mixed stream as it changes (while mix mode is on). */
    public Observable<IMediaModel> getObservableOfMixModeMediaPublish() {
        return mixModeMediaPublish;
    }

    /** The mixed stream: the presenter's media under the media id "-1", with video while mixing. */
    public IMediaModel getMixedStreamingModel() {
        IUserModel presenterUser = room.getPresenterUser();
        return new LPResRoomMediaControlModel(presenterUser == null ? null : LPUserModel.newLPUserModel(presenterUser),
                mixModeOn, getPresenter(), mixModeOn, mixModeOn) {
            @Override
            public String getMediaId() {
                return "-1";
            }
        };
    }

    /** The layout of the mixed stream, e.g. "3x3". */
    public String getMixTemplate() {
        return "";
    }

    /** A speaker asks the teacher to open their microphone. */
    public void requestMicApply() {
        micApply.onNext(true);
    }
}
