/*
 * Binds the PK window layout under a LinearLayout root: a title text, a close icon and an inner
 * LinearLayout container. inflate creates the tree and calls bind, which resolves the three
 * children in order and throws a NullPointerException naming the first id it cannot find. Callers
 * read the views through the public final fields.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/** View binding of R.layout.bjy_base_window_pk (generated from the layout). */
public final class BjyBaseWindowPkBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView windowTitleTv;

  @NonNull
  public final android.widget.ImageView windowCloseIv;

  @NonNull
  public final android.widget.LinearLayout windowContainer;

  private BjyBaseWindowPkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView windowTitleTv, @NonNull android.widget.ImageView windowCloseIv, @NonNull android.widget.LinearLayout windowContainer) {
    this.rootView = rootView;
    this.windowTitleTv = windowTitleTv;
    this.windowCloseIv = windowCloseIv;
    this.windowContainer = windowContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseWindowPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseWindowPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but is attached to only when
    // attachToParent is true, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.bjy_base_window_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseWindowPkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the throw below, so a binding with a null field
    // is never built.
    missingId: {
      id = R.id.window_title_tv;
      android.widget.TextView windowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (windowTitleTv == null) {
        break missingId;
      }

      id = R.id.window_close_iv;
      android.widget.ImageView windowCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (windowCloseIv == null) {
        break missingId;
      }

      // The container is typed as a LinearLayout; a view of any other type under window_container
      // would throw ClassCastException.
      id = R.id.window_container;
      android.widget.LinearLayout windowContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyBaseWindowPkBinding((android.widget.LinearLayout) rootView, windowTitleTv, windowCloseIv, windowContainer);
    }
    // Example: if window_close_iv is absent, the title is found, the break leaves id at
    // R.id.window_close_iv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
