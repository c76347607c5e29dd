/*
 * Registers BookDetailViewModel with Hilt in two places that must agree. One binding puts it into
 * the ViewModelComponent's view-model map. A true entry under the same class key goes into the
 * ActivityRetainedComponent's key set, which Hilt's factory consults to decide whether to build
 * this class by injection.
 */
package com.solrebex.modulebook.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = BookDetailViewModel.class
)
public final class BookDetailModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindBookDetailViewModelModule {
        @dagger.Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(BookDetailViewModel.class)
        public abstract ViewModel bindViewModel(BookDetailViewModel viewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BookDetailKeySetModule {

        /**
         * 提供 绑定  classKey   boolean
         */
        @Provides
        @IntoMap
        @LazyClassKey(BookDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The key set records only which classes are present; the value is fixed at true.
            return true;
        }
    }
}
