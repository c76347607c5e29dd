/*
 * Wraps the Alipay and WeChat payment SDKs in suspend functions that both resolve to one of the
 * three shared result codes. The Alipay call returns its result map directly, so its coroutine
 * resumes at once. The WeChat call only sends a request, so its coroutine stays suspended until
 * WXPayEntryActivity invokes the stored callback with the mapped status.
 */
package com.solrebex.libpay.manager

import android.app.Activity
import android.content.Context

import com.alipay.sdk.app.PayTask
import com.drake.logcat.LogCat
import com.drake.net.utils.withIO
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PayManager {
    const val LOG_TAG = "shsy_pay"

    const val RESULT_SUCCESS = 0
    const val RESULT_CANCEL = -1
    const val RESULT_FAIL = -2

    object ALI {
        /**
         * payV2 returns only after the payment flow ends, so withIO keeps it off the caller's
         * thread. A resultStatus other than the two listed, including a missing key, yields
         * RESULT_FAIL.
         */
        suspend fun aliPay(activity: Activity, orderInfo: String) = withIO {
            suspendCoroutine<Int> { continuation ->
                val payTask = PayTask(activity)
                val map: Map<String, String> = payTask.payV2(orderInfo, true)
                LogCat.d(map, LOG_TAG)
                continuation.resume(
                    when (map["resultStatus"]) {
                        "9000" -> RESULT_SUCCESS
                        "6001" -> RESULT_CANCEL
                        else -> RESULT_FAIL
                    }
                )
            }
        }
    }

    object WX {
        /**
         * Set by init or lazily by wxPay; WXPayEntryActivity reads it directly, so it must be set
         * before that activity handles an intent.
         */
        lateinit var wxApi: IWXAPI
        /**
         * Resume hook of the pending wxPay; the entry activity invokes it once and then clears it.
         */
        var callback: ((Int) -> Unit)? = null

        fun init(context: Context, wxAppId: String) {
            createApi(context, wxAppId)
        }

        private fun createApi(context: Context, wxAppId: String) {
            wxApi = WXAPIFactory.createWXAPI(context, wxAppId)
            wxApi.registerApp(wxAppId)
        }

        suspend fun wxPay(
            context: Context,
            appId: String,
            partnerId: String,
            prepayId: String,
            packageValue: String,
            nonceStr: String,
            timeStamp: String,
            sign: String,
        ) = suspendCoroutine<Int> {
            // If init was never called, the API is created with the order's appId instead.
            if (!this::wxApi.isInitialized) {
                createApi(context, appId)
            }

            val req = PayReq().apply {
                this.appId = appId
                this.partnerId = partnerId
                this.prepayId = prepayId
                this.packageValue = packageValue
                this.nonceStr = nonceStr
                this.timeStamp = timeStamp
                this.sign = sign
            }

            // Resumed from WXPayEntryActivity once WeChat reports the result
            callback = { status ->
                it.resume(status)
            }
            // The callback is assigned before sendReq, so a result delivered to the entry activity
            // finds it already in place.
            wxApi.sendReq(req)
        }
    }
}
