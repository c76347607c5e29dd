/*
 * Hilt entry point in the activity component; its inject method fills PdfViewerActivity's injected
 * members when called with the activity.
 */
package com.solrebex.modulepdf.ui.viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PdfViewerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PdfViewerActivityInjector {
  void inject(PdfViewerActivity pdfViewerActivity);
}
