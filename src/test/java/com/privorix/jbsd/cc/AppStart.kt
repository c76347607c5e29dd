package com.privorix.jbsd.cc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.privorix.jbsd.cc.ui.splash.SplashActivity
import com.privorix.update.ui.main.MainActivity
import com.solrebex.libprovider.configs.AppConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.WeakHashMap

/** Follows the started app as a person would: the screen it opens next, a tap on a text, a screenshot. */
object AppStart {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Runs the main thread until [done] holds (network answers come back on it), at most ten seconds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Starts the activity that the app asked for last (from any context), as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(): Activity {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).apply {
            // The system starts it in the orientation its manifest entry asks for (Robolectric leaves that unset).
            get().requestedOrientation = app.packageManager.getActivityInfo(intent.component!!, 0).screenOrientation
        }.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    fun <T : Activity> launch(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** A later run (consent given, guide seen): the launcher counts down to the main screen. */
    fun toMain(): MainActivity {
        AppConfig.isAgreeProtocol = true
        AppConfig.isFirstLaunch = false
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return next() as MainActivity
    }

    /** The shown view whose text is [text] (dialogs included: DialogX draws them into the activity's window). */
    fun Activity.viewWithText(text: String): View =
        find(window.decorView) { it is TextView && it.isShown && it.text.toString() == text } ?: error("no \"$text\" shown")

    /** The shown view with the id [id] (dialogs included): the one a person sees where rows hide theirs. */
    fun Activity.shownView(id: Int): View = find(window.decorView) { it.id == id && it.isShown } ?: error("no view $id shown")

    /** Taps the shown view with the id [id]. */
    fun Activity.tap(id: Int) = shownView(id).tap()

    /** The view and all the views under it. */
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** When each view last took a tap, in wall-clock time (the clock the app's double-tap guards read). */
    private val tapped = WeakHashMap<View, Long>()

    /**
     * Taps the view as a finger would: once the window has drawn it and scrolled it into sight, at the
     * centre of where it is drawn, through its window (fails if it has no size, its centre is not on screen or
     * another view there takes the tap). A view tapped again is tapped, as a person would, only once the
     * app's double-tap guard (`DebouncedClickListener`: 500 ms of wall-clock time) has passed.
     */
    fun View.tap() {
        if (!isLaidOut || isLayoutRequested) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        check(isShown && width > 0 && height > 0) { "not drawn: $this (${width}x$height)" }
        shadowOf(Looper.getMainLooper()).idle()
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        val at = IntArray(2).also { getLocationInWindow(it) }
        val seen = Rect()
        check(getGlobalVisibleRect(seen) && seen.contains(at[0] + width / 2, at[1] + height / 2)) { "centre not on screen: $this (at ${at.toList()})" }
        val taker = taker(rootView, at[0] + width / 2, at[1] + height / 2)
        check(taker === this || !isClickable && generateSequence(parent) { it.parent }.any { it === taker }) {
            "the tap at the centre of $this reaches $taker"
        }
        tapped[taker]?.let { Thread.sleep(maxOf(0, it + 510 - System.currentTimeMillis())) }
        touch(at[1] + height / 2f, MotionEvent.ACTION_DOWN to at[0] + width / 2f, MotionEvent.ACTION_UP to at[0] + width / 2f)
        tapped[taker] = System.currentTimeMillis()
    }

    /** Swipes the view leftwards across its width as a finger would (a list row's swipe menu shows so). */
    fun View.swipeLeft() {
        val at = IntArray(2).also { getLocationInWindow(it) }
        touch(at[1] + height / 2f, MotionEvent.ACTION_DOWN to at[0] + width - 1f, MotionEvent.ACTION_MOVE to at[0] + width / 2f,
                MotionEvent.ACTION_MOVE to at[0] + 1f, MotionEvent.ACTION_UP to at[0] + 1f)
    }

    /** Drags a finger through the window down the view's middle from [fromY] in it, ten moves of [step] px (up when negative) 20 ms apart. */
    fun View.drag(fromY: Float, step: Float) {
        val at = IntArray(2).also { getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val event = MotionEvent.obtain(time, time + i * 20L, if (i == 0) MotionEvent.ACTION_DOWN else if (i < 10) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_UP,
                    at[0] + width / 2f, at[1] + fromY + i * step, 0)
            rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Hands the window a finger's [moves] (each an action at an x) at the height [y], then runs what they set off. */
    private fun View.touch(y: Float, vararg moves: Pair<Int, Float>) {
        val time = SystemClock.uptimeMillis()
        for ((action, x) in moves) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view that takes a tap at ([x], [y]) in the window: the topmost shown one there that takes clicks. */
    private fun taker(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (view.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) taker(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Lets the window lay out and draw its next frames, then draws it into target/screens/[name].png. */
    fun Activity.screenshot(name: String): File {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
