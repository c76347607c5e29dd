/*
 * Holds the view model's fully qualified class name, joined from package and simple name, next to
 * a static field typed as CouponCanUseListViewModel.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CouponCanUseListViewModelRef {
    public static String cachedViewModelName = "com.solrebex.modulebook.ui.coupon_can_use_list" + "."+ "CouponCanUseListViewModel";

    @KeepFieldType
    public static CouponCanUseListViewModel cachedViewModel;
}
