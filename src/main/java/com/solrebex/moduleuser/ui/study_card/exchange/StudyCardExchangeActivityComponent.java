package com.solrebex.moduleuser.ui.study_card.exchange;

import hf.a_2;

import kf.e_2;

/**
 * Injection entry point. It takes the concrete StudyCardExchangeActivity, not its Hilt_ base.
 */
@a_2(topLevelClass = StudyCardExchangeActivity.class)
@e_2
@te.e_2(ve.a_2.class)
public interface StudyCardExchangeActivityComponent {
  void injectStudyCardExchangeActivity(StudyCardExchangeActivity activity);
}
