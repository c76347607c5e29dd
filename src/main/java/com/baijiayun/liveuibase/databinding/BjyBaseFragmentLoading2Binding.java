/*
 * Binds the second loading layout, whose root is a RelativeLayout holding a LinearLayout
 * container, two ImageViews and a ProgressBarWithNumber. inflate builds the tree and passes its
 * root to bind. bind resolves the four children in order and creates the holder only when all of
 * them exist. If a child is missing, bind throws a NullPointerException naming it, so no partially
 * filled holder is ever returned.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.loading.ProgressBarWithNumber;

public final class BjyBaseFragmentLoading2Binding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as RelativeLayout, matching the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadingProgressContainer;

  @NonNull
  public final ImageView windowLoadingBgIv;

  @NonNull
  public final ImageView windowLoadingLogoIv;

  @NonNull
  public final ProgressBarWithNumber windowLoadingProgressbar;

  private BjyBaseFragmentLoading2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingProgressContainer, @NonNull ImageView windowLoadingBgIv,
      @NonNull ImageView windowLoadingLogoIv,
      @NonNull ProgressBarWithNumber windowLoadingProgressbar) {
    this.rootView = rootView;
    this.loadingProgressContainer = loadingProgressContainer;
    this.windowLoadingBgIv = windowLoadingBgIv;
    this.windowLoadingLogoIv = windowLoadingLogoIv;
    this.windowLoadingProgressbar = windowLoadingProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the given parent still shapes the root's
    // layout params; the branch below does the adding itself.
    View root = inflater.inflate(R.layout.bjy_base_fragment_loading2, parent, false);
    // Attaching needs a real parent; a null one with true throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Because id is written before each lookup, breaking out leaves it pointing at the absent
    // view; if window_loading_logo_iv is missing, id ends as R.id.window_loading_logo_iv after two
    // successful finds.
    missingId: {
      id = R.id.loading_progress_container;
      LinearLayout loadingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressContainer == null) {
        break missingId;
      }

      id = R.id.window_loading_bg_iv;
      ImageView windowLoadingBgIv = ViewBindings.findChildViewById(rootView, id);
      if (windowLoadingBgIv == null) {
        break missingId;
      }

      id = R.id.window_loading_logo_iv;
      ImageView windowLoadingLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (windowLoadingLogoIv == null) {
        break missingId;
      }

      id = R.id.window_loading_progressbar;
      // The assignment casts to ProgressBarWithNumber, so a view under this id of any other class
      // throws a ClassCastException instead of breaking out.
      ProgressBarWithNumber windowLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (windowLoadingProgressbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even when all four children
      // were found.
      return new BjyBaseFragmentLoading2Binding((RelativeLayout) rootView,
          loadingProgressContainer, windowLoadingBgIv, windowLoadingLogoIv,
          windowLoadingProgressbar);
    }
    // Runs only after a break, turning the id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
