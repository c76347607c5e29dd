package com.solrebex.moduleuser.ui.study_card;

import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@dagger.internal.e_2
@v_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@w_2
public final class StudyCardKeySetProvider implements h_2<Boolean> {
  public static StudyCardKeySetProvider getInstance() {
    // The holder class loads on the first call, so INSTANCE is created once, lazily, under the JVM
    // class-initialization lock.
    return SingletonHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result to fit h_2<Boolean>.
    return provideKeySetEnabled();
  }

  public static boolean provideKeySetEnabled() {
    return StudyCardViewModelModule.StudyCardEnabledModule.provideEnabled();
  }

  public static final class SingletonHolder {
    public static final StudyCardKeySetProvider INSTANCE = new StudyCardKeySetProvider();
  }
}
