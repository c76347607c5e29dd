package com.solrebex.moduleuser.ui.collect_list.item;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.FragmentComponent;

@OriginatingElement(
        topLevelClass = CollectCourseListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectCourseListFragmentComponent {
    void inject(CollectCourseListFragment fragment);
}
