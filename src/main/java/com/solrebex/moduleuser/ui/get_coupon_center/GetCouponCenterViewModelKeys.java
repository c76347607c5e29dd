/*
 * Keeps GetCouponCenterViewModel's fully qualified class name as a string alongside a static field
 * of that type, so the two stay paired.
 */
package com.solrebex.moduleuser.ui.get_coupon_center;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GetCouponCenterViewModelKeys {
    public static String viewModelClassName = "com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModel";

    @KeepFieldType
    public static GetCouponCenterViewModel viewModel;
}
