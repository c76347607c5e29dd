/*
 * Binds the note dialog layout to typed references for its root container, a checkbox, a
 * ConstraintLayout, a main text view and two StateTextView buttons. inflate builds the view tree
 * and hands it to bind. bind reuses the root itself as the container and looks up the other five
 * children by id, in a fixed order. The binding is created only if every lookup succeeds; the
 * first missing id is reported through a NullPointerException carrying its resource name.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.StateTextView;

/**
 * 提示弹窗
 */
public final class BjyscDialogNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bjyscCommonDialogRootContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final StateTextView tvNegative;

  @NonNull
  public final StateTextView tvPositive;

  @NonNull
  public static BjyscDialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyscDialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bjysc_dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BjyscDialogNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bjyscCommonDialogRootContainer, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvMainText,
      @NonNull StateTextView tvNegative, @NonNull StateTextView tvPositive) {
    this.rootView = rootView;
    this.bjyscCommonDialogRootContainer = bjyscCommonDialogRootContainer;
    this.checkbox = checkbox;
    this.rlContainer = rlContainer;
    this.tvMainText = tvMainText;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static BjyscDialogNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block with id naming that view, so checkbox is
    // checked first and tvPositive last.
    missingId: {
      // The root container is the root view itself, so it needs no lookup and cannot be missing,
      // but the cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bjyscCommonDialogRootContainer = (RelativeLayout) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      ConstraintLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      StateTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      StateTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding's root and once as the container field; both
      // refer to the same view.
      return new BjyscDialogNoteBinding((RelativeLayout) rootView, bjyscCommonDialogRootContainer,
          checkbox, rlContainer, tvMainText, tvNegative, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
