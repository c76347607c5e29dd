/*
 * Declares the FragmentComponent entry point whose injectVerifyPwdFragment method
 * Hilt_ModifyPhoneVerifyPwdFragment.injectIfNeeded invokes after casting generatedComponent() to
 * this interface.
 */
package com.solrebex.moduleuser.ui.modify_phone;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ModifyPhoneVerifyPwdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModifyPhoneVerifyPwdFragmentSubcomponent {
  void injectVerifyPwdFragment(ModifyPhoneVerifyPwdFragment fragment);
}
