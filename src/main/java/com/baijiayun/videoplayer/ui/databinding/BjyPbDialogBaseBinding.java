/*
 * Ties the base dialog layout to typed fields. `bind` looks up, in order, a content frame, two
 * text views and a title container inside a LinearLayout root, and returns them together.
 * `inflate` only builds the view tree and passes its root on, so both entry points end in the same
 * checks.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbDialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a FrameLayout, so it can hold whatever content a caller adds to it.
   */
  @NonNull
  public final FrameLayout dialogBaseContent;

  @NonNull
  public final TextView dialogBaseEdit;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final RelativeLayout dialogBaseTitleContainer;

  private BjyPbDialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBaseContent, @NonNull TextView dialogBaseEdit,
      @NonNull TextView dialogBaseTitle, @NonNull RelativeLayout dialogBaseTitleContainer) {
    this.rootView = rootView;
    this.dialogBaseContent = dialogBaseContent;
    this.dialogBaseEdit = dialogBaseEdit;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTitleContainer = dialogBaseTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step that requires a
    // non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup searches only under `rootView`, so other layouts that use the same id names do
    // not interfere. On the first miss, `id` is left at that id; with only the title container
    // missing, the earlier three lookups succeed and the message names
    // `dialog_base_title_container`.
    missingId: {
      id = R.id.dialog_base_content;
      FrameLayout dialogBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseContent == null) {
        break missingId;
      }

      id = R.id.dialog_base_edit;
      TextView dialogBaseEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseEdit == null) {
        break missingId;
      }

      id = R.id.dialog_base_title;
      TextView dialogBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseTitle == null) {
        break missingId;
      }

      id = R.id.dialog_base_title_container;
      RelativeLayout dialogBaseTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseTitleContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyPbDialogBaseBinding((LinearLayout) rootView, dialogBaseContent, dialogBaseEdit,
          dialogBaseTitle, dialogBaseTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
