/*
 * Checks ClearEditText's clear icon on its own, in a plain Application: the icon in the end slot
 * appears once the focused field has text, and an ACTION_UP inside the icon's area empties the
 * text and hides the icon again.
 */
package com.solrebex.libprovider.widget

import android.app.Application
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearEditTextTest {

    @Test
    fun clearIconShowsWhileFocusedWithTextAndClearsOnTap() {
        val edit = ClearEditText(ApplicationProvider.getApplicationContext<Application>())
        edit.layout(0, 0, 400, 80)
        edit.requestFocus()
        edit.onFocusChange(edit, true)
        // Focused but empty: no icon in the end slot, index 2 of compoundDrawablesRelative.
        assertNull(edit.compoundDrawablesRelative[2])

        edit.setText("13800000000")
        val icon = edit.compoundDrawablesRelative[2]
        assertNotNull(icon)

        // x sits one pixel left of the end padding of the 400-wide view, e.g. 400 - paddingEnd -
        // 1.
        val x = 400f - edit.paddingEnd - 1f
        edit.onTouch(edit, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 40f, 0))
        assertEquals("", edit.text.toString())
        assertNull(edit.compoundDrawablesRelative[2])
    }
}
