package com.solrebex.modulestudy.ui.course_play_v2;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

import te.e_2;

import yf.d_2;
import yf.f;

@hf.a_2(
    topLevelClass = CoursePlayViewModel.class
)
public final class CoursePlayViewModelModules {
  @h_2
  @e_2(ve.f.class)
  public abstract static class BindsModule {
    @re.a_2
    @d_2
    @f(CoursePlayViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel binds(CoursePlayViewModel vm);
  }

  @h_2
  @e_2(ve.b_2.class)
  public static final class KeyModule {
    @i_2
    @d_2
    @f(CoursePlayViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provide() {
      // Always true; the key's presence, not its value, carries the meaning.
      return true;
    }
  }
}
