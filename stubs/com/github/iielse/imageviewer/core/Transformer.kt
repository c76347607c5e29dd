// Stand-in for the ImageViewer library (com.github.iielse.imageviewer; no registry serves it),
// written from the app's callers: the thumbnail on screen that a photo opens from.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
