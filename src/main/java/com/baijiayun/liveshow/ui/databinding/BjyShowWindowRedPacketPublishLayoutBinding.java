/*
 * Wraps the red-packet publish layout so its root ConstraintLayout and eleven child views can be
 * reached as typed final fields. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and builds the binding only when every one is found. The first
 * absent id ends the lookup and is reported by its resource name in a NullPointerException.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowWindowRedPacketPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseRedPacketBtStart;

  @NonNull
  public final AppCompatEditText baseRedPacketNumInput;

  @NonNull
  public final TextView baseRedPacketNumSuggest;

  @NonNull
  public final TextView baseRedPacketNumTime1;

  @NonNull
  public final TextView baseRedPacketNumTime2;

  @NonNull
  public final TextView baseRedPacketNumTime3;

  @NonNull
  public final TextView baseRedPacketNumTime4;

  @NonNull
  public final AppCompatEditText baseRedPacketScoreInput;

  @NonNull
  public final TextView baseRedPacketScoreSuggest;

  @NonNull
  public final LinearLayout baseRedPacketTimeContainer;

  @NonNull
  public final TextView baseRedPacketTimeTitle;

  /**
   * Private so instances come only from bind, which has already checked every view for null.
   */
  private BjyShowWindowRedPacketPublishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseRedPacketBtStart, @NonNull AppCompatEditText baseRedPacketNumInput,
      @NonNull TextView baseRedPacketNumSuggest, @NonNull TextView baseRedPacketNumTime1,
      @NonNull TextView baseRedPacketNumTime2, @NonNull TextView baseRedPacketNumTime3,
      @NonNull TextView baseRedPacketNumTime4, @NonNull AppCompatEditText baseRedPacketScoreInput,
      @NonNull TextView baseRedPacketScoreSuggest, @NonNull LinearLayout baseRedPacketTimeContainer,
      @NonNull TextView baseRedPacketTimeTitle) {
    this.rootView = rootView;
    this.baseRedPacketBtStart = baseRedPacketBtStart;
    this.baseRedPacketNumInput = baseRedPacketNumInput;
    this.baseRedPacketNumSuggest = baseRedPacketNumSuggest;
    this.baseRedPacketNumTime1 = baseRedPacketNumTime1;
    this.baseRedPacketNumTime2 = baseRedPacketNumTime2;
    this.baseRedPacketNumTime3 = baseRedPacketNumTime3;
    this.baseRedPacketNumTime4 = baseRedPacketNumTime4;
    this.baseRedPacketScoreInput = baseRedPacketScoreInput;
    this.baseRedPacketScoreSuggest = baseRedPacketScoreSuggest;
    this.baseRedPacketTimeContainer = baseRedPacketTimeContainer;
    this.baseRedPacketTimeTitle = baseRedPacketTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowWindowRedPacketPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowWindowRedPacketPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so the binding is
    // built from the root view itself rather than from the parent that inflate would return on
    // attach; attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bjy_show_window_red_packet_publish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowWindowRedPacketPublishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id keeps the
    // last id tried. For example, if the first two views are found but base_red_packet_num_suggest
    // is not, id holds that id when the break happens and the error names it.
    missingId: {
      id = R.id.base_red_packet_bt_start;
      TextView baseRedPacketBtStart = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketBtStart == null) {
        break missingId;
      }

      id = R.id.base_red_packet_num_input;
      AppCompatEditText baseRedPacketNumInput = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketNumInput == null) {
        break missingId;
      }

      id = R.id.base_red_packet_num_suggest;
      TextView baseRedPacketNumSuggest = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketNumSuggest == null) {
        break missingId;
      }

      id = R.id.base_red_packet_num_time_1;
      TextView baseRedPacketNumTime1 = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketNumTime1 == null) {
        break missingId;
      }

      id = R.id.base_red_packet_num_time_2;
      TextView baseRedPacketNumTime2 = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketNumTime2 == null) {
        break missingId;
      }

      id = R.id.base_red_packet_num_time_3;
      TextView baseRedPacketNumTime3 = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketNumTime3 == null) {
        break missingId;
      }

      id = R.id.base_red_packet_num_time_4;
      TextView baseRedPacketNumTime4 = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketNumTime4 == null) {
        break missingId;
      }

      id = R.id.base_red_packet_score_input;
      AppCompatEditText baseRedPacketScoreInput = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketScoreInput == null) {
        break missingId;
      }

      id = R.id.base_red_packet_score_suggest;
      TextView baseRedPacketScoreSuggest = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketScoreSuggest == null) {
        break missingId;
      }

      id = R.id.base_red_packet_time_container;
      LinearLayout baseRedPacketTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketTimeContainer == null) {
        break missingId;
      }

      id = R.id.base_red_packet_time_title;
      TextView baseRedPacketTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseRedPacketTimeTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BjyShowWindowRedPacketPublishLayoutBinding((ConstraintLayout) rootView,
          baseRedPacketBtStart, baseRedPacketNumInput, baseRedPacketNumSuggest,
          baseRedPacketNumTime1, baseRedPacketNumTime2, baseRedPacketNumTime3,
          baseRedPacketNumTime4, baseRedPacketScoreInput, baseRedPacketScoreSuggest,
          baseRedPacketTimeContainer, baseRedPacketTimeTitle);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
