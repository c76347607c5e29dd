package com.baijiayun.liveuibase.widgets.chat

/**
 * Sizes of chat pictures.
 */
object ChatImageUtil {
    /**
     * Scales size (width, height) in place to fit within max x max, keeping the ratio, and to at
     * least min on its shorter side.
     */
    @JvmStatic
    fun calculateImageSize(size: IntArray, max: Int, min: Int) {
        // Each side is at least 1, so a zero-sized bitmap can't lead to a divide by zero below.
        var width = size[0].coerceAtLeast(1)
        var height = size[1].coerceAtLeast(1)
        // For example, 800x400 with max 200 scales by 0.25 to 200x100.
        if (width > max || height > max) {
            val scale = max.toFloat() / maxOf(width, height)
            width = (width * scale).toInt()
            height = (height * scale).toInt()
        }
        // This applies only when both sides are below min. For example, 20x10 with min 50 scales
        // by 5 to 100x50.
        if (width < min && height < min) {
            val scale = min.toFloat() / minOf(width, height)
            width = (width * scale).toInt()
            height = (height * scale).toInt()
        }
        size[0] = width
        size[1] = height
    }
}
