/*
 * Registers FreeLivingMoreViewModel with Hilt's view model lookup in two parts. The
 * activity-retained component adds the class key to its key set, marking the class as a Hilt view
 * model. The view-model component then binds the same lazy class key to the instance, so both maps
 * must use matching keys.
 */
package com.solrebex.modulehome.ui.home.free_living_more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = FreeLivingMoreViewModel.class
)
public final class FreeLivingMoreViewModelHiltModule {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FreeLivingMoreKeySetModule {

        @Provides
        @IntoMap
        @LazyClassKey(FreeLivingMoreViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key is used; the value true carries no meaning.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class FreeLivingMoreBindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(FreeLivingMoreViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FreeLivingMoreViewModel vm);
    }
}
