/*
 * Activity-component entry point that Hilt_StudyCardListActivity casts to, in order to inject a
 * StudyCardListActivity.
 */
package com.solrebex.moduleuser.ui.study_card.list;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = StudyCardListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface StudyCardListActivityComponent {
  void injectStudyCardListActivity(StudyCardListActivity activity);
}
