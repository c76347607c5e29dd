package com.baijiayun.livebase.base;

/**
 * A view of the live-class panels, handed its presenter.
 */
public interface BaseView<T extends BasePresenter> {
    /**
     * T limits which presenters this view accepts.
     */
    void setPresenter(T presenter);
}
