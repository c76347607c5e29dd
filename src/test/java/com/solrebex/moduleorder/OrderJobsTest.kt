/*
 * Drives the order and payment flows through the app's screens under Robolectric, against the
 * backend that BackendRule provides, then checks the orders and parcels stored there or what the
 * screens show. Each test starts from a signed-in app, a main tab or the Mine page (via JobSteps),
 * taps through activities with AppStart, and catches each new activity with opened(), which keeps
 * its intent so a result can later be handed back with receiveResult. Whether a payment answers
 * paid comes from the static PayTask.paid flag, which every test leaves reset. confirmCourse,
 * buyCourse, payWithAlipay and useFirstAddress are the shared steps the tests build on.
 */
package com.solrebex.moduleorder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alipay.sdk.app.PayTask
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.drag
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.R
import com.privorix.update.ui.main.MainActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solrebex.modulebook.ui.detail.BookDetailActivity
import com.solrebex.modulecourse.JobSteps.account
import com.solrebex.modulecourse.JobSteps.click
import com.solrebex.modulecourse.JobSteps.closeChatSheet
import com.solrebex.modulecourse.JobSteps.mainOn
import com.solrebex.modulecourse.JobSteps.mine
import com.solrebex.modulecourse.JobSteps.row
import com.solrebex.modulecourse.JobSteps.signIn
import com.solrebex.modulecourse.JobSteps.until
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryActivity
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryDetailActivity
import com.solrebex.moduleorder.ui.expressdelivery.item.ExpressDeliveryShippedFragment
import com.solrebex.moduleorder.ui.expressdelivery.item.ExpressDeliveryUnshippedFragment
import com.solrebex.moduleorder.ui.pay_result.PayResultActivity
import com.solrebex.moduleuser.ui.address.list.AddressListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import server.BackendServer
import server.handlers.CourseHandlers
import server.handlers.OrderHandlers
import com.solrebex.modulebook.R as BookR
import com.solrebex.modulecourse.R as CourseR
import com.solrebex.moduleuser.R as UserR
import com.solrebex.moduleorder.R as OrderR
import com.solrebex.libcommonres.R as CommonR

/** The order and payment jobs, reached from the app's start; payments answer unpaid unless a test sets them paid. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun unpay() {
        // PayTask.paid is static and outlives a test, so a test that sets it paid would otherwise
        // make the next test's payments answer paid.
        PayTask.paid = false
    }

    /** The intent the app started last, as [opened] took it. */
    private var request: Intent? = null

    private fun opened(): Activity {
        // The start can come only after a network answer runs on the main thread, so this waits;
        // peeking leaves the intent for next() to take.
        until { shadowOf(app).peekNextStartedActivity() != null }
        // Overwritten by every opened() call, so receiveResult must come right after the opened()
        // of the screen whose result it hands back.
        request = shadowOf(app).peekNextStartedActivity()
        return next()
    }

    /** Alipay chosen on the confirm screen (or in its pay-type dialog), then "Pay now". */
    private fun Activity.payWithAlipay() {
        // The Alipay row shows only once the confirm screen (or its dialog) has loaded.
        until { window.decorView.findViewById<View>(OrderR.id.order_fl_pay_ali)?.isShown ?: false }
        click(OrderR.id.order_fl_pay_ali)
        // The "Pay now" beside the Alipay row, not a list row's button of that id beneath the dialog.
        var near: View = window.decorView.findViewById(OrderR.id.order_fl_pay_ali)
        // findViewById searches a view and all under it, so the loop stops at the nearest ancestor
        // holding a pay-now button, the one beside this row.
        while (near.findViewById<View>(OrderR.id.order_sl_pay_now) == null) near = near.parent as View
        near.findViewById<View>(OrderR.id.order_sl_pay_now).tap()
    }

    /** Signed in, the course not yet bought on the Courses tab, "Buy now": its confirm screen. */
    private fun confirmCourse(): Activity {
        signIn()
        mainOn(R.id.main_bottom_navigation_course).row(CourseR.id.course_recycler_view, 2).tap()
        val detail = next().closeChatSheet() as CourseDetailActivity
        // Tapping before the detail has loaded the course would find a button not yet showing the
        // buy label.
        until { detail.binding.tvBuyNow.text == "立即购买" }
        detail.click(CourseR.id.course_sl_buy_now)
        return opened()
    }

    /** The course confirmed and paid with Alipay. */
    private fun buyCourse(): Activity {
        confirmCourse().payWithAlipay()
        // Whether this is the result page or the order detail depends on PayTask.paid.
        return opened()
    }

    @Test
    fun anUnpaidCourseOrderOpensItsDetailCountingDown() {
        // Instalments chosen first (6期, then 12期), their dialog closed, then paid with Alipay.
        val confirm = confirmCourse()
        // Choosing instalments makes "Pay now" open the plan dialog, whose close icon is awaited
        // below.
        confirm.click(OrderR.id.order_fl_pay_ali_fq)
        confirm.click(OrderR.id.order_sl_pay_now)
        until { confirm.window.decorView.findViewById<View>(OrderR.id.order_iv_close)?.isShown ?: false }
        // The plan tapped is the one marked: its row's check icon, the other two unchecked.
        val plans = listOf(OrderR.id.order_ll_stages_3, OrderR.id.order_ll_stages_6, OrderR.id.order_ll_stages_12)
        // Each plan row's second child is its check icon; the marked ones are those whose drawable
        // came from the checked resource, listed in the order of plans.
        fun marked() = plans.filter { plan ->
            val check = confirm.window.decorView.findViewById<ViewGroup>(plan).getChildAt(1) as ImageView
            shadowOf(check.drawable).createdFromResId == CommonR.mipmap.common_icon_check_checked
        }
        // Before any tap, only the first plan is marked.
        assertEquals(listOf(OrderR.id.order_ll_stages_3), marked())
        // Taps the second plan, then the third, each time waiting until it alone is marked.
        for (plan in plans.drop(1)) {
            confirm.tap(plan)
            until { marked() == listOf(plan) }
        }
        confirm.tap(OrderR.id.order_iv_close)
        // != true holds both when the close icon is hidden and when it is gone from the window.
        until { confirm.window.decorView.findViewById<View>(OrderR.id.order_iv_close)?.isShown != true }
        confirm.payWithAlipay()
        val detail = opened() as OrderDetailActivity
        val order = OrderHandlers.orders(account).first()
        // Comparing pairs shows both values when either differs.
        assertEquals(CourseHandlers.UNOWNED_COURSE to "0", order["referId"] to order["status"])
        // The safe calls keep this false until the detail's info has arrived.
        until { detail.binding.detailInfo?.expireTime?.startsWith("0天00:") ?: false }
    }

    @Test
    fun aPaidCourseOrderOpensTheResultPageAndGoesBackToMain() {
        // Set before buying, so this test's payment answers paid.
        PayTask.paid = true
        val result = buyCourse() as PayResultActivity
        result.click(OrderR.id.order_sl_back)
        // Back from the result page starts the main activity again.
        assertTrue(opened() is MainActivity)
    }

    @Test
    fun aBookIsBoughtWithAnAddressFromTheAddressList() {
        signIn()
        // The tap goes to the row's common_sl_root view, the one in the row that takes taps.
        mainOn(R.id.main_bottom_navigation_book).row(BookR.id.book_recycler_view).findViewById<View>(CommonR.id.common_sl_root).tap()
        val book = next() as BookDetailActivity
        // Buying waits for the book's course id to load.
        until { book.viewModel.currentCourseId.value != null }
        book.click(BookR.id.book_sl_buy_now)
        val confirm = opened()
        confirm.click(OrderR.id.order_sl_address_root)
        val addresses = opened() as AddressListActivity
        addresses.useFirstAddress()
        // Hands the address list's result to the confirm screen as onActivityResult would get it,
        // paired with request, the intent that started the list.
        shadowOf(confirm).receiveResult(request, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)
        confirm.payWithAlipay()
        assertTrue(opened() is OrderDetailActivity)
        val order = OrderHandlers.orders(account).first()
        // One list compares all three order fields at once.
        assertEquals(listOf("2", "b1", "a1"), listOf(order["referType"], order["referId"], order["addressId"]))
    }

    @Test
    fun anUnpaidOrderOnTheListIsPaidUnpaidThenCancelled() {
        val list = mine(UserR.id.user_fl_user_home_order_list)
        // From the list, "Pay now" opens the pay-type dialog that payWithAlipay then uses.
        list.row(OrderR.id.order_recycler_view).findViewById<View>(OrderR.id.order_sl_pay_now).tap()
        list.payWithAlipay()
        // With PayTask.paid left false, the payment ends in this toast.
        until { ShadowToast.getTextOfLatestToast() == "失败" }
        list.row(OrderR.id.order_recycler_view).findViewById<View>(OrderR.id.order_sl_cancel_order).tap()
        // Cancelling asks first; its confirm button is awaited before the click.
        until { list.window.decorView.findViewById<View>(OrderR.id.order_sl_cancel)?.isShown ?: false }
        list.click(OrderR.id.order_sl_cancel)
        until { OrderHandlers.orders(account).first()["status"] == "6" }
    }

    @Test
    fun aCancelledOrderIsDeletedFromTheList() {
        val list = mine(UserR.id.user_fl_user_home_order_list)
        list.row(OrderR.id.order_recycler_view, 2).findViewById<View>(OrderR.id.order_sl_delete_order).tap()
        // runCatching turns viewWithText's error into a failure until the question shows.
        until { runCatching { list.viewWithText("确定") }.isSuccess }
        list.viewWithText("确定").tap()
        // The cancelled order must be gone from the account's orders on the backend.
        until { OrderHandlers.orders(account).none { it["orderId"] == OrderHandlers.CANCELLED_ORDER } }
    }

    @Test
    fun anOrderOnTheListOpensItsDetail() {
        val list = mine(UserR.id.user_fl_user_home_order_list)
        list.row(OrderR.id.order_recycler_view, 1).tap()
        val detail = next() as OrderDetailActivity
        // The detail's bound order id arrives with the network answer, so this waits for it.
        until { detail.binding.detailInfo?.orderId == OrderHandlers.PAID_ORDER }
    }

    @Test
    fun courseMaterialsGetAnAddressAreReceivedAndTracked() {
        val delivery = mine(UserR.id.user_fl_user_home_express_delivery) as ExpressDeliveryActivity
        // The maps read here are checked again below, after the app has asked the backend to
        // change them.
        val parcels = OrderHandlers.parcels(account)
        // The tab fragments are found among the activity's fragments by type.
        val unshipped = delivery.supportFragmentManager.fragments.first { it is ExpressDeliveryUnshippedFragment } as ExpressDeliveryUnshippedFragment
        unshipped.binding.orderRecyclerView.row().findViewById<View>(OrderR.id.order_sl_select_address).tap()
        val addresses = opened() as AddressListActivity
        addresses.useFirstAddress()
        shadowOf(delivery).receiveResult(request, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)
        // The backend records the chosen address on the first parcel.
        until { parcels[0]["addressId"] == "a1" }
        delivery.binding.orderViewPager.currentItem = 1
        // Switching the page directly, the shipped fragment is waited on until resumed before its
        // list is read.
        until { delivery.supportFragmentManager.fragments.any { it is ExpressDeliveryShippedFragment && it.isResumed } }
        val shipped = delivery.supportFragmentManager.fragments.first { it is ExpressDeliveryShippedFragment } as ExpressDeliveryShippedFragment
        val parcel = shipped.binding.orderRecyclerView.row()
        parcel.findViewById<View>(OrderR.id.order_sl_express_confirm).tap()
        // DialogX shows the question on the newest activity: the address list, finished but not yet destroyed here.
        val ok = { listOf(delivery, addresses).firstNotNullOfOrNull { runCatching { it.viewWithText("确定") }.getOrNull() } }
        until { ok() != null }
        ok()!!.tap()
        @Suppress("UNCHECKED_CAST")
        val books = parcels[1]["deliveryList"] as List<Map<String, Any>>
        // Confirming receipt changes the first book of the second parcel.
        until { books[0]["goodsStatus"] == "1" }
        parcel.findViewById<View>(OrderR.id.order_sl_express_see).tap()
        val tracking = opened() as ExpressDeliveryDetailActivity
        // The tracking screen must show a row in its list.
        tracking.row(OrderR.id.order_recycler_view)
    }

    @Test
    fun aFailedPullToRefreshOfTheParcelsToAddressEnds() {
        val delivery = mine(UserR.id.user_fl_user_home_express_delivery) as ExpressDeliveryActivity
        val unshipped = delivery.supportFragmentManager.fragments.first { it is ExpressDeliveryUnshippedFragment } as ExpressDeliveryUnshippedFragment
        // Waits for the first load to succeed before the failing answer is set, so only the pull
        // gets it.
        unshipped.binding.orderRecyclerView.row()
        // From here the address list answers an error whose message the app shows as a toast.
        BackendServer.answer("/order/addressList") { """{"code":"1","msg":"服务繁忙"}""" }
        // A pull-to-refresh: a finger dragged down from the list's top.
        unshipped.binding.orderRecyclerView.drag(1f, 60f)
        until { ShadowToast.getTextOfLatestToast() == "服务繁忙" }
        // Else its header keeps turning.
        until { unshipped.binding.refreshLayout.state == RefreshState.None }
    }

    /** Picks the first address once the list has loaded (its footer shows before the answer comes). */
    private fun AddressListActivity.useFirstAddress() {
        // A lambda, so each call finds the button again after the list rebinds its rows.
        val use = { row(UserR.id.user_recycler_view).findViewById<View>(UserR.id.user_item_address_list_use) }
        // Both checks keep tap() from failing on a button not yet laid out.
        until { use()?.isShown == true && use().width > 0 }
        use().tap()
    }

    @Test
    fun aFailedReceiptConfirmationClosesItsQuestion() {
        // Set before the screen opens, so the receipt confirmation gets the error.
        BackendServer.answer("/order/confirmAddress") { """{"code":"1","msg":"服务繁忙"}""" }
        val delivery = mine(UserR.id.user_fl_user_home_express_delivery) as ExpressDeliveryActivity
        delivery.binding.orderViewPager.currentItem = 1
        until { delivery.supportFragmentManager.fragments.any { it is ExpressDeliveryShippedFragment && it.isResumed } }
        val shipped = delivery.supportFragmentManager.fragments.first { it is ExpressDeliveryShippedFragment } as ExpressDeliveryShippedFragment
        shipped.binding.orderRecyclerView.row().findViewById<View>(OrderR.id.order_sl_express_confirm).tap()
        until { runCatching { delivery.viewWithText("确定") }.isSuccess }
        // The OK sends the confirmation, which the backend answers with the error.
        delivery.viewWithText("确定").tap()
        // Else it stays open, and a second OK resumes the confirmation again.
        until { runCatching { delivery.viewWithText("确定") }.isFailure }
    }
}
