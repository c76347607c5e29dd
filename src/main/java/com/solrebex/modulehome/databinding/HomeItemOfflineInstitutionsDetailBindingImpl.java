/*
 * Binds an ImageViewerPhotoModel to the one ImageFilterView at the root of the layout by passing
 * the model's photo URL to ImageBindings.loadImage. setItem, or setVariable with the
 * ItemCodes.item id, stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the flags and reloads the image if
 * either bit was set. mDirtyFlags is the state shared between the setters and the binding pass,
 * and every read or write of it synchronizes on this.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.constants.ItemCodes;

import bindingadapter.ImageBindings;

import app.imageviewer.ImageViewerPhotoModel;

public class HomeItemOfflineInstitutionsDetailBindingImpl extends HomeItemOfflineInstitutionsDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeItemOfflineInstitutionsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells mapBindings to collect one view, so bindings[0] is the root ImageFilterView
        // handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HomeItemOfflineInstitutionsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0]
            );
        this.homeImageFilterView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setItem is never called, so the image loader also
        // runs for a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 bit is replaced, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is lost.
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
        // Ids other than ItemCodes.item return false without touching state; a value that is not
        // an ImageViewerPhotoModel throws ClassCastException.
        if (ItemCodes.item == variableId) {
            setItem((ImageViewerPhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImageViewerPhotoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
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
            // Copying and zeroing the flags under the lock means a setItem arriving during the
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageViewerPhotoModel item = mItem;

        // 0x3 covers both bits: after only setItem the flags are 0x1, and after invalidateAll they
        // are 0x2, and either value reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.getPhotoUrl()
                java.lang.String itemImageUrl = null;
                // A null model leaves the URL null, and that null is still passed to loadImage
                // rather than skipping the call.
                if (item != null) {
                    // read item.getPhotoUrl()
                    itemImageUrl = item.getPhotoUrl();
                }

                ImageBindings.loadImage(this.homeImageFilterView, itemImageUrl, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
