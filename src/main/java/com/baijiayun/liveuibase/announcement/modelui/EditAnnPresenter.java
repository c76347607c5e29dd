/*
 * Presenter of the announcement-edit page. subscribe fills the view from the model's content and
 * link, and getNotice reads the view's current text back.
 */
package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

/**
 * Starts the edit from the current announcement and gives back what was written.
 */
public class EditAnnPresenter implements EditAnnContract.Presenter, IAnnouncementUI {
    private EditAnnContract.View view;
    private IAnnouncementModel model;

    public EditAnnPresenter(EditAnnContract.View view, IAnnouncementModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        if (model != null) view.showNotice(model.getContent(), model.getLink());
    }

    @Override
    public void unSubscribe() {
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public NoticeInfo getNotice() {
        // This is null once destroy has cleared the view, so callers must handle a missing notice
        // after teardown.
        return view == null ? null : new NoticeInfo(view.getContent(), view.getLink());
    }

    @Override
    public void setNoticeInfo(IAnnouncementModel item) {
        // The view shows the new item only at the next subscribe.
        model = item;
    }
}
