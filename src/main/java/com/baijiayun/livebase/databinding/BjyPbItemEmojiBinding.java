/*
 * Binds the single emoji item layout, a LinearLayout root with one ImageView, to a typed
 * reference. inflate creates the view and passes it to bind. bind finds the image by id or throws
 * NullPointerException with that id's resource name.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;

public final class BjyPbItemEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemEmojiIv;

  @NonNull
  public static BjyPbItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.bjy_pb_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BjyPbItemEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemEmojiIv) {
    this.rootView = rootView;
    this.itemEmojiIv = itemEmojiIv;
  }

  @NonNull
  public static BjyPbItemEmojiBinding bind(@NonNull View rootView) {
    // A null lookup result means the layout lacks this id, which is reported right away.
    int id = R.id.item_emoji_iv;
    ImageView itemEmojiIv = ViewBindings.findChildViewById(rootView, id);
    if (itemEmojiIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes a LinearLayout root; any other type throws ClassCastException.
    return new BjyPbItemEmojiBinding((LinearLayout) rootView, itemEmojiIv);
  }
}
