package com.solrebex.moduleuser.ui.setting_push;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Binds SettingPushViewModel into the view model map and marks its key as present in the key set.
 */
@hf.a_2(
    topLevelClass = SettingPushViewModel.class
)
public final class SettingPushViewModelModule {

  @h_2
  @e_2(ve.f.class)
  public abstract static class SettingPushBindsModule {
    @re.a_2
    @d_2
    @f(SettingPushViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingPushViewModel vm);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class SettingPushKeySetModule {
    @i_2
    @d_2
    @f(SettingPushViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true: having the key in the set is all that matters, and the value itself is
      // unused.
      return true;
    }
  }
}
