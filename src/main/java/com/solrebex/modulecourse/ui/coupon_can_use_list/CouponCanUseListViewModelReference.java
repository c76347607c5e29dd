package com.solrebex.modulecourse.ui.coupon_can_use_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class and its name for the lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class CouponCanUseListViewModelReference {
  /**
   * Kept only for its type, so the class survives shrinking.
   */
  @KeepFieldType
  public static CouponCanUseListViewModel viewModel;

  /**
   * Must match the view model's fully qualified name exactly.
   */
  public static String viewModelClassName = "com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModel";
}
