/*
 * Registers CouponCanUseListViewModel with Hilt in two places that must agree. The view model is
 * bound into the ViewModelComponent's view-model map, and a true entry under the same class key
 * goes into the ActivityRetainedComponent's key set. Hilt's factory uses that key set to decide
 * whether to build this class by injection.
 */
package com.solrebex.modulebook.ui.coupon_can_use_list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CouponCanUseListViewModel.class
)
public final class CouponCanUseListModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindViewModelModule {
        @dagger.Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(CouponCanUseListViewModel.class)
        public abstract ViewModel bindViewModel(CouponCanUseListViewModel viewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class HiltKeySetModule {

        /**
         * 提供 绑定  classKey   boolean
         */
        @Provides
        @IntoMap
        @LazyClassKey(CouponCanUseListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // Only the presence of the entry matters to the key set; the returned value is fixed
            // at true.
            return true;
        }
    }
}
