/*
 * Registers CouponListViewModel with Hilt's view model maps through two nested modules, both keyed
 * by the view model class. The activity-retained module adds a true entry to the key set. The view
 * model module binds the concrete class as a ViewModel, and Hilt looks that binding up when the
 * view model is requested.
 */
package com.solrebex.moduleuser.ui.coupon_list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = CouponListViewModel.class
)
public final class CouponListViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class CouponListKeySetModule {
        // Marks the view model as present in Hilt's view model key set.
        @Provides
        @IntoMap
        @LazyClassKey(CouponListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class CouponListBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(CouponListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CouponListViewModel viewmodel);
    }
}
