// Stand-in for the live SDK's chat of a room (the SDK is not served by any registry, and its chat
// server can't be had): the room's message list in memory. A sent message is stamped with the
// sender and comes back on the receive stream and in the list, as the server's echo would.
// Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPRoomForbidChatModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ChatVM {
    private static final AtomicLong IDS = new AtomicLong();

    private final LiveRoom room;
    private final List<IMessageModel> messages = Collections.synchronizedList(new ArrayList<>());
    private final PublishSubject<IMessageModel> receive = PublishSubject.create();
    private final PublishSubject<List<IMessageModel>> dataChange = PublishSubject.create();
    private final PublishSubject<LPMessageRevoke> revoke = PublishSubject.create();
    private final PublishSubject<IMessageModel> msgWall = PublishSubject.create();
    private final PublishSubject<LPRoomForbidChatModel> forbidChange = PublishSubject.create();
    private boolean chatForbidden;

    public ChatVM(LiveRoom room) {
        this.room = room;
    }

    public int getMessageCount() {
        return messages.size();
    }

    public IMessageModel getMessage(int index) {
        return messages.get(index);
    }

    public List<IMessageModel> getMessageList() {
        return new ArrayList<>(messages);
    }

    public List<LPExpressionModel> getExpressions() {
        return room.getExpressions();
    }

    public Observable<IMessageModel> getObservableOfReceiveMessage() {
        return receive;
    }

    public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() {
        return dataChange;
    }

    public Observable<LPMessageRevoke> getObservableOfMsgRevoke() {
        return revoke;
    }

    /** A student may not chat while the whole room's chat is forbidden. */
    public boolean isChatForbidden() {
        return chatForbidden && !room.isTeacherOrAssistant();
    }

    public boolean getForbidAllChatStatus() {
        return chatForbidden;
    }

    public Observable<LPRoomForbidChatModel> getObservableOfForbidAllChatStatus() {
        return forbidChange;
    }

    /** A teacher forbids (or allows again) the whole room's chat. */
    public void requestForbidAllChat(boolean forbid) {
        if (!room.isTeacherOrAssistant()) return;
        chatForbidden = forbid;
        forbidChange.onNext(new LPRoomForbidChatModel(LPConstants.LPForbidChatType.TYPE_ALL, forbid));
    }

    /** Sends a text message to the room; empty text or a forbidden chat sends nothing. */
    public boolean sendMessage(String content) {
        return sendMessage(content, (LPUserModel) null);
    }

    /** Sends a message to one user (a private message), or to the room when toUser is null. */
    public boolean sendMessage(String content, LPUserModel toUser) {
        if (TextUtils.isEmpty(content) || isChatForbidden()) return false;
        LPMessageModel message = newMessage();
        message.content = content;
        message.toUser = toUser;
        message.to = toUser == null ? "-1" : toUser.getUserId();
        deliver(message);
        return true;
    }

    /** Sends an emoji or a picture: data says which (type "emoji" with key, "image" with url). */
    public boolean sendMessage(String content, LPMessageDataModel data) {
        if (data == null) return sendMessage(content);
        if (isChatForbidden()) return false;
        LPMessageModel message = newMessage();
        message.content = content;
        message.data = data;
        message.to = "-1";
        deliver(message);
        return true;
    }

    /** A teacher shows a message on the wall over the room (state 1), or takes it down (0). */
    public void requestMsgWall(IMessageModel message, int state) {
        if (!room.isTeacherOrAssistant()) return;
        message.setWallState(state);
        msgWall.onNext(message);
    }

    public Observable<IMessageModel> getObservableOfMsgWall() {
        return msgWall;
    }

    /** Withdraws a message of the room (an admin's, or the sender's own). */
    public void requestMsgRevoke(String messageId, String fromUserId) {
        boolean own = fromUserId != null && fromUserId.equals(room.getCurrentUser().getUserId());
        if (!own && !room.isTeacherOrAssistant()) return;
        synchronized (messages) {
            messages.removeIf(m -> messageId.equals(m.getId()));
        }
        LPMessageRevoke event = new LPMessageRevoke();
        event.messageId = messageId;
        revoke.onNext(event);
        dataChange.onNext(getMessageList());
    }

    private LPMessageModel newMessage() {
        LPMessageModel message = new LPMessageModel();
        message.id = String.valueOf(IDS.incrementAndGet());
        message.from = room.getCurrentUser();
        message.channel = String.valueOf(room.getRoomId());
        return message;
    }

    private void deliver(LPMessageModel message) {
        messages.add(message);
        receive.onNext(message);
        dataChange.onNext(getMessageList());
    }

    public void destroy() {
        receive.onComplete();
        dataChange.onComplete();
        revoke.onComplete();
    }
}
