/*
 * Declares the ActivityComponent entry point that Hilt_HelpRelatedWebActivity.inject() casts its
 * component to when it fills HelpRelatedWebActivity's members.
 */
package com.solrebex.moduleweb.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HelpRelatedWebActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HelpRelatedWebActivityInjector {
  void injectHelpRelatedWebActivity(HelpRelatedWebActivity helpRelatedWebActivity);
}
