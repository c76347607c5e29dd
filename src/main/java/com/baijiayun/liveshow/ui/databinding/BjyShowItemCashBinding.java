/*
 * Binds a card layout holding a Guideline, an image view and two text views, one for a price and
 * one under the send id, to final fields. inflate creates the layout and always finishes through
 * bind, which resolves the four children in order and stops with an exception at the first that is
 * absent. Because the fields are final and checked non-null, a caller holding an instance can use
 * every view directly.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowItemCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCash;

  @NonNull
  public final TextView tvCashPrice;

  @NonNull
  public final TextView tvCashSend;

  /**
   * Only bind calls this, after confirming that all four children exist.
   */
  private BjyShowItemCashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCash, @NonNull TextView tvCashPrice,
      @NonNull TextView tvCashSend) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCash = ivCash;
    this.tvCashPrice = tvCashPrice;
    this.tvCashSend = tvCashSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root keeps only the layout params that its own
    // attributes imply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout root rather than the parent. Attaching
    // happens in the next step, which calls addView on parent and so requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_show_item_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowItemCashBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      // The guideline is checked first, so a layout missing both it and ivCash reports the
      // guideline. The Guideline type also makes the lookup fail with ClassCastException if
      // another view kind carries this id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCash;
      AppCompatImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.tvCashPrice;
      TextView tvCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPrice == null) {
        break missingId;
      }

      id = R.id.tvCashSend;
      TextView tvCashSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSend == null) {
        break missingId;
      }

      // Casts the root, so the layout root must be a ConstraintLayout.
      return new BjyShowItemCashBinding((ConstraintLayout) rootView, guideline, ivCash, tvCashPrice,
          tvCashSend);
    }
    // Runs only after a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
