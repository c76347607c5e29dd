/*
 * Binds the corner label, icon and title views of the bjy_ee_item_common layout to typed fields.
 * Inflation and binding run in sequence: inflate builds the tree, and bind finds
 * item_common_corner, item_common_icon and item_common_title in that order before handing them to
 * the private constructor. A missing id ends binding with an exception that names it, so no
 * instance ever holds a null view.
 */
package com.baijiayun.liveuiee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuiee.R;

public final class BjyEeItemCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCommonCorner;

  @NonNull
  public final AppCompatImageView itemCommonIcon;

  @NonNull
  public final AppCompatTextView itemCommonTitle;

  /**
   * Only bind calls this, after checking each view, so all three fields are guaranteed non-null.
   */
  private BjyEeItemCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCommonCorner, @NonNull AppCompatImageView itemCommonIcon,
      @NonNull AppCompatTextView itemCommonTitle) {
    this.rootView = rootView;
    this.itemCommonCorner = itemCommonCorner;
    this.itemCommonIcon = itemCommonIcon;
    this.itemCommonTitle = itemCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyEeItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the returned root detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEeItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so that the method works on the new root instead
    // of on the parent.
    View root = inflater.inflate(R.layout.bjy_ee_item_common, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyEeItemCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is saved before the lookup so the failure path can name it.
      id = R.id.item_common_corner;
      TextView itemCommonCorner = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonCorner == null) {
        break missingId;
      }

      id = R.id.item_common_icon;
      AppCompatImageView itemCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonIcon == null) {
        break missingId;
      }

      id = R.id.item_common_title;
      // The title must be an AppCompatTextView; a plain view of another class under this id fails
      // with ClassCastException at this assignment rather than at the null check.
      AppCompatTextView itemCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException if the bound
      // tree has a different root type.
      return new BjyEeItemCommonBinding((ConstraintLayout) rootView, itemCommonCorner,
          itemCommonIcon, itemCommonTitle);
    }
    // Reports only the first id that was not found, since the break stops any further lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
