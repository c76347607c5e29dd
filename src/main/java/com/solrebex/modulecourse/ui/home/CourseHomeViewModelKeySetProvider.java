/*
 * Supplies the Boolean value that marks CourseHomeViewModel in Hilt's view model key set. get
 * forwards to isEnabled, which returns CourseHomeViewModelModule.ViewModelEnabledModule.enabled(),
 * so the value is true.
 */
package com.solrebex.modulecourse.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CourseHomeViewModelKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }
    
    public static CourseHomeViewModelKeySetProvider instance() {
        return CourseHomeViewModelKeySetProvider.InstanceHolder.INSTANCE;
    }
    
    public static boolean isEnabled() {
        return CourseHomeViewModelModule.ViewModelEnabledModule.enabled();
    }
    
    /**
     * Nested holder so the single shared instance is created only when instance() first reads it.
     */
    public static final class InstanceHolder {
        public static final CourseHomeViewModelKeySetProvider INSTANCE = new CourseHomeViewModelKeySetProvider();
    }
}
