/*
 * Gives typed access to the collect-list layout R.layout.user_fragment_collect_list: the root
 * PageRefreshLayout and a RecyclerView inside it. Instances come only from the static inflate and
 * bind overloads, which pass that layout id to ViewDataBinding. The library then builds the
 * concrete subclass, which fills both final fields. No variable is declared, so the class only
 * holds views.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.moduleuser.R;

public abstract class UserFragmentCollectListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * In the subclass refreshLayout is the layout's root view, the same view the binding was built
   * on.
   */
  public UserFragmentCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.userRecyclerView = userRecyclerView;
  }

  @NonNull
  public static UserFragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, is the parent, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<UserFragmentCollectListBinding>inflateInternal(inflater, R.layout.user_fragment_collect_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentCollectListBinding>inflateInternal(inflater, R.layout.user_fragment_collect_list, null, false, component);
  }

  public static UserFragmentCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of R.layout.user_fragment_collect_list.
    return (UserFragmentCollectListBinding)bind(component, view, R.layout.user_fragment_collect_list);
  }
}
