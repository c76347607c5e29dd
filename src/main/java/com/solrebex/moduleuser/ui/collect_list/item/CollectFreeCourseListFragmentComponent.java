package com.solrebex.moduleuser.ui.collect_list.item;

import hf.OriginatingElement;

import kf.GeneratedEntryPoint;

import te.InstallIn;

import ve.FragmentComponent;

@OriginatingElement(
        topLevelClass = CollectFreeCourseListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectFreeCourseListFragmentComponent {
    void inject(CollectFreeCourseListFragment fragment);
}
