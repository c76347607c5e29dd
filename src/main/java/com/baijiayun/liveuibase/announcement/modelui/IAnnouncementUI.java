package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

/**
 * A page of the announcement window: shows an announcement, and gives the notice being edited.
 */
public interface IAnnouncementUI {
    /** The notice as edited on the page; null when the page edits none. */
    NoticeInfo getNotice();

    /**
     * The announcement the page starts from; EditAnnPresenter takes null as none.
     */
    void setNoticeInfo(IAnnouncementModel item);
}
