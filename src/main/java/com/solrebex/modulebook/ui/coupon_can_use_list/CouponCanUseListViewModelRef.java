package com.solrebex.modulebook.ui.coupon_can_use_list;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

/**
 * Holds the same qualified name string as CouponCanUseListViewModelHolder, along with a second
 * static view model field.
 */
@e_2
@j_2
public final class CouponCanUseListViewModelRef {
    public static String cachedViewModelName = "com.solrebex.modulebook.ui.coupon_can_use_list" + "."+ "CouponCanUseListViewModel";

    @m_2
    public static CouponCanUseListViewModel cachedViewModel;
}
