/*
 * Typed view holder for the web_activity_document layout, exposing the download text view, the
 * root frame and the header bar. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Each bind overload goes through ViewDataBinding.bind, so the object
 * returned comes from the data binding mapper, which builds WebActivityDocumentBindingImpl.
 */
package com.solrebex.moduleweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleweb.R;

public abstract class WebActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentDownload;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views are the
   * ones found in the inflated layout.
   */
  public WebActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentDownload, FrameLayout flRoot, HeaderBar headerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentDownload = documentDownload;
    this.flRoot = flRoot;
    this.headerBar = headerBar;
  }

  @NonNull
  public static WebActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and without attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static WebActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebActivityDocumentBinding>inflateInternal(inflater, R.layout.web_activity_document, null, false, component);
  }

  @NonNull
  public static WebActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attachToParent decides whether the inflated root is
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static WebActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WebActivityDocumentBinding>inflateInternal(inflater, R.layout.web_activity_document, parent, attachToParent, component);
  }

  public static WebActivityDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static WebActivityDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/web_activity_document_0", or the mapper throws. The cast
    // relies on the mapper returning this layout's binding for that layout id.
    return (WebActivityDocumentBinding)bind(component, view, R.layout.web_activity_document);
  }
}
