// Stand-in for BRV (com.drake.brv; no registry serves it), written from the app's callers:
// where the dividers go.
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, GRID
}
