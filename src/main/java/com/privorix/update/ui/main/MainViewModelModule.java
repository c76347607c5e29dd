/*
 * Registers MainViewModel with Hilt: it binds the model into the ViewModel map and marks its key
 * as present in the key set that the activity-retained component uses.
 */
package com.privorix.update.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModelModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {

        /**
         * Adds MainViewModel to the Hilt ViewModel map under its class key, so Hilt's factory can
         * create it.
         */
        @Binds
        @IntoMap
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @LazyClassKey(MainViewModel.class)
        public abstract ViewModel bindMainViewModel(MainViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {

        /**
         * Enters MainViewModel into the key set; returning true marks it as available for Hilt
         * creation.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideMainViewModelEnabled() {
            return true;
        }
    }
}
