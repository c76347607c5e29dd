/*
 * Runs SplashActivity from a first or a later launch and checks where each choice leads by reading
 * the activities started on the application. The consent tests check AppConfig.isAgreeProtocol and
 * isFirstLaunch after refusing or agreeing. Agreeing passes through GuideActivity's pager to
 * MainActivity. The banner tests share tapTheBannerOfALaterRun, which marks consent given and the
 * guide seen before launching. They vary the /home/openPage answer by its linkType: with the
 * backend's own answer the tap opens CourseDetailActivity, a web link goes to a view intent, and
 * another type opens main only.
 */
package com.privorix.jbsd.cc.ui.splash

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.launch
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.AppStart.viewWithText
import com.privorix.jbsd.cc.AppStart.waitFor
import com.privorix.jbsd.cc.R
import com.privorix.jbsd.cc.ui.guide.GuideActivity
import com.privorix.update.ui.main.MainActivity
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendRule
import server.BackendServer
import server.handlers.CourseHandlers
import java.time.Duration

/** The first run from the manifest's launcher: the privacy consent, the guide, the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun refusingConsentFinishesTheApp() {
        val splash = launch(SplashActivity::class.java)
        // The dialog's buttons are found by their shown text, as a user would find them.
        splash.viewWithText("拒绝").tap()
        // Idling the main looper runs whatever the tap queued, so the checks below see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        // nextStartedActivity is null when nothing was started, so refusing opens no other screen.
        assertNull(shadowOf(app).nextStartedActivity)
        // A refusal leaves the stored consent flag unset.
        assertFalse(AppConfig.isAgreeProtocol)
    }

    @Test
    fun givenConsentLeadsThroughTheGuideToMain() {
        val splash = launch(SplashActivity::class.java)
        splash.viewWithText("同意").tap()
        // Agreeing finishes the splash, after which the guide is the next started activity.
        waitFor { splash.isFinishing }
        val guide = next() as GuideActivity
        val pager = guide.findViewById<ViewPager2>(R.id.view_pager)
        // Jumps straight to page 2, the last one the test uses, with smooth scrolling off so no
        // animation frames are needed.
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // ViewPager2 keeps its pages in a RecyclerView at child index 0; after the 100 ms idle,
        // the !! expects the holder for position 2 to be laid out.
        val lastPage = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        // Tapping the image on the last page leaves the guide.
        lastPage.findViewById<ImageView>(R.id.image_view).tap()
        assertTrue(next() is MainActivity)
        assertTrue(guide.isFinishing)
        assertTrue(AppConfig.isAgreeProtocol)
        // Leaving the guide stores both flags, so a later launch skips consent and the guide.
        assertFalse(AppConfig.isFirstLaunch)
    }

    @Test
    fun laterRunShowsTheBannerThatOpensItsCourse() {
        val splash = tapTheBannerOfALaterRun()
        // Main goes under the course page, so Back from the course lands on it.
        val course = shadowOf(app).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, course.component?.className)
        // The course id comes from the banner's linkContent; with the backend's own answer it must
        // be PAID_COURSE.
        assertEquals(CourseHandlers.PAID_COURSE, course.getStringExtra("courseId"))
        // Main is the other activity started by the same tap.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aWebBannerOpensInTheSystemBrowserThroughTheWebModule() {
        // Replaces the backend's answer for the open-page request with linkType 1 and a web link;
        // bannerImg points at the rule's own server so the picture still loads.
        BackendServer.answer("/home/openPage") {
            """{"code":"0","msg":"","openPage":{"bannerImg":"${backend.baseUrl}/home/banner.png","linkType":"1","linkContent":"https://example.org/a"}}"""
        }
        tapTheBannerOfALaterRun()
        // WebSpi, which the web module registers at the app's start, hands the link to the browser
        // after main is opened.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The link reaches the view intent unchanged as its data.
        assertEquals("https://example.org/a", browser.dataString)
        // Main is still started besides the browser intent.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aBannerOfAnotherLinkTypeOpensMain() {
        // linkType 0 with linkContent none names no page to open, so the tap must lead to main
        // alone.
        BackendServer.answer("/home/openPage") {
            """{"code":"0","msg":"","openPage":{"bannerImg":"${backend.baseUrl}/home/banner.png","linkType":"0","linkContent":"none"}}"""
        }
        val splash = tapTheBannerOfALaterRun()
        // The safe call lets the assertion fail on a missing intent instead of throwing.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /** A later run, past consent and the guide: the splash's banner, tapped once its picture has loaded. */
    private fun tapTheBannerOfALaterRun(): SplashActivity {
        // Both flags set before launch take the splash past consent and the guide, straight to its
        // banner.
        AppConfig.isAgreeProtocol = true
        AppConfig.isFirstLaunch = false
        val splash = launch(SplashActivity::class.java)
        val banner = splash.findViewById<ImageView>(R.id.splash_iv)
        // The drawable present at launch is kept so the wait can tell the loaded banner picture
        // from it by identity.
        val art = banner.drawable
        // The banner counts as loaded once its drawable is a different object, so the tap acts on
        // a banner whose link is known.
        waitFor { banner.drawable.let { it != null && it !== art } }
        banner.tap()
        return splash
    }
}
