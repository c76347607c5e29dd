package com.solrebex.moduleuser.ui.study_card;

import androidx.lifecycle.ViewModel;

import re.h_2;
import re.i_2;

/**
 * Both nested modules tag their entry with StudyCardViewModel.class. Change them together so the
 * binding and its flag stay paired.
 */
@hf.a_2(topLevelClass = StudyCardViewModel.class)
public final class StudyCardViewModelModule {

  @h_2
  @te.e_2(ve.f.class)
  public abstract static class BindsModule {
    @re.a_2
    @yf.d_2
    @yf.f(StudyCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindStudyCardViewModel(StudyCardViewModel viewModel);
  }

  @h_2
  @te.e_2(ve.b_2.class)
  public static final class StudyCardEnabledModule {
    @i_2
    @yf.d_2
    @yf.f(StudyCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static boolean provideEnabled() {
      // Always true. StudyCardKeySetProvider returns this same value.
      return true;
    }
  }
}
