package com.solrebex.moduleorder.ui.confirm.book;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class ViewModelKeySetFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ViewModelKeySetFactory create() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Delegates so that the value lives in one place, the module.
   */
  public static boolean provideEnabled() {
    return ConfirmBookViewModelModule.KeySetModule.provideKeySetEnabled();
  }

  public static final class SingletonHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
