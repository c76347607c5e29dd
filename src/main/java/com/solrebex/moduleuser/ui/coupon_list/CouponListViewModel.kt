/*
 * Loads the user's coupon list with one POST request, marks course and book coupons whose end day
 * has passed with status "2", and caches the result so later calls return the same object without
 * a new request.
 */
package com.solrebex.moduleuser.ui.coupon_list

import android.annotation.SuppressLint
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.CouponListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@SuppressLint("SimpleDateFormat")
@HiltViewModel

class CouponListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The end time is suffixed with " 23:59:59" to fit this pattern, so a coupon stays valid
     * through its whole end day.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    lateinit var couponListData: CouponListModel
    suspend fun reqCouponListData(): CouponListModel = coroutineScope {
        // If the request fails, nothing is assigned, so the next call retries.
        if (!this@CouponListViewModel::couponListData.isInitialized) {
            couponListData = Post<CouponListModel>("/coupon/myList").await()
            // Coupons whose validity ended before now get status "2"
            couponListData.apply {
                this.courseCouponList.forEach { coupon ->
                    if (System.currentTimeMillis() > dateFormat.parse("${coupon.validEndTime} 23:59:59").time) coupon.status =
                        "2"
                }
                this.bookCouponList.forEach { coupon ->
                    if (System.currentTimeMillis() > dateFormat.parse("${coupon.validEndTime} 23:59:59").time) coupon.status =
                        "2"
                }
            }
        }

        // Cached calls skip the expiry check, so statuses reflect the first load.
        couponListData
    }


}
