package com.solrebex.modulecourse.ui.teacher_detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import re.Binds;
import re.Module;
import re.Provides;

import te.InstallIn;

import ve.ActivityRetainedComponent;
import ve.ViewModelComponent;

import yf.IntoMap;
import yf.LazyClassKey;

import hf.OriginatingElement;

/**
 * The Hilt modules that bind {@link TeacherDetailViewModel} into the view model map.
 */
@OriginatingElement(
    topLevelClass = TeacherDetailViewModel.class
)
public final class TeacherDetailViewModelModule {
  /**
   * Puts the view model into the map that the view model component uses to build it by class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @IntoMap
    @LazyClassKey(TeacherDetailViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel binds(TeacherDetailViewModel vm);
  }

  /**
   * Marks the view model as present in the key set, so the activity factory treats it as
   * injectable.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HiltViewModelEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(TeacherDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      // Always true; its presence in the set is what matters.
      return true;
    }
  }
}
