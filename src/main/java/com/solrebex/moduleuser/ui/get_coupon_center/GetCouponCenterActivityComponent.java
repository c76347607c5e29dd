/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * GetCouponCenterActivity receives its injected fields.
 */
package com.solrebex.moduleuser.ui.get_coupon_center;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = GetCouponCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GetCouponCenterActivityComponent {
    /**
     * Called by injectOnce in Hilt_GetCouponCenterActivity.
     */
    void inject(GetCouponCenterActivity activity);
}
