// Stand-in for the iielse image viewer's Transformer (JitPack only, not served), written from the
// app's callers: finds the on-screen view that shows a photo, by the photo's id.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
