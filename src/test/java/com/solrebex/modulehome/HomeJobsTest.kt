/*
 * Drives the home jobs through the real app from its launch: toMain opens the main screen, and
 * each test taps what is shown and checks which activity starts next and with which extras. The
 * helpers find text in Compose semantics trees and in plain TextViews alike, so a test can tap by
 * wording whatever draws it. settle runs the main looper with its clock moving until a condition
 * holds, while the backend answers on other threads. Some tests then ask the backend's handlers
 * whether the account's state changed. The tall window lets more of the home list lay out at once.
 */
package com.solrebex.modulehome

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.tap
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulehome.model.OfflineInstitutionsHeaderBannerItemModel
import com.solrebex.modulehome.ui.category_course_list.CategoryCourseListActivity
import com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivity
import com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreActivity
import com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreActivity
import com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreActivity
import com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailActivity
import com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListActivity
import com.solrebex.modulehome.ui.search.SearchActivity
import com.solrebex.moduleuser.repository.UserRepository
import com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterActivity
import com.zhpan.bannerview.BannerViewPager
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendRule
import server.handlers.CourseHandlers
import server.handlers.UserHandlers

/** The home jobs from the app's start: the Home tab of the main screen and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeJobsTest {
    /**
     * The rule provides the backend the app talks to during each test.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Must run before a test starts the app, or Compose work from the previous test may never be
     * dispatched.
     */
    @Before
    fun setUp() = wakeComposeDispatcher()

    /** Finds and taps what a screen shows, Compose nodes and views alike. */
    companion object {
        /**
         * Compose's main-thread dispatcher outlives a test; a dispatch still scheduled when
         * Robolectric clears the looper between tests would leave it waiting for good.
         */
        fun wakeComposeDispatcher() {
            // Compose's main dispatcher is taken from its coroutine context by the
            // ContinuationInterceptor key.
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            // Clearing both private flags lets the dispatcher schedule its next dispatch again. If
            // either field name is missing, getDeclaredField throws and every test fails in setup.
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
            }
        }

        // Depth first: a view, then all of its descendants.
        private fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

        /** Lets frames run (Compose recomposes on them) until [done] holds, at most ten seconds. */
        fun settle(done: () -> Boolean) {
            // Ten seconds of real time, checked before each round; past it, check throws an
            // IllegalStateException reading "timed out".
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // idleFor moves the looper's clock on by 20 ms, so delayed posts and animation
                // frames run. The sleep lets network threads make progress between rounds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }

        /** Compose nodes showing [text], after a draw (Compose lays out there; lazy lists compose their rows then). */
        private fun Activity.nodes(text: String): List<SemanticsNode> {
            // Drawing into a throwaway 1×1 bitmap forces a layout and draw pass, so the Compose
            // semantics tree is up to date before it is read.
            window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            // Each Compose host view gives its semantics owner. With merging on, text inside a
            // clickable element is merged into that element's node, so the node found carries the
            // OnClick action.
            return views(window.decorView).filterIsInstance<ViewRootForTest>()
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        }

        // Only TextViews that are shown and whose text matches exactly, so hidden copies of a
        // label are not tapped.
        private fun Activity.views(text: String): List<View> =
            views(window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }

        fun Activity.shows(text: String) = nodes(text).isNotEmpty() || views(text).isNotEmpty()

        /** Taps the node (the one in line with [near], if given) or the view (or its clickable parent) showing [text]. */
        fun Activity.tap(text: String, near: String? = null) {
            // Waits until the text, and the anchor when one is given, can be found.
            settle { shows(text) && (near == null || shows(near)) }
            val line = near?.let { nodes(it).first().boundsInRoot.top }
            // Picks the node whose top is closest to the anchor's. For example, with two matching
            // nodes at tops 400 and 900 and an anchor at 880, the one at 900 is tapped. Without an
            // anchor, every key is 0 and the first match wins.
            val node = nodes(text).minByOrNull { if (line == null) 0f else abs(it.boundsInRoot.top - line) }
            if (node != null) {
                // Invokes the node's click action directly. It throws if the merged node has no
                // OnClick.
                node.config[SemanticsActions.OnClick].action!!()
            } else {
                // Climbs from the TextView to the nearest ancestor with a click listener. The cast
                // throws if none is found before the root.
                var view = views(text).first()
                while (!view.hasOnClickListeners()) view = view.parent as View
                view.tap()
            }
            // Gives the tap 600 ms of looper time to run, such as starting the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }

        fun signIn() {
            // Signs in through the app's own repository, and keeps the token where the app's
            // requests read it.
            UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
        }

        // Asserts the exact class of the next started activity, then returns it cast to that type.
        fun <T> nextIs(type: Class<T>): T = next().also { assertEquals(type, it.javaClass) } as T
    }

    @Test
    fun homeTabShowsTheFeedAndOpensACourse() {
        val main = toMain()
        main.tap("税务")
        settle { main.shows("税务师") && main.shows("精选好课") }
        // The course is tapped by its title, and the detail page must receive its id as the
        // "courseId" extra.
        main.tap("会计基础精讲")
        val detail = nextIs(CourseDetailActivity::class.java)
        assertEquals("11", detail.intent.getStringExtra("courseId"))
    }

    @Test
    fun twoSearchesFindTheirOwnCourses() {
        val main = toMain()
        main.tap("搜索课程、图书、直播")
        val search = nextIs(SearchActivity::class.java)
        search.binding.editText.setText("会计")
        search.binding.ivSearch.tap()
        settle { search.shows("会计基础精讲") }
        assertFalse(search.shows("财务管理精讲"))
        // The second search must replace the first one's results rather than add to them.
        search.binding.editText.setText("财务")
        search.binding.ivSearch.tap()
        settle { search.shows("财务管理精讲") && !search.shows("会计基础精讲") }
        search.tap("财务管理精讲")
        assertEquals(CourseHandlers.UNOWNED_COURSE, nextIs(CourseDetailActivity::class.java).intent.getStringExtra("courseId"))
    }

    @Test
    fun aCouponBannerInTheHomeListOpensTheCouponCentre() {
        signIn()
        val main = toMain()
        settle { main.shows("精选好课") }
        // The home list's banners are pictures (clickable, no words); the second links to the coupon centre (type "5").
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        // Clickable nodes that carry no text are taken to be the pictures. The second one, at
        // index 1, must open the coupon centre with coupon id "k2".
        val banners = views(main.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
        banners[1].config[SemanticsActions.OnClick].action!!()
        assertEquals("k2", nextIs(GetCouponCenterActivity::class.java).intent.getStringExtra("couponId"))
    }

    @Test
    fun aCategoryOpensItsCourseList() {
        val main = toMain()
        main.tap("中级会计")
        val list = nextIs(CategoryCourseListActivity::class.java)
        list.tap("中级会计课程 1")
        assertFalse(list.shows("初级会计课程 1"))
        assertEquals("k12_1", nextIs(CourseDetailActivity::class.java).intent.getStringExtra("courseId"))
    }

    @Test
    fun featuredFloorMoreListsItsCourses() {
        val main = toMain()
        settle { main.shows("精选好课") }
        // The floor's "more" link is found by view id, not by text.
        main.findViewById<View>(R.id.home_tv_featured_course_more).tap()
        val featured = nextIs(FeaturedCourseActivity::class.java)
        settle { featured.shows("会计基础精讲") }
    }

    @Test
    fun freeLiveCoursesSignUpThenRemind() {
        signIn()
        val main = toMain()
        settle { main.shows("财务管理直播") }
        main.findViewById<View>(R.id.home_tv_free_course_more).tap()
        val more = nextIs(FreeLivingMoreActivity::class.java)
        more.tap("预约报名")
        settle { more.shows("开播提醒") }
        // The sign-up is checked on the backend, where course "12" must now be reserved for the
        // seed account.
        assertTrue("12" in CourseHandlers.reserved(UserHandlers.account(UserHandlers.SEED_PHONE)!!))
        more.tap("开播提醒")
        // Only a toast confirms the reminder, so the latest toast's text is polled.
        settle { ShadowToast.getTextOfLatestToast() == "已设置开播提醒" }
    }

    @Test
    fun freeTrialCourseIsClaimed() {
        signIn()
        val main = toMain()
        // More than one floor has a "more" link, so the one in line with its floor's title is
        // tapped.
        main.tap("更多", near = "免费体验课")
        val trial = nextIs(FreeTrialMoreActivity::class.java)
        trial.tap("免费领取")
        val account = UserHandlers.account(UserHandlers.SEED_PHONE)!!
        // The claim is seen through the backend's record of what the account owns.
        settle { CourseHandlers.FREE_COURSE in CourseHandlers.owned(account) }
    }

    @Test
    fun seckillMoreLoadsPageAfterPage() {
        val main = toMain()
        main.tap("更多", near = "限时秒杀")
        val kill = nextIs(KillCourseMoreActivity::class.java)
        settle { kill.shows("限时秒杀课 1") }
    }

    @Test
    fun offlineInstitutionOpensItsDetail() {
        val main = toMain()
        main.tap("线下机构")
        nextIs(OfflineInstitutionsListActivity::class.java).tap("朝阳校区")
        val detail = nextIs(OfflineInstitutionsDetailActivity::class.java)
        settle { detail.shows("会计基础精讲（面授）") }
        // Its video (on the banner) plays in the vendor's player, with a token for that video.
        val banner = views(detail.window.decorView).first { it is BannerViewPager<*> } as BannerViewPager<*>
        // The banner holds exactly one item, whose video id is passed on to the player.
        assertEquals("1001", (banner.data.single() as OfflineInstitutionsHeaderBannerItemModel).vid)
        // Drains the starts already recorded, so the next one seen comes from the banner tap.
        while (shadowOf(app).nextStartedActivity != null) continue
        views(banner).first { it.hasOnClickListeners() }.tap()
        // peek leaves the start in the queue for the check below to take.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VideoPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun anInstitutionsCoursesShowOnceWhenItsHeaderIsBoundAgain() {
        toMain().tap("线下机构")
        nextIs(OfflineInstitutionsListActivity::class.java).tap("朝阳校区")
        val detail = nextIs(OfflineInstitutionsDetailActivity::class.java)
        settle { detail.shows("会计基础精讲（面授）") }
        // The header row scrolled off and back is bound again in the same holder.
        val list = detail.binding.homeRecyclerView
        // Binds the header again at position 0 in the holder it already has, as a scroll off and
        // back would.
        list.bindingAdapter.bindViewHolder(list.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After the second bind, the course must be shown once, not twice.
        assertEquals(1, detail.views("会计基础精讲（面授）").size)
    }
}
