package com.solrebex.modulehome.ui.featured_course;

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

/**
 * Makes FeaturedViewModel available through Hilt's view model factory. FeaturedKeyModule, in the
 * activity-retained component, puts the class into the set of keys Hilt treats as injectable view
 * models. FeaturedBindsModule, in the view model component, binds that same lazy class key to the
 * instance Dagger constructs, so a key in the set and a binding in the map always go together.
 */
@OriginatingElement(topLevelClass = FeaturedViewModel.class)
public final class FeaturedViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FeaturedKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FeaturedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelEnabled() {
      // Only the key's presence matters; the boolean carries no other meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FeaturedBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FeaturedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeaturedViewModel vm);
  }
}
