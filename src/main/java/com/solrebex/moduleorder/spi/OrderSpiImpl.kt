/*
 * Implements the order service and registers it as OrderSpi through the component annotation. A
 * free course is claimed with a single JSON POST. A paid upgrade posts an order request to an
 * endpoint chosen by pay type and hands the server's reply to the WeChat or Alipay wrapper in
 * PayManager. It then opens the pay-result screen or the order detail screen, depending on the
 * returned code. The dialog methods only show the stage and pay-type dialogs.
 */
package com.solrebex.moduleorder.spi

import android.content.Intent
import android.util.ArrayMap

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libpay.manager.PayManager
import com.solrebex.moduleorder.model.PayRespModel
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.solrebex.moduleorder.ui.pay_result.PayResultActivity
import com.solrebex.moduleorder.widget.PayTypeDialog
import com.solrebex.moduleorder.widget.StagesDialog
import com.xiaojinzi.component.anno.ServiceAnno

import kotlinx.coroutines.coroutineScope
import spi.OrderSpi

@ServiceAnno(OrderSpi::class)
class OrderSpiImpl : OrderSpi {
    /**
     * Only courseId goes into the JSON body, and the call suspends until the parsed BaseModel is
     * returned.
     */
    override suspend fun freePayCourse(courseId: String, extra1: String, extra2: String): BaseModel = coroutineScope {
        Post<BaseModel>(
            "/course/gainCourse"
        ) {
            val param: ArrayMap<String, String> = ArrayMap()
            param["courseId"] = courseId
            json(param)
        }.await()
    }

    override suspend fun showStagesDialog(courseId: String): String = StagesDialog.awaitSelection(courseId)

    /**
     * Only builds and shows the dialog, and payNowListener is handed to it as it is.
     */
    override fun showPayTypeDialog(
        price: String,
        payNowListener: (payType: String) -> Unit
    ) {
        PayTypeDialog(
            price, payNowListener
        ).show()
    }

    override suspend fun upgradeCoursePay(
        context: FragmentActivity,
        payType: String,
        referenceId: String,
        referenceName: String,
        referenceType: String,
        srcCourseId: String,
        srcCategory: String,
        payPrice: String,
        hbFqNum: String?,
        teacherQrCode: String,
    ) {
        // Pay type "0" maps to the WeChat endpoint, and "1" and "2" both map to Alipay; any other
        // value gives an empty url.
        val url = when (payType) {
            "0" -> "/pay/wxPay"
            "1" -> "/pay/aliPay"
            "2" -> "/pay/aliPay"
            else -> ""
        }
        val param: ArrayMap<String, String> = ArrayMap()
        // The server sees only two pay types: "0" stays "0", while "1", "2" or any other value is
        // sent as "1".
        param["payType"] = if (payType == "0") "0" else "1"
        param["couponId"] = ""
        param["referenceId"] = referenceId
        param["referenceName"] = referenceName
        param["referenceType"] = referenceType
        param["srcCourseId"] = srcCourseId
        param["srcCategory"] = srcCategory

        // The key is added only when hbFqNum is non-null, so a null count leaves it out of the
        // body.
        hbFqNum?.let {
            param["hbFqNum"] = hbFqNum
        }
        val payResp = coroutineScope {
            Post<PayRespModel>(url) {
                json(param)
            }.await()
        }

        // success holds the wrapper's result code, and unknown pay types get -2 so they take the
        // failure branch below.
        val success = when (payType) {
            "0" -> { //微信支付
                PayManager.WX.wxPay(
                    context,
                    payResp.result.appid,
                    payResp.result.partnerId,
                    payResp.result.prepayId,
                    payResp.result.packageVal,
                    payResp.result.nonceStr,
                    payResp.result.timestamp,
                    payResp.result.sign,
                );
            }

            "1" -> { //支付宝支付
                PayManager.ALI.aliPay(context, payResp.response)
            }

            "2" -> {
                PayManager.ALI.aliPay(context, payResp.response)
            }

            else -> -2
        }

        // Zero is the success code, the same value getPaySuccess returns.
        if (success == 0) {
            // For example, on success the result screen gets orderType "3" and the server's
            // orderId as courseOrBookId.
            val bundle = bundleOf(
                "id" to referenceId,
                "orderType" to "3",
                "courseOrBookId" to payResp.orderId,
                "payPrice" to payPrice,
                "payType" to payType,
                "teacherQrCode" to teacherQrCode,
            )

            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else {
            // Any nonzero code, including -2, ends here, and the detail screen is still opened
            // with the orderId from the POST reply.
            toast("失败")

            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtras(bundleOf("orderId" to payResp.orderId,"orderType" to "3"))
            context.startActivity(intent)
        }

    }

    override fun getPaySuccess(): Int = 0
}
