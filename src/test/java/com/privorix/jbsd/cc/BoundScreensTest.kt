/*
 * Drives two screens whose views are filled through data binding and checks what they show against
 * the answers of the backend rule. The first test signs in with the seeded account, sets
 * AppConfig.webCacheSize, and walks from the main screen's mine tab through settings to
 * ClearCacheActivity. It then checks the web row's check icon and size text before and after taps.
 * The second test builds CategoryCourseListActivity straight from an intent carrying both category
 * ids. It checks that the list holds one page at first and the full set of category courses once a
 * row near the end is shown.
 */
package com.privorix.jbsd.cc

import android.content.Intent
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.AppStart.tap
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulehome.ui.category_course_list.CategoryCourseListActivity
import com.solrebex.moduleuser.repository.UserRepository
import com.solrebex.moduleuser.ui.clear_cache.ClearCacheActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendRule
import java.time.Duration
import server.handlers.HomeHandlers
import server.handlers.UserHandlers
import com.solrebex.modulehome.R as HomeR
import com.solrebex.moduleuser.R as UserR

/** Screens bound through the data-binding runtime and BRV, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class BoundScreensTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun clearCacheScreenShowsWhatItsViewModelHolds() {
        // The token comes from a real login call with the seeded phone and password and blocks
        // until the backend answers, so the screens' later requests carry a token the backend
        // knows.
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
        // Set before the screen opens, so its size text must match 2048 bytes as
        // Formatter.formatShortFileSize writes it for the screen's locale.
        AppConfig.webCacheSize = 2048
        val main = toMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.main_bottom_navigation_mine
        waitFor { main.findViewById<View>(UserR.id.user_iv_user_home_setting)?.isShown == true }
        main.findViewById<View>(UserR.id.user_iv_user_home_setting).tap()
        next().findViewById<View>(UserR.id.user_fl_setting_clear_cache_root).tap()
        val screen = next() as ClearCacheActivity
        val webIcon = screen.findViewById<ImageView>(UserR.id.user_iv_clean_web)
        val webSize = screen.findViewById<TextView>(UserR.id.user_tv_web_cache_size)
        // Before any tap the web row shows the default check picture; createdFromResId names the
        // resource the drawable was loaded from.
        assertEquals(UserR.mipmap.user_icon_check_default, shadowOf(webIcon.drawable).createdFromResId)
        assertEquals(Formatter.formatShortFileSize(screen, 2048), webSize.text.toString())

        // The row's click sets the view model's LiveData; the binding redraws the check.
        screen.findViewById<View>(UserR.id.user_fl_clean_web).tap()
        // The icon is compared by resource id, so the wait ends only once the binding has swapped
        // in the checked picture.
        waitFor { shadowOf(webIcon.drawable).createdFromResId == UserR.mipmap.user_icon_check_checked }
        screen.findViewById<View>(UserR.id.user_sl_clean).tap()
        // Tapping the clean button with the web row checked empties the web cache, so the size
        // text falls to the formatted form of 0.
        waitFor { webSize.text.toString() == Formatter.formatShortFileSize(screen, 0) }
    }

    @Test
    fun categoryCourseListPagesFromTheStandIn() {
        // As the home tab's category grid opens it (HomeFragment, a Compose screen).
        val intent = Intent(app, CategoryCourseListActivity::class.java)
            .putExtra("firstCategoryId", "1").putExtra("firstSubCategoryId", "11")
        // setup() takes the activity through create, start and resume, so its first page request
        // is already on its way.
        val screen = Robolectric.buildActivity(CategoryCourseListActivity::class.java, intent).setup().get()
        lateinit var list: RecyclerView
        // The first load must hold exactly HomeHandlers.PAGE_SIZE rows; list is assigned inside
        // the condition so it can be used once the wait ends.
        waitFor { screen.findViewById<RecyclerView>(HomeR.id.home_rv_category_course_list_item_list)?.also { list = it }?.adapter?.itemCount == HomeHandlers.PAGE_SIZE }
        // Scrolling to the last row of the first page puts the row that asks for more in view.
        list.scrollToPosition(HomeHandlers.PAGE_SIZE - 1)
        // The list lays out on the next frames; binding a row near the end asks for the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second page brings the count to HomeHandlers.CATEGORY_COURSES, the whole set for
        // these ids.
        waitFor { list.adapter!!.itemCount == HomeHandlers.CATEGORY_COURSES }
    }
}
