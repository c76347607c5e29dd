// Stand-in for the iielse image viewer's SimpleDataProvider (JitPack only, not served), written
// from the app's callers: the photos to page through and the one tapped, which opens first.
package com.github.iielse.imageviewer.core

open class SimpleDataProvider(val clicked: Photo, val list: List<Photo>) {
    fun loadInitial(): List<Photo> = list

    fun initialIndex(): Int = list.indexOfFirst { it.id() == clicked.id() }.coerceAtLeast(0)
}
