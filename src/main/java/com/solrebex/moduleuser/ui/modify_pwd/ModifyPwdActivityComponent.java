/*
 * Entry point installed in the activity component. Hilt_ModifyPwdActivity.inject casts its
 * component to this type to inject the activity.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyPwdActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ModifyPwdActivityComponent {
  void injectActivity(ModifyPwdActivity activity);
}
