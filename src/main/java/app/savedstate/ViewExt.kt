package app.savedstate

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * View extension method to set visibility to [View.GONE]
 */
fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = View.GONE
}

/**
 * View extension method to set visibility to [View.VISIBLE]
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Sets [listener] as the click listener of this view
 *
 * @param listener View click listener which will be invoked when view is clicked
 */
fun View.setClickListenerOf(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

/**
 * Set view on click action
 *
 * @param block Callback which will be invoked when view is clicked
 */
fun View.setClickAction(block: (View) -> Unit) {
    // The callback gets the receiver view, not the listener's argument; both are the same view
    // when set this way.
    setOnClickListener { block(this) }
}

/**
 * Sets [listener] as the long click listener of this view
 *
 * @param listener View long click listener which will be invoked when view is long-clicked
 */
fun View.setLongClickListenerOf(listener: View.OnLongClickListener) {
    setOnLongClickListener(listener)
}

/**
 * Set view action for long click events
 *
 * @param block Callback which will be invoked when view is long-clicked; returns whether the event was consumed
 */
fun View.setLongClickAction(block: (View) -> Boolean) {
    // The block's result is returned as-is, so false lets the event continue to normal click
    // handling.
    setOnLongClickListener { block(this) }
}

/**
 * View extension method used to set debounced click listener
 *
 * @param intervalMillis Minimum time between consecutive clicks (500ms by default)
 * @param unit Unit for [intervalMillis] parameter to [TimeUnit]
 * @param block Callback which will be invoked when view is clicked
 */
fun View.setDebouncedClickAction(
    intervalMillis: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit
) {
    // Each call makes a fresh listener with its own timer, replacing any earlier click listener.
    setOnClickListener(DebouncedClickListener(intervalMillis, unit, block))
}

/**
 * Debounced click listener whose [block] runs with the clicked view as receiver
 *
 * @param interval Minimum time between consecutive clicks (500ms by default)
 * @param unit Unit for [interval] parameter to [TimeUnit]
 * @param block Callback which will be invoked when view is clicked
 */
fun View.throttleClick(
    interval: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: View.() -> Unit
) {
    setOnClickListener(DebouncedClickListener(interval, unit) { it.block() })
}
