/*
 * Entry point installed in the Hilt activity component; Hilt_CouponCanUseListActivity casts its
 * component to this interface to inject the activity.
 */
package com.solrebex.modulecourse.ui.coupon_can_use_list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = CouponCanUseListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponCanUseListActivityComponent {
  /**
   * Fills the activity's injected members; inject() calls it at most once per activity.
   */
  void injectCouponCanUseListActivity(CouponCanUseListActivity couponCanUseListActivity);
}
