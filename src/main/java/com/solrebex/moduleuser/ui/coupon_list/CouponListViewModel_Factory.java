/*
 * Builds CouponListViewModel for Dagger. Each get pulls a SavedStateHandle from the stored
 * provider and passes it through newInstance to the constructor.
 */
package com.solrebex.moduleuser.ui.coupon_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public CouponListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public CouponListViewModel get() {
        // Nothing is cached here, so every call creates a new view model. Any reuse depends on the
        // component holding this factory.
        return newInstance(savedStateHandleProvider.get());
    }

    public static CouponListViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CouponListViewModel_Factory(savedStateHandleProvider);
    }

    /**
     * Lets a caller that already holds a handle skip the provider.
     */
    public static CouponListViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new CouponListViewModel(savedStateHandle);
    }
}
