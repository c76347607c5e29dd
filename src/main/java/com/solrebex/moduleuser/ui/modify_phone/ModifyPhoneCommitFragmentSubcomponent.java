/*
 * Declares the FragmentComponent entry point that Hilt_ModifyPhoneCommitFragment.injectIfNeeded
 * casts generatedComponent() to before calling injectCommitFragment on itself.
 */
package com.solrebex.moduleuser.ui.modify_phone;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ModifyPhoneCommitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModifyPhoneCommitFragmentSubcomponent {
  void injectCommitFragment(ModifyPhoneCommitFragment fragment);
}
