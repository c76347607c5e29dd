package com.baijiayun.liveuibase.announcement;

import androidx.annotation.StringRes;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.liveuibase.base.RouterListener;

/**
 * The announcement window: the room's and the user's group's announcements, which a teacher may
 * edit.
 */
public interface AnnouncementContract {
    interface View extends BaseView<Presenter> {
        /** The room the window shows. */
        RouterListener getRouterListener();

        /**
         * isTeacher: whether editing is allowed. stringRes: the edit button's text.
         */
        void editButtonEnable(boolean isTeacher, @StringRes int stringRes);

        /**
         * Called once for each announcement shown. In one switch it may be called for the room's
         * announcement first, then the group's.
         */
        void setNoticeInfo(IAnnouncementModel iAnnouncementModel);

        /** 1: the announcement's title; otherwise the group notice's. */
        void setTitle(int enNotice);

        void showBlankTips();

        /** model: 1001 the room's announcement, 1002 the group's, 1003 both; group: the user's. */
        void showCurrUI(int model, int group);
    }

    interface Presenter extends BasePresenter {
        /**
         * The room comes from the view, so it must not be called after destroy.
         */
        RouterListener getRouter();

        boolean canOperateNotice();

        void saveAnnouncement(String content, String link);

        /** Shows the blank tips or the announcements, as the room has them now. */
        void switchUI();
    }
}
