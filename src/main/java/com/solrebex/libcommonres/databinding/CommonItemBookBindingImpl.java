/*
 * Shows a CommonBookItemModel in the book item: it loads the image from the model url with a
 * placeholder drawable, sets the name, sub name and both prices, hides the source price when it is
 * a zero value and replaces a zero real price with fixed text. The model is not observed, so only
 * setBookItemModel (bit 0x1) and invalidateAll (bit 0x2) trigger requestRebind. Changing fields
 * inside the same model object leaves the views as they are until one of these runs.
 * executeBindings then takes and clears the flags and recomputes every bound value.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.model.CommonBookItemModel;

import images.DefaultDrawables;

import bindingadapter.ImageBindings;
import bindingadapter.ViewUtils;

import app.constants.ItemCodes;

public class CommonItemBookBindingImpl extends CommonItemBookBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final TextView mboundView3;

  // update flag
  public long mDirtyFlags = -1;

  public CommonItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six views are mapped: 0 is the root ShadowLayout, 1 the image, 2 the name, 3 the sub name,
      // 4 the real price and 5 the source price, matching the casts in the next constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CommonItemBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means there are no observer slots, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (com.lihang.ShadowLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.imageFilterView.setTag(null);
    this.shadowLayout.setTag(null);
    this.nameTextView.setTag(null);
    this.sourcePriceTextView.setTag(null);
    this.realPriceTextView.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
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
      setBookItemModel((CommonBookItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBookItemModel(@Nullable CommonBookItemModel BookItemModel) {
    this.mBookItemModel = BookItemModel;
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
      // Flags are copied and cleared under the lock so that a change made during this pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelSubName = null;
    java.lang.String modelSourcePrice = null;
    java.lang.String modelRealPrice = null;
    com.solrebex.libcommonres.model.CommonBookItemModel model = mBookItemModel;
    java.lang.String userPrice = null;
    java.lang.String modelUrl = null;
    java.lang.String modelName = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxModelPlaceholder = null;
    boolean sourcePriceIsZero = false;
    boolean sourcePriceIsZeroOneDecimal = false;
    boolean sourcePriceIsZeroTwoDecimals = false;
    boolean realPriceIsZero = false;
    boolean realPriceIsZeroOneDecimal = false;
    boolean realPriceIsZeroTwoDecimals = false;
    boolean showSourcePrice = false;
    boolean realPriceNotFree = false;

    // On a full refresh or a new model, read the placeholder and all model strings; with a null
    // model every string stays null.
    if ((dirtyFlags & 0x3L) != 0) {

                // read DefaultImages.INSTANCE.placeholder
                androidxDatabindingViewDataBindingSafeUnboxModelPlaceholder = DefaultDrawables.INSTANCE.getPlaceholder();

                if (model != null) {
                    // read model.sourcePrice
                    modelSourcePrice = model.getSourcePrice();
                    // read model.url
                    modelUrl = model.getUrl();
                    // read model.name
                    modelName = model.getName();
                    // read model.realPrice
                    modelRealPrice = model.getRealPrice();
                    // read model.subName
                    modelSubName = model.getSubName();
                }


                if (modelSourcePrice != null) {
                    // read model.sourcePrice.equals("0")
                    sourcePriceIsZero = modelSourcePrice.equals("0");
                }
        // Internal bits record which zero test is still needed: when the source price is exactly
        // "0" (0x8) the "0.0" check is skipped, and otherwise 0x4 requests it; 0x80 and 0x40 do
        // the same for the real price.
        if((dirtyFlags & 0x3L) != 0) {
            if(sourcePriceIsZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read "￥" + model.sourcePrice
                userPrice = "￥" + modelSourcePrice;
        if(modelRealPrice != null) {
            // read model.realPrice.equals("0")
            realPriceIsZero = modelRealPrice.equals("0");
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(realPriceIsZero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

            if(modelSourcePrice != null) {
                // read model.sourcePrice.equals("0.0")
                sourcePriceIsZeroOneDecimal = modelSourcePrice.equals("0.0");
            }
    }
    if ((dirtyFlags & 0x40L) != 0) {

            if(modelRealPrice != null) {
                // read model.realPrice.equals("0.0")
                realPriceIsZeroOneDecimal = modelRealPrice.equals("0.0");
            }
    }
    // A price that matched "0" also counts as matching "0.0", and the next bits choose whether the
    // "0.00" test runs: 0x20 or 0x10 for the source price and 0x800 or 0x400 for the real price.
    if ((dirtyFlags & 0x3L) != 0) {

            if(sourcePriceIsZero) {
                sourcePriceIsZeroOneDecimal = true;
            }
            if(realPriceIsZero) {
                realPriceIsZeroOneDecimal = true;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(sourcePriceIsZeroOneDecimal) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(realPriceIsZeroOneDecimal) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    if ((dirtyFlags & 0x400L) != 0) {

            if(modelRealPrice != null) {
                // read model.realPrice.equals("0.00")
                realPriceIsZeroTwoDecimals = modelRealPrice.equals("0.00");
            }
    }
    if ((dirtyFlags & 0x10L) != 0) {

            if(modelSourcePrice != null) {
                // read model.sourcePrice.equals("0.00")
                sourcePriceIsZeroTwoDecimals = modelSourcePrice.equals("0.00");
            }
    }
    // After this step each ...TwoDecimals flag is true when its price is "0", "0.0" or "0.00". For
    // example, a source price of "0.00" fails the first two tests, gets bit 0x10, matches "0.00"
    // and so leaves showSourcePrice false; a real price of "12.5" matches none, so
    // realPriceNotFree stays true and "12.5" is shown.
    if ((dirtyFlags & 0x3L) != 0) {

            if(sourcePriceIsZeroOneDecimal) {
                sourcePriceIsZeroTwoDecimals = true;
            }
            if(realPriceIsZeroOneDecimal) {
                realPriceIsZeroTwoDecimals = true;
            }
            // the source price is hidden when it is zero
            showSourcePrice = !sourcePriceIsZeroTwoDecimals;
            realPriceNotFree = !realPriceIsZeroTwoDecimals;
        if((dirtyFlags & 0x3L) != 0) {
            if(realPriceNotFree) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // modelRealPrice is reused as the displayed text, so after this step it no longer
            // holds the model's value when the price is zero.
            if(!realPriceNotFree) {
                // a zero real price is shown as "免费"
                modelRealPrice = "免费";
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image and texts are written on every model change or full refresh, so an item reused
        // with a new model overwrites all of them.
        ImageBindings.loadImage(this.imageFilterView, modelUrl, androidxDatabindingViewDataBindingSafeUnboxModelPlaceholder, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, modelName);
        ViewUtils.setVisible(this.sourcePriceTextView, showSourcePrice);
        // The source price text gets the "￥" prefix built above, while the real price shows the
        // raw string or the fixed zero text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourcePriceTextView, userPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realPriceTextView, modelRealPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubName);
    }
    // Runs only when bit 0x2 is set, that is after construction or invalidateAll, and not after a
    // plain setBookItemModel call.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewUtils.setEnabled(this.sourcePriceTextView, true);
    }
  }
}
