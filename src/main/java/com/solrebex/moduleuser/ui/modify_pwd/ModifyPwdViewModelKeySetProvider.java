/*
 * Supplies the key-set entry for ModifyPwdViewModel: get delegates to KeySetModule and returns its
 * true, boxed. One shared instance is created lazily by the holder class on the first getInstance
 * call.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class ModifyPwdViewModelKeySetProvider implements Factory<Boolean> {
  public static final class InstanceHolder {
    public static final ModifyPwdViewModelKeySetProvider INSTANCE = new ModifyPwdViewModelKeySetProvider();
  }

  public static ModifyPwdViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ModifyPwdViewModelHiltModule.KeySetModule.provideKeySetEnabled();
  }

  @Override
  public Boolean get() {
    // Each call invokes the module method again, and no value is cached here.
    return provideEnabled();
  }
}
