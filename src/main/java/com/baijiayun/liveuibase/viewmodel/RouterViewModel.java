package com.baijiayun.liveuibase.viewmodel;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.MutableLiveData;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel;
import com.baijiayun.liveuibase.base.BaseViewModel;
import com.baijiayun.liveuibase.ppt.PadPPTView;
import com.baijiayun.liveuibase.speaklist.Switchable;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The room's shared state between its panels: one per room activity (ViewModelProvider with the
 * activity). Panels post what they do into its live data and observe what the others do; the
 * room's own events reach it through LiveRoomViewModel.
 */
public class RouterViewModel extends BaseViewModel {

    /** The pages of the Q&A window. */
    public enum QATabStatus {
        /** Questions not answered yet (teachers). */
        ToAnswer,
        /** Questions not published yet (teachers). */
        ToPublish,
        /** Questions published to the room. */
        Published,
        /** The user's own questions, whatever their status (students). */
        AllStatus
    }

    /**
     * Set through setLiveRoom before subscribe or any method that reads the room.
     * isLiveRoomInitialized tells whether it has been set.
     */
    private LiveRoom liveRoom;
    /**
     * Null until setPpt is called. requestPPTVideoSwitch does nothing while it is null.
     */
    private PadPPTView ppt;
    private Switchable mainVideoItem;
    /**
     * These flags are plain fields: changing one notifies no one, so read them when needed.
     */
    private boolean liveEE;
    private boolean tvMode;
    private boolean liveWall;
    private boolean supportLiveShow;
    private boolean qaOpen;
    /**
     * isFullScreen reads this together with switch2FullScreen.
     */
    private boolean fullScreen;
    private boolean inPiP;
    private boolean getDrawingAuth;
    private boolean activeUserAdd;
    private boolean doOnStartScreenShare;
    private boolean lotterying;

    /**
     * Private so that only subscribe changes it; panels observe it through isClassStarted. It
     * stays false until subscribe reads the room.
     */
    private final MutableLiveData<Boolean> classStarted = new MutableLiveData<>(false);
    /**
     * Live data created without a start value hold null and call observers only once they are set.
     */
    public final MutableLiveData<Unit> classEnd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionNavigateToMain = new MutableLiveData<>();
    public final MutableLiveData<Boolean> broadcastStatus = new MutableLiveData<>(false);

    // speaking and media
    public final MutableLiveData<Integer> speakApplyStatus = new MutableLiveData<>(0);
    public final MutableLiveData<List<IUserModel>> handsupList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionAttachLocalAudio = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionAttachLocalVideo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionAttachLocalAVideo = new MutableLiveData<>();
    /**
     * Starts false. getShouldAttachVideoValue also reads a null value as false.
     */
    public final MutableLiveData<Boolean> shouldAttachVideo = new MutableLiveData<>(false);
    public final MutableLiveData<Pair<String, IMediaModel>> notifyPresenterChange = new MutableLiveData<>();

    // layout
    public final MutableLiveData<Pair<Boolean, Switchable>> switch2FullScreen = new MutableLiveData<>();
    public final MutableLiveData<Switchable> switch2MainVideo = new MutableLiveData<>();
    public final MutableLiveData<Switchable> switch2MaxScreen = new MutableLiveData<>();
    public final MutableLiveData<Switchable> switch2SpeakList = new MutableLiveData<>();
    public final MutableLiveData<Switchable> removeMainVideo = new MutableLiveData<>();
    public final MutableLiveData<Unit> resetMainVideoItem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionAutoMainVideo2FullScreen = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, Switchable>> extCameraData = new MutableLiveData<>();
    public final MutableLiveData<Unit> changeAspectRatio = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Object>> actionShowPiP = new MutableLiveData<>();

    // PPT and drawing
    public final MutableLiveData<Unit> action2AnimPPTLoadFinish = new MutableLiveData<>();
    public final MutableLiveData<LPError> action2PPTError = new MutableLiveData<>();
    public final MutableLiveData<ShapeChangeData> actionNavigateToPPTDrawing = new MutableLiveData<>();
    public final MutableLiveData<Unit> closeDrawingMode = new MutableLiveData<>();
    public final MutableLiveData<String> editTextShape = new MutableLiveData<>();
    public final MutableLiveData<Bundle> actionShowQuickSwitchPPT = new MutableLiveData<>();

    // chat
    public final MutableLiveData<Boolean> action2Discussion = new MutableLiveData<>();
    public final MutableLiveData<IUserModel> chooseAtUser = new MutableLiveData<>();
    public final MutableLiveData<Pair<LPMessageReferenceModel, SpannableStringBuilder>> referenceModel = new MutableLiveData<>();
    public final MutableLiveData<LPMessageModel> actionMsgWallState = new MutableLiveData<>();

    // toolbox
    public final MutableLiveData<LPAnswerModel> answerStart = new MutableLiveData<>();
    public final MutableLiveData<LPLotteryResultModel> action2Lottery = new MutableLiveData<>();
    public final MutableLiveData<LPCommandLotteryModel> actionCommandLotteryStart = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionDismissLottery = new MutableLiveData<>();
    public final MutableLiveData<LPRoomRollCallResultModel> actionRollCallResult = new MutableLiveData<>();
    /**
     * The start event from LiveRoomViewModel fills the first value from the room and sets the
     * second to null.
     */
    public final MutableLiveData<Pair<Integer, LPRoomRollCallResultModel>> showRollCall = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismissRollCall = new MutableLiveData<>();
    /**
     * Both start false: no new questions until one is set.
     */
    public final MutableLiveData<Boolean> hasNewQa = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasNewQaPublished = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> action2MyQAList = new MutableLiveData<>();
    public final MutableLiveData<String> actionCloseWebpage = new MutableLiveData<>();
    public final MutableLiveData<Unit> startScreenShare = new MutableLiveData<>();
    public final MutableLiveData<Unit> screenShareEndBackstage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionShowAnnouncementFragment = new MutableLiveData<>();

    // the live-show room: the card's link page, a chat picture to save, the viewer's speaking
    // state (0 off, 1 applying, 2 speaking) with the media it asked for
    public final MutableLiveData<Boolean> showCardWebViewPreviewDialog = new MutableLiveData<>();
    public final MutableLiveData<String> showSavePicDialog = new MutableLiveData<>();
    public final MutableLiveData<Integer> speakStatus = new MutableLiveData<>(0);
    /** How many viewers wait to speak (shown to the teacher). */
    public final MutableLiveData<Integer> speakApplyCount = new MutableLiveData<>(0);
    /**
     * Plain fields, not live data, so setting them notifies no one.
     */
    private boolean videoOn;
    private boolean audioOn;

    public boolean isVideoOn() {
        return videoOn;
    }

    public void setVideoOn(boolean videoOn) {
        this.videoOn = videoOn;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
    }

    // the room's menus and windows
    public final MutableLiveData<Boolean> action2MenuDialog = new MutableLiveData<>();
    public final MutableLiveData<Unit> action2Setting = new MutableLiveData<>();
    public final MutableLiveData<Unit> action2Share = new MutableLiveData<>();
    /** The chat message to report (null: none). */
    public final MutableLiveData<com.baijiayun.livecore.models.imodels.IMessageModel> action2Report = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionExit = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionShowQAInteractiveFragment = new MutableLiveData<>();
    public final MutableLiveData<String> actionShowSendMessageFragment = new MutableLiveData<>();
    public final MutableLiveData<String> actionShowWebpage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionShowPPTManager = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionShowBonusPointsWindow = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShowEyeCare = new MutableLiveData<>();
    /**
     * Starts true: the floating chat shows until it is turned off.
     */
    public final MutableLiveData<Boolean> showFloatChat = new MutableLiveData<>(true);
    public final MutableLiveData<Unit> actionScreenShot = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionCloseScreenShare = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, LPBJTimerModel>> showTimerShowy = new MutableLiveData<>();
    public final MutableLiveData<Unit> notifyLotteryEnd = new MutableLiveData<>();
    public final MutableLiveData<Pair<Integer, String>> interactiveIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> speakListCount = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> registerSyncPPTVideo = new MutableLiveData<>();
    public final MutableLiveData<Integer> notifyPPTPageCurrent = new MutableLiveData<>();
    // the live-show shop
    public final MutableLiveData<Boolean> actionProductVisible = new MutableLiveData<>();
    public final MutableLiveData<Unit> actionCloseShopFragment = new MutableLiveData<>();

    // the live-show video panel: whether a teacher is in (and who), whether no video shows, the
    // viewer's speaking state in words, and the speakers' media as it changes
    public final MutableLiveData<Pair<Boolean, IUserModel>> teacherIn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveShowNoVideoLivedata = new MutableLiveData<>();
    public final MutableLiveData<String> speakMessage = new MutableLiveData<>();
    public final MutableLiveData<Unit> updateTeacherSpeakButton = new MutableLiveData<>();
    public final MutableLiveData<Unit> settingCameraAndMicStatus = new MutableLiveData<>();
    /** The user's own camera and microphone are to be turned on (true) or off. */
    public final MutableLiveData<Boolean> notifyLocalVideoChanged = new MutableLiveData<>();

    // the live-show rewards: the gifts and cash amounts offered, the account that pays them (bound
    // to a phone), the choice kept while the viewer binds or recharges, the last order
    /** Gift effects are shown (a setting of the room's more-menu). */
    public boolean showSpecialEffects = true;
    /**
     * Public and mutable, so callers may change the list in place.
     */
    public List<LPLiveRewardConfigModel> giftModels = new ArrayList<>();
    /**
     * The getter returns this list itself, and the setter replaces it.
     */
    private List<String> cashModels = new ArrayList<>();
    /** The least cash reward, in yuan. */
    public float minSetupMoney;
    /**
     * Empty until saveRewardConfig stores the bound account.
     */
    public String rewardToken = "";
    public String rewardPhone = "";
    /**
     * -1 until a choice is kept.
     */
    public int lastGiftSelected = -1;
    public int lastCashSelected = -1;
    /**
     * Null until set.
     */
    public String lastOrderCode;
    /** When the last reward was sent (another waits LiveSDK.LIVE_SHOW_GIFT_SEND_TIME_OUT). */
    public long lastClickTimeMillis;
    public final MutableLiveData<Unit> notifyGiftConfigChange = new MutableLiveData<>();
    public final MutableLiveData<Unit> notifyCashConfigChange = new MutableLiveData<>();
    public final MutableLiveData<Unit> showPhoneBindDialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showRechargeFragment = new MutableLiveData<>();
    /** A recharge order to pay with WeChat Pay. */
    public final MutableLiveData<LPRechargeParamsModel> callUpWePay = new MutableLiveData<>();
    public final MutableLiveData<String> actionShowToast = new MutableLiveData<>();

    public List<String> getCashModels() {
        return cashModels;
    }

    public void setCashModels(List<String> cashModels) {
        this.cashModels = cashModels;
    }

    /** The reward account the viewer bound: its token and phone. */
    public void saveRewardConfig(String token, String phone) {
        rewardToken = token;
        rewardPhone = phone;
    }

    public void showToast(String message) {
        // Uses setValue, so it must be called on the main thread.
        actionShowToast.setValue(message);
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public boolean isLiveRoomInitialized() {
        // False until setLiveRoom is given a room. The methods that read the room need it set
        // first.
        return liveRoom != null;
    }

    /** Whether the class has started: true from the room's class start to its end. */
    public MutableLiveData<Boolean> isClassStarted() {
        return classStarted;
    }

    public PadPPTView getPpt() {
        return ppt;
    }

    public void setPpt(PadPPTView ppt) {
        this.ppt = ppt;
    }

    public Switchable getMainVideoItem() {
        return mainVideoItem;
    }

    public void setMainVideoItem(Switchable mainVideoItem) {
        this.mainVideoItem = mainVideoItem;
    }

    public boolean isLiveEE() {
        return liveEE;
    }

    public void setLiveEE(boolean liveEE) {
        this.liveEE = liveEE;
    }

    public boolean isTvMode() {
        return tvMode;
    }

    public void setTvMode(boolean tvMode) {
        this.tvMode = tvMode;
    }

    public boolean isLiveWall() {
        return liveWall;
    }

    public void setLiveWall(boolean liveWall) {
        this.liveWall = liveWall;
    }

    public boolean isSupportLiveShow() {
        return supportLiveShow;
    }

    public void setSupportLiveShow(boolean supportLiveShow) {
        this.supportLiveShow = supportLiveShow;
    }

    public boolean isQaOpen() {
        return qaOpen;
    }

    public void setQaOpen(boolean qaOpen) {
        this.qaOpen = qaOpen;
    }

    public boolean isFullScreen() {
        Pair<Boolean, Switchable> value = switch2FullScreen.getValue();
        // Full screen when the flag is set or when the last full-screen switch asked for it.
        return fullScreen || (value != null && Boolean.TRUE.equals(value.getFirst()));
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** Leaves full screen: the item that fills the screen goes back to its place. */
    public void exitFullScreen() {
        Pair<Boolean, Switchable> value = switch2FullScreen.getValue();
        // Only a switch into full screen is undone. The same item is sent back with false so
        // observers know which item returns.
        if (value != null && Boolean.TRUE.equals(value.getFirst())) {
            switch2FullScreen.setValue(new Pair<>(false, value.getSecond()));
        }
        // The flag is cleared in every case.
        fullScreen = false;
    }

    public boolean isInPiP() {
        return inPiP;
    }

    public void setInPiP(boolean inPiP) {
        this.inPiP = inPiP;
    }

    public boolean isGetDrawingAuth() {
        return getDrawingAuth;
    }

    public void setGetDrawingAuth(boolean getDrawingAuth) {
        this.getDrawingAuth = getDrawingAuth;
    }

    public boolean isActiveUserAdd() {
        return activeUserAdd;
    }

    public void setActiveUserAdd(boolean activeUserAdd) {
        this.activeUserAdd = activeUserAdd;
    }

    public boolean getDoOnStartScreenShare() {
        return doOnStartScreenShare;
    }

    public void setDoOnStartScreenShare(boolean doOnStartScreenShare) {
        this.doOnStartScreenShare = doOnStartScreenShare;
    }

    public boolean getShouldAttachVideoValue() {
        return Boolean.TRUE.equals(shouldAttachVideo.getValue());
    }

    /** Drawing on the board: an admin always may, a student with the teacher's grant. */
    public boolean isEnableDrawing() {
        return BaseUtilsKt.isEnableDrawing(this);
    }

    /** A student may draw when the room lets students have the brush and was granted it. */
    public boolean canStudentDraw() {
        // A partner setting of 1 keeps the brush from students whatever the grant. Needs the room
        // to be set.
        return liveRoom.getPartnerConfig().liveDisableGrantStudentBrush != 1 && getDrawingAuth;
    }

    /** Turning the pages of an H5 PPT: admins, or a student the teacher let. */
    public boolean canOperateH5PPT() {
        return liveRoom.isTeacherOrAssistant() || liveRoom.hasH5PPTAuth();
    }

    /** Puts the PPT and the main video in each other's place (synchronised to the room or not). */
    public void requestPPTVideoSwitch(boolean switchToVideo) {
        // There is nothing to switch before the PPT view is set.
        if (ppt == null) return;
        if (switchToVideo) {
            // true takes the switch synchronised with the room; false switches only here.
            ppt.switchPPTVideoSync();
        } else {
            ppt.switchPPTVideoWithoutSync();
        }
    }

    /** A command lottery runs now. */
    public boolean isLotterying() {
        return lotterying;
    }

    public void setLotterying(boolean lotterying) {
        this.lotterying = lotterying;
    }

    /** The room forbids screenshots (its partner setting). */
    public boolean disableScreenshot() {
        // Needs the room to be set.
        return liveRoom.getPartnerConfig().disableScreenshot;
    }

    /** Follows the room's class state. */
    @Override
    public void subscribe() {
        // The current state comes first, so a class already running shows as started before any
        // event arrives.
        classStarted.setValue(liveRoom.isClassStarted());
        // postValue works from whatever thread the room emits on. Several posts before the main
        // thread runs keep only the last one.
        getCompositeDisposable().add(liveRoom.getObservableOfClassStart().subscribe(it -> classStarted.postValue(true)));
        getCompositeDisposable().add(liveRoom.getObservableOfClassEnd().subscribe(it -> {
            // started turns false before classEnd is posted.
            classStarted.postValue(false);
            classEnd.postValue(Unit.INSTANCE);
        }));
    }
}
