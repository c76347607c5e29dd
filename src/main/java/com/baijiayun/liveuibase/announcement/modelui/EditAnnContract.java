package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;

/**
 * The page where a teacher edits the announcement.
 */
public interface EditAnnContract {
    interface View extends BaseView<Presenter> {
        /**
         * Fills both fields; needs the view to exist.
         */
        void showNotice(String content, String link);

        String getContent();

        String getLink();
    }

    interface Presenter extends BasePresenter {
    }

    /** What happens to an edit. */
    interface OnAnnEditListener {
        void Success();

        void cancel();

        void onError();
    }
}
