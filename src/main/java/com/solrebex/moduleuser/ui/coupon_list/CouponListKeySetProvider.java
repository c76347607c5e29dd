/*
 * Dagger factory for the Boolean key-set entry of CouponListViewModel. Both get and the static
 * method return CouponListKeySetModule.provideEnabled, which is true.
 */
package com.solrebex.moduleuser.ui.coupon_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CouponListKeySetProvider implements Factory<Boolean> {
    public static CouponListKeySetProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideKeySetEnabled() {
        return CouponListViewModelModule.CouponListKeySetModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return provideKeySetEnabled();
    }

    public static final class InstanceHolder {
        /**
         * The single shared instance is created when InstanceHolder is first loaded, so instance()
         * needs no lock.
         */
        public static final CouponListKeySetProvider INSTANCE = new CouponListKeySetProvider();
    }
}
