/*
 * Shows the room's timer as mm:ss in a floating pad fragment. It starts from the timer held by a
 * shared TimerShowyPresenter, then follows the tool box's timer stream and writes each new timer
 * back into that presenter. The close button only hides the fragment's view. The subscription is
 * added to compositeDisposable, so it runs until that is cleared.
 */
package com.baijiayun.liveuibase.toolbox.livetimer

import android.view.View
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentTimerShowyBinding
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The students' timer over the room: the time of the room's timer as it runs; the close button
 * hides it.
 */
class TimerShowyFragment : BasePadFragment() {
    private var presenter: TimerShowyPresenter? = null
    private var binding: BjyBaseFragmentTimerShowyBinding? = null

    fun setPresenter(presenter: TimerShowyPresenter) {
        this.presenter = presenter
        // This may run before the view exists; show then writes nothing because binding is null,
        // which is why init shows the held timer again.
        presenter.lPBJTimerModel?.let { show(it.current) }
    }

    override fun getLayoutId() = R.layout.bjy_base_fragment_timer_showy

    override fun init(view: View) {
        binding = BjyBaseFragmentTimerShowyBinding.bind(view)
        binding?.dialogCloseIv?.setOnClickListener { view.visibility = View.GONE }
        presenter?.lPBJTimerModel?.let { show(it.current) }
        compositeDisposable.add(routerViewModel.liveRoom.toolBoxVM.observableOfTimer
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Written back so that the presenter's timer always matches the latest one
                    // shown.
                    presenter?.lPBJTimerModel = it
                    show(it.current)
                })
    }

    private fun show(seconds: Long) {
        // Example: 125 seconds gives 125/60 = 2 and 125%60 = 5, shown as 02:05; minutes above 99
        // take more than two digits.
        binding?.dialogTimerShowyTime?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, timer events that still arrive write nothing, since show goes through the
        // nullable binding.
        binding = null
    }
}
