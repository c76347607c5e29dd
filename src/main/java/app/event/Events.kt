package app.event

/**
 * Holds event types only; each carries just its own value.
 */
object Events {

    /** Selects the main screen's bottom tab at [position]. */
    data class BottomNavigationEvent(val position: Int)
}
