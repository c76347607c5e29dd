/*
 * Fills the association item's ShadowLayout and label TextView from a CommonAssociationItemModel,
 * and uses its checked state to pick colors. Setting the model registers this binding as an
 * observer of it, so both a new model and a checked change reported by the model set dirty bit
 * 0x1, while invalidateAll sets bit 0x2. Both paths end in requestRebind, and the later
 * executeBindings pass takes the flags, rereads the model and writes shadow color, text and text
 * color.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.model.CommonAssociationItemModel;

import app.theme.ColorPalette;

import bindingadapter.ColorBindingHelper;

import app.constants.ItemCodes;

public class CommonItemAssociationBindingImpl extends CommonItemAssociationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final TextView mboundView1;

  // update flag
  public long mDirtyFlags = -1;

  public CommonItemAssociationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // mapBindings collects the layout's two views into an array: slot 0 is the root ShadowLayout
      // and slot 1 is the label TextView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CommonItemAssociationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the model, which updateRegistration
    // and onFieldChange both use.
    super(bindingComponent, root, 1
        , (com.lihang.ShadowLayout) bindings[0]
        );
    this.shadowLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Only ItemCodes.model is accepted; any other id returns false so the caller knows the variable is
    // not in this layout.
    if (ItemCodes.model == variableId) {
      setAssociationItemModel((CommonAssociationItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAssociationItemModel(@Nullable CommonAssociationItemModel AssociationItemModel) {
    // Moves the slot 0 observer from the old model to this one, so field changes of the new model
    // reach onFieldChange; a null model just drops the observer.
    updateRegistration(0, AssociationItemModel);
    this.mAssociationItemModel = AssociationItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemCodes.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelFieldChanged((CommonAssociationItemModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class that the change affects this binding, so it schedules a
   * rebind; any other field id returns false and leaves the flags alone.
   */
  public final boolean onModelFieldChanged(CommonAssociationItemModel modelField, int fieldId) {
    // A checked change, or the whole-model change that the model's checked setter notifies, marks it dirty.
    if (fieldId == ItemCodes.checked || fieldId == ItemCodes._all) {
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
      // Copying and clearing the flags in one locked step lets a change that arrives during this
      // pass set new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorBlack = 0;
    boolean modelChecked = false;
    int colorWhite = 0;
    java.lang.String modelLabel = null;
    int colorTextTertiary = 0;
    int shadowColor = 0;
    int textColor = 0;
    com.solrebex.libcommonres.model.CommonAssociationItemModel model = mAssociationItemModel;

    // A null model leaves checked false and the label null, which gives the unchecked colors with
    // no text.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                    // read model.label
                    modelLabel = model.getLabel();
                }
        if((dirtyFlags & 0x3L) != 0) {
            // The checked state adds internal bits that name the colors to read: checked sets 0x8
            // and 0x20, unchecked sets 0x4 and 0x10.
            if(modelChecked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
                // read ColorPalette.INSTANCE.black
                colorBlack = ColorPalette.INSTANCE.getBlack();
    }
    if ((dirtyFlags & 0x4L) != 0) {
                // read ColorPalette.INSTANCE.textTertiary
                colorTextTertiary = ColorPalette.INSTANCE.getTextTertiary();
    }
    // White is read under 0x18 because both branches use it: as the text color when checked (0x8)
    // and as the shadow color when unchecked (0x10). For example, a full refresh of a checked
    // model gives flags 0x2|0x8|0x20, so black and white are read and tertiary is not.
    if ((dirtyFlags & 0x18L) != 0) {
                // read ColorPalette.INSTANCE.white
                colorWhite = ColorPalette.INSTANCE.getWhite();
    }

    if ((dirtyFlags & 0x3L) != 0) {

            if(modelChecked) {
                    // checked: black shadow, white text
                    shadowColor = colorBlack;
                    textColor = colorWhite;
            }
            else {
                    // unchecked: white shadow, tertiary text
                    shadowColor = colorWhite;
                    textColor = colorTextTertiary;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ColorBindingHelper.setShadowColor(this.shadowLayout, shadowColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLabel);
        this.mboundView1.setTextColor(textColor);
    }
  }
}
