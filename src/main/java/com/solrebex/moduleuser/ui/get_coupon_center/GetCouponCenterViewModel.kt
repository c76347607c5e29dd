/*
 * Coupon center view model that posts a coupon id to the coupon goods endpoint and suspends until
 * the reply is parsed into GetCouponCenterModel.
 */
package com.solrebex.moduleuser.ui.get_coupon_center

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.GetCouponCenterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 领券中心
 */
@HiltViewModel
class GetCouponCenterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    // 请求优惠券对应的商品数据 传入优惠卷id
    suspend fun reqCouponListData(couponId: String): GetCouponCenterModel =
        coroutineScope {
            // Post runs in a CoroutineScope, which coroutineScope supplies, so the function
            // returns only after await yields the parsed model.
            Post<GetCouponCenterModel>("/coupon/couponGoods") {
                // The JSON body pairs the given coupon id with goodsType always set to "0".
                json("couponId" to couponId, "goodsType" to "0")
            }.await()
        }
}
