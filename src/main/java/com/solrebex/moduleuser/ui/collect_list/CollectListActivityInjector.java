package com.solrebex.moduleuser.ui.collect_list;

import hf.a_2;

import kf.e_2;

/**
 * Injector bound for CollectListActivity and installed through the listed component.
 */
@a_2(
    topLevelClass = CollectListActivity.class
)
@e_2
@te.e_2(
    ve.a_2.class
)
public interface CollectListActivityInjector {
  void injectCollectListActivity(CollectListActivity activity);
}
