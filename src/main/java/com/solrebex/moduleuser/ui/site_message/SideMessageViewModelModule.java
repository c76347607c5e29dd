package com.solrebex.moduleuser.ui.site_message;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

/**
 * Binds SideMessageViewModel into the view model map and marks its key as present in the key set.
 */
@hf.a_2(
    topLevelClass = SideMessageViewModel.class
)
public final class SideMessageViewModelModule {

  @h_2
  @e_2(ve.f.class)
  public abstract static class SideMessageBindsModule {
    @re.a_2
    @d_2
    @f(SideMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SideMessageViewModel vm);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class SideMessageKeySetModule {
    @i_2
    @d_2
    @f(SideMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true: the key's presence in the set is what counts, not this value.
      return true;
    }
  }
}
