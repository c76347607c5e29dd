/*
 * Holds typed references into a LinearLayout layout whose children include an EditText, two
 * ImageViews, a nested LinearLayout, a TextView and a BJWebViewImpl. inflate builds the tree and
 * passes its root to bind, which checks the six children by id one after another. bind creates the
 * binding only if all six exist; otherwise it throws with the resource name of the first missing
 * id. The fields are final and set once in the private constructor, so a binding keeps pointing at
 * the same views for its whole life.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;

public final class WindowPublishBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView windowPublishBrowserClear;

  @NonNull
  public final EditText windowPublishBrowserEtUrl;

  @NonNull
  public final ImageView windowPublishBrowserIvRefresh;

  @NonNull
  public final LinearLayout windowPublishBrowserLayoutSearch;

  @NonNull
  public final TextView windowPublishBrowserTips;

  /**
   * Typed as BJWebViewImpl, so the layout must use that class for this id; an inflated view of
   * another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final BJWebViewImpl windowPublishBrowserWebView;

  private WindowPublishBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView windowPublishBrowserClear,
      @NonNull EditText windowPublishBrowserEtUrl,
      @NonNull ImageView windowPublishBrowserIvRefresh,
      @NonNull LinearLayout windowPublishBrowserLayoutSearch,
      @NonNull TextView windowPublishBrowserTips,
      @NonNull BJWebViewImpl windowPublishBrowserWebView) {
    this.rootView = rootView;
    this.windowPublishBrowserClear = windowPublishBrowserClear;
    this.windowPublishBrowserEtUrl = windowPublishBrowserEtUrl;
    this.windowPublishBrowserIvRefresh = windowPublishBrowserIvRefresh;
    this.windowPublishBrowserLayoutSearch = windowPublishBrowserLayoutSearch;
    this.windowPublishBrowserTips = windowPublishBrowserTips;
    this.windowPublishBrowserWebView = windowPublishBrowserWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPublishBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPublishBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that inflate returns the layout root for bind; a true
    // attachToParent with a null parent fails in addView after inflation.
    View root = inflater.inflate(R.layout.window_publish_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPublishBrowserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are missing, the id of
      // windowPublishBrowserClear is reported before any later one.
      id = R.id.window_publish_browser_clear;
      ImageView windowPublishBrowserClear = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserClear == null) {
        break missingId;
      }

      id = R.id.window_publish_browser_et_url;
      EditText windowPublishBrowserEtUrl = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserEtUrl == null) {
        break missingId;
      }

      id = R.id.window_publish_browser_iv_refresh;
      ImageView windowPublishBrowserIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserIvRefresh == null) {
        break missingId;
      }

      id = R.id.window_publish_browser_layout_search;
      LinearLayout windowPublishBrowserLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserLayoutSearch == null) {
        break missingId;
      }

      id = R.id.window_publish_browser_tips;
      TextView windowPublishBrowserTips = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserTips == null) {
        break missingId;
      }

      id = R.id.window_publish_browser_web_view;
      // The web view is the last lookup, so its absence is reported only after the other five were
      // found.
      BJWebViewImpl windowPublishBrowserWebView = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserWebView == null) {
        break missingId;
      }

      return new WindowPublishBrowserBinding((LinearLayout) rootView, windowPublishBrowserClear,
          windowPublishBrowserEtUrl, windowPublishBrowserIvRefresh,
          windowPublishBrowserLayoutSearch, windowPublishBrowserTips, windowPublishBrowserWebView);
    }
    // For example, if only the tips view is missing, id holds R.id.window_publish_browser_tips and
    // the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
