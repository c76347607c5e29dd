/*
 * Builds AgreementViewModel instances for Dagger, taking a SavedStateHandle from the injected
 * provider on each get() call and passing it to the constructor.
 */
package com.solrebex.moduleuser.ui.agreement;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public AgreementViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public AgreementViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static AgreementViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new AgreementViewModel_Factory(handleProvider);
  }

  /**
   * Static construction path that takes an already obtained handle; get() routes through it, so
   * the constructor call lives in one place.
   */
  public static AgreementViewModel newInstance(SavedStateHandle handle) {
    return new AgreementViewModel(handle);
  }
}
