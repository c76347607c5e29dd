package com.solrebex.modulestudy.ui.home.item;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class StudyHomeCourseViewModelRegistry {
    /**
     * A literal copy of StudyHomeCourseViewModel's qualified name, so a rename or move leaves it
     * stale.
     */
    public static String viewModelClassName = "com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModel";

    @m_2
    public static StudyHomeCourseViewModel viewModel;
}
