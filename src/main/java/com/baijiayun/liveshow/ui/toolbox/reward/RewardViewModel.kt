/*
 * Holds the reward panel's state as LiveData for views to observe: the chosen PayMethod, the
 * recharge, dismiss and phone-binding signals, and the coin balance as a Boolean paired with a
 * Float. subscribe registers nothing, so values change only when callers set them.
 */
package com.baijiayun.liveshow.ui.toolbox.reward

import androidx.lifecycle.MutableLiveData
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class RewardViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {

    enum class PayMethod {
        WE_PAY, NONE
    }

    val tabs = ArrayList<String>()

    val notifyPayMethod: MutableLiveData<PayMethod> = MutableLiveData()
    val notifyRecharge: MutableLiveData<Unit> = MutableLiveData()
    val notifyDismiss: MutableLiveData<Boolean> = MutableLiveData()
    val notifyPhoneBind: MutableLiveData<Unit> = MutableLiveData()

    val coinBalance: MutableLiveData<Pair<Boolean, Float>> = MutableLiveData()

    override fun subscribe() {

    }

}
