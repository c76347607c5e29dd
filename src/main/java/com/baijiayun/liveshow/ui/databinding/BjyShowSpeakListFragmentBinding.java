/*
 * Gives typed, null-checked access to the views of the bjy_show_speak_list_fragment layout: two
 * RecyclerView lists, two Switch toggles, five TextView, a divider and the container. inflate
 * produces the tree and hands it to bind, which resolves each child by ID in a fixed order and
 * then builds the instance. Unlike the other children, speakListContainer is not looked up. It is
 * the root view itself, so it and getRoot return the same object.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowSpeakListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApplyingList;

  @NonNull
  public final RecyclerView rvSpeakingList;

  @NonNull
  public final TextView showOtherTv;

  @NonNull
  public final Switch showOthersSw;

  @NonNull
  public final Switch showSpeakApplySw;

  @NonNull
  public final TextView showSpeakApplyTv;

  @NonNull
  public final View speakDividerLine;

  @NonNull
  public final ConstraintLayout speakListContainer;

  @NonNull
  public final TextView speakTvTitle;

  @NonNull
  public final TextView tvApplyListTitle;

  @NonNull
  public final TextView tvSpeakingEmpty;

  /**
   * Private so every instance passes through bind's checks; callers cannot build a binding with
   * null views.
   */
  private BjyShowSpeakListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApplyingList, @NonNull RecyclerView rvSpeakingList,
      @NonNull TextView showOtherTv, @NonNull Switch showOthersSw,
      @NonNull Switch showSpeakApplySw, @NonNull TextView showSpeakApplyTv,
      @NonNull View speakDividerLine, @NonNull ConstraintLayout speakListContainer,
      @NonNull TextView speakTvTitle, @NonNull TextView tvApplyListTitle,
      @NonNull TextView tvSpeakingEmpty) {
    this.rootView = rootView;
    this.rvApplyingList = rvApplyingList;
    this.rvSpeakingList = rvSpeakingList;
    this.showOtherTv = showOtherTv;
    this.showOthersSw = showOthersSw;
    this.showSpeakApplySw = showSpeakApplySw;
    this.showSpeakApplyTv = showSpeakApplyTv;
    this.speakDividerLine = speakDividerLine;
    this.speakListContainer = speakListContainer;
    this.speakTvTitle = speakTvTitle;
    this.tvApplyListTitle = tvApplyListTitle;
    this.tvSpeakingEmpty = tvSpeakingEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowSpeakListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller places getRoot into a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowSpeakListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind sees the layout root;
    // a parent, when passed, only lends its layout params here.
    View root = inflater.inflate(R.layout.bjy_show_speak_list_fragment, parent, false);
    // Precondition: attachToParent true requires a non-null parent, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowSpeakListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id naming the first view not found
    // in this order. With rv_speaking_list and tv_speaking_empty both absent, id is
    // rv_speaking_list when the break happens, so only that one is reported.
    missingId: {
      id = R.id.rv_applying_list;
      RecyclerView rvApplyingList = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyingList == null) {
        break missingId;
      }

      id = R.id.rv_speaking_list;
      RecyclerView rvSpeakingList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakingList == null) {
        break missingId;
      }

      id = R.id.show_other_tv;
      TextView showOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (showOtherTv == null) {
        break missingId;
      }

      id = R.id.show_others_sw;
      Switch showOthersSw = ViewBindings.findChildViewById(rootView, id);
      if (showOthersSw == null) {
        break missingId;
      }

      id = R.id.show_speak_apply_sw;
      Switch showSpeakApplySw = ViewBindings.findChildViewById(rootView, id);
      if (showSpeakApplySw == null) {
        break missingId;
      }

      id = R.id.show_speak_apply_tv;
      TextView showSpeakApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (showSpeakApplyTv == null) {
        break missingId;
      }

      id = R.id.speak_divider_line;
      View speakDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (speakDividerLine == null) {
        break missingId;
      }

      // The container is the root itself, so no ID is recorded and no null check is needed; the
      // cast throws ClassCastException if the root is another type.
      ConstraintLayout speakListContainer = (ConstraintLayout) rootView;

      id = R.id.speak_tv_title;
      TextView speakTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_list_title;
      TextView tvApplyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyListTitle == null) {
        break missingId;
      }

      id = R.id.tv_speaking_empty;
      TextView tvSpeakingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakingEmpty == null) {
        break missingId;
      }

      // rootView and speakListContainer are passed as the same object, so the private root and the
      // public container field alias one view.
      return new BjyShowSpeakListFragmentBinding((ConstraintLayout) rootView, rvApplyingList,
          rvSpeakingList, showOtherTv, showOthersSw, showSpeakApplySw, showSpeakApplyTv,
          speakDividerLine, speakListContainer, speakTvTitle, tvApplyListTitle, tvSpeakingEmpty);
    }
    // Turns the recorded int ID into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
