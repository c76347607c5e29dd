/*
 * Registers CourseHomeViewModel with Hilt in two class-keyed maps. The view-model-scoped map binds
 * it as a ViewModel, and the activity-retained key-set map records its key with the value true.
 */
package com.solrebex.modulecourse.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = CourseHomeViewModel.class
)
public final class CourseHomeViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Abstract with no body: Dagger maps the key to the existing CourseHomeViewModel binding,
         * upcast to ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(CourseHomeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindCourseHomeViewModel(CourseHomeViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelEnabledModule {
        @Provides
        @IntoMap
        @LazyClassKey(CourseHomeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean enabled() {
            // Constant true; CourseHomeViewModelKeySetProvider.isEnabled returns this same value
            // for the key-set entry.
            return true;
        }
    }
}
