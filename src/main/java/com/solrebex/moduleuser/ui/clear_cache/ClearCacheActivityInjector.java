/*
 * Declares the Hilt entry point, installed in the activity component, whose method the generated
 * component uses to inject fields into ClearCacheActivity.
 */
package com.solrebex.moduleuser.ui.clear_cache;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClearCacheActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface ClearCacheActivityInjector {
  void injectClearCacheActivity(ClearCacheActivity activity);
}
