// Stand-in for the ImageViewer library (com.github.iielse.imageviewer; no registry serves it),
// written from the app's callers: the photos the viewer pages through, the one it opens on first,
// then those before and after a photo's id.
package com.github.iielse.imageviewer.core

interface DataProvider {
    fun loadInitial(): List<Photo>

    fun loadAfter(key: Long, callback: (List<Photo>) -> Unit)

    fun loadBefore(key: Long, callback: (List<Photo>) -> Unit)
}
