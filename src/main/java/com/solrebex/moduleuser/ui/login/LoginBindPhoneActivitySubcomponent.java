package com.solrebex.moduleuser.ui.login;

import codegen.OriginatingElement;

import internal.DefineComponent;

import hilt.InstallIn;

import components.ActivityComponent;

@DefineComponent
@OriginatingElement(
        topLevelClass = LoginBindPhoneActivity.class
)
@InstallIn(ActivityComponent.class)
public interface LoginBindPhoneActivitySubcomponent {
    /**
     * Members injection entry point; inject casts this activity to this parameter type.
     */
    void injectLoginBindPhoneActivity(
            LoginBindPhoneActivity loginBindPhoneActivity);
}
