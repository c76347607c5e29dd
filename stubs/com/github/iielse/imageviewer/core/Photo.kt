// Stand-in for the ImageViewer library (com.github.iielse.imageviewer; no registry serves it),
// written from the app's callers: one item the viewer shows, known by its id.
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long

    fun itemType(): Int
}
