/*
 * A dialog that collects a phone number and an SMS code, then hands a verified result to the
 * caller through BindPhoneCallback. onCreate inflates and sizes the window, wires the buttons, and
 * keeps confirm disabled until both fields have text. A code is requested only for a number that
 * passes isMobileNumber, and a true reply starts a countdown that locks the request button. Both
 * network calls go through the view model, so setViewModel must be called before they can run.
 * onStop disposes all three subscriptions and clears the binding.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import io.reactivex.Observable

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.kt.isMobileNumber
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialog
import com.baijiayun.livecore.viewmodels.LiveShowVM
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowPhoneBindDialogBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 手机绑定弹窗
 */
class PhoneBindDialog(context: Context, private val bindCallback: BindPhoneCallback) : BaseDialog(context, R.style.BJYBaseUIDialogFragmentStyle) {
    interface BindPhoneCallback {
        fun bindSucceed(phoneNumber: String, verifyCode: String)
        fun bindFailed(errorMessage: String)
    }

    /**
     * Stays null until setViewModel is called, and while null, clicking request or confirm does
     * nothing.
     */
    private var liveShowVM: LiveShowVM? = null

    private var disposableOfSMSVerifyCode: Disposable? = null
    private var disposableOfCheckPhoneCode: Disposable? = null
    private var countDownSubscription: Disposable? = null

    private var _binding: BjyShowPhoneBindDialogBinding? = null

    /**
     * Throws if read before onCreate or after onStop, since onStop sets _binding back to null.
     */
    private val binding get() = _binding!!

    fun setViewModel(liveShowVM: LiveShowVM) {
        this.liveShowVM = liveShowVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = BjyShowPhoneBindDialogBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.bjy_show_phone_bind_dialog, null)
        )
        setContentView(binding.root)
        val lp = window?.attributes
        lp?.let {
            it.width = 345.dp
            it.height = 292.dp
        }
        window?.attributes = lp

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvGetVerifyCode.setOnClickListener {
            sendVerifyCode(binding.etPhone.text.toString())
        }
        binding.tvConfirm.setOnClickListener {
            // Both fields must be non-empty, but the phone format is not rechecked here.
            if (binding.etPhone.text.isNotEmpty() && binding.etVerifyCode.text.isNotEmpty()) {
                liveShowVM?.let {
                    val phone = binding.etPhone.text.toString()
                    // Drops any earlier check still in flight, so only the latest confirm can
                    // report or dismiss.
                    RxUtils.dispose(disposableOfCheckPhoneCode)
                    // The value emitted by checkPhoneCode, not the typed code, is passed as
                    // verifyCode. An error with a null message calls no callback.
                    disposableOfCheckPhoneCode = it.checkPhoneCode(phone, binding.etVerifyCode.text.toString()).subscribe({ result ->
                        bindCallback.bindSucceed(phone, result)
                        dismiss()
                    }, { error ->
                        error.message?.let { msg -> bindCallback.bindFailed(msg) }
                    })
                }
            }
        }
        // Starts disabled because the watchers only update the button when text changes.
        binding.tvConfirm.isEnabled = false
        startCheckInput()
    }

    override fun onStop() {
        super.onStop()
        disposableOfSMSVerifyCode?.dispose()
        disposableOfCheckPhoneCode?.dispose()
        countDownSubscription?.dispose()
        _binding = null
    }

    // 60 秒倒计时，结束后恢复获取验证码按钮
    private fun startCountDown() {
        // The initial delay of 0 makes the first tick arrive at once with value 0. Ticks are moved
        // to the main thread because the handler changes views.
        countDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Tick 0 gives 60 and tick 60 gives 0, so the label counts from 60 down to 0 over
                // about a minute.
                val count = 60 - it.toInt()
                if (count == 0) {
                    // Stops the interval on the tick that reaches 0, but that tick is still shown
                    // and restores the button.
                    RxUtils.dispose(countDownSubscription)
                }
                showCountDown(count)
            }, {
                it.printStackTrace()
            })
    }

    // 开始验证
    private fun startCheckInput() {
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each watcher checks its own new text together with the other field's current
                // text, so editing either field updates the button.
                binding.tvConfirm.isEnabled = s?.isNotEmpty() == true && binding.etVerifyCode.text.isNotEmpty()
            }
        })
        binding.etVerifyCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvConfirm.isEnabled = s?.isNotEmpty() == true && binding.etPhone.text.isNotEmpty()
            }
        })
    }

    private fun sendVerifyCode(phoneNumber: String) {
        if (phoneNumber.isMobileNumber()) {
            liveShowVM?.let {
                // Cancels a pending send, so a repeated tap is handled only by the newest request.
                RxUtils.dispose(disposableOfSMSVerifyCode)
                disposableOfSMSVerifyCode = it.getVerificationCode(phoneNumber).subscribe({ result: Boolean ->
                    if (result) {
                        startCountDown()
                    }
                }, { error: Throwable ->
                    ToastCompat.showToast(context, "发送验证码失败：" + error.message, 0)
                })
            }
        } else {
            ToastCompat.showToast(context, "请输入正确的手机号", 0)
        }
    }

    /**
     * With 0 the button is clickable again with its default label. Any other count blocks clicks
     * and shows the remaining seconds in grey.
     */
    private fun showCountDown(count: Int) {
        if (count == 0) {
            binding.tvGetVerifyCode.apply {
                isClickable = true
                text = "获取验证码"
                setTextColor(ContextCompat.getColor(this.context, R.color.live_blue))
            }
        } else {
            binding.tvGetVerifyCode.apply {
                isClickable = false
                text = context.getString(R.string.bjy_show_phone_bind_count_down, count)
                setTextColor(Color.parseColor("#FF9E9E9E"))
            }
        }
    }
}
