package com.solrebex.modulestudy.ui.course_play_v2;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = CoursePlayActivity.class
)
@e_2
@te.e_2(
    ve.a_2.class
)
public interface CoursePlayActivityInjector {
  void injectCoursePlayActivity(CoursePlayActivity coursePlayActivity);
}
