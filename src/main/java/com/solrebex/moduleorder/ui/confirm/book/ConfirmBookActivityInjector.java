/*
 * Declares the activity-level entry point through which the component injects members into
 * ConfirmBookActivity.
 */
package com.solrebex.moduleorder.ui.confirm.book;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmBookActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ConfirmBookActivityInjector {
    void injectActivity(ConfirmBookActivity activity);
}
