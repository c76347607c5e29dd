package com.baijiayun.liveuibase.panel;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.base.BasePadFragment;
import com.baijiayun.liveuibase.speaklist.ItemPositionHelper;
import com.baijiayun.liveuibase.speaklist.SpeakItem;
import com.baijiayun.liveuibase.speaklist.SwitchableStatus;
import com.baijiayun.liveuibase.speaklist.SwitchableType;
import com.baijiayun.liveuibase.speaklist.Switchable;
import com.baijiayun.liveuibase.speaklist.item.LocalItem;
import com.baijiayun.liveuibase.speaklist.item.RemoteItem;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The speakers' list: an item for each user on stage (the local user's camera and microphone,
 * the others' media as the room's speak queue publishes them). The presenter's item goes to the
 * main video; the others stand in the subclass's container in the helper's order.
 */
public abstract class BaseSpeakFragment extends BasePadFragment {
    /**
     * Tag for this fragment's log lines.
     */
    protected static final String TAG = "BaseSpeakFragment";

    protected final ItemPositionHelper positionHelper = new ItemPositionHelper();

    /**
     * Kept as a field so onDestroyView removes the very instance that observeForever registered.
     */
    private final Observer<Boolean> navigateToMainObserver = it -> {
        if (Boolean.TRUE.equals(it)) initSuccess();
    };
    /**
     * An item that asks for the speakers' list is put at the end (-1), not at the helper's index.
     */
    private final Observer<Switchable> switch2SpeakListObserver = it -> {
        if (it != null) addView(it.getView(), -1, it);
    };

    public abstract ViewGroup getSpeakContainer();

    public abstract ViewGroup.LayoutParams getSpeakLayoutParams();

    /** After the subclass's init (its container is there): the room, once entered, is followed. */
    @Override
    public void observeActions() {
        super.observeActions();
        // observeForever does not follow the view's lifecycle, so the observer is removed in
        // onDestroyView.
        getRouterViewModel().actionNavigateToMain.observeForever(navigateToMainObserver);
    }

    /** The room is entered: follows its speakers. */
    public void initSuccess() {
        LiveRoom room = getRouterViewModel().getLiveRoom();
        // Registered only once the room is entered; removed in onDestroyView.
        getRouterViewModel().switch2SpeakList.observeForever(switch2SpeakListObserver);
        // Users already on stage when the room is entered are placed first; the publish stream
        // then brings the later changes.
        for (IMediaModel media : room.getSpeakQueueVM().getActiveUserList()) {
            onMediaPublish(media);
        }
        getCompositeDisposable().add(room.getSpeakQueueVM().getObservableOfMediaPublish()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMediaPublish));
        getRouterViewModel().actionAttachLocalAVideo.observe(getViewLifecycleOwner(), it -> {
            // One value stands for both camera and microphone.
            if (it != null) notifyLocalPlayableChange(it, it);
        });
        getRouterViewModel().actionAttachLocalVideo.observe(getViewLifecycleOwner(), it -> {
            if (it != null) notifyLocalPlayableChange(it, null);
        });
        getRouterViewModel().actionAttachLocalAudio.observe(getViewLifecycleOwner(), it -> {
            // A microphone change keeps the camera as the recorder has it.
            if (it != null) notifyLocalPlayableChange(room.getRecorder().isVideoAttached(), it);
        });
    }

    private void onMediaPublish(IMediaModel media) {
        LiveRoom room = getRouterViewModel().getLiveRoom();
        // The local user is skipped: their item comes from the recorder through
        // notifyLocalPlayableChange.
        if (media.getUser() == null || media.getUser().getUserId().equals(room.getCurrentUser().getUserId())) return;
        SpeakItem item = positionHelper.getSpeakItemByIdentity(media.getUser().getUserId());
        // Neither audio nor video: the speaker leaves; a user with no item is ignored.
        if (!media.isAudioOn() && !media.isVideoOn()) {
            if (item != null) takeItemActions(positionHelper.processItemRemove(item));
            return;
        }
        // An existing item is updated in place, keeping its surface; the helper places it again,
        // as its kind may have changed.
        if (item instanceof RemoteItem) {
            ((RemoteItem) item).setMediaModel(media);
        } else {
            item = new RemoteItem(getContextReference(), getRouterViewModel(), media);
        }
        takeItemActions(positionHelper.processItemActions(item));
    }

    /** The local user's camera or microphone changed (a null audio: as the recorder stands). */
    public void notifyLocalPlayableChange(boolean shouldStreamVideo, Boolean isAudioAttached) {
        SpeakItem item = positionHelper.getSpeakItemByIdentity(getRouterViewModel().getLiveRoom().getCurrentUser().getUserId());
        boolean audio = isAudioAttached != null ? isAudioAttached : getRouterViewModel().getLiveRoom().getRecorder().isAudioAttached();
        // An item is made only when something is to be published; with both off and no item,
        // nothing happens.
        if (item == null && (shouldStreamVideo || audio)) item = createLocalPlayableItem();
        // Also returns when the user's identity matches an item that is not a LocalItem.
        if (!(item instanceof LocalItem)) return;
        ((LocalItem) item).setShouldStreamVideo(shouldStreamVideo);
        ((LocalItem) item).refreshPlayable(shouldStreamVideo, audio);
        // With camera and microphone both off, the item leaves the order.
        takeItemActions(shouldStreamVideo || audio ? positionHelper.processItemActions(item) : positionHelper.processItemRemove(item));
    }

    protected LocalItem createLocalPlayableItem() {
        return new LocalItem(getContextReference(), getRouterViewModel());
    }

    /** Places or removes the items as the helper said. */
    protected void takeItemActions(List<ItemPositionHelper.ItemAction> actions) {
        for (ItemPositionHelper.ItemAction action : actions) {
            SpeakItem item = action.getItem();
            if (action.getType() == ItemPositionHelper.ActionType.REMOVE) {
                removeSwitchable(item);
                // An item that is only moved (still in the helper's order) keeps playing.
                if (!positionHelper.getSpeakItems().contains(item)) item.onRemove();
            } else if (item.getSwitchableType() == SwitchableType.MainItem) {
                item.switchToMainScreen();
            } else {
                item.setSwitchableStatus(SwitchableStatus.SpeakList);
                addView(item.getView(), action.getIndex(), item);
            }
        }
    }

    /** Adds an item's view to the list at the index (-1: at the end). */
    public void addView(View child, int index, Switchable switchable) {
        // A view has only one parent, so it leaves its old place first; adding it while attached
        // would throw.
        if (child.getParent() != null) ((ViewGroup) child.getParent()).removeView(child);
        getSpeakContainer().addView(child, index, getSpeakLayoutParams());
    }

    public void removeSwitchable(Switchable switchable) {
        getSpeakContainer().removeView(switchable.getView());
    }

    /** Whether the list also shows media beyond the cameras (a shared screen, a played file). */
    public boolean supportExtMedia() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The forever observers go with the view; left registered, they would outlive it.
        getRouterViewModel().actionNavigateToMain.removeObserver(navigateToMainObserver);
        getRouterViewModel().switch2SpeakList.removeObserver(switch2SpeakListObserver);
    }
}
