package com.solrebex.modulestudy.ui.download_manage;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = DownloadManageViewModel.class
)
public final class DownloadManageViewModelModules {
  @h_2
  @e_2(ve.f.class)
  public abstract static class BindsModule {
    @re.a_2
    @d_2
    @f(DownloadManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel binds(DownloadManageViewModel vm);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class KeyModule {
    @i_2
    @d_2
    @f(DownloadManageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provide() {
      // Always true; the key being present is what enables this view model.
      return true;
    }
  }
}
