/*
 * Supplies the boolean that marks CouponCanUseListViewModel as a member of Hilt's view-model key
 * set. Both get and provideKeySet delegate to
 * CouponCanUseListModule.HiltKeySetModule.provideEnabled, so this provider and the module report
 * the same value.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CouponCanUseListKeySetProvider implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provideKeySet();
    }

    public static CouponCanUseListKeySetProvider getInstance() {
        return CouponCanUseListKeySetProvider.InstanceHolder.INSTANCE;
    }

    public static boolean provideKeySet() {
        return CouponCanUseListModule.HiltKeySetModule.provideEnabled();
    }

    /**
     * The JVM creates INSTANCE the first time getInstance touches this holder class, which gives
     * one shared provider without locking.
     */
    public static final class InstanceHolder {
        public static final CouponCanUseListKeySetProvider INSTANCE = new CouponCanUseListKeySetProvider();
    }
}
