/*
 * Base type for the error layout's data binding: it keeps the container and three text views found
 * in the layout, plus two variables, the model and the fragment. Setters are abstract so the
 * subclass can mark what changed and schedule a rebind, while getters return the stored variable.
 * bind wraps an existing view of the uibase_fragment_error layout.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.ascamera.error.ErrorFragment;
import com.baijiayun.liveuibase.ascamera.error.ErrorViewModel;

/**
 * Data binding base for the camera activity's error screen: the model's message and button texts,
 * the fragment's button handlers. The Impl applies them.
 */
public abstract class UibaseFragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseErrorMainContainer;

  @NonNull
  public final TextView baseErrorContentTv;

  @NonNull
  public final TextView baseErrorPositiveTv;

  @NonNull
  public final TextView baseErrorNegativeTv;

  /**
   * Read by the subclass on each binding pass; set through setErrorModel so the change is marked
   * dirty.
   */
  @Bindable
  protected ErrorViewModel mErrorModel;

  /**
   * Supplies the button handlers and the message's visibility; when null, the next pass removes
   * the click listeners.
   */
  @Bindable
  protected ErrorFragment mErrorFragment;

  public UibaseFragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseErrorMainContainer, TextView baseErrorContentTv,
      TextView baseErrorPositiveTv, TextView baseErrorNegativeTv) {
    // _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseErrorMainContainer = baseErrorMainContainer;
    this.baseErrorContentTv = baseErrorContentTv;
    this.baseErrorPositiveTv = baseErrorPositiveTv;
    this.baseErrorNegativeTv = baseErrorNegativeTv;
  }

  public abstract void setErrorModel(@Nullable ErrorViewModel errorModel);

  @Nullable
  public ErrorViewModel getErrorModel() {
    return mErrorModel;
  }

  public abstract void setErrorFragment(@Nullable ErrorFragment errorFragment);

  @Nullable
  public ErrorFragment getErrorFragment() {
    return mErrorFragment;
  }

  public static UibaseFragmentErrorBinding bind(@NonNull View view) {
    // The layout id tells data binding which binding class to build for this view.
    return (UibaseFragmentErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uibase_fragment_error);
  }
}
