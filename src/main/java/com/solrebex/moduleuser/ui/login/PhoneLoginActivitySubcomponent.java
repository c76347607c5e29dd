package com.solrebex.moduleuser.ui.login;

import codegen.OriginatingElement;

import internal.DefineComponent;

import hilt.InstallIn;

import components.ActivityComponent;

@DefineComponent
@OriginatingElement(
        topLevelClass = PhoneLoginActivity.class
)
@InstallIn(ActivityComponent.class)
public interface PhoneLoginActivitySubcomponent {
    /**
     * Members injection entry point; inject casts this activity to this parameter type.
     */
    void injectPhoneLoginActivity(
            PhoneLoginActivity phoneLoginActivity);
}
