/*
 * Checks the rules the home jobs rely on, without any screen: search history, seckill paging, the
 * once-only bullet, the gift pack claim and a failed refresh. Each test points Net at the backend,
 * then calls view models, repositories and the paging source directly. Work started on IO threads
 * is awaited with waitFor, which runs the main looper until a state flow shows the expected value.
 * Some tests override one backend path with BackendServer.answer, to make it fail or to return set
 * data.
 */
package com.solrebex.modulehome

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.tooltip.ToastConfig
import com.privorix.jbsd.cc.TokenInterceptor
import com.solrebex.libbase.base.AppContextProvider
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.convert.JBNetConvert
import com.solrebex.modulehome.model.GiftPackModel
import com.solrebex.modulehome.repository.HomeRepository
import com.solrebex.modulehome.ui.home.HomeEffect
import com.solrebex.modulehome.ui.home.HomeIntent
import com.solrebex.modulehome.ui.home.HomeViewModel
import com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMorePagingSource
import com.solrebex.modulehome.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.handlers.CourseHandlers
import server.handlers.HomeHandlers
import server.handlers.UserHandlers

// The rules the home jobs rest on, on a plain Application with Net set up as BaseApp.initNet does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRulesTest {
    /**
     * The rule provides the backend that every request goes to, through its baseUrl.
     */
    @get:Rule
    val backend = BackendRule()

    @Before
    fun initNet() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextProvider.init(app)
        NetConfig.initialize(backend.baseUrl, app) {
            setConverter(JBNetConvert())
            setRequestInterceptor(TokenInterceptor())
        }
        // Gives the toast library the application, for code that shows toasts during a test.
        ToastConfig.initialize(app)
    }

    /** Runs the main looper until [done] holds (the requests run on IO threads). */
    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds, each running what is due on the main looper and then sleeping 10 ms:
        // about three seconds in all before it throws "timed out". Unlike settle, it does not move
        // the looper's clock on.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Logs in with a raw Post and keeps the body's "token" in UserConfig for the requests that
     * follow.
     */
    private fun signIn() = runBlocking {
        val body = CoroutineScope(Dispatchers.IO).Post<String>("/login") {
            json("phone" to UserHandlers.SEED_PHONE, "password" to UserHandlers.SEED_PASSWORD)
        }.await()
        UserConfig.token = JSONObject(body).getString("token")
    }

    @Test
    fun searchHistoryKeepsEachKeywordOnceNewestFirst() = runBlocking {
        val viewModel = SearchViewModel(SavedStateHandle())
        viewModel.clearSearchHistory() // the database outlives a test: earlier tests' searches
        for (keyword in listOf("会计", "税法", "会计")) {
            viewModel.searchKeyWords.value = keyword
            viewModel.search(1)
            // Spaces the searches a few milliseconds apart, so their order is not a tie when the
            // history is sorted newest first.
            Thread.sleep(5)
        }
        // Searches for A, B and then A again leave A first and B second, each only once.
        assertEquals(listOf("会计", "税法"), viewModel.observeSearchHistory().first().map { it.name })
        viewModel.clearSearchHistory()
        assertTrue(viewModel.observeSearchHistory().first().isEmpty())
    }

    @Test
    fun seckillPagingStopsAtTheLastPage() = runBlocking {
        val source = KillCourseMorePagingSource(HomeRepository())
        var key: Int? = null
        var items = 0
        var pages = 0
        // The first load asks for key 0. Each page's nextKey feeds the next load, and the loop
        // ends when it is null.
        do {
            val page = source.load(PagingSource.LoadParams.Append(key ?: 0, 10, false)) as PagingSource.LoadResult.Page
            items += page.data.size
            pages++
            key = page.nextKey
        } while (key != null)
        assertEquals(HomeHandlers.KILL_COURSES, items)
        assertEquals(3, pages)
        // From here, the endpoint answers with a failure code. A load must return an Error result
        // rather than throw.
        BackendServer.answer("/home/secKillList") { """{"code":"1","msg":"服务繁忙"}""" }
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 10, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun aBulletIsShownOnceThenNotAgain() {
        // Two bullets come back. With b1 already marked as seen, only b2 is left to show.
        BackendServer.answer("/home/bullet") {
            """{"code":"0","msg":"","bulletList":[{"id":"b1","bannerImg":"","linkType":"2","linkContent":"11"},
               {"id":"b2","bannerImg":"","linkType":"2","linkContent":"21"}]}"""
        }
        AppConfig.homeBulletShowedIdList = arrayListOf("b1")
        val first = HomeViewModel(SavedStateHandle(), HomeRepository())
        waitFor { first.uiStateFlow.value.bulletData != null }
        assertEquals("b2", first.uiStateFlow.value.bulletData?.id)
        // Showing b2 adds it to the stored list of seen bullets.
        assertEquals(listOf("b1", "b2"), AppConfig.homeBulletShowedIdList)
        val second = HomeViewModel(SavedStateHandle(), HomeRepository())
        // Gives the second model time to load, then runs its main-thread work, so the null below
        // means that nothing was shown, not that loading had not finished.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(second.uiStateFlow.value.bulletData)
    }

    @Test
    fun claimingTheGiftPackGrantsItsCoursesOnceAndGoesToMyCourses() {
        signIn()
        val viewModel = HomeViewModel(SavedStateHandle(), HomeRepository())
        val effects = mutableListOf<Any>()
        // Collects effects on the main thread. They arrive as waitFor runs the main looper.
        CoroutineScope(Dispatchers.Main).launch { viewModel.effectFlow.collect { effects += it } }
        viewModel.sendUiIntent(HomeIntent.RefreshHomeData)
        // A signed-in newcomer gets the gift pack dialog with the home data.
        waitFor { viewModel.uiStateFlow.value.showGiftPackDialog }
        // All the entries of every group in the pack, which are sent back to claim it.
        val pack = viewModel.uiStateFlow.value.giftPackData!!.flatMap { it.newerBagVOList }
        viewModel.sendUiIntent(HomeIntent.ReceiveGiftPack(pack))
        // Waits for the effect and for loading to end, so the dialog and ownership checks below
        // see the final state.
        waitFor { effects.isNotEmpty() && !viewModel.uiStateFlow.value.loading }
        assertEquals(listOf(HomeEffect.GoToMyCourseActivity), effects)
        assertFalse(viewModel.uiStateFlow.value.showGiftPackDialog)
        val account = UserHandlers.account(UserHandlers.SEED_PHONE)!!
        assertTrue(CourseHandlers.owned(account).containsAll(pack.map { it.courseId }))
        // The pack is the newcomer's only once.
        val again = runCatching {
            // The backend refuses a second claim, and that refusal reaches the caller as a thrown
            // error.
            runBlocking { CoroutineScope(Dispatchers.IO).Post<GiftPackModel>("/home/gainNewerBag").await() }
        }
        assertTrue(again.isFailure)
    }

    @Test
    fun aFailedHomeRefreshStopsRefreshing() {
        var asked = false
        // The flag shows the request was really sent, so the refreshing check below cannot pass on
        // the model's state from before the request.
        BackendServer.answer("/home/home") { asked = true; """{"code":"1","msg":"服务繁忙"}""" }
        val viewModel = HomeViewModel(SavedStateHandle(), HomeRepository())
        viewModel.sendUiIntent(HomeIntent.RefreshHomeData)
        waitFor { asked && !viewModel.uiStateFlow.value.refreshing }
    }
}
