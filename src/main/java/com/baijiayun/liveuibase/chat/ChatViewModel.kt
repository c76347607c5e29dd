package com.baijiayun.liveuibase.chat

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The chat panel's state: the room's messages (all, or the teachers' only), the messages kept on
 * top, the private chat partner, and sending with a quoted message.
 */
class ChatViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {

    /**
     * Reread through the router on every use, so it always reaches the chat of the room the router
     * holds at that moment.
     */
    private val chatVM get() = routerViewModel.liveRoom.chatVM

    /** The last message that @-mentions the user, until it is seen. */
    val atMeMessage = MutableLiveData<IMessageModel?>()

    /** The messages shown, oldest first. */
    val messages = MutableLiveData<List<IMessageModel>>(emptyList())
    val stickyMessages = MutableLiveData<List<IMessageModel>>(emptyList())
    /** The user chatted with privately; null for the whole room. */
    val privateChatUser = MutableLiveData<LPUserModel?>()
    /**
     * Setting this refilters the shown messages at once, without waiting for a change notice.
     */
    var onlyTeacher = false
        set(value) {
            field = value
            refresh()
        }

    override fun subscribe() {
        // Filled before any subscription, so the panel has the current messages before the first
        // change notice arrives.
        refresh()
        stickyMessages.value = chatVM.stickyList
        compositeDisposable.add(chatVM.observableOfNotifyDataChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refresh() })
        // A message counts as a mention only when its @-list holds the current user's number; a
        // null @-list never matches.
        compositeDisposable.add(chatVM.observableOfReceiveMessage
                .filter { message -> message.atUserList?.any { it.number == routerViewModel.liveRoom.currentUser.number } == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { atMeMessage.value = it })
        compositeDisposable.add(chatVM.observableOfSticky
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { stickyMessages.value = it })
    }

    private fun refresh() {
        // With onlyTeacher off, every message passes the filter.
        messages.value = chatVM.messageList.filter { !onlyTeacher || isTeacher(it) }
    }

    /**
     * Assistants count as teachers here; a message with no sender is never a teacher's.
     */
    private fun isTeacher(message: IMessageModel) = message.from?.type == LPConstants.LPUserType.Teacher
            || message.from?.type == LPConstants.LPUserType.Assistant

    /** Sends the text: privately, or quoting the message chosen, or to the room. */
    fun sendMessage(content: String): Boolean {
        val reference = routerViewModel.referenceModel.value?.first
        // A private partner takes precedence, so a chosen quote is not sent with a private
        // message.
        val sent = when {
            privateChatUser.value != null -> chatVM.sendMessage(content, privateChatUser.value)
            reference != null -> chatVM.sendMessage(content, reference)
            else -> chatVM.sendMessage(content)
        }
        // The quote is cleared after any successful send while one is chosen, private sends
        // included; on failure it stays for a retry.
        if (sent && reference != null) routerViewModel.referenceModel.value = null
        return sent
    }

    /** The user was forbidden to chat on their own. */
    fun isSelfForbidden() = chatVM.isSelfForbidden

    /** While the whole room may not chat, a student may still whisper to a teacher. */
    fun canWhisperTeacherInForbidAllMode() = !routerViewModel.liveRoom.isTeacherOrAssistant

    /**
     * Passing false asks to unpin; the new list comes back through observableOfSticky.
     */
    fun cancelSticky(message: LPMessageModel) {
        chatVM.requestSticky(message, false)
    }
}
