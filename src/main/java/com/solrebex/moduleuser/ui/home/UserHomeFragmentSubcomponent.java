package com.solrebex.moduleuser.ui.home;

import codegen.OriginatingElement;

import internal.DefineComponent;

import hilt.InstallIn;

import components.FragmentComponent;

@DefineComponent
@OriginatingElement(
        topLevelClass = UserHomeFragment.class
)
@InstallIn(FragmentComponent.class)
public interface UserHomeFragmentSubcomponent {
    /**
     * Members injection entry point; the fragment cast in inject must match this parameter type.
     */
    void injectUserHomeFragment(
            UserHomeFragment $injectedPlaceHolder);
}
