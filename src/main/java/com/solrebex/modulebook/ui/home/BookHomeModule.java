/*
 * Registers BookHomeViewModel with Hilt in two places that must agree. A binding places it in the
 * ViewModelComponent's view-model map. A true entry under the same class key goes into the
 * ActivityRetainedComponent's key set, which Hilt's factory checks to decide whether to build this
 * class by injection.
 */
package com.solrebex.modulebook.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = BookHomeViewModel.class
)
public final class BookHomeModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindBookHomeViewModelModule {
        @dagger.Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(BookHomeViewModel.class)
        public abstract ViewModel bindViewModel(BookHomeViewModel viewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BookHomeKeySetModule {

        /**
         * 提供 绑定  classKey   boolean
         */
        @Provides
        @IntoMap
        @LazyClassKey(BookHomeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The key set cares only that this class appears; the value is fixed at true.
            return true;
        }
    }
}
