/*
 * Between subscribe and destroy, this presenter drives the announcement view. subscribe enables
 * the edit button for teachers and assistants, picks the page with switchUI from the announcements
 * the LiveRoom holds now, and then pushes each later announcement change to the view on the main
 * thread. The room is reached through the view's RouterListener, so every call except the disposal
 * needs a view. destroy disposes the stream and drops the view. Saving only sends the request to
 * the room and does not update the view here.
 */
package com.baijiayun.liveuibase.announcement;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.RouterListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shows the room's announcements in the window and saves a teacher's edit: the room's
 * announcement and the user's group's, blank tips when there is none.
 */
public class AnnouncementPresenter implements AnnouncementContract.Presenter {
    /**
     * Page codes passed to showCurrUI. They match the codes described on the view contracts.
     */
    public static final int MODEL_ROOM = 1001;
    public static final int MODEL_GROUP = 1002;
    public static final int MODEL_BOTH = 1003;

    private AnnouncementContract.View view;
    private Disposable disposableOfAnnouncement;

    public AnnouncementPresenter(AnnouncementContract.View view) {
        this.view = view;
    }

    private LiveRoom liveRoom() {
        return getRouter().getLiveRoom();
    }

    @Override
    public RouterListener getRouter() {
        return view.getRouterListener();
    }

    @Override
    public void subscribe() {
        view.editButtonEnable(canOperateNotice(), R.string.live_announcement_edit);
        switchUI();
        disposableOfAnnouncement = liveRoom().getObservableOfAnnouncementChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // view is null after destroy, and this check drops any event that reaches here
                    // after that.
                    if (view != null) view.setNoticeInfo(model);
                });
    }

    @Override
    public void unSubscribe() {
        // destroy calls this again, and disposing an already disposed Disposable does nothing.
        if (disposableOfAnnouncement != null) disposableOfAnnouncement.dispose();
    }

    @Override
    public void destroy() {
        unSubscribe();
        view = null;
    }

    /** Teachers and assistants, of the room or of a group. */
    @Override
    public boolean canOperateNotice() {
        return liveRoom().isTeacherOrAssistant() || liveRoom().isGroupTeacherOrAssistant();
    }

    @Override
    public void saveAnnouncement(String content, String link) {
        liveRoom().requestAnnouncementChange(content, link);
    }

    @Override
    public void switchUI() {
        // Group 0 means no group, so only the room's announcement (index 0) is looked up. For
        // example, group 3 with only a group notice gives showCurrUI(MODEL_GROUP, 3) and then that
        // one notice.
        int group = liveRoom().getCurrentUser().getGroup();
        IAnnouncementModel room = liveRoom().getAnnouncement(0);
        IAnnouncementModel ofGroup = group == 0 ? null : liveRoom().getAnnouncement(group);
        if (room == null && ofGroup == null) {
            view.showBlankTips();
            return;
        }
        // The page is chosen first, then each existing notice is handed to it.
        view.showCurrUI(room != null && ofGroup != null ? MODEL_BOTH : room != null ? MODEL_ROOM : MODEL_GROUP, group);
        if (room != null) view.setNoticeInfo(room);
        if (ofGroup != null) view.setNoticeInfo(ofGroup);
    }
}
