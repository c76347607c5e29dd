package com.baijiayun.liveuibase.base

/**
 * Constants of the room's UI.
 */
object BaseUIConstant {
    /** What the drawing tools draw with. */
    enum class SelectSrc {
        Brush, Mark, Graph, Text, Laser, Eraser
    }
}
