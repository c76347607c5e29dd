package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.statusbar.darkMode

/** Status-bar helpers of the full-screen video screens, next to com.drake.statusbar's. */

/** Hides the status bar when [enabled], shows it again otherwise. */
fun Activity.fullScreen(enabled: Boolean) {
    // Goes through WindowCompat's insets controller, so it does not branch on API level here.
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (enabled) controller.hide(WindowInsetsCompat.Type.statusBars())
    else controller.show(WindowInsetsCompat.Type.statusBars())
}

/** Shows the navigation bar when [enabled], hides it otherwise. */
fun Activity.navigationBar(enabled: Boolean) {
    // The sense is the reverse of fullScreen: true here shows the bar.
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (enabled) controller.show(WindowInsetsCompat.Type.navigationBars())
    else controller.hide(WindowInsetsCompat.Type.navigationBars())
}

/** Undoes immersive(): content goes back below the status bar, with [darkMode] text on it. */
fun Activity.exitImmersive(darkMode: Boolean) {
    // true lets the window fit its content inside the system bars again.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    darkMode(darkMode)
}
