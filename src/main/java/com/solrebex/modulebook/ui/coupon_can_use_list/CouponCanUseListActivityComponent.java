/*
 * Declares the entry point through which the Hilt activity component injects
 * CouponCanUseListActivity; Hilt_CouponCanUseListActivity.inject casts its component to this type
 * and calls injectActivity.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CouponCanUseListActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface CouponCanUseListActivityComponent {
    void injectActivity(CouponCanUseListActivity activity);
}
