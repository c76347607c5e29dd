/*
 * Shows a finished payment's price, a payment-method label and a teacher QR code, all read from
 * the launching intent's extras. The back button routes to "app/main". The OK button opens the
 * order detail, passing the course-or-book id as "orderId", then closes this screen. A long press
 * on the QR image downloads it and saves it, with a toast reporting the result.
 */
package com.solrebex.moduleorder.ui.pay_result

import androidx.core.view.isVisible
import app.savedstate.setLongClickAction
import app.savedstate.throttleClick
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.ImageUtils
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderActivityPayResultBinding
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import images.load

/**
 * 支付结果
 */
@AndroidEntryPoint
class PayResultActivity : Hilt_PayResultActivity<OrderActivityPayResultBinding>(R.layout.order_activity_pay_result) {

    /**
     * Each property reads the intent extra with its own name and yields an empty string when that
     * extra is absent.
     */
    private val payPrice: String by bundle("")
    val payType: String by bundle("")
    private val courseOrBookId: String by bundle("")
    private val orderType: String by bundle("")

    /**
     * 老师二维码
     */
    private val teacherQrCode: String by bundle("")

    override fun initData() {
        binding.tvPayPrice.text = payPrice
        // Codes "0", "1" and "2" map to fixed labels; any other code, including the empty default,
        // leaves the label blank.
        val payTypeStr = when (payType) {
            "0" -> {
                "微信付款"
            }
            "1" -> {
                "支付宝付款"
            }
            "2" -> {
                "花呗分期付款"
            }
            else -> {
                ""
            }
        }
        binding.tvPayType.text = payTypeStr
        binding.orderIvQrCode.load(teacherQrCode, null, null)
    }

    override fun initView() {

        binding.orderSlBack.throttleClick {
            Router.with(this@PayResultActivity).hostAndPath("app/main").forward()
        }
        binding.orderSlOk.throttleClick {
            openActivity<OrderDetailActivity>(
                "orderId" to courseOrBookId,
                "orderType" to orderType
            )
            // Finishing here drops this screen from the back stack, so leaving the detail page
            // does not come back to it.
            finish()
        }
        // Only orderType "2" hides the QR section; any other value, including empty, shows it.
        binding.orderSlQrCodeRoot.isVisible = orderType != "2"
        // 长按保存老师二维码到相册
        binding.orderIvQrCode.setLongClickAction {
            if (teacherQrCode.isEmpty()) {
                toast("保存失败")
            } else {
                // The download and save run inside a coroutine scope tied to a dialog.
                scopeDialog {
                    val fileName = "Jbsdky"
                    val bitmap = ImageUtils.url2Bitmap(teacherQrCode)
                    val result = ImageUtils.saveBitmapToDir(fileName, bitmap)
                    if (result) {
                        toast("保存到相册")
                    } else {
                        toast("保存失败")
                    }
                }
            }
            true
        }
    }
}
