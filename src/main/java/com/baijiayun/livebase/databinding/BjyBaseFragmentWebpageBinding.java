/*
 * Binds the web page fragment layout, whose root is a LinearLayout, to typed references for its
 * web view and its progress bar. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by id and builds the binding only when both are present;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;

public final class BjyBaseFragmentWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BJWebViewImpl baseWebview;

  @NonNull
  public final ProgressBar pbWebViewQuiz;

  @NonNull
  public static BjyBaseFragmentWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. When attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bjy_base_fragment_webpage, parent, false);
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

  private BjyBaseFragmentWebpageBinding(@NonNull LinearLayout rootView,
      @NonNull BJWebViewImpl baseWebview, @NonNull ProgressBar pbWebViewQuiz) {
    this.rootView = rootView;
    this.baseWebview = baseWebview;
    this.pbWebViewQuiz = pbWebViewQuiz;
  }

  @NonNull
  public static BjyBaseFragmentWebpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // searched, so a single error path below reports whichever view was missing first.
    missingId: {
      id = R.id.base_webview;
      BJWebViewImpl baseWebview = ViewBindings.findChildViewById(rootView, id);
      if (baseWebview == null) {
        break missingId;
      }

      id = R.id.pb_web_view_quiz;
      ProgressBar pbWebViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewQuiz == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BjyBaseFragmentWebpageBinding((LinearLayout) rootView, baseWebview,
          pbWebViewQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
