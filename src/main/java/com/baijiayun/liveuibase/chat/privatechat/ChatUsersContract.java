package com.baijiayun.liveuibase.chat.privatechat;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

/**
 * The list of the room's users to chat with privately or to @-mention, loaded a page at a time.
 */
public interface ChatUsersContract {
    /**
     * The presenter calls back into this whenever the user list or the private partner changes.
     */
    interface View extends BaseView<Presenter> {
        void showPrivateChatLabel(String label);

        void notifyDataChanged();

        void privateChatUserChanged(boolean changed);
    }

    interface Presenter extends BasePresenter {
        void setRouter(RouterViewModel router);

        RouterViewModel getRouter();

        /** The users shown, plus a loading row while a page loads. */
        int getCount();

        /** The user at position; null for the loading row. */
        IUserModel getUser(int position);

        IUserModel getPrivateChatUser();

        String getTeacherLabel();

        String getAssistantLabel();

        /**
         * While true, getCount includes the loading row, for which getUser gives null.
         */
        boolean isLoading();

        /**
         * Each call shows up to one more page of users.
         */
        void loadMore();

        /**
         * Starts again from the first page of the users that match.
         */
        void searchByName(String name);
    }
}
