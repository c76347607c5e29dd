package com.privorix.jbsd.cc

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.launch
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.screenshot
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.ui.splash.SplashActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import server.handlers.UserHandlers
import com.solrebex.moduleuser.R as UserR
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=AppStartRun`; not part of the default test run):
 * starts the backend stand-in on 127.0.0.1, points the app at it, starts the manifest's launcher
 * and goes on as a person would, saving a screenshot of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class AppStartRun {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            val baseUrl = BackendServer.start()
            System.setProperty("app.baseUrl", baseUrl)
            // Only this host is given with a trailing slash.
            System.setProperty("bjy.vendor.host", "$baseUrl/")
            System.setProperty("app.docPreviewUrl", "$baseUrl/web/preview.html?url=")
            // A bare host, with no scheme or port.
            System.setProperty("rtc.host", "127.0.0.1")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = BackendServer.stop()
    }

    @Test
    fun run() {
        // First run: the consent dialog over the splash; agreeing leads to the guide.
        val splash = launch(SplashActivity::class.java)
        splash.screenshot("01-splash-consent")
        splash.viewWithText("同意").tap()
        // The splash finishes once it has started the next screen. Waiting for that, rather than a
        // fixed time, covers whatever it does first.
        waitFor { splash.isFinishing }
        val guide = next()
        val pager = guide.findViewById<ViewPager2>(R.id.view_pager)
        for (page in 0..2) {
            // false skips the scroll animation, so the page is in place after one idle.
            pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            guide.screenshot("02-guide-${page + 1}")
        }
        // ViewPager2's first child is its inner RecyclerView. The loop left page 2 current, so
        // that page's holder exists.
        val pages = pager.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ImageView>(R.id.image_view).tap()
        var main = next()
        // Either outcome ends the wait, so a main screen that finishes itself does not time out
        // here.
        waitFor { main.isFinishing || main.window.decorView.isLaidOut }
        main.screenshot("03-main-home")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_main)
        for ((tab, name) in listOf(R.id.main_bottom_navigation_book to "04-main-book", R.id.main_bottom_navigation_course to "05-main-course")) {
            tabs.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.screenshot(name)
        }
        // Signed out, the Study tab opens password sign-in; signed in, the Study and Mine tabs open.
        tabs.selectedItemId = R.id.main_bottom_navigation_study
        // Signed out, selecting Study starts sign-in at once, without waiting.
        val signIn = next()
        signIn.screenshot("06-sign-in")
        signIn.findViewById<EditText>(UserR.id.user_et_phone).setText(UserHandlers.SEED_PHONE)
        signIn.findViewById<EditText>(UserR.id.user_et_pwd).setText(UserHandlers.SEED_PASSWORD)
        // Ticked before the sign-in tap, in the order a person would go.
        signIn.findViewById<View>(UserR.id.user_iv_protocol).tap()
        signIn.findViewById<View>(UserR.id.user_sl_login).tap()
        waitFor { signIn.isFinishing }
        for ((tab, name) in listOf(R.id.main_bottom_navigation_study to "07-main-study", R.id.main_bottom_navigation_mine to "08-main-mine")) {
            tabs.selectedItemId = tab
            // Waits until the selection has actually taken, since the screen can refuse a tab.
            waitFor { tabs.selectedItemId == tab }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.screenshot(name)
        }

        // A later run: the stand-in's banner and the countdown to the main screen.
        val later = launch(SplashActivity::class.java)
        val banner = later.findViewById<ImageView>(R.id.splash_iv)
        // The picture shown at launch. The banner counts as loaded once the drawable is a
        // different object.
        val art = banner.drawable
        waitFor { banner.drawable.let { it != null && it !== art } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        later.screenshot("09-splash-banner")
        // Together with the second above, five seconds of looper time, as toMain allows for the
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        main = next()
        main.screenshot("10-main-again")
    }
}
