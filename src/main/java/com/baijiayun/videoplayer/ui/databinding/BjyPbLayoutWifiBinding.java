/*
 * Wraps bjy_pb_layout_wifi, a FrameLayout whose children are not bound, so getRoot is all this
 * binding offers.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.videoplayer.ui.R;

/**
 * Holds the views of bjy_pb_layout_wifi.
 */
public final class BjyPbLayoutWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BjyPbLayoutWifiBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_pb_layout_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutWifiBinding bind(@NonNull View rootView) {
    // With no child views to find, bind only rejects a null view, naming rootView in the
    // exception, and casts anything else to FrameLayout, which throws ClassCastException for other
    // types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BjyPbLayoutWifiBinding((FrameLayout) rootView);
  }
}
