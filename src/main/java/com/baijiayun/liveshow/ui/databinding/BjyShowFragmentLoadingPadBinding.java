/*
 * Declares the typed views of the loading pad layout and its one bindable variable, a
 * LoadingPadFragment. The setter and all rebinding live in BjyShowFragmentLoadingPadBindingImpl.
 * Every inflate and bind overload resolves R.layout.bjy_show_fragment_loading_pad through
 * ViewDataBinding, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment;

public abstract class BjyShowFragmentLoadingPadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentLoadingBack;

  @NonNull
  public final ProgressBar fragmentLoadingPb;

  @NonNull
  public final LinearLayout tvFragmentLoadingTechSupport;

  /**
   * Written only by setLoadingFragment in the subclass and may be null. When it is null, the
   * tech-support view is bound as though showTechSupport() returned false.
   */
  @Bindable
  protected LoadingPadFragment mLoadingFragment;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public BjyShowFragmentLoadingPadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentLoadingBack, ProgressBar fragmentLoadingPb,
      LinearLayout tvFragmentLoadingTechSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoadingBack = fragmentLoadingBack;
    this.fragmentLoadingPb = fragmentLoadingPb;
    this.tvFragmentLoadingTechSupport = tvFragmentLoadingTechSupport;
  }

  /**
   * In BjyShowFragmentLoadingPadBindingImpl this stores the fragment, marks it dirty and requests
   * a rebind. The views change only when executeBindings next runs, not inside this call.
   */
  public abstract void setLoadingFragment(@Nullable LoadingPadFragment loadingFragment);

  @Nullable
  public LoadingPadFragment getLoadingFragment() {
    return mLoadingFragment;
  }

  @NonNull
  public static BjyShowFragmentLoadingPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BjyShowFragmentLoadingPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BjyShowFragmentLoadingPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Handing over the layout id lets the data binding library create the binding class registered
    // for that layout, returned here as this abstract type.
    return ViewDataBinding.<BjyShowFragmentLoadingPadBinding>inflateInternal(inflater, R.layout.bjy_show_fragment_loading_pad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BjyShowFragmentLoadingPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<BjyShowFragmentLoadingPadBinding>inflateInternal(inflater, R.layout.bjy_show_fragment_loading_pad, null, false, component);
  }

  public static BjyShowFragmentLoadingPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BjyShowFragmentLoadingPadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning the
    // binding registered for it.
    return (BjyShowFragmentLoadingPadBinding)bind(component, view, R.layout.bjy_show_fragment_loading_pad);
  }
}
