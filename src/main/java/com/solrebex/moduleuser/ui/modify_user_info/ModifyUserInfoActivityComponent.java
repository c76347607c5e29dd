/*
 * Declares the injection entry point that the activity component exposes for
 * ModifyUserInfoActivity's fields.
 */
package com.solrebex.moduleuser.ui.modify_user_info;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyUserInfoActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ModifyUserInfoActivityComponent {
  /**
   * Called from injectIfNeeded in Hilt_ModifyUserInfoActivity, at most once per activity because
   * of its injected flag.
   */
  void inject(ModifyUserInfoActivity modifyUserInfoActivity);
}
