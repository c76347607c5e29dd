/*
 * Wraps an inflated report-detail layout whose root is a ConstraintLayout, and exposes its web
 * view, back icon and title text as final fields. Both inflate overloads end in bind, which looks
 * up each child by resource ID and builds an instance only once every lookup succeeds. The private
 * constructor just stores what bind found, so bind alone decides whether a layout can be used.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;

public final class FragmentLayoutWhiteStudyReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BJWebViewImpl detailWebView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public static FragmentLayoutWhiteStudyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutWhiteStudyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters from it, but attaching is done
    // by hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_layout_white_study_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentLayoutWhiteStudyReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BJWebViewImpl detailWebView, @NonNull ImageView toolbarBackIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.detailWebView = detailWebView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @NonNull
  public static FragmentLayoutWhiteStudyReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id naming the absent view. For example, a
    // layout without toolbar_back_iv exits here with id holding R.id.toolbar_back_iv.
    missingId: {
      id = R.id.detail_webView;
      BJWebViewImpl detailWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentLayoutWhiteStudyReportDetailBinding((ConstraintLayout) rootView,
          detailWebView, toolbarBackIv, toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
