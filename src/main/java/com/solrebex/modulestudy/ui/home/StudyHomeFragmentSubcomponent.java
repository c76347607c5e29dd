package com.solrebex.modulestudy.ui.home;

import hf.a_2;

import kf.e_2;

import ve.c_2;

@a_2(topLevelClass = StudyHomeFragment.class)
@e_2
@te.e_2(c_2.class)
public interface StudyHomeFragmentSubcomponent {
    /**
     * Called once per fragment instance, from Hilt_StudyHomeFragment.injectIfNeeded.
     */
    void inject(StudyHomeFragment studyHomeFragment);
}
