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
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPRoomForbidChatModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
        // A student forbidden as a whole room may still whisper to a teacher.
        boolean whisperToTeacher = toUser != null && (toUser.type == LPConstants.LPUserType.Teacher || toUser.type == LPConstants.LPUserType.Assistant);
        if (TextUtils.isEmpty(content) || isSelfForbidden() || (isChatForbidden() && !whisperToTeacher)) return false;
        LPMessageModel message = newMessage();
        message.content = content;
        message.toUser = toUser;
        message.to = toUser == null ? "-1" : toUser.getUserId();
        deliver(message);
        return true;
    }

    /** Sends a text message quoting another message. */
    public boolean sendMessage(String content, LPMessageReferenceModel reference) {
        if (TextUtils.isEmpty(content) || isChatForbidden() || isSelfForbidden()) return false;
        LPMessageModel message = newMessage();
        message.content = content;
        message.reference = reference;
        message.to = "-1";
        deliver(message);
        return true;
    }

    /** Sends an emoji or a picture: data says which (type "emoji" with key, "image" with url). */
    public boolean sendMessage(String content, LPMessageDataModel data) {
        if (data == null) return sendMessage(content);
        if (isChatForbidden() || isSelfForbidden()) return false;
        LPMessageModel message = newMessage();
        message.content = content;
        message.data = data;
        message.to = "-1";
        deliver(message);
        return true;
    }

    // ---- sticky messages and forbidden users

    /** At most this many messages stay on top of the chat. */
    public static final int MAX_STICKY = 3;
    private final List<IMessageModel> stickyList = new CopyOnWriteArrayList<>();
    private final PublishSubject<List<IMessageModel>> stickyChange = PublishSubject.create();
    private final java.util.Set<String> forbiddenUsers = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public List<IMessageModel> getStickyList() {
        return new ArrayList<>(stickyList);
    }

    /** A teacher keeps a message on top of the chat (or takes it down); false past MAX_STICKY. */
    public boolean requestSticky(IMessageModel message, boolean sticky) {
        if (!room.isTeacherOrAssistant()) return false;
        if (sticky) {
            if (stickyList.contains(message)) return true;
            if (stickyList.size() >= MAX_STICKY) return false;
            stickyList.add(message);
        } else if (!stickyList.remove(message)) {
            return false;
        }
        stickyChange.onNext(getStickyList());
        return true;
    }

    public Observable<List<IMessageModel>> getObservableOfSticky() {
        return stickyChange;
    }

    /** A teacher forbids one user to chat (or allows again). */
    public void requestForbidUser(String userId, boolean forbid) {
        if (!room.isTeacherOrAssistant()) return;
        if (forbid) forbiddenUsers.add(userId); else forbiddenUsers.remove(userId);
    }

    /** The current user was forbidden to chat by a teacher. */
    public boolean isSelfForbidden() {
        return forbiddenUsers.contains(room.getCurrentUser().getUserId());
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
