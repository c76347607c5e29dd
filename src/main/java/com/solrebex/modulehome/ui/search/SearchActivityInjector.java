/*
 * Hilt entry point in the activity component; its inject method fills SearchActivity's members,
 * and Hilt_SearchActivity calls it once.
 */
package com.solrebex.modulehome.ui.search;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SearchActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SearchActivityInjector {
    void inject(SearchActivity activity);
}
