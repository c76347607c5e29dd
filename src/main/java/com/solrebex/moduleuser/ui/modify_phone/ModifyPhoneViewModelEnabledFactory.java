/*
 * Supplies the Boolean that marks ModifyPhoneViewModel as enabled, under the
 * HiltViewModelMap.KeySet qualifier. get() and isViewModelEnabled() both defer to
 * FlagModule.provideEnabled().
 */
package com.solrebex.moduleuser.ui.modify_phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ModifyPhoneViewModelEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isViewModelEnabled();
  }

  public static ModifyPhoneViewModelEnabledFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isViewModelEnabled() {
    return ModifyPhoneViewModelModule.FlagModule.provideEnabled();
  }

  /**
   * Holder-class idiom: INSTANCE is created when getInstance first touches InstanceHolder, and
   * class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ModifyPhoneViewModelEnabledFactory INSTANCE = new ModifyPhoneViewModelEnabledFactory();
  }
}
