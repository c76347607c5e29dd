/*
 * Keeps CouponListViewModel's fully qualified class name as a string alongside a static field of
 * that type, so the name and the type stay paired.
 */
package com.solrebex.moduleuser.ui.coupon_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CouponListViewModelRegistry {
    public static String viewModelClassName = "com.solrebex.moduleuser.ui.coupon_list.CouponListViewModel";

    @KeepFieldType
    public static CouponListViewModel viewModel;
}
