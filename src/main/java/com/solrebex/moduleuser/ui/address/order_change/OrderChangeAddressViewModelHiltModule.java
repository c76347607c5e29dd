/*
 * Registers OrderChangeAddressViewModel under its class key in two maps. The view-model
 * component's binding map supplies the instance; the activity-retained key set marks the view
 * model as one Hilt is allowed to create.
 */
package com.solrebex.moduleuser.ui.address.order_change;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OrderChangeAddressViewModel.class
)
public final class OrderChangeAddressViewModelHiltModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * A binding rather than a provider method, so the map value is whatever Dagger constructs for
     * OrderChangeAddressViewModel, such as through its generated factory.
     */
    @dagger.Binds
    @IntoMap
    @LazyClassKey(OrderChangeAddressViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(OrderChangeAddressViewModel vm);

  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(OrderChangeAddressViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
