/*
 * Fetches the list data for one coupon from the coupon-books endpoint and returns it parsed as a
 * CouponCanUseListModel.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulebook.model.CouponCanUseListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class CouponCanUseListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    suspend fun reqCouponCanUseListData(couponId: String): CouponCanUseListModel {
        return coroutineScope {
            // The body sends couponId with goodsType fixed at "1". coroutineScope ties the request
            // to the caller's coroutine, so cancelling the caller also cancels the await.
            Post<CouponCanUseListModel>("/coupon/couponBooks") {
                json(
                    "couponId" to couponId,
                    "goodsType" to "1"
                )
            }.await()
        }
    }
}
