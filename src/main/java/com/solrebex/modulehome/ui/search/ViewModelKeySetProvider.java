package com.solrebex.modulehome.ui.search;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {
  public static ViewModelKeySetProvider getInstance() {
    return ViewModelKeySetProviderHolder.INSTANCE;
  }

  /**
   * Always true, since provideKeySetEnabled returns a constant.
   */
  public static boolean isKeySetEnabled() {
    return SearchViewModelModule.ViewModelKeySetModule.provideKeySetEnabled();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  // Holds the shared instance, created on first access.
  public static final class ViewModelKeySetProviderHolder {
    /**
     * Built when the holder class first loads, through the class-loading guarantee rather than
     * locking.
     */
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
