package com.solrebex.moduleuser.ui.study_card.list;

import hf.a_2;

/**
 * Injects a StudyCardListActivity. The concrete subclass is required.
 */
@a_2(topLevelClass = StudyCardListActivity.class)
@kf.e_2
@te.e_2(ve.a_2.class)
public interface StudyCardListActivityComponent {
  void injectStudyCardListActivity(StudyCardListActivity activity);
}
