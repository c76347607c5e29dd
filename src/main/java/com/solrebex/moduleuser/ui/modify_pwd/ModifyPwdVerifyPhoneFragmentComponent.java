/*
 * Entry point installed in the fragment component. Hilt_ModifyPwdVerifyPhoneFragment.inject casts
 * its component to this type to inject the verify-phone fragment.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyPwdVerifyPhoneFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ModifyPwdVerifyPhoneFragmentComponent {
  void injectVerifyPhoneFragment(ModifyPwdVerifyPhoneFragment fragment);
}
