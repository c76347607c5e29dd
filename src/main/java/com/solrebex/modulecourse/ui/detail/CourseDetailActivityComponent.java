package com.solrebex.modulecourse.ui.detail;

import codegen.OriginatingElement;

import generated.DefineComponent;

import install.InstallIn;

import components.ActivityComponent;

/**
 * Injector for the activity; its single method fills the activity's injected fields.
 */
@OriginatingElement(
    topLevelClass = CourseDetailActivity.class
)
@DefineComponent
@InstallIn(ActivityComponent.class)
public interface CourseDetailActivityComponent {
  void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity);
}
