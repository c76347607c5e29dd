// Stand-in for the iielse image viewer's Photo (JitPack only, not served), written from the app's
// callers: one picture of the viewer, known by its id.
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long

    fun itemType(): Int
}
