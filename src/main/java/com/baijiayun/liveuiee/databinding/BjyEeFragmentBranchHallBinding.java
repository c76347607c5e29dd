/*
 * Gives typed access to the bjy_ee_fragment_branch_hall view tree, whose root must be a
 * LinearLayout, through five final fields: a TextView, a LinearLayout, a RadioGroup and two
 * HorizontalScrollViews found below the root. Both inflate overloads end in bind. bind looks each
 * view up by id in a fixed order and either builds the holder or throws naming the first id it
 * could not find.
 */
package com.baijiayun.liveuiee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuiee.R;

public final class BjyEeFragmentBranchHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  private BjyEeFragmentBranchHallBinding(@NonNull LinearLayout rootView, @NonNull TextView expandTv,
      @NonNull LinearLayout itemContainer, @NonNull RadioGroup radioGroup,
      @NonNull HorizontalScrollView scrollView, @NonNull HorizontalScrollView tabScrollView) {
    this.rootView = rootView;
    this.expandTv = expandTv;
    this.itemContainer = itemContainer;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tabScrollView = tabScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyEeFragmentBranchHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEeFragmentBranchHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that inflate returns the layout's own
    // root, which bind needs; the parent, if any, only supplies layout parameters. When
    // attachToParent is true the root is added on the next line, so parent must then be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bjy_ee_fragment_branch_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyEeFragmentBranchHallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this labelled block leaves id
    // set to the first view that was not found. For example, with both expand_tv and radio_group
    // absent, the message names expand_tv.
    missingId: {
      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_scroll_view;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-id message.
      return new BjyEeFragmentBranchHallBinding((LinearLayout) rootView, expandTv, itemContainer,
          radioGroup, scrollView, tabScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
