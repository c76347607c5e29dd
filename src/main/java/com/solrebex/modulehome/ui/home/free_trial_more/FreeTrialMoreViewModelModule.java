/*
 * Registers FreeTrialMoreViewModel with Hilt's view model support through two maps, each keyed
 * lazily by its class. One, in the activity-retained component, marks the class as a Hilt view
 * model. The other, in the view model component, binds the class so the Hilt factory can create
 * it.
 */
package com.solrebex.modulehome.ui.home.free_trial_more;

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

@OriginatingElement(topLevelClass = FreeTrialMoreViewModel.class)
public final class FreeTrialMoreViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FreeTrialMoreKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FreeTrialMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The value is only a marker; the map's key set is what lists the class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FreeTrialMoreBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FreeTrialMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FreeTrialMoreViewModel vm);
  }
}
