/*
 * Binds the LinearLayout root of bjy_pb_item_subtitle_menu to an image view and a text view found
 * by id. Both inflate paths end in bind, which checks the image view first and the text view
 * second and throws if either is absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbItemSubtitleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subtitleCheckIv;

  @NonNull
  public final TextView subtitleTextView;

  private BjyPbItemSubtitleMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView subtitleCheckIv, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.subtitleCheckIv = subtitleCheckIv;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemSubtitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemSubtitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params; the optional attach
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_item_subtitle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemSubtitleMenuBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed, for example subtitle_text_view when only
    // the check image is present.
    missingId: {
      id = R.id.subtitle_check_iv;
      ImageView subtitleCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCheckIv == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BjyPbItemSubtitleMenuBinding((LinearLayout) rootView, subtitleCheckIv,
          subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
