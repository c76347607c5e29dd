/*
 * Entry point installed in the activity component. Hilt_LoginBindPhoneActivity.inject casts the
 * generated component to this type and calls its one method to fill the activity's injected
 * members.
 */
package com.solrebex.moduleuser.ui.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = LoginBindPhoneActivity.class
)
@InstallIn(ActivityComponent.class)
public interface LoginBindPhoneActivitySubcomponent {
    void injectLoginBindPhoneActivity(
            LoginBindPhoneActivity loginBindPhoneActivity);
}
