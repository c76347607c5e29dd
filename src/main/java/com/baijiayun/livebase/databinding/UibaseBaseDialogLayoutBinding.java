/*
 * Inflates or wraps the uibase_base_dialog_layout layout and exposes its RelativeLayout root plus
 * twelve descendant views as final fields. These include three StateTextViews, an
 * AppCompatImageView, containers, and several TextViews. bind finds them in a fixed order,
 * stopping at the first missing one and reporting it by resource name. The binding is built only
 * when all twelve exist, and the root is exposed twice: through getRoot and through a public
 * field.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.StateTextView;

public final class UibaseBaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bjyscBaseDialogButtonContainer;

  @NonNull
  public final ImageView bjyscBaseDialogIcon;

  @NonNull
  public final TextView bjyscBaseDialogMainDisplay;

  @NonNull
  public final RelativeLayout bjyscBaseDialogMainDisplayContainer;

  @NonNull
  public final StateTextView bjyscBaseDialogNegative;

  @NonNull
  public final StateTextView bjyscBaseDialogPositiveBlue;

  @NonNull
  public final StateTextView bjyscBaseDialogPositiveRed;

  @NonNull
  public final TextView bjyscBaseDialogShowStudyReport;

  @NonNull
  public final TextView bjyscBaseDialogSubtitle;

  /**
   * Always the same object as rootView. bind assigns it by casting the root, not by searching for
   * a child ID.
   */
  @NonNull
  public final RelativeLayout bjyscCommonDialogRootContainer;

  /**
   * R.id.iv_close is also used by layout_picture_watcher. Because findChildViewById searches only
   * under this binding's root, the shared ID does not mix views from the two layouts.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvTitle;

  private UibaseBaseDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bjyscBaseDialogButtonContainer,
      @NonNull ImageView bjyscBaseDialogIcon, @NonNull TextView bjyscBaseDialogMainDisplay,
      @NonNull RelativeLayout bjyscBaseDialogMainDisplayContainer,
      @NonNull StateTextView bjyscBaseDialogNegative,
      @NonNull StateTextView bjyscBaseDialogPositiveBlue,
      @NonNull StateTextView bjyscBaseDialogPositiveRed,
      @NonNull TextView bjyscBaseDialogShowStudyReport, @NonNull TextView bjyscBaseDialogSubtitle,
      @NonNull RelativeLayout bjyscCommonDialogRootContainer,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout rlTitleContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bjyscBaseDialogButtonContainer = bjyscBaseDialogButtonContainer;
    this.bjyscBaseDialogIcon = bjyscBaseDialogIcon;
    this.bjyscBaseDialogMainDisplay = bjyscBaseDialogMainDisplay;
    this.bjyscBaseDialogMainDisplayContainer = bjyscBaseDialogMainDisplayContainer;
    this.bjyscBaseDialogNegative = bjyscBaseDialogNegative;
    this.bjyscBaseDialogPositiveBlue = bjyscBaseDialogPositiveBlue;
    this.bjyscBaseDialogPositiveRed = bjyscBaseDialogPositiveRed;
    this.bjyscBaseDialogShowStudyReport = bjyscBaseDialogShowStudyReport;
    this.bjyscBaseDialogSubtitle = bjyscBaseDialogSubtitle;
    this.bjyscCommonDialogRootContainer = bjyscCommonDialogRootContainer;
    this.ivClose = ivClose;
    this.rlTitleContainer = rlTitleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, also reachable through bjyscCommonDialogRootContainer.
    return rootView;
  }

  @NonNull
  public static UibaseBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped and the inflated view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaseBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, while a non-null parent supplies its layout
    // params. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.uibase_base_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaseBaseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups writes its ID to id first, so breaking out leaves id naming the
    // first view not found. Views after that one are never searched.
    missingId: {
      id = R.id.bjysc_base_dialog_button_container;
      // The lookup order is fixed: the nine views above the root cast, then iv_close,
      // rl_title_container and tv_title. With several views missing, only the earliest in this
      // order is reported.
      ConstraintLayout bjyscBaseDialogButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogButtonContainer == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_icon;
      ImageView bjyscBaseDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogIcon == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_main_display;
      TextView bjyscBaseDialogMainDisplay = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogMainDisplay == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_main_display_container;
      RelativeLayout bjyscBaseDialogMainDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogMainDisplayContainer == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_negative;
      StateTextView bjyscBaseDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogNegative == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_positive_blue;
      StateTextView bjyscBaseDialogPositiveBlue = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogPositiveBlue == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_positive_red;
      StateTextView bjyscBaseDialogPositiveRed = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogPositiveRed == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_show_study_report;
      TextView bjyscBaseDialogShowStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogShowStudyReport == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_subtitle;
      TextView bjyscBaseDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bjyscBaseDialogSubtitle == null) {
        break missingId;
      }

      // The root cast sits between lookups but needs no check. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first nine lookups have succeeded.
      RelativeLayout bjyscCommonDialogRootContainer = (RelativeLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as bjyscCommonDialogRootContainer, so both refer
      // to one view.
      return new UibaseBaseDialogLayoutBinding((RelativeLayout) rootView,
          bjyscBaseDialogButtonContainer, bjyscBaseDialogIcon, bjyscBaseDialogMainDisplay,
          bjyscBaseDialogMainDisplayContainer, bjyscBaseDialogNegative,
          bjyscBaseDialogPositiveBlue, bjyscBaseDialogPositiveRed,
          bjyscBaseDialogShowStudyReport, bjyscBaseDialogSubtitle,
          bjyscCommonDialogRootContainer, ivClose, rlTitleContainer, tvTitle);
    }
    // Example: if the nine earlier views and iv_close are found but rl_title_container is missing,
    // id is R.id.rl_title_container and tv_title is not searched. The message then ends with the
    // form package:id/rl_title_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
