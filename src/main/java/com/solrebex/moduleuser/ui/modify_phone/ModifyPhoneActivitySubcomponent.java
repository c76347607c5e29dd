/*
 * Declares the Hilt entry point installed in ActivityComponent;
 * Hilt_ModifyPhoneActivity.injectIfNeeded casts generatedComponent() to this type and calls
 * injectActivity.
 */
package com.solrebex.moduleuser.ui.modify_phone;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ModifyPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyPhoneActivitySubcomponent {
  void injectActivity(ModifyPhoneActivity activity);
}
