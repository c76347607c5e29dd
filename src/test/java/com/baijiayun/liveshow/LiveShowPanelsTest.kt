/*
 * Drives the live-show activity under Robolectric, one room id per test, and checks its panels.
 * These are chat sending and listing, the error page for a room that fails to enter, the online
 * user list, a WeChat recharge with no client, and the speak menu and shop sub-pages across
 * recreation. Each test builds the activity through showRoom, then taps views and idles the main
 * looper. That way posted work has run before the test looks up fragments in the support fragment
 * manager.
 */
package com.baijiayun.liveshow

import com.privorix.jbsd.cc.AppStart.tap
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment
import com.baijiayun.liveshow.ui.toolbox.speak.StudentSpeakMenuDialogFragment
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment
import com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl
import com.baijiayun.liveshow.ui.wxapi.SignModel
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.liveshow.shop.ShopContainerFragment
import com.baijiayun.liveuibase.recreated
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The live-show room's own panels, in a room entered through the live SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveShowPanelsTest {

    /**
     * Builds, starts and resumes the activity with a sign model carrying the room id, the role and
     * a sign string made from the id. It then runs what the looper has queued, so fragments added
     * by posted work exist when the caller looks.
     */
    private fun showRoom(roomId: Long, type: LPConstants.LPUserType = LPConstants.LPUserType.Student): LiveShowActivity {
        val sign = LPSignEnterRoomModel(roomId, "viewer", "v1", "", 0, type, "sign-$roomId")
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveShowActivity::class.java).putExtra("sign", sign)
        return Robolectric.buildActivity(LiveShowActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun aViewersMessageIsListedInTheShowsChat() {
        val room = showRoom(3001L)
        // The loading fragment must be gone before the chat button is tapped.
        assertEquals(null, room.loadingFragment)
        room.findViewById<View>(R.id.open_chat_rl).tap()
        ShadowLooper.idleMainLooper()
        // single() fails the test if the tap opened no send fragment, or more than one.
        val send = room.supportFragmentManager.fragments.filterIsInstance<MessageSendFragment>().single()
        send.etMsgSend.setText("nice show")
        send.tvSend.tap()
        ShadowLooper.idleMainLooper()

        val chat = room.supportFragmentManager.fragments.filterIsInstance<LiveShowChatFragment>().single()
        val list = chat.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView makes child rows only once it is measured and laid out; 600 by 800 pixels
        // leaves room for the one row expected.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tvChatContent).text.contains("nice show"))
    }

    @Test
    fun aShowThatCannotBeEnteredSaysWhyAndBackLeaves() {
        // Room id -1 is the case expected to fail entry, so the activity shows its error fragment
        // instead of the show.
        val room = showRoom(-1L)
        val error = room.supportFragmentManager.fragments.filterIsInstance<LiveShowErrorFragment>().single()
        assertEquals(room.errorModel.content, error.requireView().findViewById<TextView>(R.id.fragment_error_reason).text.toString())
        // Checked as well as the equality above, so an empty reason shown in an empty view cannot
        // pass.
        assertTrue(room.errorModel.content.isNotEmpty())
        error.requireView().findViewById<View>(R.id.fragment_error_back).tap()
        assertTrue(room.isFinishing)
    }

    @Test
    fun theOnlineCountOpensTheUserListWithTheViewerAsMe() {
        val room = showRoom(3002L)
        // Adds a second user directly through the online-user view model, with no second activity.
        room.routerViewModel.liveRoom.onlineUserVM.userIn(LPUserModel("Ann", "", LPConstants.LPUserType.Student).apply { userId = "s2"; number = "s2" })
        room.findViewById<View>(R.id.user_count_tv).tap()
        ShadowLooper.idleMainLooper()

        val users = room.supportFragmentManager.fragments.filterIsInstance<LiveShowUserFragment>().single()
        val list = users.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The viewer's own row comes first, ahead of the user added above.
        assertEquals(listOf("viewer", "Ann"), rows.map { it.findViewById<TextView>(R.id.user_name_tv).text.toString() })
        assertEquals(room.getString(R.string.bjy_show_me), rows[0].findViewById<TextView>(R.id.user_role_tv).text.toString())
    }

    @Test
    fun aRechargeWithoutWeChatEndsUnpaidWithTheReason() {
        val room = showRoom(3003L)
        var status: Pair<Int, String>? = null
        val pay = LiveShowWePayImpl()
        // The callback stores the order status and the message as a pair, so one assertion
        // compares both.
        pay.registerPayCallback { orderStatus, msg -> status = orderStatus to msg }
        pay.startWePay(room, SignModel().apply { appId = "wx"; prepayId = "p1"; sign = "s" })
        // Status -1 with the unsupported-version text is the unpaid end when no WeChat client can
        // be reached.
        assertEquals(-1 to room.getString(R.string.bjy_show_recharge_wx_version_not_support), status)
        // A retry registers the app with WeChat again: the failed launch unregistered it.
        status = null
        pay.registerPayCallback { orderStatus, msg -> status = orderStatus to msg }
        pay.startWePay(room, SignModel().apply { appId = "wx"; prepayId = "p1"; sign = "s" })
        assertEquals(-1 to room.getString(R.string.bjy_show_recharge_wx_version_not_support), status)
        // Two failed-registration lines under the WeChat SDK's log tag, one per launch.
        assertEquals(2, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").count { it.msg.startsWith("register app failed") })
    }

    @Test
    fun theSpeakMenuComesBackWhenTheRoomIsRecreatedAndCloses() {
        // The room lets its viewers ask to speak.
        LiveSDK.enterRoom(ApplicationProvider.getApplicationContext(), LPSignEnterRoomModel(3004L, "老师", "t1", "", 0, LPConstants.LPUserType.Teacher, "sign-3004"), null)
                .partnerConfig.enableSellLiveStudentSpeak = true
        // Same room id as the teacher's entry above, whose partner config turned on student
        // speaking, so the speak button is there.
        val room = showRoom(3004L)
        room.findViewById<View>(R.id.speak_apply_iv).tap()
        // recreated() recreates the activity, idles and returns the new resumed instance; the old
        // reference is no longer the live activity.
        val again = room.recreated()
        again.supportFragmentManager.fragments.filterIsInstance<StudentSpeakMenuDialogFragment>().single().requireView().findViewById<View>(R.id.speak_menu_cancel_button).tap()
        assertTrue(again.supportFragmentManager.fragments.none { it is StudentSpeakMenuDialogFragment })
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun theShopsSearchAndSortPagesCloseWhenTheRoomIsRecreated() {
        var room = showRoom(3005L, LPConstants.LPUserType.Teacher)
        room.findViewById<View>(R.id.shop_menu_iv).tap()
        for (page in listOf(R.id.iv_search, R.id.iv_sort)) {
            room.findViewById<View>(page).tap()
            // room is reassigned so the next page is tapped on the recreated activity, whose shop
            // panel came back with it.
            room = room.recreated()
            val shop = room.supportFragmentManager.fragments.filterIsInstance<ShopContainerFragment>().single()
            // An empty child fragment list means the search or sort page that was open before
            // recreation was not restored.
            assertEquals(emptyList<Fragment>(), shop.childFragmentManager.fragments)
        }
    }
}
