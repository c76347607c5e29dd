package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.toolbox.reward.KeyBoardObserver
import com.baijiayun.liveshow.ui.toolbox.reward.MoneyRelativeLayout
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class RechargeDialogFragment(val routerViewModel: RouterViewModel? = null) : BaseDialogFragment() {
    private var clickListener: DialogInterface.OnDismissListener? = null
    private var keyBoardObserver: KeyBoardObserver? = null
    private lateinit var rewardViewModel: RewardViewModel
    private var selectedBalance = 0f

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_recharge
    }

    @SuppressLint("StringFormatMatches")
    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        // Recreated by the system without its room: closed, as when its account can't be read.
        if (routerViewModel == null) return dismissAllowingStateLoss()
        title(getString(R.string.bjy_show_recharge_title))
        setTitleBackground(ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_show_bg_window_dark))
        setTitleTextColor(ContextCompat.getColor(contextReference, R.color.live_white))
        showCross()
        contentBackgroundColor(ContextCompat.getColor(contextReference, R.color.bjy_base_show_window_bg_dark_color))
        rewardViewModel = ViewModelProvider(this, BaseViewModelFactory { RewardViewModel(routerViewModel) }).get(RewardViewModel::class.java)
        subscribe()
        val radioGroup = `$`.id(R.id.rg_pay_method).view() as RadioGroup
        radioGroup.setOnCheckedChangeListener { _, checkedId -> rewardViewModel.notifyPayMethod.postValue(getPayMethodById(checkedId)) }
        radioGroup.clearCheck()
        rewardViewModel.notifyPayMethod.postValue(RewardViewModel.PayMethod.NONE)
        selectedBalance = 0f

        `$`.id(R.id.tv_pay_confirm).clicked {
            val payMethod = rewardViewModel.notifyPayMethod.value
            if (payMethod == RewardViewModel.PayMethod.WE_PAY) {
                if (selectedBalance <= 0) {
                    showToast("请选择或输入有效金额")
                    return@clicked
                }
                preRecharge(selectedBalance)
            }
        }
        val moneyRelativeLayout = `$`.id(R.id.rl_recharge_amount).view() as MoneyRelativeLayout
        activity?.let {
            keyBoardObserver = KeyBoardObserver()
            keyBoardObserver?.observe(it.findViewById(android.R.id.content), object : KeyBoardObserver.KeyboardListener {
                override fun onOpened(keyboardHeightPx: Int) {
                    moneyRelativeLayout.notifyKeyBoardOpen()
                }

                override fun onClosed() {
                    moneyRelativeLayout.notifyKeyBoardClose()
                }
            })
        }
        moneyRelativeLayout.setItemSelectedListener(object : MoneyRelativeLayout.ItemSelectedListener {
            override fun itemSelected(amount: Float, which: Int) {
                selectedBalance = if (amount > 0) amount else 0f
                // re-post the current pay method so the confirm text shows the new amount
                rewardViewModel.notifyPayMethod.postValue(rewardViewModel.notifyPayMethod.value)
            }
        })

        val arrayListOf = arrayListOf(
                MoneyRelativeLayout.MoneyModel("5.00", 5f, false),
                MoneyRelativeLayout.MoneyModel("10.00", 10f, false),
                MoneyRelativeLayout.MoneyModel("20.00", 20f, false),
                MoneyRelativeLayout.MoneyModel("50.00", 50f, false),
                MoneyRelativeLayout.MoneyModel("100.00", 100f, false),
                MoneyRelativeLayout.MoneyModel("200.00", 200f, true))
        moneyRelativeLayout.post { moneyRelativeLayout.addMoneyItems(arrayListOf, 3) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(clickListener: DialogInterface.OnDismissListener) {
        this.clickListener = clickListener
    }

    private fun subscribe() {
        rewardViewModel.coinBalance.observe(this, Observer {
            if (it.first) {
                `$`.id(R.id.tv_all_balance).text(getString(R.string.bjy_show_reward_balance_bind, it.second))
            } else {
                dismissAllowingStateLoss()
            }
        })
        rewardViewModel.notifyPayMethod.observe(this, Observer {
            `$`.id(R.id.tv_pay_confirm).text(if (it == RewardViewModel.PayMethod.WE_PAY) getString(R.string.bjy_show_recharge_confirm, getString(R.string.bjy_show_recharge_wepay), selectedBalance) else "请选择一种支付方式")
        })
        updateAccountBalance()
    }

    private fun updateAccountBalance() {
        rewardViewModel.routerViewModel.liveRoom.liveShowVM
                .getAccountBalance(routerViewModel?.rewardToken)
                .`as`(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                ))
                .subscribe(
                        { rewardViewModel.coinBalance.value = Pair(true, it / 100f) },
                        {
                            showToast("验证信息失效，请重新绑定：" + it.message)
                            rewardViewModel.coinBalance.value = Pair(false, 0f)
                        }
                )
    }

    private fun preRecharge(amount: Float) {
        rewardViewModel.routerViewModel.liveRoom.liveShowVM
                .getObservableOfStartRecharge((amount * 100).toInt(), routerViewModel?.rewardToken)
                .`as`(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                ))
                .subscribe(
                        {
                            dismissAllowingStateLoss()
                            rewardViewModel.routerViewModel.callUpWePay.value = it
                        },
                        {
                            LPLogger.e("wtf", "获取充值订单信息失败 " + it.message)
                            showToast("获取充值订单信息失败：" + it.message)
                        }
                )
    }

    private fun getPayMethodById(@IdRes checkedId: Int): RewardViewModel.PayMethod {
        return when (checkedId) {
            R.id.rb_wepay -> RewardViewModel.PayMethod.WE_PAY
            else -> RewardViewModel.PayMethod.NONE
        }
    }

    override fun setWindowParams(params: WindowManager.LayoutParams?) {
        super.setWindowParams(params)
        // A quarter taller than a set height; a window as tall as its content (WRAP_CONTENT, -2,
        // which the scaling would make 0) stays so.
        if (params!!.height > 0) params.height = params.height / 4 * 5
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyBoardObserver?.release()
    }
}
