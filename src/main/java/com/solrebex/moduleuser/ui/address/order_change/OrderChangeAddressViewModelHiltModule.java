package com.solrebex.moduleuser.ui.address.order_change;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = OrderChangeAddressViewModel.class
)
public final class OrderChangeAddressViewModelHiltModule {
  @h_2
  @e_2(ve.f.class)
  public abstract static class ViewModelBindingModule {
    @re.a_2
    @d_2
    @f(OrderChangeAddressViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(OrderChangeAddressViewModel vm);

  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class ViewModelKeySetModule {
    @i_2
    @d_2
    @f(OrderChangeAddressViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provideEnabled() {
      // Constant true, which marks the view model as present in the key set.
      return true;
    }
  }
}
