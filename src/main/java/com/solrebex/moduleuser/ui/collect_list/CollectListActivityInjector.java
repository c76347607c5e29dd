/*
 * Declares the Hilt entry point, installed in the activity component, whose method the generated
 * component uses to inject fields into CollectListActivity.
 */
package com.solrebex.moduleuser.ui.collect_list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectListActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface CollectListActivityInjector {
  void injectCollectListActivity(CollectListActivity activity);
}
