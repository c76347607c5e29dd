/*
 * Checks that clicking a view set up with throttleClickNeedLogin while signed out starts the
 * password login screen instead of running its action.
 */
package com.xiaojinzi.component

import android.app.Activity
import android.view.View
import com.solrebex.libprovider.exts.throttleClickNeedLogin
import com.solrebex.moduleuser.ui.login.PwdLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The routes of the modules that the app registers at its start (BaseApp.initComponent).
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @Test
    fun signedOutClickOpensLogin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        // The action throws, so reaching it fails the test.
        view.throttleClickNeedLogin { throw AssertionError("needs login") }
        view.performClick()
        // The start is recorded on this activity's shadow, because the view was created with that
        // activity as its context.
        assertEquals(PwdLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
