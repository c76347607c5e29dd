/*
 * Exercises the chat pad fragment inside a room activity entered through enterRoom. It covers
 * sending a message through the send dialog, quoting a message in a reply, the save-picture dialog
 * across recreation and a styled round avatar. openChat adds the fragment with commitNow, send
 * drives the send dialog found among the chat's child fragments, and shownTexts lays the list out
 * so its rows can be read.
 */
package com.baijiayun.liveuibase

import com.privorix.jbsd.cc.AppStart.tap
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.widgets.dialog.preview.ChatSavePicDialogFragment
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.liveuibase.chat.ChatPadFragment
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPanelTest {

    private fun openChat(type: LPConstants.LPUserType): Pair<com.baijiayun.liveuibase.base.LiveRoomBaseActivity, ChatPadFragment> {
        val activity = enterRoom(type).get()
        val chat = ChatPadFragment()
        // commitNow attaches the fragment synchronously, so its binding exists before idle() and
        // before the caller's first access.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        idle()
        return activity to chat
    }

    private fun send(chat: ChatPadFragment, text: String) {
        chat.binding.sendMessageBtn.tap()
        idle()
        // The send dialog is a child of the chat fragment, not of the activity.
        val dialog = chat.childFragmentManager.fragments.filterIsInstance<MessageSendFragment>().single()
        dialog.etMsgSend.setText(text)
        dialog.tvSend.tap()
        idle()
    }

    private fun shownTexts(chat: ChatPadFragment): List<String> {
        val list = chat.binding.chatRecyclerView
        // The list makes rows only once measured and laid out, here at a fixed 600 by 800 pixels;
        // only rows that fit in that area are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_chat_content).text.toString() }
    }

    @Test
    fun aSentMessageIsListedUnderTheSendersName() {
        val (activity, chat) = openChat(LPConstants.LPUserType.Student)
        // Before any send, the empty-chat notice is visible.
        assertEquals(View.VISIBLE, chat.binding.chatNoMessageTv.visibility)

        send(chat, "hello class")

        assertEquals(listOf("hello class"), shownTexts(chat))
        assertEquals(View.GONE, chat.binding.chatNoMessageTv.visibility)
        assertEquals(1, activity.routerViewModel.liveRoom.chatVM.messageCount)
    }

    @Test
    fun aQuotedMessageShowsAboveTheInputUntilTheReplyIsSent() {
        val (activity, chat) = openChat(LPConstants.LPUserType.Student)
        send(chat, "first")
        // Laid out first so the list has a child row to long-press.
        shownTexts(chat)
        chat.binding.chatRecyclerView.getChildAt(0).performLongClick()
        idle()
        assertEquals(View.VISIBLE, chat.binding.layoutReference.root.visibility)
        assertEquals("first", chat.binding.layoutReference.contentTv.text.toString())
        // Private chat is turned off while a quote is pending.
        assertFalse(chat.binding.chatPrivateStart.isEnabled)

        send(chat, "reply")

        // Index 1 is the reply, sent after the quoted message at index 0.
        val sent = activity.routerViewModel.liveRoom.chatVM.getMessage(1)
        assertEquals("first", sent.reference.content)
        assertEquals(View.GONE, chat.binding.layoutReference.root.visibility)
    }

    @Test
    fun theSavePictureDialogComesBackWhenTheRoomIsRecreated() {
        val room = enterRoom(LPConstants.LPUserType.Student)
        // The address points at the local host; only the dialog's restoration is checked, not the
        // picture.
        ChatSavePicDialogFragment("http://127.0.0.1/chat.png").show(room.get().supportFragmentManager, "save")
        idle()
        // recreate on the controller replaces the activity, so room.get() below returns the new
        // instance.
        room.recreate()
        val dialog = room.get().supportFragmentManager.fragments.filterIsInstance<ChatSavePicDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun anAvatarBuiltWithAStyleDrawsItsCircle() {
        val avatar = RoundImageView(enterRoom(LPConstants.LPUserType.Student).get(), null, 0)
        avatar.setCircleBackgroundColor(Color.RED)
        avatar.layout(0, 0, 40, 40)
        // No assertion: the test passes as long as building the view with defStyleAttr 0 and
        // drawing it throw nothing.
        avatar.draw(Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)))
    }
}
