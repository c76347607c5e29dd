package com.solrebex.modulehome.ui.offline_institutions.list;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = OfflineInstitutionsListActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface OfflineInstitutionsListActivityComponent {
  /**
   * Injects the list activity's fields; called once from injectActivity.
   */
  void inject(OfflineInstitutionsListActivity activity);
}
