/*
 * Registers StudyHomeViewModel with Hilt through two nested modules that share one lazy class key.
 * ViewModelKeyModule, installed in ActivityRetainedComponent, adds a true entry to the key-set
 * map, which marks the class as Hilt-managed. StudyHomeViewModelBindsModule, installed in
 * ViewModelComponent, puts the injected instance into the ViewModel map under the same key, so
 * both keys must name the same class.
 */
package com.solrebex.modulestudy.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = StudyHomeViewModel.class)
public final class StudyHomeViewModelModule {
    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(StudyHomeViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no data; only the presence of the key matters.
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class StudyHomeViewModelBindsModule {
        @dagger.Binds
        @IntoMap
        @LazyClassKey(StudyHomeViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(StudyHomeViewModel studyHomeViewModel);
    }
}
