/*
 * Builds an ExpressDeliveryViewModel from a SavedStateHandle and an OrderRepository. get pulls one
 * value from each stored provider on every call and passes them to newInstance, so every call
 * constructs a new view model.
 */
package com.solrebex.moduleorder.ui.expressdelivery;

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
public final class ExpressDeliveryViewModelFactory implements Factory<ExpressDeliveryViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OrderRepository> repositoryProvider;

  public ExpressDeliveryViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpressDeliveryViewModel get() {
    // Arguments are evaluated left to right, so the handle provider runs before the repository
    // provider. If either throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static ExpressDeliveryViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<OrderRepository> repositoryProvider) {
    return new ExpressDeliveryViewModelFactory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold a handle and a repository; it skips the providers
   * and only calls the constructor.
   */
  public static ExpressDeliveryViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository repository) {
    return new ExpressDeliveryViewModel(savedStateHandle, repository);
  }
}
