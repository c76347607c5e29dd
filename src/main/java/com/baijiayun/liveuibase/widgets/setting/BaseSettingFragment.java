package com.baijiayun.liveuibase.widgets.setting;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.livebase.base.BaseFragment;
import com.baijiayun.livebase.base.BaseViewModelFactory;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LPPartnerConfig;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPBleDevice;
import com.baijiayun.liveuibase.R;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.liveuibase.base.RouterViewModelFactory;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.List;
import java.util.Set;

/**
 * Base of the settings pages: the room's state that they show, and the room controls they use.
 * dispose() drops a page's subscriptions when its view goes.
 */
public abstract class BaseSettingFragment extends BaseFragment {

    /** Two taps on a control closer than this are refused. */
    private static final long CLICK_INTERVAL_MILLIS = 1000;

    /**
     * Set in onAttach, so it is null before then. It is the activity's instance, shared by every
     * page.
     */
    public RouterViewModel routerViewModel;
    private long lastClickTime;

    public abstract void dispose();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to requireActivity, so every settings page gets the same RouterViewModel.
        routerViewModel = new ViewModelProvider(requireActivity(), new BaseViewModelFactory<>(RouterViewModelFactory.INSTANCE))
                .get(RouterViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are dropped before the view goes, so none outlive it.
        dispose();
        super.onDestroyView();
    }

    private LiveRoom liveRoom() {
        // Read on every call, so every room getter sees the RouterViewModel's room as it is now.
        return routerViewModel.getLiveRoom();
    }

    public boolean isPortrait() {
        // Anything other than landscape counts as portrait, including an undefined orientation.
        return getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isClassStart() {
        // A value not yet set counts as not started.
        return Boolean.TRUE.equals(routerViewModel.isClassStarted().getValue());
    }

    public boolean isTeacherOrAssistant() {
        return liveRoom().isTeacherOrAssistant();
    }

    /** A student on the speakers' list (their hand raise was agreed). */
    public boolean isStudentSpeakApply() {
        Integer status = routerViewModel.speakApplyStatus.getValue();
        // The null check comes first because comparing a null Integer with 2 would throw on
        // unboxing.
        return status != null && status == 2;
    }

    public LPRecorder getRecorder() {
        return liveRoom().getRecorder();
    }

    public LPPartnerConfig getPartnerConfig() {
        return liveRoom().getPartnerConfig();
    }

    public boolean isAudioAttached() {
        return getRecorder().isAudioAttached();
    }

    public boolean isVideoAttached() {
        return getRecorder().isVideoAttached();
    }

    /** The user speaks in another's place (with that user's camera). */
    public boolean isReplaceCamera() {
        return liveRoom().getSpeakQueueVM().isReplacedUser();
    }

    public LPConstants.LPResolutionType getVideoDefinition() {
        return getRecorder().getVideoDefinition();
    }

    /** Sets the camera's definition; the error when the room does not allow it. */
    public LPError setCaptureVideoDefinition(LPConstants.LPResolutionType definition) {
        return getRecorder().setCaptureVideoDefinition(definition);
    }

    public LPConstants.LPRoomType getRoomType() {
        return liveRoom().getRoomInfo().roomType;
    }

    public LPConstants.TemplateType getTemplateType() {
        return liveRoom().getTemplateType();
    }

    public int getWebrtcType() {
        return liveRoom().getRoomInfo().webrtcType;
    }

    public boolean getForbidRaiseHandStatus() {
        return liveRoom().getForbidRaiseHandStatus();
    }

    public boolean getForbidStatus() {
        return liveRoom().getChatVM().getForbidAllChatStatus();
    }

    public boolean getForbidAllAudioStatus() {
        return liveRoom().getForbidAllAudioStatus();
    }

    public boolean getStudentSwitchPPTState() {
        return liveRoom().getForbidStudentSwitchPPTStatus();
    }

    public Set<String> getHorizontalMirrorModeSet() {
        return liveRoom().getSpeakQueueVM().getHorizontalMirrorModeSet();
    }

    public Set<String> getVerticalMirrorModeSet() {
        return liveRoom().getSpeakQueueVM().getVerticalMirrorModeSet();
    }

    public boolean isMusicModeOn() {
        return getRecorder().isMusicModeOn();
    }

    public void changeMusicMode(boolean on) {
        getRecorder().setMusicModeOn(on);
    }

    public void switchForbidRaiseHand() {
        // Asks for the opposite of the current status.
        liveRoom().requestForbidRaiseHand(!liveRoom().getForbidRaiseHandStatus());
    }

    /** Turns the whole room's chat ban over; false when the user may not. */
    public boolean switchForbidStatus() {
        // Students are refused before anything is sent.
        if (!isTeacherOrAssistant()) return false;
        liveRoom().getChatVM().requestForbidAllChat(!getForbidStatus());
        return true;
    }

    public void switchForbidAllAudio(boolean forbid) {
        liveRoom().requestForbidAllAudio(forbid);
    }

    public void switchAllHorizonMirrorMode(boolean mirror) {
        // Only the horizontal flag takes mirror; vertical is always sent as 0.
        liveRoom().getSpeakQueueVM().requestMirrorMode(null, mirror ? 1 : 0, 0);
    }

    public void switchAllVerticalMirrorMode(boolean mirror) {
        // Only the vertical flag takes mirror; horizontal is always sent as 0.
        liveRoom().getSpeakQueueVM().requestMirrorMode(null, 0, mirror ? 1 : 0);
    }

    /** Option 0 lets the students turn PPT pages, option 1 forbids it. */
    public void switchChangePPTEnable(int checkedId) {
        // Any option other than 0 forbids.
        liveRoom().requestForbidStudentSwitchPPT(checkedId != 0);
    }

    /** Shows the courseware's remarks or not. */
    public void setRemarksEnable(boolean enable) {
        routerViewModel.getPpt().setRemarksEnable(enable);
    }

    /** True unless the last tap was too recent; then the tip is shown instead. */
    public boolean checkClickable(String tip) {
        long now = System.currentTimeMillis();
        // For example, taps at 0 ms and 600 ms: the second is refused and doesn't move
        // lastClickTime, so a tap at 1000 ms passes.
        if (now - lastClickTime < CLICK_INTERVAL_MILLIS) {
            showToastMessage(tip);
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** Lists the writing boards found nearby (the room's Bluetooth link). */
    public void showBleDialog() {
        // Lists the recent boards the room keeps; no scan runs here, and no listener is set on the
        // names.
        List<LPBleDevice> devices = liveRoom().getZxybvm().getRecentBleDevices();
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) names[i] = devices.get(i).name;
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bjy_base_setting_bluetooth_devices)
                .setItems(names, null)
                .setNegativeButton(R.string.base_cancel, null)
                .show();
    }

    public void showToastMessage(String message) {
        // No toast is shown when the fragment has no context.
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
