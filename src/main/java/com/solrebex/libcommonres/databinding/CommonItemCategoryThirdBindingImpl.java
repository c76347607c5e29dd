/*
 * Binds one category entry to a shadowed card: the name fills a text view and the checked state
 * picks both the text color and the shadow color. setCategoryItem, also reached through
 * setVariable, observes the item in slot 0, sets bit 0 of dirtyFlags and requests a rebind; an
 * ItemCodes._all notification from the item sets the same bit via onFieldChange. executeBindings
 * snapshots and clears the flags, reads the item, turns checked into bits choosing which palette
 * colors to fetch, then writes text, text color and shadow color together.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.libcommonres.model.CommonCategoryModel;

import app.theme.ColorPalette;

import bindingadapter.ColorBindingHelper;

import app.constants.ItemCodes;

public class CommonItemCategoryThirdBindingImpl extends CommonItemCategoryThirdBinding {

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
    public final TextView nameView;

    // bit 0: item changed, bit 1: full rebind; higher bits select the colors to read
    public long dirtyFlags = -1L;
    public CommonItemCategoryThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of root into a two-slot array, index 0 the
        // ShadowLayout and index 1 the name TextView, which the next constructor unpacks; with no
        // includes or id-only views both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommonItemCategoryThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved so that updateRegistration(0, ...) in setCategoryItem
        // can observe the item.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.shadowLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with only the full-rebind bit, so the
                // first pass binds every view even with no item set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.item == variableId) {
            setCategoryItem((com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryItem(@Nullable com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem CategoryItem) {
        updateRegistration(0, CategoryItem);
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChanged(com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem item, int fieldId) {
        // Any other field id returns false and leaves the flags untouched.
        if (fieldId == ItemCodes._all) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters take, so a change
        // landing during binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemChecked = false;
        CommonCategoryModel.CommonCategoryItem item = this.mCategoryItem;
        java.lang.String itemName = null;

        int colorGrayMedium = 0;
        int colorRed = 0;
        int colorWhite = 0;
        int colorTextPrimary = 0;
        int shadowColor = 0;
        int textColor = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves checked false and name null, so the text is cleared and the
                // unchecked colors are used.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.name
                    itemName = item.getName();
                }
            // Checked adds 0x8 and 0x20, unchecked adds 0x4 and 0x10, to the local copy, so only
            // the two palette colors used below are read; checked gives red text on a white
            // shadow, unchecked primary text on a gray-medium shadow.
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                colorGrayMedium = ColorPalette.INSTANCE.getGrayMedium();
        }
        if ((dirtyFlags & 0x8L) != 0) {
                colorRed = ColorPalette.INSTANCE.getRed();
        }
        if ((dirtyFlags & 0x20L) != 0) {
                colorWhite = ColorPalette.INSTANCE.getWhite();
        }
        if ((dirtyFlags & 0x4L) != 0) {
                colorTextPrimary = ColorPalette.INSTANCE.getTextPrimary();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                textColor = (itemChecked) ? (colorRed) : (colorTextPrimary);
                shadowColor = (itemChecked) ? (colorWhite) : (colorGrayMedium);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ColorBindingHelper.setShadowColor(this.shadowLayout, shadowColor);
                TextViewBindingAdapter.setText(this.nameView, itemName);
                this.nameView.setTextColor(textColor);
        }
    }
}
