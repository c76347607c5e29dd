package com.solrebex.modulecourse.ui.my.item;

import hf.a_2;

import kf.e_2;

import ve.c_2;

@a_2(
    topLevelClass = MyCourseCourseFragment.class
)
@e_2
@te.e_2(
    c_2.class
)
public interface MyCourseCourseFragmentSubcomponent {
  void injectFragment(MyCourseCourseFragment fragment);
}
