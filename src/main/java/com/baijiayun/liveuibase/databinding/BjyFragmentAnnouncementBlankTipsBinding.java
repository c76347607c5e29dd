/*
 * Binds the bjy_fragment_announcement_blank_tips layout, a RelativeLayout root with one required
 * TextView, to typed fields; inflate builds the tree, and bind either finds that TextView or
 * throws NullPointerException naming its id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * getRoot returns this RelativeLayout, which bind cast from the view it was given.
 */
public final class BjyFragmentAnnouncementBlankTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnnouncementBlankNoticeInfo;

  private BjyFragmentAnnouncementBlankTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnnouncementBlankNoticeInfo) {
    this.rootView = rootView;
    this.tvAnnouncementBlankNoticeInfo = tvAnnouncementBlankNoticeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params; the caller attaches getRoot.
   */
  @NonNull
  public static BjyFragmentAnnouncementBlankTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentAnnouncementBlankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_fragment_announcement_blank_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentAnnouncementBlankTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the exception below.
    int id;
    missingId: {
      // Only the root's descendants are searched, so the TextView must not be the root itself.
      id = R.id.tv_announcement_blank_notice_info;
      TextView tvAnnouncementBlankNoticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementBlankNoticeInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // RelativeLayout.
      return new BjyFragmentAnnouncementBlankTipsBinding((RelativeLayout) rootView,
          tvAnnouncementBlankNoticeInfo);
    }
    // Reached only when the TextView lookup returned null; the id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
