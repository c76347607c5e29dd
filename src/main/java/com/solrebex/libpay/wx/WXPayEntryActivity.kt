/*
 * Receives WeChat's reply after a payment request, maps the pay response to a PayManager result
 * code, passes it to the pending callback and then closes. Both onCreate and onNewIntent pass the
 * intent to the shared wxApi, which then calls onResp on this activity.
 */
package com.solrebex.libpay.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.drake.logcat.LogCat
import com.solrebex.libpay.manager.PayManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PayManager.WX.wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        PayManager.WX.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // ignore
    }

    override fun onResp(resp: BaseResp) {
        // Responses other than payment return early, so they neither clear the callback nor finish
        // the activity.
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return
        }
        LogCat.d(resp, PayManager.LOG_TAG)
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                PayManager.WX.callback?.invoke(PayManager.RESULT_CANCEL)
            }
            BaseResp.ErrCode.ERR_OK -> {
                PayManager.WX.callback?.invoke(PayManager.RESULT_SUCCESS)
            }
            else -> {
                PayManager.WX.callback?.invoke(PayManager.RESULT_FAIL)
            }
        }
        // Cleared after one use so a later response cannot resume the same coroutine a second
        // time, which would throw.
        PayManager.WX.callback = null
        finish()
    }
}
