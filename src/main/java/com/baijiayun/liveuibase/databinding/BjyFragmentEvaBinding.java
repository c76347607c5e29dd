/*
 * Binds the evaluation layout, a LinearLayout root holding a ProgressBar and a BJWebViewImpl web
 * view, into typed fields. inflate creates the tree and passes its root to bind, which checks both
 * children in order and then builds the object. If either child is absent, bind throws with that
 * child's resource name.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;

public final class BjyFragmentEvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebViewEva;

  @NonNull
  public final BJWebViewImpl wvEvaMain;

  private BjyFragmentEvaBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbWebViewEva,
      @NonNull BJWebViewImpl wvEvaMain) {
    this.rootView = rootView;
    this.pbWebViewEva = pbWebViewEva;
    this.wvEvaMain = wvEvaMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields correct layout params and still
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.bjy_fragment_eva, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentEvaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_web_view_eva;
      ProgressBar pbWebViewEva = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewEva == null) {
        break missingId;
      }

      id = R.id.wv_eva_main;
      // The lookup result is cast to BJWebViewImpl by type inference, so a view of another class
      // under this id throws ClassCastException.
      BJWebViewImpl wvEvaMain = ViewBindings.findChildViewById(rootView, id);
      if (wvEvaMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only when the layout file's top element is
      // one.
      return new BjyFragmentEvaBinding((LinearLayout) rootView, pbWebViewEva, wvEvaMain);
    }
    // Reached only after a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
