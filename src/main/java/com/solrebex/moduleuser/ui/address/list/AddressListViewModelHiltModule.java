package com.solrebex.moduleuser.ui.address.list;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = AddressListViewModel.class
)
public final class AddressListViewModelHiltModule {
  @h_2
  @e_2(ve.b_2.class)
  public static final class ViewModelKeySetModule {
    @i_2
    @d_2
    @f(AddressListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provideEnabled() {
      // Always true, which marks this view model as present in the key set.
      return true;
    }
  }

  @h_2
  @e_2(ve.f.class)
  public abstract static class ViewModelBindingModule {
    @re.a_2
    @d_2
    @f(AddressListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(AddressListViewModel vm);

  }
}
