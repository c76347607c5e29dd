/*
 * Entry point installed in the activity component. Hilt_PhoneLoginActivity.inject casts the
 * generated component to this type to inject the activity's members.
 */
package com.solrebex.moduleuser.ui.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = PhoneLoginActivity.class
)
@InstallIn(ActivityComponent.class)
public interface PhoneLoginActivitySubcomponent {
    void injectPhoneLoginActivity(
            PhoneLoginActivity phoneLoginActivity);
}
