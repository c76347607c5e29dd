package com.solrebex.modulehome.ui.offline_institutions.detail;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = OfflineInstitutionsDetailActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface OfflineInstitutionsDetailActivityComponent {
  /**
   * Injects the detail activity's fields; called once from injectActivity.
   */
  void inject(OfflineInstitutionsDetailActivity activity);
}
