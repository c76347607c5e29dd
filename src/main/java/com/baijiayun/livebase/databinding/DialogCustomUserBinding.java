/*
 * Inflates the dialog_custom_user layout, or wraps a view already inflated from it, and holds its
 * LinearLayout root plus six descendant views as final fields. Both inflate overloads end in bind.
 * bind is the only caller of the private constructor, so an instance exists only after every
 * required view has been found; otherwise bind throws before any object is built.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;

public final class DialogCustomUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup, so it never
   * refers to a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView navigateTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  private DialogCustomUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ScrollView contentContainer, @NonNull TextView contentTv, @NonNull ImageView logoIv,
      @NonNull TextView navigateTv, @NonNull TextView positiveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.contentTv = contentTv;
    this.logoIv = logoIv;
    this.navigateTv = navigateTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was handed to bind, which for either inflate overload is the freshly
    // inflated root.
    return rootView;
  }

  @NonNull
  public static DialogCustomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to be resolved against and are
    // dropped. The returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root rather than parent, while a given
    // parent still supplies the root's layout params. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in the order below, and later views are not checked.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID message.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.navigate_tv;
      TextView navigateTv = ViewBindings.findChildViewById(rootView, id);
      if (navigateTv == null) {
        break missingId;
      }

      id = R.id.positive_tv;
      TextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogCustomUserBinding((LinearLayout) rootView, container, contentContainer,
          contentTv, logoIv, navigateTv, positiveTv, titleTv);
    }
    // For example, if content_container and content_tv are found but logo_iv is not, id still
    // holds R.id.logo_iv here. The message then ends with that ID's resource name, in the form
    // package:id/logo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
