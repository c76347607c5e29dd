package com.baijiayun.livebase.base;

/**
 * A presenter of the live-class panels: subscribe when its view shows, unSubscribe when it goes,
 * destroy to drop the view.
 */
public interface BasePresenter {
    /**
     * subscribe and unSubscribe may come in pairs many times; destroy comes last.
     */
    void subscribe();

    void unSubscribe();

    void destroy();
}
