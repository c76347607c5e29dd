/*
 * Declares the six typed views of the pad error layout and two bindable variables. An
 * ErrorFragmentModel supplies the reason text, and a LiveShowErrorFragment receives clicks and
 * decides logo visibility. The setters are abstract and are implemented in
 * BjyShowFragmentPadErrorBindingImpl, which marks the variable dirty and requests a rebind. The
 * inflate and bind overloads all resolve R.layout.bjy_show_fragment_pad_error through
 * ViewDataBinding, using the default binding component when none is given.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment;
import com.baijiayun.liveuibase.error.ErrorFragmentModel;

public abstract class BjyShowFragmentPadErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentErrorBack;

  @NonNull
  public final TextView fragmentErrorReason;

  @NonNull
  public final TextView fragmentErrorRetry;

  @NonNull
  public final TextView fragmentErrorSuggestion;

  @NonNull
  public final TextView fragmentErrorTitle;

  @NonNull
  public final TextView tvLogo;

  /**
   * Source of fragmentErrorReason's text; when it is null, the reason view gets null text.
   */
  @Bindable
  protected ErrorFragmentModel mErrorModel;

  /**
   * Read at bind time for tvLogo visibility and at click time by the back and retry handlers. When
   * it is null, both clicks are ignored and the logo is INVISIBLE.
   */
  @Bindable
  protected LiveShowErrorFragment mErrorFragment;

  /**
   * The subclass passes each view from its slot in the bindings array, so this parameter order has
   * to match those casts.
   */
  public BjyShowFragmentPadErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentErrorBack, TextView fragmentErrorReason,
      TextView fragmentErrorRetry, TextView fragmentErrorSuggestion, TextView fragmentErrorTitle,
      TextView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentErrorBack = fragmentErrorBack;
    this.fragmentErrorReason = fragmentErrorReason;
    this.fragmentErrorRetry = fragmentErrorRetry;
    this.fragmentErrorSuggestion = fragmentErrorSuggestion;
    this.fragmentErrorTitle = fragmentErrorTitle;
    this.tvLogo = tvLogo;
  }

  /**
   * The implementation stores the model and schedules a rebind; the text changes only on the next
   * executeBindings.
   */
  public abstract void setErrorModel(@Nullable ErrorFragmentModel errorModel);

  @Nullable
  public ErrorFragmentModel getErrorModel() {
    return mErrorModel;
  }

  /**
   * Changing the fragment recomputes tvLogo visibility on the next pass. Clicks pick up the new
   * fragment at once, because the handlers read the field when they run.
   */
  public abstract void setErrorFragment(@Nullable LiveShowErrorFragment errorFragment);

  @Nullable
  public LiveShowErrorFragment getErrorFragment() {
    return mErrorFragment;
  }

  @NonNull
  public static BjyShowFragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BjyShowFragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BjyShowFragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data binding library build the binding class registered for this
    // layout.
    return ViewDataBinding.<BjyShowFragmentPadErrorBinding>inflateInternal(inflater, R.layout.bjy_show_fragment_pad_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BjyShowFragmentPadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<BjyShowFragmentPadErrorBinding>inflateInternal(inflater, R.layout.bjy_show_fragment_pad_error, null, false, component);
  }

  public static BjyShowFragmentPadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BjyShowFragmentPadErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (BjyShowFragmentPadErrorBinding)bind(component, view, R.layout.bjy_show_fragment_pad_error);
  }
}
