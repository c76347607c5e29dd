/*
 * Supplies the key-set flag for ConfirmBookViewModel by delegating to
 * KeySetModule.provideKeySetEnabled, so get always yields true.
 */
package com.solrebex.moduleorder.ui.confirm.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provideEnabled();
  }

  public static ViewModelKeySetFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ConfirmBookViewModelModule.KeySetModule.provideKeySetEnabled();
  }

  /**
   * The single shared instance is built when create() first touches this holder.
   */
  public static final class SingletonHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
