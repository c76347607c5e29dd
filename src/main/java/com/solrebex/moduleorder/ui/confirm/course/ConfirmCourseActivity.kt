/*
 * Shows a course order confirmation screen that reads course, coupon and address details from the
 * launching intent, computes the discounted price for display, and passes the order fields to
 * ConfirmCourseViewModel. Clicks on the pay method rows store a payType code in the view model.
 * The address row opens the address list route and copies the returned address back. The pay
 * button checks the address and then runs payNowFlow, which reads the address state that initData
 * and the address picker put into the view model.
 */
package com.solrebex.moduleorder.ui.confirm.course

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderActivityConfirmCourseBinding
import com.solrebex.moduleorder.widget.StagesDialog
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import images.load
import dagger.hilt.android.AndroidEntryPoint

@RouterAnno(hostAndPath = "order/confirmCourse")
@AndroidEntryPoint
class ConfirmCourseActivity :
    Hilt_ConfirmCourseActivity<OrderActivityConfirmCourseBinding>(R.layout.order_activity_confirm_course) {

    val viewModel by viewModels<ConfirmCourseViewModel>()
    /**
     * Intent extras with string defaults; the price and coupon strings are later parsed with
     * toFloat in initData, so a non-numeric value throws NumberFormatException.
     */
    private val id by bundle("")
    private val name by bundle("")
    private val subName by bundle("")
    private val image by bundle("")
    private val realPrice by bundle("0.0")
    private val couponId by bundle("")
    private val couponName by bundle("")
    private val couponStudentId by bundle("")
    private val couponType by bundle("")
    private val couponValue by bundle("0.0")
    private val exceedValue by bundle("0.0")
    private val receivedCoupon by bundle(false)
    val hasAddress by bundle(false)
    private val addressId by bundle("")
    private val addressName by bundle("")
    private val addressPhone by bundle("")
    private val addressVal by bundle("")
    val teacherQrCode by bundle("")

    override fun initView() {

        binding.viewModel = viewModel

        binding.orderFlPayWechat
            .throttleClick { viewModel.payType.value = "0" }

        binding.orderFlPayAli
            .throttleClick { viewModel.payType.value = "1" }

        binding.orderFlPayAliFq
            .throttleClick { viewModel.payType.value = "2" }

        binding.orderSlAddressRoot
            .throttleClick {
                scope {
                    // Suspends until the address list route returns a matching result;
                    // getStringExtra gives null for any missing key, and that null replaces the
                    // view model's value.
                    val result = Router.with(this@ConfirmCourseActivity)
                        .hostAndPath("user/addressList")
                        .putString("selectedAddressId", viewModel.addressId.value)
                        .requestCodeRandom()
                        .resultCodeMatchAndIntentAwait()
                    viewModel.addressId.value = result.getStringExtra("addressId")
                    viewModel.addressName.value = result.getStringExtra("addressName")
                    viewModel.addressPhone.value = result.getStringExtra("addressPhone")
                    viewModel.addressVal.value = result.getStringExtra("addressVal")
                }
            }

        binding.orderSlPayNow
            .throttleClick { payNow() }
    }

    fun payNow() {
        // The address is required only when hasAddress is true; a null or empty addressId stops
        // payment with a toast asking the user to choose an address first.
        if (viewModel.hasAddress.value == true && viewModel.addressId.value.isNullOrEmpty()) {
            toast("请先选择地址")
            return
        }
        scope {
            // Pay type "2" first asks the user to pick the installment plan
            val stages = if (viewModel.payType.value == "2") {
                // Passes the final price text that initData wrote to nameTextView.
                StagesDialog.awaitSelection(
                    binding.nameTextView.text.toString()
                )
            } else {
                null
            }
            // For pay types other than "2", stages stays null and payNowFlow receives null.
            scopeDialog { payNowFlow(stages) }
        }
    }

    override fun initData() {
        binding.orderImageView.load(
            image,
            ContextCompat.getDrawable(
                applicationContext,
                com.solrebex.libcommonres.R.mipmap.common_placeholder_course
            ),
            null
        )
        // For example, with realPrice "100" and exceedValue "80" the coupon applies; with type "0"
        // and value "20" the discount is 20, and with another type and value "0.8" it is 100 - 80
        // = 20, so both give a price of 80.
        val couponApplied = receivedCoupon && realPrice.toFloat() >= exceedValue.toFloat()
        // Coupon type "0" takes off a fixed amount, otherwise couponValue is the share of the price still paid
        val discount = when {
            !couponApplied -> 0f
            couponType == "0" -> couponValue.toFloat()
            else -> realPrice.toFloat() - realPrice.toFloat() * couponValue.toFloat()
        }
        if (!couponApplied) {
            // Without a coupon the text is "0" rather than the two-decimal form used below.
            binding.textView2.text = "0"
        } else {
            binding.textView2.text = String.format("%.2f", discount)
        }
        // Views tagged coupon_price are hidden whenever the discount is zero, which also covers an
        // applied coupon worth nothing.
        binding.orderClRoot.allViews
            .filter { it.tag == "coupon_price" }
            .forEach { view ->
                if (discount == 0F) {
                    view.hide()
                } else {
                    view.show()
                }
            }
        val price = realPrice.toFloat() - discount
        binding.nameTextView.text = String.format("%.2f", price)
        binding.name2TextView.text = String.format("%.2f", price)
        binding.subTextView.text = name
        binding.name6TextView.text = subName
        // The original price is shown as the raw extra string, not reformatted.
        binding.name4TextView.text = realPrice
        // Seeds the view model with the intent's address; a later pick on the address row
        // overwrites these values.
        viewModel.hasAddress.value = hasAddress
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
    }
}
