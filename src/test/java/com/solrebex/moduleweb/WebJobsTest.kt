/*
 * Follows the app's web entry points from the main screen under Robolectric. Each test taps an
 * entry, takes the started screen with nextIs and checks the URL its WebView loaded, its
 * JavaScript interface or the started Intent. Downloads are checked by comparing a cached file's
 * length with the backend's copy. The helpers come from HomeJobsTest's companion, and
 * wakeComposeDispatcher runs before every test. A tall screen keeps the home's entries laid out.
 */
package com.solrebex.moduleweb

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.web.JsBridge
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.all
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.R as AppR
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulehome.HomeJobsTest.Companion.nextIs
import com.solrebex.modulehome.HomeJobsTest.Companion.settle
import com.solrebex.modulehome.HomeJobsTest.Companion.signIn
import com.solrebex.modulehome.HomeJobsTest.Companion.shows
import com.solrebex.modulehome.HomeJobsTest.Companion.tap
import com.solrebex.modulehome.HomeJobsTest.Companion.wakeComposeDispatcher
import com.solrebex.modulepdf.ui.viewer.PdfViewerActivity
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListActivity
import com.solrebex.moduleuser.ui.setting.SettingActivity
import com.solrebex.moduleweb.ui.web.DocumentWebActivity
import com.solrebex.moduleweb.ui.web.HelpRelatedWebActivity
import com.solrebex.moduleweb.ui.web.WebActivity
import com.xiaojinzi.component.impl.Router
import com.zhpan.bannerview.BannerViewPager
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendRule
import server.BackendServer
import com.solrebex.modulestudy.R as StudyR
import com.solrebex.moduleuser.R as UserR

/** The web jobs from the app's start: pages in the app or the system browser, help texts, documents, customer service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class WebJobsTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() = wakeComposeDispatcher()

    /**
     * Built from backend.baseUrl on each read, so it always names the current run's address.
     */
    private val page get() = backend.baseUrl + "/web/page.html"

    /** The first view of type [T] under this one. */
    private inline fun <reified T : View> View.find(): T = all().filterIsInstance<T>().first()

    @Test
    fun aiAssistantPageOpensInTheAppAndItsBridgeOpensACourse() {
        val main = toMain()
        // Drains every Intent queued at start, so peekNextStartedActivity below sees only what
        // tapping AI starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        main.tap("AI")
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val web = nextIs(WebActivity::class.java)
        val webView = web.window.decorView.find<WebView>()
        // The AI entry loads the backend's page.html in the app's WebView.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // The page's link javascript:JbsdJsBridge.openCourseDetail('11')
        (shadowOf(webView).getJavascriptInterface("JbsdJsBridge") as JsBridge).openCourseDetail("11")
        assertEquals("11", nextIs(CourseDetailActivity::class.java).intent.getStringExtra("courseId"))
    }

    @Test
    fun customerServiceOpensItsChatPage() {
        toMain().tap("客服")
        // Only the /chat/ part of the URL is checked, not the full address.
        assertTrue(nextIs(WebActivity::class.java).intent.getStringExtra("webUrl")!!.contains("/chat/"))
    }

    @Test
    fun aLinkToAnotherSiteOpensInANewPageWithoutTheBridge() {
        toMain().tap("客服")
        val chat = nextIs(WebActivity::class.java).window.decorView.find<WebView>()
        // The chat page follows a link to another site: the web view asks its client first.
        val link = "https://news.example/a.html"
        // Hands the client a main-frame GET request for the link, built by hand, as the WebView
        // would on following it.
        shadowOf(chat).webViewClient.shouldOverrideUrlLoading(chat, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The chat page itself keeps its bridge.
        assertNotNull(shadowOf(chat).getJavascriptInterface("JbsdJsBridge"))
        val other = nextIs(WebActivity::class.java).window.decorView.find<WebView>()
        assertEquals(link, shadowOf(other).lastLoadedUrl)
        // The outside link loads in a new page that has no JbsdJsBridge interface.
        assertNull(shadowOf(other).getJavascriptInterface("JbsdJsBridge"))
    }

    @Test
    fun aBannerLinkOpensInTheAppOrInTheSystemBrowserAsTheSettingSays() {
        // Replaces the backend's banner list with one banner, link type 1, pointing at page, so
        // the first child of the banner's list is that banner.
        val home = JSONObject(File(BackendServer.dataDir, "home/home.json").readText())
        home.put("swiperList", JSONArray().put(JSONObject(mapOf("id" to "w1", "bannerImg" to "", "linkType" to "1", "linkContent" to page))))
        BackendServer.answer("/home/home") { home.toString() }
        // Runs the same path twice: with the setting off the link goes to the system browser, with
        // it on to WebActivity.
        for (inApp in listOf(false, true)) {
            AppConfig.openWebInAppBrowser = inApp
            val main = toMain()
            settle { main.shows("初级会计") }
            val pages = main.window.decorView.find<BannerViewPager<*>>().find<RecyclerView>()
            // Drains the Intents the main screen queued, so nextStartedActivity after the tap is
            // the banner's.
            while (shadowOf(app).nextStartedActivity != null) continue
            pages.getChildAt(0).tap()
            val intent = shadowOf(app).nextStartedActivity
            if (inApp) {
                assertEquals(WebActivity::class.java.name, intent.component?.className)
                assertEquals(page, intent.getStringExtra("webUrl"))
            } else {
                // With the setting off, the URL is handed to an ACTION_VIEW intent as its data.
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals(page, intent.dataString)
            }
        }
    }

    @Test
    fun settingsShowTheUserAgreement() {
        signIn()
        val main = toMain()
        // Switches to the mine tab, whose settings entry is tapped once shown.
        main.findViewById<BottomNavigationView>(AppR.id.bottom_navigation_main).selectedItemId = AppR.id.main_bottom_navigation_mine
        settle { main.findViewById<View>(UserR.id.user_fl_user_home_setting)?.isShown == true }
        main.findViewById<View>(UserR.id.user_fl_user_home_setting).tap()
        nextIs(SettingActivity::class.java).findViewById<View>(UserR.id.user_fl_agreement).tap()
        val help = nextIs(HelpRelatedWebActivity::class.java)
        settle { help.shows("用户协议") }
    }

    @Test
    fun aStudyMaterialIsPreviewedAndItsPdfDownloaded() {
        // Set before the materials open; the docx exercise is expected to load under this prefix.
        System.setProperty("app.docPreviewUrl", backend.baseUrl + "/web/preview.html?url=")
        signIn()
        val main = toMain()
        main.findViewById<BottomNavigationView>(AppR.id.bottom_navigation_main).selectedItemId = AppR.id.main_bottom_navigation_study
        settle { main.findViewById<View>(StudyR.id.study_fl_study_info)?.isShown == true }
        main.findViewById<View>(StudyR.id.study_fl_study_info).tap()
        val materials = nextIs(StudyInfoListActivity::class.java)
        // The 习题 lecture is exercise.docx, which opens in the preview page.
        materials.tap("会计基础精讲习题")
        val preview = nextIs(DocumentWebActivity::class.java)
        assertTrue(shadowOf(preview.window.decorView.find<WebView>()).lastLoadedUrl.startsWith(backend.baseUrl + "/web/preview.html?url="))
        // The 讲义 lecture is handout.pdf, which is downloaded rather than previewed.
        materials.tap("会计基础精讲讲义")
        val pdf = nextIs(DocumentWebActivity::class.java)
        // The download counts as finished when pdfs/<name>.pdf in the external cache dir (or
        // cacheDir when there is none) has the same length as the backend's data/web/handout.pdf.
        settle { File(pdf.externalCacheDir ?: pdf.cacheDir, "pdfs/会计基础精讲讲义.pdf").length() == File(BackendServer.dataDir, "web/handout.pdf").length() }
        System.clearProperty("app.docPreviewUrl")
    }

    @Test
    fun thePdfViewerDownloadsTheDocumentItShows() {
        val main = toMain()
        // Opens the viewer through the router's pdf/viewer path, with the document's URL and its
        // name.
        Router.with(main).hostAndPath("pdf/viewer")
            .putString("documentUrl", backend.baseUrl + "/web/handout.pdf").putString("documentName", "讲义").forward()
        val viewer = nextIs(PdfViewerActivity::class.java)
        // The file is named after documentName: here 讲义.pdf under cacheDir/pdfs.
        settle { File(viewer.cacheDir, "pdfs/讲义.pdf").length() == File(BackendServer.dataDir, "web/handout.pdf").length() }
    }
}
