/*
 * Dagger entry point installed in Hilt's fragment component;
 * Hilt_CourseDetailCatalogFragment.injectOnce casts its component to this interface and calls it
 * to inject the fragment.
 */
package com.solrebex.modulecourse.ui.detail.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CourseDetailCatalogFragment.class
)
public interface CatalogFragmentComponent {
    void injectCatalogFragment(CourseDetailCatalogFragment catalogFragment);
}
