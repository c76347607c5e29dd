// Stand-in for the ImageViewer library (com.github.iielse.imageviewer; no registry serves it),
// written from the app's callers: the view of a video page. No caller gives the viewer a video,
// and no player is had, so it is a plain view.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.widget.FrameLayout

open class ExoVideoView2(context: Context) : FrameLayout(context)
