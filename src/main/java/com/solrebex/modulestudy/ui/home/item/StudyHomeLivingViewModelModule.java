/*
 * Registers StudyHomeLivingViewModel with Hilt through two nested modules that share one lazy
 * class key. ViewModelKeyModule, installed in ActivityRetainedComponent, adds a true entry to the
 * key-set map, which marks the class as Hilt-managed. StudyHomeLivingViewModelBindsModule,
 * installed in ViewModelComponent, puts the injected instance into the ViewModel map under the
 * same key, so both keys must name one class.
 */
package com.solrebex.modulestudy.ui.home.item;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = StudyHomeLivingViewModel.class)
public final class StudyHomeLivingViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @dagger.Provides
        @IntoMap
        @dagger.multibindings.LazyClassKey(StudyHomeLivingViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no data; only the presence of the key matters.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class StudyHomeLivingViewModelBindsModule {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.LazyClassKey(StudyHomeLivingViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(StudyHomeLivingViewModel studyHomeLivingViewModel);
    }
}
