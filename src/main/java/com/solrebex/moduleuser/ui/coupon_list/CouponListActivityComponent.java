/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * CouponListActivity receives its injected fields.
 */
package com.solrebex.moduleuser.ui.coupon_list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = CouponListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponListActivityComponent {
    /**
     * Called by injectOnce in Hilt_CouponListActivity.
     */
    void inject(CouponListActivity activity);
}
