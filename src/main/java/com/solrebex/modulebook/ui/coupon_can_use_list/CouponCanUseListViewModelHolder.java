/*
 * Holds the view model's fully qualified class name, built by joining the package and the simple
 * name with a dot, next to a static field typed as that view model.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CouponCanUseListViewModelHolder {
    public static String viewModelClassName = "com.solrebex.modulebook.ui.coupon_can_use_list" + "."+ "CouponCanUseListViewModel";

    @KeepFieldType
    public static CouponCanUseListViewModel viewModel;
}
