/*
 * Entry point installed in each activity's component; injectGuideActivity fills a GuideActivity's
 * injected members from that activity-scoped component.
 */
package com.privorix.jbsd.cc.ui.guide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GuideActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuideActivityComponent {
  void injectGuideActivity(GuideActivity guideActivity);
}
