package com.solrebex.modulecourse

import android.Manifest
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privorix.jbsd.cc.AppStart.app
import com.privorix.jbsd.cc.AppStart.next
import com.privorix.jbsd.cc.AppStart.tap
import com.privorix.jbsd.cc.AppStart.toMain
import com.privorix.jbsd.cc.R
import com.privorix.update.ui.main.MainActivity
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleuser.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import server.handlers.UserHandlers

/** Steps the course, book and order job tests take from the app's start. */
object JobSteps {
    /**
     * The seeded account must exist; !! fails at once if it does not.
     */
    val account get() = UserHandlers.account(UserHandlers.SEED_PHONE)!!

    fun signIn() {
        // The token comes from the app's own repository, so the app's requests carry it.
        UserConfig.token = runBlocking { UserRepository().login(UserHandlers.SEED_PHONE, UserHandlers.SEED_PASSWORD) }.token
    }

    /** The main screen from the launcher (notifications allowed, so it asks nothing), on the tab [tab]. */
    fun mainOn(tab: Int): MainActivity {
        // Granted up front so that the main screen asks nothing on start.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return toMain().also { it.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = tab }
    }

    /** Signed in, the Mine tab's entry [entry] tapped: the screen it opens. */
    fun mine(entry: Int): Activity {
        signIn()
        val main = mainOn(R.id.main_bottom_navigation_mine)
        // The Mine tab's entries only appear once that tab has loaded.
        until { main.findViewById<View>(entry) != null }
        main.findViewById<View>(entry).tap()
        return next()
    }

    /** Runs the main thread, its clock going on (animations, delayed posts), until [done] holds: at most ten seconds. */
    fun until(done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass moves the looper clock 50 ms so delayed posts and animations run. The
            // sleep gives background threads, such as network calls, time to answer.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** Row [row] of the list [list] (in this screen or its dialogs), once loaded. */
    fun Activity.row(list: Int, row: Int = 0): View {
        until { window.decorView.findViewById<RecyclerView>(list) != null }
        return window.decorView.findViewById<RecyclerView>(list).row(row)
    }

    fun RecyclerView.row(row: Int = 0): View {
        // Rows count from 0, so the adapter needs row + 1 items.
        until { (adapter?.itemCount ?: 0) > row }
        // Only rows in sight have a view holder, so the list scrolls to the row first.
        scrollToPosition(row)
        until { findViewHolderForAdapterPosition(row) != null }
        return findViewHolderForAdapterPosition(row)!!.itemView
    }

    fun Activity.click(id: Int) = window.decorView.findViewById<View>(id).tap()

    /** Presses Back as the device's key does: a dialog that holds the focus takes it first, else the screen. */
    fun Activity.pressBack() {
        // Down then up, as a real key press sends them.
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    /** Closes with Back the customer-service chat that a course's page opens over its bottom bar, as a person would. */
    fun Activity.closeChatSheet(): Activity = apply {
        // The wait comes before the Back press. Pressed before the sheet shows, Back would leave
        // the screen itself.
        until { window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.box_root) != null }
        pressBack()
        until { window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.box_root) == null }
    }

    /** The name of the activity the app started last, if any. */
    fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    fun View.find(match: (View) -> Boolean): View? {
        // The search is depth first and checks the view itself before its children.
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }
}
