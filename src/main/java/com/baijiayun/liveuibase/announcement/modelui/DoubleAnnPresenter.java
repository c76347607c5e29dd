/*
 * Presenter that keeps the type and group id given at construction, hands both to its view on
 * subscribe, and passes each received announcement model to the view unchanged.
 */
package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public class DoubleAnnPresenter implements DoubleAnnContract.Presenter, IAnnouncementUI {
    private DoubleAnnContract.View mView;
    private int groupId;
    private int mType;

    public DoubleAnnPresenter(DoubleAnnContract.View iView, int type, int groupId) {
        mView = iView;
        mType = type;
        this.groupId = groupId;
    }

    @Override
    public void subscribe() {
        // Type and group id never change after construction, so repeated subscribes send the same
        // values.
        mView.setType(mType, groupId);
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public NoticeInfo getNotice() {
        return null;
    }

    @Override
    public void setNoticeInfo(IAnnouncementModel item) {
        mView.setNoticeInfo(item);
    }
}
