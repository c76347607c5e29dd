/*
 * Declares the entry point through which the Hilt activity component injects BookDetailActivity;
 * Hilt_BookDetailActivity.inject casts its component to this type and calls injectActivity.
 */
package com.solrebex.modulebook.ui.detail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BookDetailActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface BookDetailActivityComponent {
    void injectActivity(BookDetailActivity activity);
}
