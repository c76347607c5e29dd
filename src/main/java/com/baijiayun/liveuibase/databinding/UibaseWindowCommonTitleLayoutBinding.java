package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for uibase_window_common_title_layout, a window's title bar included in other layouts;
 * no view in it is looked up by id.
 */
public final class UibaseWindowCommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UibaseWindowCommonTitleLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaseWindowCommonTitleLayoutBinding bind(@NonNull View rootView) {
    // The parameter is only annotated non-null; a null passed from Java fails here with the name
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a RelativeLayout, or this cast throws.
    return new UibaseWindowCommonTitleLayoutBinding((RelativeLayout) rootView);
  }
}
