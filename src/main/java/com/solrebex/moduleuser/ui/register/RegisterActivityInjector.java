package com.solrebex.moduleuser.ui.register;

import hf.a_2;

import kf.e_2;

/**
 * Entry point through which {@link RegisterActivity} gets its members injected.
 */
@a_2(
    topLevelClass = RegisterActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface RegisterActivityInjector {
  /**
   * Called once per activity instance from inject(), guarded by the injected flag.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
