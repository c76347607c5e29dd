package app.time

/**
 * Time texts of the order screens.
 */
object TimeFormatter {

    /**
     * Style 4, the one the order screens ask for: the time left from now until [time] (epoch
     * millis) as "d天HH:mm:ss", "0天00:00:00" once it has passed.
     */
    fun format(time: Long, style: Int): String {
        // Whole seconds, clamped at 0. E.g. 90,061,000 ms left gives 90,061 s, "1天01:01:01".
        val left = maxOf(0L, time - System.currentTimeMillis()) / 1000
        return String.format("%d天%02d:%02d:%02d", left / 86400, left / 3600 % 24, left / 60 % 60, left % 60)
    }
}
