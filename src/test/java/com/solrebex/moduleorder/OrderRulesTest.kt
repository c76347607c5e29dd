/*
 * Checks the order module's payment rules against the test backend. Before each test, Net is set
 * up, the order service is registered and the seed account signs in. The flag PayTask.paid decides
 * whether a payment goes through, and it is reset after every test. The upgrade test reads where
 * the order service sends the app next. The WeChat test relays each answer through the entry
 * activity, and the countdown tests feed set times to the list and detail models.
 */
package com.solrebex.moduleorder

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alipay.sdk.app.PayTask
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.tooltip.ToastConfig
import com.privorix.jbsd.cc.TokenInterceptor
import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libpay.manager.PayManager
import com.solrebex.libpay.wx.WXPayEntryActivity
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.convert.JBNetConvert
import com.solrebex.moduleorder.model.OrderDetailModel
import com.solrebex.moduleorder.model.OrderListModel
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.solrebex.moduleorder.ui.pay_result.PayResultActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.xiaojinzi.component.impl.ModuleOrderModuleGenerated
import com.xiaojinzi.component.impl.service.service
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendRule
import server.handlers.CourseHandlers
import server.handlers.UserHandlers
import spi.OrderSpi

// The rules the order jobs rest on, on a plain Application with Net set up as BaseApp.initNet does
// and the order module's service registered as its generated module does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderRulesTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun initNet() {
        AppContextProvider.init(app)
        NetConfig.initialize(backend.baseUrl, app) {
            setConverter(JBNetConvert())
            setRequestInterceptor(TokenInterceptor())
        }
        ToastConfig.initialize(app)
        // Registers the order module's services, so service<OrderSpi>() returns one.
        ModuleOrderModuleGenerated().initSpi(app)
        runBlocking {
            val body = CoroutineScope(Dispatchers.IO).Post<String>("/login") {
                json("phone" to UserHandlers.SEED_PHONE, "password" to UserHandlers.SEED_PASSWORD)
            }.await()
            UserConfig.token = JSONObject(body).getString("token")
        }
    }

    @After
    fun unpay() {
        // PayTask.paid outlives a test. Resetting it keeps later tests starting from an unpaid
        // answer.
        PayTask.paid = false
    }

    @Test
    fun anUnpaidAnswerOpensTheOrderDetailAndAPaidOneTheResultPage() {
        // A host activity taken through its whole lifecycle. Its shadow records the activities it
        // starts.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Kept as a lambda, so the same upgrade call runs once unpaid and once paid.
        val upgrade: suspend () -> Unit = {
            service<OrderSpi>()!!.upgradeCoursePay(activity, "1", CourseHandlers.PAID_COURSE, "会计基础精讲", "0",
                CourseHandlers.FREE_COURSE, "会计", "299", null, "")
        }
        runBlocking { upgrade() }
        val unpaid = shadowOf(activity).nextStartedActivity
        // An unpaid answer leads to the order's detail page, with the order's id.
        assertEquals(OrderDetailActivity::class.java.name, unpaid.component?.className)
        assertTrue(unpaid.getStringExtra("orderId")!!.isNotEmpty())

        PayTask.paid = true
        runBlocking { upgrade() }
        val paid = shadowOf(activity).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, paid.component?.className)
        // A paid answer leads to the result page, which receives the pay type passed in as the
        // first argument.
        assertEquals("1", paid.getStringExtra("payType"))
    }

    @Test
    fun weChatPayEndsWithTheAnswerItsEntryActivityRelays() {
        // Each WeChat answer code and the result that wxPay must return for it: success, cancel
        // and failure.
        for ((errCode, result) in listOf(BaseResp.ErrCode.ERR_OK to PayManager.RESULT_SUCCESS,
            BaseResp.ErrCode.ERR_USER_CANCEL to PayManager.RESULT_CANCEL, BaseResp.ErrCode.ERR_COMM to PayManager.RESULT_FAIL)) {
            // With the Unconfined dispatcher, wxPay starts on this thread at once and runs until
            // it suspends for the answer, so the answer relayed below reaches a waiting call.
            val pay = CoroutineScope(Dispatchers.Unconfined).async {
                PayManager.WX.wxPay(app, "wx-app", "1900000000", "prepay-1", "Sign=WXPay", "n", "1", "s")
            }
            val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()).create().get()
            // The entry activity hands the answer on, which resumes wxPay. It must then finish
            // itself.
            entry.onResp(PayResp().apply { this.errCode = errCode })
            assertEquals(result, runBlocking { pay.await() })
            assertTrue(entry.isFinishing)
        }
    }

    @Test
    fun anUnpaidOrderCountsDownToItsPayDeadline() {
        fun item(status: String, bucket: String) = OrderListModel.OrderListItemModel(
            createTime = "1765500000000", hasComment = "0", imageUrl = "", num = "1", orderId = "o", payTimeBucket = bucket,
            payType = "1", realPrice = "1", totalPrice = "1", referId = "1", referName = "n", referType = "0", status = status
        )
        // A deadline 30 minutes from now.
        val deadline = System.currentTimeMillis() + 30 * 60_000L
        // An unpaid item counts down to its deadline in days and hh:mm:ss. The pattern accepts
        // 29:5x as well as 30:00, since seconds can pass before the text is built.
        assertTrue(item("0", deadline.toString()).createTimeShow.matches(Regex("0天00:(29:5\\d|30:00)后订单关闭")))
        // A deadline of 0 is long past, so the countdown shows all zeros.
        assertEquals("0天00:00:00后订单关闭", item("0", "0").createTimeShow)
        // Status "3" shows the order's creation time, formatted, in place of a countdown.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(1765500000000)), item("3", "0").createTimeShow)

        // The detail model takes its deadline as a formatted date, here 10 minutes from now, so
        // expireTime reads about 00:10:00.
        val detail = OrderDetailModel.OrderDetailInfoModel(
            status = "0", payTimeBucket = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(deadline - 20 * 60_000L))
        )
        assertTrue(detail.expireTime!!.matches(Regex("0天00:(09:5\\d|10:00)")))
        // With no deadline, expireTime is empty.
        assertEquals("", OrderDetailModel.OrderDetailInfoModel(payTimeBucket = "").expireTime)
    }

    @Test
    fun aFreeCourseIsGrantedThroughTheOrderService() {
        // A free course claimed through the order service is answered with code 0.
        val answer = runBlocking { service<OrderSpi>()!!.freePayCourse(CourseHandlers.FREE_COURSE, "", "") }
        assertEquals(0, answer.code)
    }
}
