/*
 * Shows a book purchase confirmation screen. It reads product, coupon and address extras from the
 * launching intent, displays them and copies them into ConfirmBookViewModel. refreshPrice works
 * out the subtotal, the coupon deduction and the amount to pay from the unit price and the view
 * model's buy count, and it runs again each time the count changes. The click handlers change the
 * count, record a payment type code, pick an address on another routed screen, and start payment
 * with confirmStagesThenPay in a coroutine scope.
 */
package com.solrebex.moduleorder.ui.confirm.book

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.solrebex.libcommonres.R as CommonRes
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderActivityConfirmBookBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import bindingadapter.ImageBindings
import app.savedstate.hide
import com.drake.engine.utils.onClick
import app.savedstate.show
import app.savedstate.throttleClick

@AndroidEntryPoint
@RouterAnno(
    hostAndPath = "order/confirmBook"
)
class ConfirmBookActivity : Hilt_ConfirmBookActivity<OrderActivityConfirmBookBinding>(R.layout.order_activity_confirm_book) {
    /**
     * Each property reads the intent extra with its own name and falls back to the given default.
     * Prices stay strings and are parsed with toFloat only when used, so a non-numeric value
     * throws at that point.
     */
    private val id by bundle<String>("")
    private val name by bundle<String>("")
    val subName by bundle<String>("")
    val image by bundle<String>("")
    private val realPrice by bundle("0.0")
    private val couponId by bundle<String>("")
    private val couponName by bundle<String>("")
    private val couponStudentId by bundle<String>("")
    val couponType by bundle<String>("")
    val couponValue by bundle("0.0")
    val exceedValue by bundle("0.0")
    val receivedCoupon by bundle<Boolean>(false)
    val addressId by bundle<String>("")
    val addressName by bundle<String>("")
    val addressPhone by bundle<String>("")
    val addressVal by bundle<String>("")

    val viewModel by viewModels<ConfirmBookViewModel>()

    /**
     * Displays the fixed product fields and seeds the view model. The address fields go into
     * observable values and the rest go into plain properties.
     */
    override fun initData() {
        binding.let {
            ImageBindings.loadImage(
                it.orderImageView,
                image,
                ContextCompat.getDrawable(applicationContext, CommonRes.mipmap.common_placeholder_course),
                null
            )
            refreshPrice()
            it.orderTvName.text = name
            it.orderTvSubName.text = subName
            it.orderTvRealPrice.text = realPrice

            viewModel.addressId.value = addressId
            viewModel.addressName.value = addressName
            viewModel.addressVal.value = addressVal
            viewModel.addressPhone.value = addressPhone
            viewModel.id = id
            viewModel.name = name
            viewModel.couponId = couponId
            viewModel.couponName = couponName
            viewModel.couponStudentId = couponStudentId
            viewModel.receivedCoupon = receivedCoupon
            viewModel.realPrice = realPrice
        }
    }

    /**
     * A coupon counts only when it was received and the subtotal meets exceedValue. Example: price
     * 50 with count 2 gives 100; with exceedValue 80, type "0" and value 10, the deduction is 10
     * and 90 is paid.
     */
    fun refreshPrice() {
        var couponPrice = 0.0f
        // 计算优惠券优惠金额
        val curPrice = realPrice.toFloat() * (viewModel.buyCount.value ?: 1)
        if (receivedCoupon && curPrice >= exceedValue.toFloat()) {
            couponPrice = if (couponType == "0") {
                // 满减
                couponValue.toFloat()
            } else {
                // 折扣
                curPrice - couponValue.toFloat() * curPrice
            }

            binding.orderTvCouponPrice.setText(String.format("%.2f", couponPrice))
        } else {
            binding.orderTvCouponPrice.setText("0")
        }

        // Views tagged coupon_price are hidden whenever the deduction is zero, including a
        // discount that works out to zero.
        binding.orderClRoot.allViews.filter { it.tag == "coupon_price" }.forEach {
            if (couponPrice == 0.0f) {
                it.hide()
            } else {
                it.show()
            }
        }

        // 最终支付
        val payPrice = curPrice - couponPrice
        // The view model gets the unformatted Float.toString value, while the labels show two
        // decimals.
        viewModel.payPrice = payPrice.toString()
        binding.orderTvPayPrice.setText(String.format("%.2f", payPrice))
        binding.orderTvPayPriceBottom.setText(String.format("%.2f", payPrice))
    }

    override fun initView() {
        binding.viewModel = viewModel

        binding.orderTvAdd.onClick {
            // If the count is null, tapping add sets it to 1, not 2.
            viewModel.buyCount.value = viewModel.buyCount.value?.plus(1) ?: 1
            refreshPrice()
        }

        binding.orderTvMinus.onClick {
            // Stops the count from going below 1.
            if ((viewModel.buyCount.value ?: 1) <= 1) return@onClick

            viewModel.buyCount.value = viewModel.buyCount.value?.minus(1) ?: 1
            refreshPrice()
        }

        binding.orderFlPayWechat.throttleClick {
            // The payment type code follows the tapped view: "0" for WeChat, "1" for Alipay and
            // "2" for Alipay instalments.
            viewModel.payType.value = "0"
        }

        binding.orderFlPayAli.throttleClick {
            viewModel.payType.value = "1"
        }

        binding.orderFlPayAliFq.throttleClick {
            viewModel.payType.value = "2"
        }

        binding.orderSlAddressRoot.throttleClick {
            // 选择收货地址，返回后回填
            scope {
                var address = Router.with(this@ConfirmBookActivity)
                    .hostAndPath("user/addressList")
                    .putString("selectedAddressId", viewModel.addressId.value)
                // Suspends inside scope until the routed address list returns an intent.
                val intent = address.requestCodeRandom().resultCodeMatchAndIntentAwait()
                // Each field is overwritten with the returned extra, and an extra that is absent
                // becomes null.
                viewModel.addressId.value = intent.getStringExtra("addressId")
                viewModel.addressName.value = intent.getStringExtra("addressName")
                viewModel.addressPhone.value = intent.getStringExtra("addressPhone")
                viewModel.addressVal.value = intent.getStringExtra("addressVal")
            }
        }

        binding.orderSlPayNow.throttleClick {
            scope {
                // confirmStagesThenPay suspends, so it runs inside scope with this activity passed
                // in.
                confirmStagesThenPay(this@ConfirmBookActivity)
            }
        }
    }
}
