/*
 * Binds the tools "more" item layout, a ConstraintLayout root holding an icon image and a title
 * text, to typed fields. Both inflate overloads end in bind. A view that is already inflated can
 * also be passed to bind directly. bind looks up each child by id and throws as soon as one is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowItemToolsMoreBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies ViewBinding; the public fields
   * are the children that bind found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemToolsMoreIconIv;

  @NonNull
  public final TextView itemToolsMoreTitleTv;

  private BjyShowItemToolsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemToolsMoreIconIv, @NonNull TextView itemToolsMoreTitleTv) {
    this.rootView = rootView;
    this.itemToolsMoreIconIv = itemToolsMoreIconIv;
    this.itemToolsMoreTitleTv = itemToolsMoreTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowItemToolsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets the parent's layout params, but passes false to the
   * inflater and calls addView only when attachToParent is set, so bind always receives the
   * layout's own root rather than the parent.
   */
  @NonNull
  public static BjyShowItemToolsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_show_item_tools_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowItemToolsMoreBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found; the icon
    // is looked up before the title, so it is reported first if both are missing.
    missingId: {
      id = R.id.item_tools_more_icon_iv;
      AppCompatImageView itemToolsMoreIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemToolsMoreIconIv == null) {
        break missingId;
      }

      id = R.id.item_tools_more_title_tv;
      TextView itemToolsMoreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemToolsMoreTitleTv == null) {
        break missingId;
      }

      return new BjyShowItemToolsMoreBinding((ConstraintLayout) rootView, itemToolsMoreIconIv,
          itemToolsMoreTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
