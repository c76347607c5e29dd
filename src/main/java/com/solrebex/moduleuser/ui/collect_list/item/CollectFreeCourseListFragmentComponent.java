/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * CollectFreeCourseListFragment receives its injected fields.
 */
package com.solrebex.moduleuser.ui.collect_list.item;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = CollectFreeCourseListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectFreeCourseListFragmentComponent {
    /**
     * Called by injectOnce in Hilt_CollectFreeCourseListFragment.
     */
    void inject(CollectFreeCourseListFragment fragment);
}
