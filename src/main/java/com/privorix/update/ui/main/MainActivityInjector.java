/*
 * Entry point installed in the activity component that the main activity base casts its component
 * to in order to inject MainActivity.
 */
package com.privorix.update.ui.main;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
    /**
     * Performs member injection on the given activity.
     */
    void injectMainActivity(MainActivity mainActivity);
}
