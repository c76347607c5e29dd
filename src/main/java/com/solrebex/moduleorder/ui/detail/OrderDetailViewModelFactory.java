/*
 * Builds an OrderDetailViewModel from a SavedStateHandle and an OrderRepository, each drawn from
 * its own provider. get asks both providers on every call and passes the results to newInstance,
 * so each call constructs a fresh view model.
 */
package com.solrebex.moduleorder.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.solrebex.moduleorder.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OrderRepository> repositoryProvider;

  public OrderDetailViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // The handle provider is asked first, then the repository provider, because Java evaluates
    // arguments left to right. Any failure from either provider propagates before the constructor
    // runs.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static OrderDetailViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new OrderDetailViewModelFactory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold both dependencies; the providers are not
   * involved.
   */
  public static OrderDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository repository) {
    return new OrderDetailViewModel(savedStateHandle, repository);
  }
}
