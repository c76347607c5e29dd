// Stand-in for the live SDK's user list of a room (the SDK is not served by any registry): the
// users in memory, and the "active user" (on stage) events, shared by the rooms of the room id.
// Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class OnlineUserVM extends LPBaseViewModel {
    private final LiveRoom room;
    private final List<IUserModel> users = shared("users", CopyOnWriteArrayList::new);
    private final PublishSubject<List<IUserModel>> userListChange = shared("userListChange", PublishSubject::create);
    private final PublishSubject<LPResRoomMediaControlModel> activeUserAdd = shared("activeUserAdd", PublishSubject::create);
    private final PublishSubject<LPResRoomMediaControlModel> activeUserRemove = shared("activeUserRemove", PublishSubject::create);
    private final PublishSubject<LPResRoomMediaControlModel> activeUserAddDeny = shared("activeUserAddDeny", PublishSubject::create);

    public OnlineUserVM(LiveRoom room) {
        super(room.getSDKContext());
        this.room = room;
    }

    /** A user enters the room (or comes back: the entry is replaced). */
    public void userIn(IUserModel user) {
        users.removeIf(u -> u.getUserId() != null && u.getUserId().equals(user.getUserId()));
        users.add(user);
        userListChange.onNext(getUserList());
    }

    public void userOut(String userId) {
        users.removeIf(u -> userId.equals(u.getUserId()));
        userListChange.onNext(getUserList());
    }

    public List<IUserModel> getUserList() {
        return new ArrayList<>(users);
    }

    public int getUserCount() {
        return users.size();
    }

    public IUserModel getUser(int position) {
        return users.get(position);
    }

    public IUserModel getUserById(String userId) {
        for (IUserModel user : users) {
            if (userId.equals(user.getUserId())) return user;
        }
        return null;
    }

    public Observable<List<IUserModel>> getObservableOfOnlineUser() {
        return userListChange;
    }

    /** Whether the user is on stage (among the speakers). */
    public boolean isActiveUser(IUserModel user) {
        for (com.baijiayun.livecore.models.imodels.IMediaModel media : room.getSpeakQueueVM().getActiveUserList()) {
            if (media.getUser() != null && media.getUser().getUserId().equals(user.getUserId())) return true;
        }
        return false;
    }

    /** In a group room, whether the group's users may publish media. */
    public boolean enableMyGroupUsersPublish() {
        return true;
    }

    /** A teacher puts a user on stage. */
    public void requestAddActiveUser(IUserModel user) {
        if (!room.isTeacherOrAssistant()) return;
        activeUserAdd.onNext(new LPResRoomMediaControlModel(LPUserModel.newLPUserModel(user), true,
                room.getCurrentUser().getUserId(), true, true));
    }

    public void requestRemoveActiveUser(IUserModel user) {
        if (!room.isTeacherOrAssistant()) return;
        activeUserRemove.onNext(new LPResRoomMediaControlModel(LPUserModel.newLPUserModel(user), false,
                room.getCurrentUser().getUserId(), false, false));
    }

    public PublishSubject<LPResRoomMediaControlModel> getPublishSubjectOfActiveUserAdd() {
        return activeUserAdd;
    }

    public PublishSubject<LPResRoomMediaControlModel> getPublishSubjectOfActiveUserRemove() {
        return activeUserRemove;
    }

    public PublishSubject<LPResRoomMediaControlModel> getPublishSubjectOfActiveUserAddDeny() {
        return activeUserAddDeny;
    }
}
