package com.solrebex.modulecourse.ui.home.item;

import hf.a_2;

@a_2(
    topLevelClass = CourseHomeItemFragment.class
)
@kf.e_2
@te.e_2(
    ve.c_2.class
)
public interface CourseHomeItemSubcomponent {
  void injectFragment(CourseHomeItemFragment fragment);
}
