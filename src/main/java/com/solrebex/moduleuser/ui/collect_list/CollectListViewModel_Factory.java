/*
 * Builds CollectListViewModel instances for Dagger, taking a SavedStateHandle from the injected
 * provider on each get() call and passing it to the constructor.
 */
package com.solrebex.moduleuser.ui.collect_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectListViewModel_Factory implements Factory<CollectListViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public CollectListViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public CollectListViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static CollectListViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new CollectListViewModel_Factory(handleProvider);
  }

  /**
   * Static construction path that takes an already obtained handle; get() routes through it, so
   * the constructor call lives in one place.
   */
  public static CollectListViewModel newInstance(SavedStateHandle handle) {
    return new CollectListViewModel(handle);
  }
}
