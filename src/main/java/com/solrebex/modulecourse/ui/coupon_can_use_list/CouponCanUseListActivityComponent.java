package com.solrebex.modulecourse.ui.coupon_can_use_list;

import codegen.OriginatingElement;

import generated.DefineComponent;

import install.InstallIn;

import components.ActivityComponent;

/**
 * Injector for the activity; its single method fills the activity's injected fields.
 */
@OriginatingElement(
    topLevelClass = CouponCanUseListActivity.class
)
@DefineComponent
@InstallIn(ActivityComponent.class)
public interface CouponCanUseListActivityComponent {
  void injectCouponCanUseListActivity(CouponCanUseListActivity couponCanUseListActivity);
}
