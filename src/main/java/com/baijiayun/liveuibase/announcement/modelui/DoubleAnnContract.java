package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

/**
 * The page that shows the room's announcement and the group's.
 */
public interface DoubleAnnContract {
    interface View extends BaseView<Presenter> {
        /** type: 1001 the room's, 1002 the group's, 1003 both; groupId: the user's group. */
        void setType(int type, int groupId);

        /**
         * The item's group decides which slot it fills.
         */
        void setNoticeInfo(IAnnouncementModel item);
    }

    interface Presenter extends BasePresenter {
    }
}
