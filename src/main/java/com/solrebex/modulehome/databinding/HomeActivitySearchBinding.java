/*
 * Typed view holder for the home_activity_search layout together with its one bindable variable, a
 * SearchViewModel. The constructor fills final fields once with views the subclass has already
 * located: the tab layout, the EditText, three image views, the refresh layout, three
 * RecyclerViews and the clear-history TextView. Static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout. The view model is set
 * through the abstract setViewModel, which the concrete class implements to schedule a rebind.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulehome.R;
import com.solrebex.modulehome.ui.search.SearchViewModel;

public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dslHomeSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivGgBack;

  @NonNull
  public final ImageView ivGotoChat;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llHomeSearchStartContent;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHomeSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final TextView tvClearHistory;

  /**
   * Write this only through setViewModel, which raises the dirty flag along with the assignment;
   * assigning the public field directly triggers no rebind.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * The concrete class passes each view from a fixed slot of its bindings array in this parameter
   * order. Reordering parameters without changing that call would hand views to the wrong fields.
   */
  public HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslHomeSearch, EditText editText, ImageView ivGgBack, ImageView ivGotoChat,
      ImageView ivSearch, LinearLayout linearLayout, LinearLayout llHomeSearchStartContent,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView,
      RecyclerView rvHomeSearchHistory, RecyclerView rvSearchHot, TextView tvClearHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslHomeSearch = dslHomeSearch;
    this.editText = editText;
    this.ivGgBack = ivGgBack;
    this.ivGotoChat = ivGotoChat;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.llHomeSearchStartContent = llHomeSearchStartContent;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.rvHomeSearchHistory = rvHomeSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.tvClearHistory = tvClearHistory;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is accepted and clears the
   * bound text.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root carries no parent-derived layout params until the caller
    // attaches it.
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree already inflated from this layout instead of creating new views.
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
