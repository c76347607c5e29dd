/*
 * Creates GetCouponCenterViewModel for Dagger. get asks the stored provider for a SavedStateHandle
 * and hands it through newInstance to the constructor.
 */
package com.solrebex.moduleuser.ui.get_coupon_center;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCouponCenterViewModel_Factory implements Factory<GetCouponCenterViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public GetCouponCenterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public GetCouponCenterViewModel get() {
        // Every call yields a new view model with a freshly provided handle. Any reuse comes from
        // the component that owns this factory.
        return newInstance(savedStateHandleProvider.get());
    }

    public static GetCouponCenterViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
        return new GetCouponCenterViewModel_Factory(savedStateHandleProvider);
    }

    /**
     * Used when a handle is already at hand, bypassing the provider.
     */
    public static GetCouponCenterViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new GetCouponCenterViewModel(savedStateHandle);
    }
}
