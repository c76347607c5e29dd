/*
 * Declares the bound root frame and the bindable item slot for an offline institution category
 * cell, plus static inflate and bind helpers. The helpers resolve the category layout through the
 * data binding runtime, and a generated subclass implements setItem and the view updates.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;
import com.solrebex.modulehome.model.OfflineInstitutionsListModel;

public abstract class HomeItemOfflineInstitutionsCategoryBinding extends ViewDataBinding {
  /**
   * Outer frame of the cell, passed in from the mapped view array.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Last item given to setItem; getItem returns it as is, so it is null before the first set.
   */
  @Bindable
  public OfflineInstitutionsListModel.OfflineInstitutionsItemModel mItem;

  public HomeItemOfflineInstitutionsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  /**
   * A subclass stores the item and schedules a rebind; a null item is allowed.
   */
  public abstract void setItem(
      @Nullable OfflineInstitutionsListModel.OfflineInstitutionsItemModel item);

  @Nullable
  public OfflineInstitutionsListModel.OfflineInstitutionsItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static HomeItemOfflineInstitutionsCategoryBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Uses the runtime's default component and inflates without a parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemOfflineInstitutionsCategoryBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemOfflineInstitutionsCategoryBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_offline_institutions_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemOfflineInstitutionsCategoryBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_offline_institutions_category, null, false, component);
  }

  public static HomeItemOfflineInstitutionsCategoryBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemOfflineInstitutionsCategoryBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the category layout so the returned binding has this type.
    return (HomeItemOfflineInstitutionsCategoryBinding)bind(component, view, R.layout.home_item_offline_institutions_category);
  }
}
