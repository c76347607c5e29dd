package com.solrebex.modulestudy.ui.home.item;

import hf.a_2;

import kf.e_2;

import ve.c_2;

@a_2(topLevelClass = StudyHomeLivingFragment.class)
@e_2
@te.e_2(c_2.class)
public interface StudyHomeLivingFragmentSubcomponent {
    /**
     * Called once per fragment instance, from Hilt_StudyHomeLivingFragment.injectIfNeeded.
     */
    void inject(StudyHomeLivingFragment studyHomeLivingFragment);
}
