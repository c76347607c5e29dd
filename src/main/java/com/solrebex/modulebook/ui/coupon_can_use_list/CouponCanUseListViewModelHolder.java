package com.solrebex.modulebook.ui.coupon_can_use_list;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

/**
 * Static holder that keeps the view model's fully qualified class name next to a static view model
 * field.
 */
@e_2
@j_2
public final class CouponCanUseListViewModelHolder {
    public static String viewModelClassName = "com.solrebex.modulebook.ui.coupon_can_use_list" + "."+ "CouponCanUseListViewModel";

    @m_2
    public static CouponCanUseListViewModel viewModel;
}
