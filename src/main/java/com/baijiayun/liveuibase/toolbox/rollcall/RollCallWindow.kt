/*
 * Shows a student how many seconds are left to answer a roll call, with a button to answer it. The
 * tip is first filled from the constructor's seconds, and then a one-second timer rewrites it with
 * the time left and closes the window when the time runs out. The timer lives until onDestroy
 * disposes it.
 */
package com.baijiayun.liveuibase.toolbox.rollcall

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A student's roll call: the seconds left to answer and the answer button. Answering, or the time
 * running out, closes it (through the room's onDismissRollCall).
 */
class RollCallWindow(context: Context, seconds: Int) : BaseWindow(context) {

    private var countDown: Disposable? = null

    init {
        showSecondsLeft(seconds)
        // Answering sends the answer and asks the room to close the window; the countdown keeps
        // ticking until onDestroy disposes it.
        view.findViewById<View>(R.id.roll_call_answer_tv).setOnClickListener {
            routerListener?.liveRoom?.toolBoxVM?.answerRollCall()
            routerListener?.onDismissRollCall(true)
        }
        // Emits 1 through seconds, one each second, starting after one second. For example,
        // seconds = 3 gives ticks 1, 2 and 3, which show 2, 1 and 0, and tick 3 also dismisses the
        // window. With seconds = 0 no tick comes, so only the button closes the window.
        countDown = Observable.intervalRange(1, seconds.toLong(), 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Ticks are moved to the main thread because this updates a view.
                    showSecondsLeft(seconds - it.toInt())
                    if (it.toInt() == seconds) routerListener?.onDismissRollCall(true)
                }
    }

    private fun showSecondsLeft(seconds: Int) {
        view.findViewById<TextView>(R.id.roll_call_tip_tv).text = getString(R.string.base_live_roll_call_student_tip, seconds)
    }

    override fun onCreateView(context: Context): View {
        setNeedShowShadow(true)
        return View.inflate(context, R.layout.bjy_base_window_roll_call, null).apply {
            background = ThemeDataUtil.getCommonWindowBg(context)
        }
    }

    override fun onDestroy() {
        // Disposed before super so that no later tick touches a destroyed view.
        RxUtils.dispose(countDown)
        super.onDestroy()
    }
}
