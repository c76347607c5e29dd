package com.solrebex.moduleorder.ui.list;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleorder.repository.OrderRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@w_2
@v_2
@e_2
public final class OrderListViewModelFactory implements h_2<OrderListViewModel> {
  public final s_2<SavedStateHandle> savedStateHandleProvider;

  public final s_2<OrderRepository> orderRepositoryProvider;

  public OrderListViewModelFactory(s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<OrderRepository> orderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get());
  }

  public static OrderListViewModelFactory create(
      s_2<SavedStateHandle> savedStateHandleProvider,
      s_2<OrderRepository> orderRepositoryProvider) {
    return new OrderListViewModelFactory(savedStateHandleProvider, orderRepositoryProvider);
  }

  /**
   * Direct constructor call, usable without providers.
   */
  public static OrderListViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository orderRepository) {
    return new OrderListViewModel(savedStateHandle, orderRepository);
  }
}
