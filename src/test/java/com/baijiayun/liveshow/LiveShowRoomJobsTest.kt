/*
 * Runs a viewer through a live-show room joined by name with joinTodaysClass, under the backend
 * rule, and checks what the viewer can do. That covers seeing a teacher's camera, sending gifts,
 * being sent to a recharge, typing a cash amount, liking, leaving and switching effects off. The
 * helpers find views by exact text and fragments by type, and sendGift and toRecharge chain taps
 * through dialogs. toRecharge relies on sendGift opening the gift window first, and each test
 * joins afresh through joinTheShow.
 */
package com.baijiayun.liveshow

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment
import com.baijiayun.liveshow.ui.toolbox.more.LiveShowMoreDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.CashFragment
import com.baijiayun.liveshow.ui.toolbox.reward.fragment.GiftFragment
import com.baijiayun.liveuibase.recreated
import com.baijiayun.rooms.joinTodaysClass
import com.privorix.jbsd.cc.AppStart.all
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.AppStart.waitFor
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import java.time.Duration

/** A viewer in a live-show room opened from the Study tab: the presenter's video, gifts, recharge, likes, the more-menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LiveShowRoomJobsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The cast fails the test at once if the named class opens any other room activity.
     */
    private fun joinTheShow() = joinTodaysClass("财税好课直播间") as LiveShowActivity


    /**
     * Takes the first shown TextView in this view's tree whose text equals the argument exactly;
     * first() throws when none matches, which fails the test.
     */
    private fun View.withText(text: String): View = all().first { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Looks one level into each top fragment's child manager as well, so pages hosted inside
     * another fragment are found; deeper nesting is not searched. single() fails on zero or
     * several matches.
     */
    private inline fun <reified T : Fragment> LiveShowActivity.shown(): T =
            supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    /** The gift window's gift [name]: picked, then sent. */
    private fun LiveShowActivity.sendGift(name: String) {
        findViewById<View>(R.id.gift_menu_iv).tap()
        val gifts = shown<GiftFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Climbs from the matching label to the ancestor that is a direct child of the gift list,
        // so the tap lands on the whole row rather than on the label.
        gifts.withText(name).let { var item = it; while (item.parent != gifts) item = item.parent as View; item }.run {
            tap()
            findViewById<View>(R.id.tv_gift_send).tap()
        }
    }

    @Test
    fun theTeachersCameraShowsInTheShowsOwnVideoPanel() {
        // The teacher publishes camera and microphone from this process, so both permissions are
        // granted before either room opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val viewer = joinTheShow()
        val roomId = viewer.routerViewModel.liveRoom.roomId
        // The teacher enters the viewer's own room id, so its stream reaches the viewer.
        val sign = LPSignEnterRoomModel(roomId, "老师", "t1", "", 0, LPConstants.LPUserType.Teacher, "sign-$roomId")
        val teacherRoom = Robolectric.buildActivity(LiveShowActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), LiveShowActivity::class.java).putExtra("sign", sign)).setup()
        val teacher = teacherRoom.get()
        ShadowLooper.idleMainLooper()
        teacher.findViewById<View>(R.id.btnStartClass).tap()
        waitFor { teacher.routerViewModel.liveRoom.recorder.isVideoAttached }

        val panel = viewer.shown<LiveShowVideoFragment>().requireView()
        assertEquals(R.id.mainVideoContainer, (panel.parent as View).id)
        // A renderer with frames counted shows that video was actually drawn, not only that a view
        // exists.
        waitFor { panel.all().any { it is BRTCSurfaceViewRenderer && it.framesRendered > 0 } }
        teacher.finish()
        // The teacher's activity is driven down to destroyed, so its publishing ends with the
        // test.
        teacherRoom.pause().stop().destroy()
    }

    @Test
    fun aFreeGiftIsSentAndItsEffectShows() {
        val room = joinTheShow()
        val effect = room.findViewById<View>(R.id.giftView)
        var effectShown = false
        // The listener latches true, because the effect shows only for a while and may be hidden
        // again by the time the send returns.
        effect.viewTreeObserver.addOnGlobalLayoutListener { effectShown = effectShown || effect.isShown }
        room.sendGift("鲜花")
        assertTrue(effectShown)
        val me = room.routerViewModel.liveRoom.currentUser.name
        // The sender's own name shows in the gift container's entry.
        assertEquals(me, (room.findViewById<ViewGroup>(R.id.giftContainer).withText(me) as TextView).text.toString())
        // Three seconds of virtual time let both the effect and its entry expire.
        shadowOf(room.mainLooper).idleFor(Duration.ofSeconds(3))
        assertFalse(effect.isShown)
        assertEquals(0, room.findViewById<ViewGroup>(R.id.giftContainer).childCount)
    }

    /** The rocket, sent without a reward account: the phone bound, the rocket sent again and a recharge asked for; the recharge window. */
    private fun LiveShowActivity.toRecharge(): View {
        sendGift("火箭")
        // No reward account yet: the viewer binds the phone by its SMS code.
        val bind = ShadowDialog.getLatestDialog().window!!.decorView
        bind.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        bind.findViewById<View>(R.id.tv_get_verify_code).tap()
        // The code is read back from the live-show view model for that number, so no SMS is
        // needed.
        bind.findViewById<EditText>(R.id.et_verify_code).setText(routerViewModel.liveRoom.liveShowVM.sentCode("13800000000"))
        bind.findViewById<View>(R.id.tv_confirm).tap()
        // The gift window opens again on the rocket; its balance is empty, so it asks for a recharge.
        shown<GiftFragment>().requireView().all().first { it.id == R.id.tv_gift_send && it.isShown }.tap()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定").tap()
        return shown<RechargeDialogFragment>().requireView()
    }

    @Test
    fun aPaidGiftAboveTheBalanceGoesToARechargeThatEndsUnpaid() {
        val room = joinTheShow()
        val liveShowVM = room.routerViewModel.liveRoom.liveShowVM
        val recharge = room.toRecharge()
        // Picks the 10.00 amount and WeChat Pay before confirming.
        recharge.withText("10.00").tap()
        recharge.findViewById<View>(R.id.rb_wepay).tap()
        recharge.findViewById<View>(R.id.tv_pay_confirm).tap()
        // WeChat Pay can't be reached here: the recharge ends unpaid, with its reason.
        assertEquals(room.getString(R.string.bjy_show_recharge_wx_version_not_support), ShadowToast.getTextOfLatestToast())
        // blockingFirst waits for the first balance the view model emits; it stays 0 because
        // nothing was paid.
        assertEquals(0L, liveShowVM.getAccountBalance(room.routerViewModel.rewardToken).blockingFirst())
        assertTrue(room.routerViewModel.lastOrderCode == null)
    }

    @Test
    fun theGiftWindowClosesWhenTheRoomIsRecreatedAndOpensAgain() {
        val room = joinTheShow()
        room.findViewById<View>(R.id.gift_menu_iv).tap()
        room.shown<CashFragment>() // its cash page is made with its gift page
        // The system recreates the room (a configuration change it does not handle itself): the window is closed, and opens again.
        val again = room.recreated()
        assertTrue(again.supportFragmentManager.fragments.none { it is DialogFragment })
        // Sending on the new instance shows that the gift window opens again after recreation.
        again.sendGift("鲜花")
    }

    @Test
    fun theRechargeWindowClosesWhenTheRoomIsRecreated() {
        val room = joinTheShow()
        room.toRecharge()
        // Recreation must leave no dialog fragment of any kind, the recharge window included.
        assertTrue(room.recreated().supportFragmentManager.fragments.none { it is DialogFragment })
    }

    /** The keyboard types [keys] into the field, one key at a time. */
    private fun EditText.type(vararg keys: Int) = keys.forEach { key ->
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dispatchKeyEvent(KeyEvent(action, key))
    }

    @Test
    fun aCustomCashAmountTakesCentsAndBackspaces() {
        val room = joinTheShow()
        room.findViewById<View>(R.id.gift_menu_iv).tap()
        // Taking rootView of the gift page widens the search to the whole window, so the tab
        // labels outside the page are found too.
        val window = room.shown<GiftFragment>().requireView().rootView
        window.withText(room.getString(R.string.bjy_show_reward_tab_cash)).tap()
        // The pager slides to the cash page as the window draws.
        val cash = room.shown<CashFragment>().requireView()
        // Each draw pass lets the pager advance its scroll; the cash page is fully in view once
        // its parent's scrollX equals the page's left edge.
        waitFor { window.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))); (cash.parent as View).scrollX == cash.left }
        cash.withText("自定义").tap()
        val amount = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.input_cash_iv)
        amount.type(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5)
        // Keys 1, period and 5 give 1.5, so one decimal place is accepted.
        assertEquals("1.5", amount.text.toString())
        amount.type(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL)
        // Two deletes remove the 5 and then the period: 1.5, then 1., then 1.
        assertEquals("1", amount.text.toString())
    }

    @Test
    fun aLikeCountsUpAndIsSent() {
        val room = joinTheShow()
        room.findViewById<View>(R.id.like_menu_iv).tap()
        assertEquals("1", room.findViewById<TextView>(R.id.like_count_tv).text.toString())
        // The like reaches the view model only after a delay, so one second of virtual time passes
        // before its count is checked.
        shadowOf(room.mainLooper).idleFor(Duration.ofSeconds(1))
        assertEquals(1, room.routerViewModel.liveRoom.liveShowVM.liveLikeCount)
    }

    @Test
    fun theTopBarsCloseLeavesTheShow() {
        val room = joinTheShow()
        room.findViewById<View>(R.id.closeIv).tap()
        ShadowDialog.getLatestDialog().window!!.decorView.withText(room.getString(R.string.base_live_exit_hint_confirm)).tap()
        assertTrue(room.isFinishing)
    }

    @Test
    fun theMoreMenuOpensAndTurnsGiftEffectsOff() {
        val room = joinTheShow()
        room.findViewById<View>(R.id.menu_iv).tap()
        // A single tap is expected to turn effects off, so they are on when the room opens.
        room.shown<LiveShowMoreDialogFragment>().requireView().findViewById<View>(R.id.effect_switch).tap()
        assertFalse(room.routerViewModel.showSpecialEffects)
    }

    @Test
    fun aGiftWhoseAnimationAddressHasNoSchemeShowsItsImage() {
        val room = joinTheShow()
        // The gift named 鲜花 gets an address that starts with // and has no scheme before it is
        // sent; the effect must still show.
        room.routerViewModel.giftModels.single { it.name == "鲜花" }.giftUrl = "//img.vendor.example/live/gift/flower.svga"
        val effect = room.findViewById<View>(R.id.giftView)
        var effectShown = false
        effect.viewTreeObserver.addOnGlobalLayoutListener { effectShown = effectShown || effect.isShown }
        room.sendGift("鲜花")
        assertTrue(effectShown)
    }
}
