/*
 * Declares the injection entry point that the activity component exposes for
 * PerfectUserInfoActivity's fields.
 */
package com.solrebex.moduleuser.ui.perfect_user_info;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerfectUserInfoActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PerfectUserInfoActivityComponent {
  /**
   * Called from injectIfNeeded in Hilt_PerfectUserInfoActivity, at most once per activity because
   * of its injected flag.
   */
  void inject(PerfectUserInfoActivity perfectUserInfoActivity);
}
