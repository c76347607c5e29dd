package com.solrebex.moduleuser.ui.register;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link RegisterActivity} gets its members injected.
 */
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RegisterActivityInjector {
  /**
   * Called once per activity instance from inject(), guarded by the injected flag.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
