/*
 * Builds FreeLivingMoreViewModel for Dagger, which needs no dependencies. The factory is
 * stateless, so create returns one shared instance, while get makes a new view model on every
 * call.
 */
package com.solrebex.modulehome.ui.home.free_living_more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreeLivingMoreViewModelFactory implements Factory<FreeLivingMoreViewModel> {

  @Override
  public FreeLivingMoreViewModel get() {
    return newInstance();
  }

  public static FreeLivingMoreViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeLivingMoreViewModel newInstance() {
    return new FreeLivingMoreViewModel();
  }

  public static final class InstanceHolder {
    public static final FreeLivingMoreViewModelFactory INSTANCE = new FreeLivingMoreViewModelFactory();
  }
}
