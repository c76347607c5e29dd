package com.solrebex.moduleuser.ui.clear_cache;

import hf.a_2;

import kf.e_2;

/**
 * Injector bound for ClearCacheActivity and installed through the listed component.
 */
@a_2(
    topLevelClass = ClearCacheActivity.class
)
@e_2
@te.e_2(
    ve.a_2.class
)
public interface ClearCacheActivityInjector {
  void injectClearCacheActivity(ClearCacheActivity activity);
}
