/*
 * Fetches the goods a given coupon applies to by posting the coupon id as JSON to the coupon goods
 * endpoint. It suspends until the response is parsed into a CouponCanUseListModel, and goodsType
 * is always sent as "0".
 */
package com.solrebex.modulecourse.ui.coupon_can_use_list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulecourse.model.CouponCanUseListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class CouponCanUseListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    suspend fun reqCouponCanUseListData(couponId: String): CouponCanUseListModel = coroutineScope {
        Post<CouponCanUseListModel>("/coupon/couponGoods") {
            json("couponId" to couponId, "goodsType" to "0")
        }.await()
    }
}
