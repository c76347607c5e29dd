/*
 * Shows a category's icon and name: the ImageView gets the icon through ImageBindings.loadImage
 * and the TextView gets the name. setCategory registers the item as observed local field 0 and
 * sets flag 0x1. A later change reported for the item with field id ItemCodes._all sets the same
 * flag through onFieldChange. executeBindings takes the flags under a lock and, if the category
 * flag or the full-invalidate flag 0x2 is set, reads the name and icon and writes both views.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.constants.ItemCodes;

import com.solrebex.libcommonres.model.CommonCategoryModel;

import bindingadapter.ImageBindings;

public class HomeItemHomeCategoryBindingImpl extends HomeItemHomeCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.ImageView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public HomeItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root FrameLayout and the two unnamed child views, all found by binding tag
    // because no ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HomeItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observable local fields; the category item is the only one.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (ItemCodes.item == variableId) {
      setCategory((com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem Category) {
    // Moves the change listener from the previously set item to this one, so changes on the old
    // item stop marking this binding dirty.
    updateRegistration(0, Category);
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemCodes.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCategory((com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCategory(CommonCategoryModel.CommonCategoryItem Category, int fieldId) {
    // Only the all-properties id marks the binding dirty; a change reported for any other field id
    // returns false and sets no flag.
    if (fieldId == ItemCodes._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryName = null;
    com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem category = mCategory;
    java.lang.String categoryIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null category leaves both values null, so the image and text are still bound, with
        // null, rather than skipped.
        if (category != null) {
          // read category.name
          categoryName = category.getName();
          // read category.icon
          categoryIcon = category.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are written together even when only one property changed, because the single
      // flag 0x1 covers the whole item.
      ImageBindings.loadImage(this.mboundView1, categoryIcon, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): null
    flag mapping end*/
}
