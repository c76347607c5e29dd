/*
 * Checks the rules behind the course detail page's buy button against the test backend, without
 * any screen. Before each test, Net is pointed at the backend, the order service is registered and
 * the seed account signs in, so the stored token serves every later request. Each label check
 * builds a new detail view model and loads the course afresh, so it shows the server's current
 * ownership. The coupon test calls the pricing of a detail model directly, with no network.
 */
package com.solrebex.modulecourse

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor
import com.privorix.jbsd.cc.TokenInterceptor
import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libcommonres.model.CommonCouponItemModel
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.convert.JBNetConvert
import com.solrebex.modulecourse.model.CourseDetailModel
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel
import com.xiaojinzi.component.impl.ModuleOrderModuleGenerated
import com.xiaojinzi.component.impl.service.service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendRule
import server.handlers.CourseHandlers
import server.handlers.UserHandlers
import spi.OrderSpi

// The rules the course detail's buy button rests on, on a plain Application with Net set up as
// BaseApp.initNet does and the order module's service registered as its generated module does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseRulesTest {
    /**
     * The rule provides the backend that every request here goes to, through its baseUrl.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so each use asks the test runtime for the current application rather than holding
     * one across tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        // Comes before the Net setup and the login, which run against this application.
        AppContextProvider.init(app)
        // Net must be set up before the login below, since Post sends through this configuration.
        NetConfig.initialize(backend.baseUrl, app) {
            setConverter(JBNetConvert())
            setRequestInterceptor(TokenInterceptor())
        }
        // Registers the order module's services, so that service<OrderSpi>() below returns one and
        // its !! does not throw.
        ModuleOrderModuleGenerated().initSpi(app)
        // Blocks until the login answers; Post runs on an IO thread and await hands back the raw
        // body.
        runBlocking {
            val body = CoroutineScope(Dispatchers.IO).Post<String>("/login") {
                json("phone" to UserHandlers.SEED_PHONE, "password" to UserHandlers.SEED_PASSWORD)
            }.await()
            // The token is read from the body's "token" field and kept in UserConfig for the
            // requests the tests make.
            UserConfig.token = JSONObject(body).getString("token")
        }
    }

    /**
     * A new view model with an empty SavedStateHandle each time, so no loaded detail carries over
     * between calls; the course id must be set before reqCourseDetailData reads it.
     */
    private fun buyButton(courseId: String): String = runBlocking {
        CourseDetailViewModel(SavedStateHandle()).apply { currentCourseId.value = courseId }
            .reqCourseDetailData().buyNowTvText()
    }

    @Test
    fun aFreeCourseIsClaimedWithoutPaymentAndThenStudied() {
        // Before the claim, a free course offers to be claimed.
        assertEquals("立即领取", buyButton(CourseHandlers.FREE_COURSE))
        // The claim goes through the order service with a price of "0"; it throws if the server
        // refuses.
        runBlocking { service<OrderSpi>()!!.freePayCourse(CourseHandlers.FREE_COURSE, "财务入门公开课", "0") }
        // Loaded again after the claim, the course is owned, so the button leads to study.
        assertEquals("去学习", buyButton(CourseHandlers.FREE_COURSE))
    }

    @Test
    fun aPaidCourseIsBoughtNotClaimed() {
        assertEquals("立即购买", buyButton(CourseHandlers.UNOWNED_COURSE))
        // Claiming a paid course for free must fail; runCatching keeps the thrown error as the
        // result.
        val claim = runCatching { runBlocking { service<OrderSpi>()!!.freePayCourse(CourseHandlers.UNOWNED_COURSE, "", "0") } }
        assertTrue(claim.isFailure)
        // The refused claim leaves the course unowned, while a course the account already bought
        // shows the study label.
        assertEquals("立即购买", buyButton(CourseHandlers.UNOWNED_COURSE))
        assertEquals("去学习", buyButton(CourseHandlers.PAID_COURSE))
    }

    @Test
    fun aCouponLowersThePriceFromItsThresholdOn() {
        // An amount-off coupon takes 50 from prices of at least 200. A rate coupon multiplies by
        // 0.8 from the same threshold.
        val amountOff = CommonCouponItemModel(couponType = "0", couponValue = "50", exceedValue = "200")
        val rate = CommonCouponItemModel(couponType = "1", couponValue = "0.8", exceedValue = "200")
        fun price(realPrice: String, coupon: CommonCouponItemModel?) =
            CourseDetailModel.CourseDetailInfo(realPrice = realPrice, coupon = coupon).realPriceWithCoupon()
        // 299 reaches the 200 threshold, so 299 - 50 gives "249.00", and 299 × 0.8 gives "239.20".
        assertEquals("249.00", price("299", amountOff))
        assertEquals("239.20", price("299", rate))
        // 100 is under the threshold, so the coupon is ignored and the price stays "100.00".
        assertEquals("100.00", price("100", amountOff))
        // 50 - 50 with a threshold of 0 leaves nothing to pay, so the free label shows; with no
        // coupon, a price of "0" shows it too.
        assertEquals("免费", price("50", CommonCouponItemModel(couponType = "0", couponValue = "50", exceedValue = "0")))
        assertEquals("免费", price("0", null))
    }
}
