package com.solrebex.modulebook.ui.coupon_can_use_list;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Provider for the key-set Boolean. It has no state, so a single shared instance serves every
 * caller.
 */
@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class CouponCanUseListKeySetProvider implements h_2<Boolean> {

    /**
     * This always returns true, boxed, from the module's provideEnabled.
     */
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
     * The nested holder class is initialised lazily on first getInstance call, and the JVM's
     * class-initialisation rules make that thread-safe.
     */
    public static final class InstanceHolder {
        public static final CouponCanUseListKeySetProvider INSTANCE = new CouponCanUseListKeySetProvider();
    }
}
