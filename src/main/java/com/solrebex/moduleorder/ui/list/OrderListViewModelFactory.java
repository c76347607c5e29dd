/*
 * Creates OrderListViewModel instances for Dagger. get reads a SavedStateHandle and an
 * OrderRepository from the two providers on each call and passes them to newInstance, so every get
 * returns a new view model. create wraps the providers into a factory, and newInstance lets a
 * caller that already holds both values build one directly.
 */
package com.solrebex.moduleorder.ui.list;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleorder.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderListViewModelFactory implements Factory<OrderListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public OrderListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    // The providers are asked at call time, not in the constructor, so each view model receives
    // whatever they supply at that moment.
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get());
  }

  public static OrderListViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderListViewModelFactory(savedStateHandleProvider, orderRepositoryProvider);
  }

  public static OrderListViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository orderRepository) {
    return new OrderListViewModel(savedStateHandle, orderRepository);
  }
}
