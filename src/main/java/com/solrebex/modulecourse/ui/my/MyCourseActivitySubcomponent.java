package com.solrebex.modulecourse.ui.my;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = MyCourseActivity.class
)
@e_2
@te.e_2(
    ve.a_2.class
)
public interface MyCourseActivitySubcomponent {
  void injectActivity(MyCourseActivity activity);
}
