/*
 * Entry point installed in the activity component. Hilt_PwdLoginActivity.inject casts the
 * generated component to this type to inject the activity's members.
 */
package com.solrebex.moduleuser.ui.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = PwdLoginActivity.class
)
@InstallIn(ActivityComponent.class)
public interface PwdLoginActivitySubcomponent {
    void injectPwdLoginActivity(
            PwdLoginActivity pwdLoginActivity);
}
