package com.solrebex.moduleuser.ui.get_coupon_center;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.ActivityComponent;

@OriginatingElement(
        topLevelClass = GetCouponCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GetCouponCenterActivityComponent {
    void inject(GetCouponCenterActivity activity);
}
