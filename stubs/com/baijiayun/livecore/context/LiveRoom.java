// Stand-in for the live SDK's room (the SDK is not served by any registry, and its servers can't
// be had): one entered room with its current user, class state, permissions and signalling, held
// in memory; every state change is sent on an RxJava stream as the server's echo would be.
// Written from the live-class UI's callers. The view models (chat, speakers, toolbox, ...) share
// its LPSDKContext. The rooms of one room id in this process share their settings, class state,
// announcements, users and classroom tools (through LPSDKContext.shared), as one server room.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPAnnouncementModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.CloudFileVM;
import com.baijiayun.livecore.viewmodels.DocListVM;
import com.baijiayun.livecore.viewmodels.LiveShowVM;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.livecore.viewmodels.ZXYBVM;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveRoom {
    private final LPSDKContext sdkContext;
    private final LPPartnerConfig partnerConfig;
    private final List<LPExpressionModel> expressions = new ArrayList<>();

    private final ChatVM chatVM;
    private final OnlineUserVM onlineUserVM;
    private final SpeakQueueVM speakQueueVM;
    private final ToolBoxVM toolBoxVM;
    private final DocListVM docListVM;
    private final CloudFileVM cloudFileVM;
    private final LiveShowVM liveShowVM;
    private final LPLiveEEViewModel liveEEVM;
    private final ZXYBVM zxybvm;
    private final LPRecorder recorder;
    private final LPPlayer player;
    private final StudyRoomVM studyRoomVM = new StudyRoomVM();

    private final AtomicBoolean classStarted;
    private boolean broadcasting;
    private boolean h5PPTAuth;
    private boolean forbidRaiseHand;
    private boolean forbidAllAudio;
    private boolean forbidStudentSwitchPPT;
    private LPAdminAuthModel adminAuth;
    private LPConstants.CloudRecordStatus cloudRecordStatus = LPConstants.CloudRecordStatus.Stopped;
    private LPConstants.LPMediaType roomMediaType = LPConstants.LPMediaType.Video;
    private LPConstants.TemplateType templateType = LPConstants.TemplateType.ELITE;
    private String customizeTeacherLabel = "";
    private String customizeAssistantLabel = "";

    private final PublishSubject<Integer> classStart;
    private final PublishSubject<Integer> classEnd;
    private final BehaviorSubject<Long> realStartTime;
    private final PublishSubject<Boolean> h5PPTAuthChange = PublishSubject.create();
    private final PublishSubject<Boolean> forbidRaiseHandChange = PublishSubject.create();
    private final PublishSubject<Boolean> forbidAllAudioChange = PublishSubject.create();
    private final PublishSubject<Boolean> forbidStudentSwitchPPTChange = PublishSubject.create();
    private final PublishSubject<LPBroadcastModel> broadcastBegin = PublishSubject.create();
    private final PublishSubject<LPAdminAuthModel> adminAuthChange = PublishSubject.create();
    private final PublishSubject<LPConstants.CloudRecordStatus> cloudRecordChange = PublishSubject.create();

    /** shared: what the rooms of this room id in the process share (see LPSDKContext.shared). */
    public LiveRoom(LPRoomInfo roomInfo, LPUserModel currentUser, String roomToken, Map<String, Object> shared) {
        sdkContext = new LPSDKContext(roomInfo, currentUser, roomToken, shared);
        partnerConfig = sdkContext.shared("partnerConfig", LPPartnerConfig::new);
        classStarted = sdkContext.shared("classStarted", AtomicBoolean::new);
        classStart = sdkContext.shared("classStart", PublishSubject::create);
        classEnd = sdkContext.shared("classEnd", PublishSubject::create);
        realStartTime = sdkContext.shared("realStartTime", BehaviorSubject::create);
        announcements = sdkContext.shared("announcements", ConcurrentHashMap::new);
        announcementChange = sdkContext.shared("announcementChange", PublishSubject::create);
        onlineUserVM = new OnlineUserVM(this);
        chatVM = new ChatVM(this);
        speakQueueVM = new SpeakQueueVM(this);
        toolBoxVM = new ToolBoxVM(this);
        docListVM = new DocListVM(this);
        cloudFileVM = new CloudFileVM(this);
        liveShowVM = new LiveShowVM(this);
        liveEEVM = new LPLiveEEViewModel(sdkContext);
        zxybvm = new ZXYBVM();
        recorder = new LPRecorder(this);
        player = new LPPlayer(this);
        if (isTeacherOrAssistant()) {
            adminAuth = new LPAdminAuthModel(true);
        }
        onlineUserVM.userIn(currentUser);
    }

    public LPSDKContext getSDKContext() {
        return sdkContext;
    }

    public LPRoomInfo getRoomInfo() {
        return sdkContext.getRoomInfo();
    }

    public long getRoomId() {
        return getRoomInfo().roomId;
    }

    public LPUserModel getCurrentUser() {
        return sdkContext.getCurrentUser();
    }

    public LPPartnerConfig getPartnerConfig() {
        return partnerConfig;
    }

    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }

    // ---- the current user's role

    private LPConstants.LPUserType type() {
        return getCurrentUser().type;
    }

    public boolean isTeacher() {
        return type() == LPConstants.LPUserType.Teacher;
    }

    public boolean isTeacherOrAssistant() {
        return type() == LPConstants.LPUserType.Teacher || type() == LPConstants.LPUserType.Assistant;
    }

    /** A teacher or assistant of a group (not of the whole room). */
    public boolean isGroupTeacherOrAssistant() {
        return isTeacherOrAssistant() && getCurrentUser().getGroup() > 0;
    }

    public boolean isAdmin() {
        return isTeacherOrAssistant();
    }

    public boolean isAudition() {
        return false;
    }

    public boolean isOrganizationUser() {
        return false;
    }

    public boolean isParentRoom() {
        return getCurrentUser().getGroup() == 0;
    }

    public boolean isAllInParentRoom() {
        return true;
    }

    public boolean isSyncPPTVideo() {
        return false;
    }

    public IUserModel getPresenterUser() {
        String presenter = speakQueueVM.getPresenter();
        return presenter == null ? null : onlineUserVM.getUserById(presenter);
    }

    public IUserModel getTeacherUser() {
        for (IUserModel user : onlineUserVM.getUserList()) {
            if (user.getType() == LPConstants.LPUserType.Teacher) return user;
        }
        return null;
    }

    public String getCustomizeTeacherLabel() {
        return customizeTeacherLabel;
    }

    public String getCustomizeAssistantLabel() {
        return customizeAssistantLabel;
    }

    public LPConstants.LPMediaType getRoomMediaType() {
        return roomMediaType;
    }

    public LPConstants.TemplateType getTemplateType() {
        return templateType;
    }

    public boolean getAutoOpenCameraStatus() {
        return false;
    }

    public LPAdminAuthModel getAdminAuth() {
        return adminAuth;
    }

    public Observable<LPAdminAuthModel> getObservableOfAdminAuth() {
        return adminAuthChange;
    }

    /** A teacher grants (or takes back) an assistant's or student's rights. */
    public void setAdminAuth(LPAdminAuthModel auth) {
        adminAuth = auth;
        adminAuthChange.onNext(auth);
    }

    // ---- class state

    public boolean isClassStarted() {
        return classStarted.get();
    }

    /** Starts the class; only a teacher or assistant may. */
    public void requestClassStart() {
        if (classStarted.get() || !isTeacherOrAssistant()) return;
        classStarted.set(true);
        realStartTime.onNext(System.currentTimeMillis());
        classStart.onNext(0);
    }

    public void requestClassEnd() {
        if (!classStarted.get() || !isTeacherOrAssistant()) return;
        classStarted.set(false);
        classEnd.onNext(0);
    }

    public Observable<Integer> getObservableOfClassStart() {
        return classStart;
    }

    public Observable<Integer> getObservableOfClassEnd() {
        return classEnd;
    }

    public Observable<Long> getObservableOfRealStartTime() {
        return realStartTime;
    }

    public boolean isBroadcasting() {
        return broadcasting;
    }

    public Observable<LPBroadcastModel> getObservableOfBroadcastBegin() {
        return broadcastBegin;
    }

    /** Another room's live broadcast begins (or ends) in this room. */
    public void setBroadcasting(boolean broadcasting) {
        this.broadcasting = broadcasting;
        broadcastBegin.onNext(new LPBroadcastModel(broadcasting));
    }

    public LPConstants.CloudRecordStatus getCloudRecordStatus() {
        return cloudRecordStatus;
    }

    public void requestCloudRecord(LPConstants.CloudRecordStatus status) {
        if (!isTeacherOrAssistant()) return;
        cloudRecordStatus = status;
        cloudRecordChange.onNext(status);
    }

    public Observable<LPConstants.CloudRecordStatus> getObservableOfCloudRecordStatus() {
        return cloudRecordChange;
    }

    // ---- permissions

    public boolean hasH5PPTAuth() {
        return h5PPTAuth || isTeacherOrAssistant();
    }

    public void requestH5PPTAuth(boolean auth) {
        h5PPTAuth = auth;
        h5PPTAuthChange.onNext(auth);
    }

    public Observable<Boolean> getObservableOfH5PPTAuth() {
        return h5PPTAuthChange;
    }

    public boolean getForbidRaiseHandStatus() {
        return forbidRaiseHand;
    }

    public void requestForbidRaiseHand(boolean forbid) {
        if (!isTeacherOrAssistant()) return;
        forbidRaiseHand = forbid;
        forbidRaiseHandChange.onNext(forbid);
    }

    public Observable<Boolean> getObservableOfForbidRaiseHand() {
        return forbidRaiseHandChange;
    }

    public boolean getForbidAllAudioStatus() {
        return forbidAllAudio;
    }

    public void requestForbidAllAudio(boolean forbid) {
        if (!isTeacherOrAssistant()) return;
        forbidAllAudio = forbid;
        forbidAllAudioChange.onNext(forbid);
    }

    public Observable<Boolean> getObservableOfForbidAllAudioStatus() {
        return forbidAllAudioChange;
    }

    public boolean getForbidStudentSwitchPPTStatus() {
        return forbidStudentSwitchPPT;
    }

    public void requestForbidStudentSwitchPPT(boolean forbid) {
        if (!isTeacherOrAssistant()) return;
        forbidStudentSwitchPPT = forbid;
        forbidStudentSwitchPPTChange.onNext(forbid);
    }

    public Observable<Boolean> getObservableOfForbidStudentSwitchPPT() {
        return forbidStudentSwitchPPTChange;
    }

    // ---- announcements

    private final Map<Integer, LPAnnouncementModel> announcements;
    private final PublishSubject<IAnnouncementModel> announcementChange;

    /** The announcement of a group (0: the whole room), or null. */
    public IAnnouncementModel getAnnouncement(int group) {
        return announcements.get(group);
    }

    /** A teacher (or a group's teacher) sets the announcement of their group. */
    public boolean requestAnnouncementChange(String content, String link) {
        if (!isTeacherOrAssistant()) return false;
        int group = getCurrentUser().getGroup();
        LPAnnouncementModel model = new LPAnnouncementModel(content, link, group);
        announcements.put(group, model);
        announcementChange.onNext(model);
        return true;
    }

    public Observable<IAnnouncementModel> getObservableOfAnnouncementChange() {
        return announcementChange;
    }

    // ---- key-value broadcasts

    public void sendBroadcast(String key, Object value, boolean cache) {
        sdkContext.getGlobalVM().sendBroadcast(key, value, cache);
    }

    public void requestBroadcastCache(String key) {
        sdkContext.getGlobalVM().requestBroadcastCache(key);
    }

    public Observable<LPKVModel> getObservableOfBroadcast() {
        return sdkContext.getGlobalVM().getPublishSubjectForBroadcastRev();
    }

    public Observable<LPKVModel> getObservableOfBroadcastCache() {
        return sdkContext.getGlobalVM().getPublishSubjectForBroadcastCache();
    }

    // ---- view models

    public ChatVM getChatVM() {
        return chatVM;
    }

    public OnlineUserVM getOnlineUserVM() {
        return onlineUserVM;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    public ToolBoxVM getToolBoxVM() {
        return toolBoxVM;
    }

    public DocListVM getDocListVM() {
        return docListVM;
    }

    public CloudFileVM getCloudFileVM() {
        return cloudFileVM;
    }

    public LiveShowVM getLiveShowVM() {
        return liveShowVM;
    }

    public LPLiveEEViewModel getLiveEEVM() {
        return liveEEVM;
    }

    public ZXYBVM getZxybvm() {
        return zxybvm;
    }

    public LPRecorder getRecorder() {
        return recorder;
    }

    public StudyRoomVM getStudyRoomVM() {
        return studyRoomVM;
    }

    public LPPlayer getPlayer() {
        return player;
    }

    private com.baijiayun.bjyrtcengine.BJYRtcEngine rtcEngine;

    /** The room's RTC room, joined on first use (a preview or another user's video). */
    public com.baijiayun.bjyrtcengine.BJYRtcEngine getRtcEngine(android.content.Context context) {
        if (rtcEngine == null) {
            rtcEngine = new com.baijiayun.bjyrtcengine.BJYRtcEngine(context, String.valueOf(getRoomId()), getCurrentUser().getUserId(), sdkContext.getRoomToken());
        }
        return rtcEngine;
    }

    /** The room's RTC room if it was joined, else null. */
    public com.baijiayun.bjyrtcengine.BJYRtcEngine getJoinedRtcEngine() {
        return rtcEngine;
    }

    private com.baijiayun.livecore.listener.LPRoomStatusListener roomStatusListener;

    /** The listener that the room tells what happens to it (set at its launch). */
    public void setRoomStatusListener(com.baijiayun.livecore.listener.LPRoomStatusListener listener) {
        roomStatusListener = listener;
    }

    /** Leaves the room: its user leaves the room's user list, its own streams end. */
    public void quitRoom() {
        if (roomStatusListener != null) roomStatusListener.onQuitRoom();
        if (rtcEngine != null) rtcEngine.leaveRoom();
        onlineUserVM.userOut(getCurrentUser().getUserId());
        chatVM.destroy();
        liveEEVM.destroy();
    }

    // ---- double-teacher classes, hand raising, H5 PPT turning, reports

    private boolean inParentRoom = true;
    private final PublishSubject<Boolean> classSwitchState = PublishSubject.create();
    private final List<String> reports = new ArrayList<>();

    /** Whether the user may move between the parent room and their group's (group teachers). */
    public boolean enableSwitchClass() {
        return isGroupTeacherOrAssistant();
    }

    /** Whether a group teacher moved into the parent room. */
    public boolean isGroupTeacherSwitchRoom() {
        return !inParentRoom;
    }

    /** A group teacher moves between the parent room and their group's. */
    public void requestSwitchClass() {
        if (!enableSwitchClass()) return;
        inParentRoom = !inParentRoom;
        classSwitchState.onNext(inParentRoom);
    }

    public Observable<Boolean> getObservableOfClassSwitchState() {
        return classSwitchState;
    }

    /** Whether students may raise their hands here (not while it is forbidden). */
    public boolean hasStudentRaise() {
        return !getForbidRaiseHandStatus();
    }

    /** Whether students turn the H5 PPT's pages now (then no one else may operate it). */
    public boolean getStudentSwitchPPTState() {
        return !forbidStudentSwitchPPT && !isTeacherOrAssistant() && hasH5PPTAuth();
    }

    /** Reports the room (a reason picked by the user); emits whether it was taken. */
    public Observable<Boolean> requestReport(String reason) {
        if (reason == null || reason.isEmpty()) return Observable.just(false);
        reports.add(reason);
        return Observable.just(true);
    }
}
