/*
 * Writes a CommonDialogBottomItemModel into a bottom list row: the name goes to the TextView, and
 * the ImageView is made visible when the model's child list has entries. The model is not
 * observed, since there are no local fields and onFieldChange returns false. The row therefore
 * refreshes only after setDialogBottomItemModel sets bit 0x1 or invalidateAll sets bit 0x2, each
 * followed by requestRebind and a later executeBindings pass.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.model.CommonDialogBottomItemModel;

import bindingadapter.ViewUtils;

import app.constants.ItemCodes;

public class CommonItemBottomListBindingImpl extends CommonItemBottomListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final ImageView mboundView2;

  // update flag
  public long mDirtyFlags = -1;

  public CommonItemBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Three views are mapped: the root FrameLayout in slot 0, the name TextView in slot 1 and
      // the ImageView in slot 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CommonItemBottomListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object [] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.frameLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (ItemCodes.model == variableId) {
      setDialogBottomItemModel((CommonDialogBottomItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogBottomItemModel(@Nullable CommonDialogBottomItemModel DialogBottomItemModel) {
    // The model is stored, bit 0x1 is marked and ItemCodes.model is notified before the rebind
    // request, so the pending pass sees the new model.
    this.mDialogBottomItemModel = DialogBottomItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemCodes.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset in one locked step so that a change arriving during the pass
      // is not cleared along with the old ones.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    java.util.List<com.solrebex.libcommonres.model.CommonDialogBottomItemModel> modelChildModel = null;
    boolean viewsVisibleModelChildModelEmpty = false;
    boolean viewsVisibleModelChild = false;
    com.solrebex.libcommonres.model.CommonDialogBottomItemModel model = mDialogBottomItemModel;

    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.childModel
                    modelChildModel = model.getChildModel();
                }


                // Only a non-null list is tested, so a null model or a null child list leaves the
                // empty flag false and the ImageView is passed true; an empty list passes false.
                if (modelChildModel != null) {
                    // read model.childModel.empty
                    viewsVisibleModelChildModelEmpty = modelChildModel.isEmpty();
                }


                // read !model.childModel.empty
                viewsVisibleModelChild = !viewsVisibleModelChildModelEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are written whenever bit 0x1 or 0x2 is set, so a reused row always reflects
        // its current model.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        // read view.setVisible(!model.childModel.empty)
        ViewUtils.setVisible(this.mboundView2, viewsVisibleModelChild);
    }
  }
}
