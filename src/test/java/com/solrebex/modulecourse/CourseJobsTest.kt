/*
 * Walks the course and book flows from the main screen's tabs and from the mine screen against the
 * backend rule, using JobSteps helpers to sign in, open tabs, pick rows and wait. Most tests open
 * a course detail through courseFromTab or a collected live course through
 * openTheCollectedLiveCourse. They then tap and wait until the view model, the binding or a
 * started intent shows the result. Changes are checked on screen and in the signed-in account's
 * backend records: account.courses and coupons, CourseHandlers.owned and reserved, and
 * OrderHandlers.orders. Some tests replace one backend answer through BackendServer.answer before
 * the screen asks for it.
 */
package com.solrebex.modulecourse

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrebex.modulecourse.JobSteps.account
import com.solrebex.modulecourse.JobSteps.click
import com.solrebex.modulecourse.JobSteps.closeChatSheet
import com.solrebex.modulecourse.JobSteps.find
import com.solrebex.modulecourse.JobSteps.mainOn
import com.solrebex.modulecourse.JobSteps.mine
import com.solrebex.modulecourse.JobSteps.row
import com.solrebex.modulecourse.JobSteps.signIn
import com.solrebex.modulecourse.JobSteps.started
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.solrebex.modulecourse.JobSteps.pressBack
import com.solrebex.modulecourse.ui.detail.item.CourseDetailRecommendFragment
import com.solrebex.modulecourse.JobSteps.until
import com.privorix.jbsd.cc.R
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivity
import com.solrebex.moduleuser.repository.UserRepository
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.FragmentActivity
import com.angcyo.tablayout.DslTabLayout
import com.solrebex.modulebook.ui.detail.BookDetailActivity
import com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListActivity as BookCouponCanUseListActivity
import com.solrebex.moduleuser.ui.collect_list.item.CollectFreeCourseListFragment
import com.solrebex.modulebook.R as BookR
import com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListActivity
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.tap
import com.solrebex.modulecourse.ui.my.MyCourseActivity
import com.solrebex.modulecourse.ui.my.item.MyCourseLivingFragment
import com.solrebex.modulecourse.ui.detail.LivingDetailActivity
import com.solrebex.modulecourse.databinding.CourseActivityLivingDetailBindingImpl
import com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListActivity
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import server.handlers.OrderHandlers
import com.solrebex.moduleuser.R as UserR
import com.solrebex.moduleorder.R as OrderR
import server.BackendRule
import server.BackendServer
import server.handlers.CourseHandlers
import server.handlers.UserHandlers
import com.solrebex.libcommonres.R as CommonR
import com.solrebex.modulecourse.R as CourseR

/** The course jobs, reached from the app's start: the Courses tab's list, a course's detail and what it offers. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** The Courses tab of the main screen, its list loaded, and the course of row [row] opened. */
    private fun courseFromTab(row: Int): CourseDetailActivity {
        // In the backend's list, row 0 is the paid course and row 1 the free one, as the tests
        // below assert.
        mainOn(R.id.main_bottom_navigation_course).row(CourseR.id.course_recycler_view, row).tap()
        // The detail has loaded once its pager is set (the buy button shows a text from the start).
        return (next().closeChatSheet() as CourseDetailActivity).also { d -> until { d.binding.courseViewPager.adapter != null } }
    }

    @Test
    fun theCoursesTabOpensACourseDetail() {
        val detail = courseFromTab(0)
        // The view model carries the id of the course whose row was tapped.
        assertEquals(CourseHandlers.PAID_COURSE, detail.viewModel.currentCourseId.value)
        // A signed-out user sees the paid course's buy label.
        assertEquals("立即购买", detail.binding.tvBuyNow.text)
    }

    @Test
    fun theRecommendTabListsOtherCourses() {
        val detail = courseFromTab(0)
        detail.pressBack() // closes the customer-service sheet that the detail opens with
        // Waits until the dialog's root has left the window, so the tab tap below is not caught by
        // the sheet.
        until { detail.window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.box_root) == null }
        detail.viewWithText("推荐").tap()
        // The recommend tab's fragment is looked up by type and must be resumed before its view is
        // read.
        until { detail.supportFragmentManager.fragments.any { it is CourseDetailRecommendFragment && it.isResumed } }
        val tab = detail.supportFragmentManager.fragments.first { it is CourseDetailRecommendFragment }.requireView()
        // The list is found by type, and row() then needs it to hold a row.
        until { tab.find { it is RecyclerView } != null }
        (tab.find { it is RecyclerView } as RecyclerView).row()
    }

    @Test
    fun aSignedOutUserIsSentToSignInBeforeCollectingOrBuying() {
        val detail = courseFromTab(0)
        // With no token set, collecting and buying each start the password sign-in screen;
        // started() is read after each tap.
        detail.click(CourseR.id.course_fl_course_detail_collect)
        assertEquals(PwdLoginActivity::class.java.name, started())
        detail.click(CourseR.id.course_sl_buy_now)
        assertEquals(PwdLoginActivity::class.java.name, started())
    }

    @Test
    fun collectingACourseAndUncollectingIt() {
        // signIn comes first, so the detail loads with the account's favourites and coupons.
        signIn()
        // The account starts with this course among its favourites: a tap uncollects it, the next collects it again.
        val detail = courseFromTab(0)
        // A collectId of "0" means not collected; any other value is the favourite's id.
        assertTrue(detail.viewModel.collectId.value != "0")
        detail.click(CourseR.id.course_fl_course_detail_collect)
        until { detail.viewModel.collectId.value == "0" }
        // The backend's record follows the screen: the course is gone from the account's
        // favourites.
        assertTrue(account.courses.none { it["courseId"] == CourseHandlers.PAID_COURSE })
        detail.click(CourseR.id.course_fl_course_detail_collect)
        until { detail.viewModel.collectId.value != "0" }
        // Collecting again puts the course back among the account's favourites.
        assertTrue(account.courses.any { it["courseId"] == CourseHandlers.PAID_COURSE })
    }

    @Test
    fun aFreeCourseIsGrantedWithoutPayment() {
        signIn()
        val detail = courseFromTab(1)
        // A free course offers claiming instead of buying.
        assertEquals("立即领取", detail.binding.tvBuyNow.text)
        detail.click(CourseR.id.course_sl_buy_now)
        // After claiming, the button shows the study label.
        until { detail.binding.tvBuyNow.text == "去学习" }
        // The backend now counts the course as owned.
        assertTrue(CourseHandlers.FREE_COURSE in CourseHandlers.owned(account))
        // No payment screen is started.
        assertEquals(null, started())
    }

    @Test
    fun claimingTheCourseCoupon() {
        signIn()
        val detail = courseFromTab(0)
        // On the paid course only the coupon carries this text, since the buy button shows 立即购买.
        detail.viewWithText("立即领取").tap()
        until { account.coupons.any { it["couponId"] == CourseHandlers.COUPON } }
        // The claim must reach both the account's coupons and the view model's flag.
        until { detail.viewModel.receivedCoupon == true }
    }

    @Test
    fun sharingACourseOffersWeChat() {
        val detail = courseFromTab(0)
        detail.click(CourseR.id.course_fl_course_detail_share)
        // The share sheet counts as offered once common_iv_share_wx is shown in the window.
        until { detail.window.decorView.findViewById<View>(CommonR.id.common_iv_share_wx)?.isShown ?: false }
    }

    @Test
    fun theTeacherOfACourseOpensTheirProfile() {
        val detail = courseFromTab(0)
        val teachers = detail.findViewById<ViewGroup>(CourseR.id.course_ll_course_detail_teacher_root)
        // The first child of the teacher row is the first teacher's card.
        teachers.getChildAt(0).tap()
        val teacher = next() as TeacherDetailActivity
        // The profile has loaded once its name text is filled.
        until { teacher.binding.nameView.text.isNotEmpty() }
    }

    @Test
    fun myCoursesAndMyLiveClassesEnterTheLiveRoom() {
        // The course list must have a row before the pager moves to index 1, the live tab.
        val mine = mine(UserR.id.user_fl_my_course) as MyCourseActivity
        mine.row(CourseR.id.course_recycler_view)
        mine.binding.courseViewPager.currentItem = 1
        until { mine.supportFragmentManager.fragments.any { it is MyCourseLivingFragment && it.isResumed } }
        val lives = mine.supportFragmentManager.fragments.first { it is MyCourseLivingFragment }.requireView()
        // Live rows are found by the common root id once the living fragment is resumed.
        until { lives.find { it.id == CommonR.id.common_sl_root } != null }
        lives.find { it.id == CommonR.id.common_sl_root }!!.tap()
        val living = next().closeChatSheet() as LivingDetailActivity
        // The live detail has loaded once its live label is shown.
        until { living.viewWithText("正在直播").isShown }
        living.binding.courseShadowlayout.tap()
        // The live room is matched only by a started class name containing LiveRoom.
        until { started()?.contains("LiveRoom") ?: false }
    }

    @Test
    fun anUpgradeIsPaidThroughTheOrderModuleUnpaidOpensTheOrder() {
        val list = mine(UserR.id.user_fl_course_upgrade) as CourseUpgradeListActivity
        // row() with no index takes the first upgrade offer.
        list.binding.courseRecyclerView.row().tap()
        val detail = next()
        // Each row of the upgrade detail has its own upgrade button; the first row's is tapped.
        detail.row(CourseR.id.course_recycler_view).findViewById<View>(CourseR.id.course_sl_upgrade_now).tap()
        // The pay sheet is up once its option with id order_fl_pay_ali is shown.
        until { detail.window.decorView.findViewById<View>(OrderR.id.order_fl_pay_ali)?.isShown ?: false }
        // That option is chosen before pay now is pressed.
        detail.click(OrderR.id.order_fl_pay_ali)
        detail.click(OrderR.id.order_sl_pay_now)
        // peek leaves the intent in place so next() can still take it.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val order = next() as OrderDetailActivity
        // The first stored order must hold referType 3 and realPrice 199.
        assertEquals("3", OrderHandlers.orders(account).first()["referType"])
        assertEquals("199", OrderHandlers.orders(account).first()["realPrice"])
        // Its 原课程 card shows the course upgraded from.
        val src = with(order.binding) { listOf(srcNameText, srcCategoryText, srcPriceText) }
        until { src.all { it.isShown && it.text.isNotEmpty() } }
        // The source course's name, category and price must read in that order.
        assertEquals(listOf("会计基础精讲", "会计", "299"), src.map { it.text.toString() })
    }

    @Test
    fun aCouponListsTheCoursesItAppliesTo() {
        val coupons = mine(UserR.id.user_fl_user_home_coupon_list)
        // The first coupon card of the list opens the courses it applies to.
        coupons.row(UserR.id.user_recycler_view).findViewById<View>(UserR.id.user_cl_root).tap()
        val courses = next() as CouponCanUseListActivity
        // The screen must list at least one course for the coupon.
        courses.row(CourseR.id.course_recycler_view)
    }

    @Test
    fun aCollectedLiveCourseIsReservedThenReminded() {
        val living = openTheCollectedLiveCourse()
        // An unreserved live course first offers 预约报名.
        until { runCatching { living.viewWithText("预约报名") }.isSuccess }
        living.binding.courseShadowlayout.tap()
        until { runCatching { living.viewWithText("开播提醒") }.isSuccess }
        // After the tap the button turns to 开播提醒 and the backend holds the reservation.
        assertTrue(CourseHandlers.LIVE_COURSE in CourseHandlers.reserved(account))
        living.binding.courseShadowlayout.tap()
        // A second tap on a course already reserved only shows a toast.
        until { ShadowToast.getTextOfLatestToast() == "已设置开播提醒" }
    }

    @Test
    fun aBookCouponClaimedAndSharedFromTheBooksTabListsItsBooksWhichShowItClaimed() {
        signIn()
        val main = mainOn(R.id.main_bottom_navigation_book)
        // The first book of the books tab opens its detail.
        main.row(BookR.id.book_recycler_view).findViewById<View>(CommonR.id.common_sl_root).tap()
        val book = next() as BookDetailActivity
        until { runCatching { book.viewWithText("教材满减券") }.isSuccess }
        book.viewWithText("立即领取").tap()
        // The claim is checked by coupon id k4 among the account's coupons.
        until { account.coupons.any { it["couponId"] == "k4" } }
        book.click(BookR.id.book_fl_book_detail_share)
        until { book.window.decorView.findViewById<View>(CommonR.id.common_iv_share_wx)?.isShown ?: false }
        // Mine, my coupons, the book coupons' tab: the claimed coupon and the books it applies to.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.main_bottom_navigation_mine
        // Switching to the mine tab builds its view, and the coupon entry can be found only after
        // that.
        until { main.findViewById<View>(UserR.id.user_fl_user_home_coupon_list) != null }
        main.click(UserR.id.user_fl_user_home_coupon_list)
        // The coupons screen has tabs, and index 1 is the book coupons' tab.
        val coupons = next()
        (coupons.window.decorView.find { it is DslTabLayout } as DslTabLayout).setCurrentItem(1)
        until { runCatching { coupons.viewWithText("教材满减券") }.isSuccess }
        var coupon = coupons.viewWithText("教材满减券")
        // Climbs from the text view to the card root whose click opens the coupon's books.
        while (coupon.id != UserR.id.user_cl_root) coupon = coupon.parent as View
        coupon.tap()
        val books = next() as BookCouponCanUseListActivity
        books.row(BookR.id.book_recycler_view).findViewById<View>(CommonR.id.common_sl_root).tap()
        val again = next() as BookDetailActivity
        // Reopened from the coupon's book list, the detail knows the coupon was claimed.
        until { again.viewModel.receivedCoupon == true }
    }

    @Test
    fun tappingTheOtherEditionOpensThatBook() {
        mainOn(R.id.main_bottom_navigation_book).row(BookR.id.book_recycler_view).findViewById<View>(CommonR.id.common_sl_root).tap()
        val book = next() as BookDetailActivity
        // Row 1 of the association list is the other edition.
        book.row(BookR.id.book_rv_book_detail_association, 1).tap()
        // The detail reloads with the other book's title.
        until { runCatching { book.viewWithText("税法习题集") }.isSuccess }
        // Both editions are in sight: the tap took no swipe of the row.
        assertEquals(0, book.findViewById<RecyclerView>(BookR.id.book_rv_book_detail_association).computeHorizontalScrollOffset())
    }

    @Test
    fun aCollectedLiveCourseShowsItsIconCollectedThenUncollected() {
        val living = openTheCollectedLiveCourse()
        // The cast reaches collectIconView on the generated binding implementation.
        val icon = (living.binding as CourseActivityLivingDetailBindingImpl).collectIconView
        // A collected course shows common_collected; uncollecting swaps in common_collect_default.
        until { shadowOf(icon.drawable).createdFromResId == CommonR.mipmap.common_collected }
        living.click(CourseR.id.course_fl_course_detail_collect)
        until { shadowOf(icon.drawable).createdFromResId == CommonR.mipmap.common_collect_default }
    }

    /** Mine, 我的收藏, its live courses' tab: the first collected live course, opened. */
    private fun openTheCollectedLiveCourse(): LivingDetailActivity {
        val collects = mine(UserR.id.user_fl_my_collect) as FragmentActivity
        (collects.window.decorView.find { it is ViewPager2 } as ViewPager2).currentItem = 1
        // Pager index 1 is the live courses' tab; its fragment is looked up by type once it is
        // resumed.
        until { collects.supportFragmentManager.fragments.any { it is CollectFreeCourseListFragment && it.isResumed } }
        val lives = collects.supportFragmentManager.fragments.first { it is CollectFreeCourseListFragment }.requireView()
        until { lives.find { it.id == CommonR.id.common_sl_root } != null }
        lives.find { it.id == CommonR.id.common_sl_root }!!.tap()
        // closeChatSheet dismisses the sheet the live detail opens with, as with the course
        // detail.
        val living = next().closeChatSheet() as LivingDetailActivity
        return living
    }

    @Test
    fun aBookCategoryWithoutSubcategoriesListsItsOwnBooks() {
        // The replaced category list gives category 1 one subcategory, 11, and category 2 none.
        BackendServer.answer("/cx/book/categoryList") {
            """{"code":"0","msg":"","categoryList":[{"categoryId":"1","name":"会计","icon":"","org":null,"categoryNameVOList":[""" +
                """{"categoryId":"11","name":"初级会计","icon":"","org":null}]},{"categoryId":"2","name":"税务","icon":"","org":null}]}"""
        }
        val main = mainOn(R.id.main_bottom_navigation_book)
        // The first category's book shows before any tap.
        until { runCatching { main.viewWithText("会计基础教材") }.isSuccess }
        // Child 1 of the first-category tab layout is category 2, which has no subcategories.
        main.findViewById<ViewGroup>(BookR.id.book_home_dtl_first_category).getChildAt(1).tap()
        // The first category's subcategory is gone and no longer filters: the tax book shows.
        until { runCatching { main.viewWithText("税法习题集") }.isSuccess }
        // The second-category list is empty for a category without subcategories.
        assertEquals(0, main.findViewById<RecyclerView>(BookR.id.book_second_category_book_home).adapter!!.itemCount)
    }
}
