/*
 * Runs a pad room's lifetime through the RouterViewModel. Requests from panels are observed as
 * LiveData from onCreate on. The room's own streams are subscribed into roomDisposables only after
 * onRoomEntered. Toolbox windows are kept in fields, made again when a field is null or its window
 * is destroyed, placed on toolboxLayer by showWindow and taken off by destroyWindow. Each
 * countdown (roll call, responder, message wall) holds one Disposable, which is disposed before a
 * new one starts; release ends all of them, both before a re-entry and in onDestroy.
 */
package com.baijiayun.liveuibase.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.livebase.base.BaseViewModelFactory;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.error.ErrorFragmentModel;
import com.baijiayun.liveuibase.ppt.PadPPTView;
import com.baijiayun.liveuibase.toolbox.answerer.AdminAnswererWindow;
import com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow;
import com.baijiayun.liveuibase.toolbox.livetimer.TimerPresenter;
import com.baijiayun.liveuibase.toolbox.livetimer.TimerShowyFragment;
import com.baijiayun.liveuibase.toolbox.livetimer.TimerShowyPresenter;
import com.baijiayun.liveuibase.toolbox.livetimer.TimerWindow;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment;
import com.baijiayun.liveuibase.toolbox.pip.PiPHelper;
import com.baijiayun.liveuibase.toolbox.pk.PKWindow;
import com.baijiayun.liveuibase.toolbox.questionanswer.QAInteractiveWindow;
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow;
import com.baijiayun.liveuibase.toolbox.responder.ResponderButton;
import com.baijiayun.liveuibase.toolbox.responder.ResponderWindow;
import com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallWindow;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallWindow;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper;
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The room activity of the pad-style rooms. A subclass sets its content and the shared
 * containers (rootContainer, toolboxLayer, ...) and then calls enterRoom: the room of the entry
 * model ("sign" or "code") is entered, then navigateToMain builds the main views and
 * observeSuccess follows the room. It hosts the toolbox's windows (timer, answerer, responder,
 * red packet, Q&A, roll call, PK) on its toolbox layer and shows the lottery, the message wall,
 * speak invites and custom web pages.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity {

    /**
     * Lotteries use this container's id. It must be set and have an id before a lottery result
     * arrives.
     */
    public ViewGroup rootContainer;
    public ViewGroup marqueeContainer;
    /**
     * Hosts the students' timer. It gets a generated id on first use if it has none, and it is
     * made visible each time a timer shows.
     */
    public ViewGroup timerShowyFragmentAssignParentView;
    /**
     * Every window goes on this layer. While it is null, showWindow does nothing and destroyWindow
     * only marks the window destroyed.
     */
    public BaseLayer toolboxLayer;
    /**
     * Holds the responder's prepare view and rob button. Each new responder start empties it.
     */
    public BaseLayer responderButtonContainer;

    /**
     * These entry models are read from the intent only while both are null. Setting one before
     * doReEnterRoom enters that room instead.
     */
    public LPJoinCodeEnterRoomModel joinCodeEnterRoomModel;
    public LPSignEnterRoomModel signEnterRoomModel;

    public TimerWindow timerWindow;
    public TimerShowyFragment timerShowyFragment;
    public TimerShowyPresenter showyTimerPresenter;
    public BaseWindow answererWindow;
    public AdminAnswererWindow adminAnswererWindow;
    public ResponderWindow responderWindow;
    public RedPacketPublishWindow redPacketPublishWindow;
    public ResponderButton responderRobButton;
    public View responderPrepareView;
    public LotteryAnimFragment lotteryAnimFragment;
    public PiPHelper pipHelper;
    /**
     * The pending report request. A new report, or release, disposes the previous one.
     */
    public Disposable disposableOfReport;
    /**
     * Whether the camera was attached when startScreenShare last ran.
     */
    public boolean isVideoOnBeforeScreenShare;
    public final SkinInflateFactory skinInflateFactory = new SkinInflateFactory();

    private QAInteractiveWindow qaInteractiveWindow;
    private CustomWebPageDialogFragment customWebPageDialogFragment;
    private ScreenShareHelper screenShareHelper;
    private Disposable disposableOfMsgWall;
    private Disposable disposableOfResponder;
    private Disposable disposableOfRollCall;
    private AdminRollCallWindow adminRollCallWindow;
    private RollCallWindow rollCallWindow;
    /**
     * The last roll call result, kept so that a teacher's window opened later starts with it.
     */
    private LPRoomRollCallResultModel rollCallResult;
    private PKWindow pkWindow;
    /**
     * The PK status at which the user closed the window. While no window is open, an update with
     * this same status does not reopen it.
     */
    private LPConstants.LPPKStatus pkClosedAt;
    /**
     * The latest PK status. The close listener reads it.
     */
    private LPConstants.LPPKStatus pkStatus;
    /**
     * Holds the entered room's subscriptions and the speak-invite timeouts. release clears it, and
     * it is filled again after a re-entry.
     */
    private final CompositeDisposable roomDisposables = new CompositeDisposable();

    @Override
    protected boolean getEntersRoomOnCreate() {
        // The room is not entered from onCreate. A subclass calls enterRoom itself once its
        // containers are set.
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered before any room exists. They are bound to this activity's
        // lifecycle, so they stay across re-entries.
        observeActions();
    }

    /** Enters the room of the entry model (the intent's, or the one set for a re-entry). */
    @Override
    public void enterRoom() {
        // Models set by a caller are kept. A missing extra leaves that model null.
        if (signEnterRoomModel == null && joinCodeEnterRoomModel == null) {
            signEnterRoomModel = (LPSignEnterRoomModel) getIntent().getSerializableExtra("sign");
            joinCodeEnterRoomModel = (LPJoinCodeEnterRoomModel) getIntent().getSerializableExtra("code");
        }
        enterRoom(signEnterRoomModel, joinCodeEnterRoomModel);
    }

    /** Quits the room and enters it (or the one the models now name) again. */
    public void doReEnterRoom(boolean checkUnique) {
        // The old room's subscriptions are ended before quitting, so none of its streams keeps
        // feeding panels during the switch.
        release(null);
        // The room is quit only if a LiveRoom was ever made; an entry that failed early may have
        // none.
        if (getRouterViewModel().isLiveRoomInitialized()) {
            getRouterViewModel().getLiveRoom().quitRoom();
        }
        enterRoom();
    }

    @Override
    public void onRoomEntered() {
        // The PPT view is put in the router before navigateToMain builds the main views.
        getRouterViewModel().setPpt(new PadPPTView(this));
        getRouterViewModel().actionNavigateToMain.setValue(true);
        navigateToMain();
        // The room's streams are subscribed last, after the views they feed exist.
        observeSuccess();
    }

    /** The error model of the room's error panel. */
    public ErrorFragmentModel getErrorModel() {
        // This model is scoped to this activity, so the error panel and this method get the same
        // instance.
        return new ViewModelProvider(this, new BaseViewModelFactory<>(ErrorFragmentModelFactory.INSTANCE)).get(ErrorFragmentModel.class);
    }

    @Override
    public void handleLaunchError(LPError error) {
        // The message is stored in the error model before the base class handles the error.
        getErrorModel().init(error.getMessage());
        super.handleLaunchError(error);
    }

    /** The room is entered: the subclass builds its main views here. */
    public void navigateToMain() {
    }

    /** Builds the room's views; a subclass adds its panels. */
    public void initView() {
    }

    /** Whether a tap may act now. */
    public boolean isClickable() {
        return true;
    }

    /** Observes what the panels ask of the room (before it is entered). */
    public void observeActions() {
        getRouterViewModel().answerStart.observe(this, this::showAnswerer);
        // Null values are skipped here; a null result has nothing to animate.
        getRouterViewModel().action2Lottery.observe(this, it -> {
            if (it != null) showLotteryAnim(it);
        });
        getRouterViewModel().actionMsgWallState.observe(this, this::showMsgWall);
        getRouterViewModel().action2Share.observe(this, it -> navigateToShare());
        getRouterViewModel().actionExit.observe(this, it -> showExitDialog());
        getRouterViewModel().action2Report.observe(this, it -> showReportDialog());
        getRouterViewModel().actionShowQAInteractiveFragment.observe(this, it -> navigateToQAInteractive());
        getRouterViewModel().actionShowSendMessageFragment.observe(this, it -> showDialogFragment(MessageSendFragmentFactory.INSTANCE.invoke()));
        getRouterViewModel().actionCloseScreenShare.observe(this, it -> closeScreenShareDialog());
        // A first value of true shows the students' timer with the model. False closes the
        // teacher's window and the students' timer.
        getRouterViewModel().showTimerShowy.observe(this, it -> {
            if (it == null) return;
            if (it.getFirst()) showTimerShowy(it.getSecond());
            else closeTimer();
        });
        getRouterViewModel().actionShowWebpage.observe(this, it -> {
            if (it != null) new CustomWebPageUrlHandler(getRouterViewModel(), this).invoke(it);
        });
        getRouterViewModel().startScreenShare.observe(this, it -> startScreenShare());
        getRouterViewModel().showRollCall.observe(this, this::showRollCall);
        getRouterViewModel().actionRollCallResult.observe(this, this::showRollCallResult);
        getRouterViewModel().dismissRollCall.observe(this, it -> {
            // Only an explicit TRUE closes the roll call. Null or false does nothing.
            if (Boolean.TRUE.equals(it)) closeRollCall();
        });
    }

    /** Follows the entered room. */
    public void observeSuccess() {
        LiveRoom room = getRouterViewModel().getLiveRoom();
        roomDisposables.add(room.getToolBoxVM().getObservableOfTimer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // STOP closes the timers for everyone. Any other action shows the students'
                    // timer, but only to users who are neither teacher nor assistant.
                    if (model.action == LPBJTimerModel.STOP) {
                        getRouterViewModel().showTimerShowy.setValue(new Pair<>(false, model));
                    } else if (!room.isTeacherOrAssistant()) {
                        getRouterViewModel().showTimerShowy.setValue(new Pair<>(true, model));
                    }
                }));
        roomDisposables.add(room.getLiveShowVM().getObservableOfProductVisible()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> getRouterViewModel().actionProductVisible.setValue(visible)));
        roomDisposables.add(room.getToolBoxVM().getObservableOfResponderStart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResponderPrepare));
        roomDisposables.add(room.getToolBoxVM().getObservableOfResponderEnd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> new ResponderEndedHandler(this).invoke(it)));
        roomDisposables.add(room.getSpeakQueueVM().getObservableOfSpeakInvite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSpeakInvite));
        roomDisposables.add(room.getToolBoxVM().getObservableOfPKStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPK));
        // The current presenter is pushed once before changes are followed, so panels start with a
        // value.
        notifyPresenterChange(room.getSpeakQueueVM().getPresenter());
        roomDisposables.add(room.getSpeakQueueVM().getObservableOfPresenterChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyPresenterChange));
    }

    /** Hands the panels the presenter (an empty id: none is in) with their media (null: none on stage). */
    private void notifyPresenterChange(String presenter) {
        IMediaModel media = null;
        for (IMediaModel it : getRouterViewModel().getLiveRoom().getSpeakQueueVM().getActiveUserList()) {
            // The last matching entry wins. With a null presenter nothing matches and media stays
            // null.
            if (it.getUser() != null && it.getUser().getUserId().equals(presenter)) media = it;
        }
        getRouterViewModel().notifyPresenterChange.setValue(new Pair<>(presenter == null ? "" : presenter, media));
    }

    // ---- roll call and PK

    /**
     * A roll call: opened from the toolbox (seconds -1) or started (the seconds to answer in). Who
     * may roll call gets the teacher's window, following the roll call; a student answers in theirs.
     */
    private void showRollCall(Pair<Integer, LPRoomRollCallResultModel> it) {
        if (it == null) return;
        int seconds = it.getFirst();
        // A user without roll call rights only gets the answer window, and only for a started roll
        // call (seconds above 0). Any earlier window is closed first.
        if (!BaseUtilsKt.enableRollCall(getRouterViewModel().getLiveRoom())) {
            if (seconds <= 0) return;
            closeRollCall();
            rollCallWindow = new RollCallWindow(this, seconds);
            showWindow(rollCallWindow);
            return;
        }
        // A started roll call (seconds 0 or more) sets the shared status to Going.
        if (seconds >= 0) BaseUtilsKt.setRollCallStatus(RollCallStatus.Going);
        if (adminRollCallWindow == null || adminRollCallWindow.isDestroy()) {
            // A teacher's window is made only when opened from the toolbox (seconds -1). A start
            // with no open window only sets the status.
            if (seconds >= 0) return;
            adminRollCallWindow = new AdminRollCallWindow(this);
            adminRollCallWindow.setRollCallResultModel(rollCallResult);
            adminRollCallWindow.init();
            showWindow(adminRollCallWindow);
        } else if (seconds >= 0) {
            adminRollCallWindow.showRollCallState(RollCallStatus.Going, seconds);
        }
        // Opening from the toolbox starts no countdown.
        if (seconds < 0) return;
        if (disposableOfRollCall != null) disposableOfRollCall.dispose();
        // Emits ticks 1 to seconds, one per second. With seconds 30 the window shows 29 after one
        // second and 0 after thirty. A new start disposes the earlier countdown first.
        disposableOfRollCall = Observable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // closeRollCall can null the field while ticks still arrive, hence the check.
                    if (adminRollCallWindow != null) adminRollCallWindow.setRollCallCountDown((int) (seconds - tick), true);
                });
    }

    /** The roll call ended: a student's window closes, the teacher's shows who answered. */
    private void showRollCallResult(LPRoomRollCallResultModel result) {
        if (result == null) return;
        rollCallResult = result;
        // A student's window closes on the result.
        if (rollCallWindow != null) closeRollCall();
        // Users without roll call rights stop here and keep only the stored result.
        if (!BaseUtilsKt.enableRollCall(getRouterViewModel().getLiveRoom())) return;
        BaseUtilsKt.setRollCallStatus(RollCallStatus.End);
        if (adminRollCallWindow != null && !adminRollCallWindow.isDestroy()) {
            adminRollCallWindow.setRollCallResultModel(result);
            adminRollCallWindow.showRollCallState(RollCallStatus.End, 0);
        }
    }

    private void closeRollCall() {
        // The student's window is chosen when there is one, else the teacher's. Both fields are
        // cleared either way.
        BaseWindow window = rollCallWindow != null ? rollCallWindow : adminRollCallWindow;
        rollCallWindow = null;
        adminRollCallWindow = null;
        if (window != null && !window.isDestroy()) destroyWindow(window);
    }

    /** The room's PK as its state changes; closed by the user, it shows again at its next step. */
    private void showPK(LPPKStatusModel model) {
        // This is recorded first, so the close listener stores the status that was current when
        // the user closed the window.
        pkStatus = model.status;
        if (pkWindow == null || pkWindow.isDestroy()) {
            // For example, if the user closed the window at status A, further A updates stay
            // hidden until the status changes.
            if (model.status == pkClosedAt) return;
            pkWindow = new PKWindow(this);
            pkWindow.setOnCloseListener(() -> {
                pkClosedAt = pkStatus;
                // destroyWindow runs before the field is nulled, so the next status change makes a
                // fresh window.
                destroyWindow(pkWindow);
                pkWindow = null;
                return Unit.INSTANCE;
            });
            showWindow(pkWindow);
        }
        // Vote counts change only when the model carries a user list.
        if (model.userList != null) pkWindow.changePKVoteCount(model.userList);
        pkWindow.changeState(model);
    }

    public void navigateToShare() {
    }

    public void navigateToQAInteractive() {
        // At most one Q&A window exists: a live one is left as it is.
        if (qaInteractiveWindow != null && !qaInteractiveWindow.isDestroy()) return;
        qaInteractiveWindow = new QAInteractiveWindow(this, getSupportFragmentManager(), this);
        qaInteractiveWindow.setViewMode(getRouterViewModel());
        showWindow(qaInteractiveWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDismissQAInteractive() {
        destroyWindow(qaInteractiveWindow);
        qaInteractiveWindow = null;
    }

    /** The message wall's text view, where the room has one. */
    public TextView getMsgWallTextView() {
        // This returns null here, so the message wall shows only where a subclass returns its
        // view.
        return null;
    }

    private void showMsgWall(LPMessageModel message) {
        TextView textView = getMsgWallTextView();
        if (textView == null || message == null) return;
        textView.setText(message.getContent());
        textView.setVisibility(View.VISIBLE);
        // Each new message restarts the 10-second hide timer, so the wall hides 10 seconds after
        // the last message.
        if (disposableOfMsgWall != null) disposableOfMsgWall.dispose();
        disposableOfMsgWall = Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> new MsgWallHideHandler(this).invoke(it));
    }

    // ---- windows

    @Override
    public void showWindow(BaseWindow window) {
        // The window is centred at its wrap size.
        showWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void showWindow(BaseWindow window, int width, int height) {
        // A window that is not centred ignores the given width: it spans the layer and is anchored
        // at its bottom.
        showWindow(window, width, height, false);
    }

    /** Adds a window to the toolbox layer, centred or at the layer's edge. */
    public void showWindow(BaseWindow window, int width, int height, boolean isCenterWindow) {
        // A window shown before toolboxLayer is set is dropped without notice.
        if (window == null || toolboxLayer == null) return;
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                isCenterWindow ? width : ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = isCenterWindow ? android.view.Gravity.CENTER : android.view.Gravity.BOTTOM;
        // The view is detached from any earlier parent first, since a view that still has a parent
        // cannot be added again. This also lets a shown window be shown again.
        UtilsKt.removeViewFromParent(window.getView());
        toolboxLayer.addView(window.getView(), params);
    }

    @Override
    public void destroyWindow(BaseWindow window) {
        if (window == null) return;
        // Taking the window off the layer and calling onDestroy are separate steps, so a window
        // that was never added is still marked destroyed. onDestroy runs at most once through
        // here.
        if (toolboxLayer != null) toolboxLayer.removeWindow(window);
        if (!window.isDestroy()) window.onDestroy();
    }

    @Override
    public void onDismissAdminTimer() {
        // destroyWindow ignores null, so a second dismiss does nothing.
        destroyWindow(timerWindow);
        timerWindow = null;
    }

    @Override
    public void onDismissAnswerer() {
        destroyWindow(answererWindow);
        answererWindow = null;
    }

    public void showTimer(LPBJTimerModel model) {
        // A live timer window is kept, and the new model is not applied to it.
        if (timerWindow != null && !timerWindow.isDestroy()) return;
        timerWindow = new TimerWindow(this);
        TimerPresenter presenter = new TimerPresenter();
        presenter.setTimerModel(model);
        presenter.setRouter(getRouterViewModel());
        presenter.setSetting(true);
        presenter.setView(timerWindow);
        timerWindow.setPresenter(presenter);
        showWindow(timerWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** The students' timer over the room (in its assigned parent). */
    public void showTimerShowy(LPBJTimerModel model) {
        // Without its parent view the students' timer is not shown.
        if (timerShowyFragmentAssignParentView == null) return;
        // The presenter and the fragment are reused across timer updates; only the model changes.
        if (showyTimerPresenter == null) showyTimerPresenter = new TimerShowyPresenter();
        showyTimerPresenter.setLPBJTimerModel(model);
        if (timerShowyFragment == null) timerShowyFragment = new TimerShowyFragment();
        timerShowyFragment.setPresenter(showyTimerPresenter);
        // replaceFragment needs a container id, so a parent without one gets a generated id.
        if (timerShowyFragmentAssignParentView.getId() == View.NO_ID) {
            timerShowyFragmentAssignParentView.setId(View.generateViewId());
        }
        timerShowyFragmentAssignParentView.setVisibility(View.VISIBLE);
        replaceFragment(timerShowyFragmentAssignParentView.getId(), timerShowyFragment);
    }

    public void closeTimer() {
        onDismissAdminTimer();
        if (timerShowyFragment != null) removeFragment(timerShowyFragment);
        timerShowyFragment = null;
        // The presenter is kept, with its model set to null.
        if (showyTimerPresenter != null) showyTimerPresenter.setLPBJTimerModel(null);
    }

    private void showAnswerer(LPAnswerModel model) {
        if (model == null) return;
        // Teachers and assistants get no answer window.
        if (getRouterViewModel().getLiveRoom().isTeacherOrAssistant()) return;
        // A new question replaces an open answer window.
        if (answererWindow != null && !answererWindow.isDestroy()) destroyWindow(answererWindow);
        AnswererWindow window = new AnswererWindow(this);
        window.setAnswerModel(model);
        answererWindow = window;
        showWindow(window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public void showResponderWindow() {
        if (responderWindow != null && !responderWindow.isDestroy()) return;
        responderWindow = new ResponderWindow(this);
        showWindow(responderWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    /** A student's responder: a countdown, then the rob button at a random place. */
    private void showResponderPrepare(Integer prepareTime) {
        // Only students whose room has a container get the responder.
        if (responderButtonContainer == null || getRouterViewModel().getLiveRoom().isTeacherOrAssistant()) return;
        // Any earlier prepare view or rob button is cleared.
        responderButtonContainer.removeAllViews();
        responderPrepareView = getLayoutInflater().inflate(R.layout.bjy_base_responder_prepare, responderButtonContainer, false);
        responderButtonContainer.addView(responderPrepareView);
        if (disposableOfResponder != null) disposableOfResponder.dispose();
        ResponderPrepareCountdownHandler handler = new ResponderPrepareCountdownHandler(prepareTime, this);
        // Tick 0 is shown at once, then ticks 1 to prepareTime follow once a second. With
        // prepareTime 3 the handler gets 0, 1, 2 and 3.
        handler.invoke(0L);
        disposableOfResponder = Observable.intervalRange(1, prepareTime, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler::invoke);
    }

    public void showResponderButton() {
        if (responderButtonContainer == null) return;
        responderRobButton = new ResponderButton(this);
        responderRobButton.setOnClickListener(v -> {
            getRouterViewModel().getLiveRoom().getToolBoxVM().requestResponderRob();
            // A tap sends the rob request and removes the button, so each button sends one
            // request.
            responderButtonContainer.removeView(responderRobButton);
        });
        responderButtonContainer.addView(responderRobButton);
        // The button is placed after it is added, inside the container's bounds.
        responderRobButton.changePositionRandom(responderButtonContainer);
    }

    public void showRedPacketPublish() {
        if (redPacketPublishWindow != null && !redPacketPublishWindow.isDestroy()) return;
        redPacketPublishWindow = new RedPacketPublishWindow(this);
        showWindow(redPacketPublishWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public void onDismissRedPacketPublish() {
        destroyWindow(redPacketPublishWindow);
        redPacketPublishWindow = null;
    }

    // ---- lottery

    private void showLotteryAnim(LPLotteryResultModel result) {
        // A running animation is removed before the new lottery starts.
        if (lotteryAnimFragment != null) removeFragment(lotteryAnimFragment);
        lotteryAnimFragment = new LotteryAnimFragment();
        lotteryAnimFragment.setAnimListener(lotteryAnimListener(result));
        // Both lottery fragments replace whatever fragment rootContainer holds.
        replaceFragment(rootContainer.getId(), lotteryAnimFragment);
    }

    /** Told when the lottery's animation ends (the room shows the result). */
    protected LotteryAnimFragment.AnimListener lotteryAnimListener(LPLotteryResultModel result) {
        return new LotteryAnimDismissListener(this, result);
    }

    /** The lottery's result (and the winner's form) after its animation. */
    public void showLotteryInfo(LPLotteryResultModel result) {
        LotteryFragment fragment = new LotteryFragment();
        fragment.setResultModel(result);
        replaceFragment(rootContainer.getId(), fragment);
    }

    // ---- speak invites, reports, screen share, web pages

    private void onSpeakInvite(LPSpeakInviteModel model) {
        String userId = getRouterViewModel().getLiveRoom().getCurrentUser().getUserId();
        // Only invitations (invite 1) addressed to the current user are shown.
        if (model == null || !TextUtils.equals(model.to, userId) || model.invite != 1) return;
        // If there is no answer in 30 seconds the timeout handler runs. The timer sits in
        // roomDisposables, so release cancels it.
        Disposable timeout = Observable.timer(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> new SpeakInviteTimeoutHandler(this, new Pair<>(userId, null)).invoke(it));
        roomDisposables.add(timeout);
        new ThemeMaterialDialogBuilder(this)
                .content(getString(R.string.live_invite_speak_tip))
                .positiveText(getString(R.string.live_agree))
                .negativeText(getString(R.string.live_disagree))
                .onPositive((dialog, which) -> {
                    // Answering cancels the timeout, so its handler does not run as well.
                    timeout.dispose();
                    getRouterViewModel().getLiveRoom().getSpeakQueueVM().sendSpeakInviteReq(userId, true);
                })
                .onNegative((dialog, which) -> {
                    timeout.dispose();
                    getRouterViewModel().getLiveRoom().getSpeakQueueVM().sendSpeakInviteReq(userId, false);
                })
                .show();
    }

    private void showReportDialog() {
        String[] reasons = {getString(R.string.bjy_base_report_reason_ad), getString(R.string.bjy_base_report_reason_abuse),
                getString(R.string.bjy_base_report_reason_other)};
        new ThemeMaterialDialogBuilder(this)
                .title(getString(R.string.bjy_base_chat_report))
                .items((CharSequence[]) reasons)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // A newer report cancels a pending one. The text of the chosen reason is sent.
                    if (disposableOfReport != null) disposableOfReport.dispose();
                    disposableOfReport = getRouterViewModel().getLiveRoom().requestReport(text.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ok -> new ReportSubmitSuccessHandler(this).invoke(ok),
                                    e -> new ReportSubmitFailureHandler(this).invoke(e));
                    dialog.dismiss();
                })
                .show();
    }

    private void showExitDialog() {
        new ThemeMaterialDialogBuilder(this)
                .content(getString(R.string.base_live_exit_hint_content))
                .positiveText(getString(R.string.base_live_exit_hint_confirm))
                .negativeText(getString(R.string.base_cancel))
                .onPositive((dialog, which) -> finish())
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    private void startScreenShare() {
        // The helper is made once and kept for later shares and for onActivityResult.
        if (screenShareHelper == null) {
            screenShareHelper = new ScreenShareHelper(this, getRouterViewModel().getLiveRoom(), new ScreenShareCallback(getRouterViewModel(), this));
        }
        // Recorded before sharing starts, while the camera state is still unchanged.
        isVideoOnBeforeScreenShare = getRouterViewModel().getLiveRoom().getRecorder().isVideoAttached();
        screenShareHelper.startScreenShare();
    }

    public void closeScreenShareDialog() {
        if (screenShareHelper != null) screenShareHelper.stopScreenShare();
    }

    public CustomWebPageDialogFragment getCustomWebPageDialogFragment() {
        if (customWebPageDialogFragment == null) {
            customWebPageDialogFragment = CustomWebPageDialogFragmentFactory.INSTANCE.invoke();
        }
        return customWebPageDialogFragment;
    }

    // ---- fragments

    public void showDialogFragment(DialogFragment fragment) {
        // Null fragments, fragments already added and a finishing activity are skipped, so
        // repeated requests show one dialog.
        if (fragment == null || fragment.isAdded() || isFinishing()) return;
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets these run after state is saved; the change may be lost if
        // the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        // Only fragments that are added are removed.
        if (fragment == null || !fragment.isAdded()) return;
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    // ---- teardown

    /** Lets go of the room's subscriptions (on leaving, or before a re-entry). */
    public void release(LPError error) {
        // clear, unlike dispose, leaves the container usable for the next room.
        roomDisposables.clear();
        if (disposableOfMsgWall != null) disposableOfMsgWall.dispose();
        if (disposableOfResponder != null) disposableOfResponder.dispose();
        if (disposableOfRollCall != null) disposableOfRollCall.dispose();
        if (disposableOfReport != null) disposableOfReport.dispose();
        // This subclass hook runs on every release, including the one before a re-entry.
        removeObservers();
    }

    /** Removes the observers registered for the activity's whole life (observeForever). */
    public void removeObservers() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the share helper only once a share has made it.
        if (screenShareHelper != null) screenShareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are released before super, while the activity's views still exist.
        release(null);
        super.onDestroy();
    }
}
