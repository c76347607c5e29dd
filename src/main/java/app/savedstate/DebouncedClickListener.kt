package app.savedstate

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * View click listener which triggers clicks at max rate of specified interval
 *
 * @property intervalMillis Minimum time between consecutive clicks (500ms by default)
 * @property unit Unit for [intervalMillis] parameter to [TimeUnit]
 * @property block Callback which will be invoked when view is clicked
 */
class DebouncedClickListener(
    private val intervalMillis: Long = 500,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (View) -> Unit
) : View.OnClickListener {

    /**
     * Zero makes the first click always pass, because wall-clock time is far past the interval.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Strictly greater, so a click exactly one interval after the last is dropped. Example:
        // 500 ms default blocks taps at 100 ms and 500 ms, accepts one at 501 ms.
        if (currentTime - lastClickTime > unit.toMillis(intervalMillis)) {
            // Updated only on accepted clicks, so dropped taps do not extend the waiting window.
            lastClickTime = currentTime
            block(v)
        }
    }
}
