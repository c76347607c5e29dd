package com.solrebex.moduleuser.ui.study_card.exchange;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point. It takes the concrete StudyCardExchangeActivity, not its Hilt_ base.
 */
@OriginatingElement(topLevelClass = StudyCardExchangeActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface StudyCardExchangeActivityComponent {
  void injectStudyCardExchangeActivity(StudyCardExchangeActivity activity);
}
