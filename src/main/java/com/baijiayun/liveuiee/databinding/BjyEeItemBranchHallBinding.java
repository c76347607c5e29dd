/*
 * Wraps the three children of the bjy_ee_item_branch_hall layout in typed final fields. inflate
 * creates the tree and calls bind, which looks up bg_iv, main_branch_tv and title_tv in that
 * order. If all three are found, bind passes them to the private constructor with the root cast to
 * ConstraintLayout. Otherwise it throws, naming the first id it could not find.
 */
package com.baijiayun.liveuiee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuiee.R;

public final class BjyEeItemBranchHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final TextView mainBranchTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, after all three views are confirmed non-null.
   */
  private BjyEeItemBranchHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull TextView mainBranchTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.mainBranchTv = mainBranchTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyEeItemBranchHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEeItemBranchHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for LayoutParams; attaching is done by hand below so that root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.bjy_ee_item_branch_hall, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyEeItemBranchHallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first records its id, so the error path below knows which view was absent.
      id = R.id.bg_iv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.main_branch_tv;
      TextView mainBranchTv = ViewBindings.findChildViewById(rootView, id);
      if (mainBranchTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails if the root of the bound tree is not a ConstraintLayout.
      return new BjyEeItemBranchHallBinding((ConstraintLayout) rootView, bgIv, mainBranchTv,
          titleTv);
    }
    // Turns the id that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
