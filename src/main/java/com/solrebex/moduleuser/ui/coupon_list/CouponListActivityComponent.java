package com.solrebex.moduleuser.ui.coupon_list;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.ActivityComponent;

@OriginatingElement(
        topLevelClass = CouponListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponListActivityComponent {
    void inject(CouponListActivity activity);
}
