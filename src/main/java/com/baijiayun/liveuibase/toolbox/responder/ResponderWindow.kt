/*
 * Lets the teacher start a responder round with a lead-in of PREPARE_SECONDS, and close the window
 * through the live room activity. Each result text from the tool box's responder end stream is
 * written into the result view on the main thread. The subscription is made once while the window
 * is built and disposed in onDestroy.
 */
package com.baijiayun.liveuibase.toolbox.responder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The teacher's responder: starts a round (students rob to answer after a countdown) and shows
 * who robbed first.
 */
class ResponderWindow(context: Context) : BaseWindow(context) {
    private var disposable: Disposable? = null

    override fun onCreateView(context: Context): View =
            LayoutInflater.from(context).inflate(R.layout.bjy_base_window_responder, null)

    init {
        // Read only once while the window is built; if it is null, start does nothing and no
        // results arrive.
        val room = routerListener?.liveRoom
        view.findViewById<View>(R.id.bjy_base_responder_start).setOnClickListener {
            room?.toolBoxVM?.requestResponderStart(PREPARE_SECONDS)
        }
        view.findViewById<View>(R.id.bjy_base_responder_close).setOnClickListener {
            (context as? com.baijiayun.liveuibase.base.LiveRoomBaseActivity)?.destroyWindow(this)
        }
        disposable = room?.toolBoxVM?.observableOfResponderEnd
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { view.findViewById<TextView>(R.id.bjy_base_responder_result).text = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    companion object {
        /**
         * Seconds passed to requestResponderStart as the round's lead-in before students may rob.
         */
        const val PREPARE_SECONDS = 3
    }
}
