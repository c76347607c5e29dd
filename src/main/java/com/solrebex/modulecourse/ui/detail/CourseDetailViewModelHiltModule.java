/*
 * Registers CourseDetailViewModel with Hilt's view model lookup. A binding places the concrete
 * class in the ViewModel map of the view-model component. A singleton-level entry adds its class
 * key to the key set, which marks the class as a Hilt view model.
 */
package com.solrebex.modulecourse.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = CourseDetailViewModel.class
)
public final class CourseDetailViewModelHiltModule {

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class ViewModelBindingModule {

    // Binds the concrete model under its class key so a ViewModel factory can resolve it by class;
    // Dagger supplies the body.
    @Binds
    @IntoMap
    @ClassKey(CourseDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CourseDetailViewModel vm);
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class ViewModelKeySetModule {

    // Adds this class key to the key set map; the value is always true.
    @Provides
    @IntoMap
    @ClassKey(CourseDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean providesViewModelEnabled() {
      return true;
    }
  }
}
