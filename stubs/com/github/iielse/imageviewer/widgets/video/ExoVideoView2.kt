// Stand-in for the iielse image viewer's video page view (JitPack only, not served), written from
// the app's callers: the app shows no videos in the viewer, so it is a plain, empty view.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.widget.FrameLayout

class ExoVideoView2(context: Context) : FrameLayout(context)
