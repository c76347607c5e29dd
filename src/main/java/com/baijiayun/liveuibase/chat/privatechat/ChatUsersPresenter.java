/*
 * Keeps a paged, name-filtered list of the room's online users for a chat user picker. subscribe
 * listens for online-user changes and rebuilds the list on the main thread through reload,
 * loadMore widens how many rows the view may show, and searchByName sets the filter and starts
 * again from the first page. users holds every match, and shown caps how much of it getCount
 * exposes, so getCount and getUser both read the one list. setRouter must run before subscribe,
 * loadMore or searchByName, since each of them reads the room through router.
 */
package com.baijiayun.liveuibase.chat.privatechat;

import android.text.TextUtils;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The room's users but the current one, PAGE_SIZE more at each loadMore, filtered by a name
 * searched for; to @-mention (isAt), "@all" comes first.
 */
public class ChatUsersPresenter implements ChatUsersContract.Presenter {
    public static final int PAGE_SIZE = 20;

    private ChatUsersContract.View view;
    private final boolean isAt;
    private RouterViewModel router;
    private final List<IUserModel> users = new ArrayList<>();
    /**
     * How many rows the view may show. loadMore keeps it at or below users.size(), but a later
     * reload that shrinks users can leave it larger, and getCount's min covers that.
     */
    private int shown;
    private String searchName;
    private Disposable disposable;

    public ChatUsersPresenter(ChatUsersContract.View view, boolean isAt) {
        this.view = view;
        this.isAt = isAt;
    }

    @Override
    public void setRouter(RouterViewModel router) {
        this.router = router;
    }

    @Override
    public RouterViewModel getRouter() {
        return router;
    }

    @Override
    public void subscribe() {
        // Each emission of the online user list rebuilds users but leaves shown alone, so the view
        // keeps its page count across updates.
        disposable = router.getLiveRoom().getOnlineUserVM().getObservableOfOnlineUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> reload());
    }

    @Override
    public void unSubscribe() {
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void destroy() {
        unSubscribe();
        // Once view is null, later reloads and loadMore still update the list but no longer notify
        // anyone.
        view = null;
    }

    private void reload() {
        users.clear();
        // The "@" entry takes position 0 and counts toward the first page. It is added only when
        // isAt is set, no name is being searched for, and the current user is a teacher or
        // assistant.
        if (isAt && TextUtils.isEmpty(searchName) && router.getLiveRoom().isTeacherOrAssistant()) {
            users.add(new LPUserModel("@"));
        }
        String me = router.getLiveRoom().getCurrentUser().getUserId();
        for (IUserModel user : router.getLiveRoom().getOnlineUserVM().getUserList()) {
            // Drops the current user by id; a user whose id is null never equals me and is kept.
            if (me.equals(user.getUserId())) continue;
            // The match is a case-sensitive substring, so "an" finds "Jean" but not "Anna"; users
            // with no name drop out while a search is on.
            if (!TextUtils.isEmpty(searchName) && (user.getName() == null || !user.getName().contains(searchName))) continue;
            users.add(user);
        }
        if (view != null) view.notifyDataChanged();
    }

    @Override
    public int getCount() {
        return Math.min(shown, users.size());
    }

    @Override
    public IUserModel getUser(int position) {
        return position < users.size() ? users.get(position) : null;
    }

    @Override
    public IUserModel getPrivateChatUser() {
        return null;
    }

    @Override
    public String getTeacherLabel() {
        return router.getLiveRoom().getCustomizeTeacherLabel();
    }

    @Override
    public String getAssistantLabel() {
        return router.getLiveRoom().getCustomizeAssistantLabel();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void loadMore() {
        if (users.isEmpty()) reload();
        // Example: with 45 matches, three calls take shown from 0 to 20, to 40, then to 45, and a
        // fourth call leaves it at 45.
        shown = Math.min(shown + PAGE_SIZE, users.size());
        if (view != null) view.notifyDataChanged();
    }

    @Override
    public void searchByName(String name) {
        searchName = name;
        shown = 0;
        reload();
        loadMore();
    }
}
