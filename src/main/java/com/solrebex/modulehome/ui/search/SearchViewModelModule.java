/*
 * Registers SearchViewModel with Hilt's view model support through two nested Dagger modules.
 * ViewModelBindingModule, installed in the view model component, binds the instance into a map
 * keyed by class. ViewModelKeySetModule, installed in the activity-retained component, adds the
 * same class key to the key set.
 */
package com.solrebex.modulehome.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = SearchViewModel.class
)
public final class SearchViewModelModule {
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @dagger.Binds
        @IntoMap
        @LazyClassKey(SearchViewModel.class)
        public abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeySetModule {
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(SearchViewModel.class)
        public static boolean provideKeySetEnabled() {
            // The constant true marks the key as present in the set.
            return true;
        }
    }
}
