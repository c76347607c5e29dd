/*
 * Gives typed access to R.layout.user_activity_agreement, which contains an edit text serving as a
 * search box, a ShadowLayout, a PageRefreshLayout and a RecyclerView. It also holds the
 * AgreementViewModel variable that the layout binds. The concrete subclass passes the views into
 * the constructor and implements setViewModel, which stores mViewModel and schedules the edit text
 * refresh; getViewModel just returns that field. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads end in the base bind.
 * Each uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.agreement.AgreementViewModel;

public abstract class UserActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final JbsdEditText editText;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final ShadowLayout userSlAgreementFilter;

  @Bindable
  public AgreementViewModel mViewModel;

  public UserActivityAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JbsdEditText editText, PageRefreshLayout pageRefreshLayout,
      RecyclerView userRecyclerView, ShadowLayout userSlAgreementFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.pageRefreshLayout = pageRefreshLayout;
    this.userRecyclerView = userRecyclerView;
    this.userSlAgreementFilter = userSlAgreementFilter;
  }

  /**
   * An implementation has to mark the binding dirty and request a rebind, otherwise the edit text
   * keeps showing the old model's keywords.
   */
  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed unchanged to inflateInternal.
    return ViewDataBinding.<UserActivityAgreementBinding>inflateInternal(inflater, R.layout.user_activity_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAgreementBinding>inflateInternal(inflater, R.layout.user_activity_agreement, null, false, component);
  }

  public static UserActivityAgreementBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityAgreementBinding)bind(component, view, R.layout.user_activity_agreement);
  }
}
