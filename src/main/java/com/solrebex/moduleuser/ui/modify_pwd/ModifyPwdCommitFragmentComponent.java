/*
 * Entry point installed in the fragment component. Hilt_ModifyPwdCommitFragment.inject casts its
 * component to this type to inject the commit fragment.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyPwdCommitFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ModifyPwdCommitFragmentComponent {
  void injectCommitFragment(ModifyPwdCommitFragment fragment);
}
