/*
 * Declares the binding for the home_item_home_floor_header layout, exposing its TextView as title
 * and holding one bindable FloorHeaderItemModel as the header. setHeader has no body here, and
 * getHeader returns mHeader, which is null until assigned. All inflate and bind factories resolve
 * the same layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;
import com.solrebex.modulehome.model.FloorListModel;

public abstract class HomeItemHomeFloorHeaderBinding extends ViewDataBinding {
  @Bindable
  public FloorListModel.FloorHeaderItemModel mHeader;

  @NonNull
  public final TextView title;

  /**
   * Stores the TextView supplied by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public HomeItemHomeFloorHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHeader(@Nullable FloorListModel.FloorHeaderItemModel header);

  @Nullable
  public FloorListModel.FloorHeaderItemModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static HomeItemHomeFloorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemHomeFloorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeFloorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<HomeItemHomeFloorHeaderBinding>inflateInternal(inflater, R.layout.home_item_home_floor_header, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeFloorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Equivalent to the three-argument overload with a null parent and attachToRoot false, but
    // with the component given explicitly.
    return ViewDataBinding.<HomeItemHomeFloorHeaderBinding>inflateInternal(inflater, R.layout.home_item_home_floor_header, null, false, _bindingComponent);
  }

  public static HomeItemHomeFloorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeFloorHeaderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view tree inflated from this layout rather than inflating a new one.
    return (HomeItemHomeFloorHeaderBinding)bind(_bindingComponent, view, R.layout.home_item_home_floor_header);
  }
}
