package com.baijiayun.liveshow.ui

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The live-show room's rewards as the room sends them: the gifts and cash amounts offered (kept on
 * the RouterViewModel for the reward window), the gifts that float by, and the gift effects, which
 * play one at a time.
 */
class LiveShowRoomViewModel(private val routerViewModel: RouterViewModel) : BaseViewModel() {
    /** The gift effect that plays now (null: none). */
    val giftEffect = MutableLiveData<LPLiveRewardConfigModel?>()
    /**
     * The latest floating gift. Each one replaces the one before it, and nothing is queued.
     */
    val floatGift = MutableLiveData<LPLiveRewardConfigModel?>()
    /** Whether the room offers gifts, and cash rewards. */
    var giftOpen = false
    var cashOpen = false
    /**
     * Effects that arrive while one is playing. They wait here and play in arrival order, one per
     * giftAnimationEnd call.
     */
    private val waitingEffects = ArrayDeque<LPLiveRewardConfigModel>()

    override fun subscribe() {
        val liveShowVM = routerViewModel.liveRoom.liveShowVM
        // Every update is observed on the main thread, because LiveData's value may only be set
        // there. The queue is also only touched there, so it needs no lock.
        compositeDisposable.add(liveShowVM.observableOfGiftConfig.observeOn(AndroidSchedulers.mainThread()).subscribe { config ->
            giftOpen = config.isOpen
            // Only gifts marked isShow are offered.
            routerViewModel.giftModels = config.configs.filter { it.isShow }
            routerViewModel.notifyGiftConfigChange.value = Unit
        })
        compositeDisposable.add(liveShowVM.observableOfCashConfig.observeOn(AndroidSchedulers.mainThread()).subscribe { config ->
            cashOpen = config.isOpen
            routerViewModel.cashModels = config.configs
            routerViewModel.minSetupMoney = config.minMoney
            routerViewModel.notifyCashConfigChange.value = Unit
        })
        compositeDisposable.add(liveShowVM.observableOfGiftEffect.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // With effects switched off, arriving effects are dropped, not queued for later.
            if (!routerViewModel.showSpecialEffects) return@subscribe
            // A null giftEffect means nothing is playing, so a new effect plays at once. Otherwise
            // it waits.
            if (giftEffect.value == null) giftEffect.value = it else waitingEffects.addLast(it)
        })
        compositeDisposable.add(liveShowVM.observableOfFloatGift.observeOn(AndroidSchedulers.mainThread()).subscribe { floatGift.value = it })
    }

    /** The effect that played has ended: the next one waiting plays. */
    fun giftAnimationEnd() {
        // With nothing waiting this sets null, so the next effect to arrive plays at once.
        giftEffect.value = waitingEffects.removeFirstOrNull()
    }
}
