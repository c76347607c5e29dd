/*
 * Binds a collected free-course row by passing its free-course item to the nested living-item
 * binding, while observing both the item and that nested binding. Local field slot 0 holds the
 * item, registered in setFreeCourseItem, and slot 1 holds the nested binding. A catch-all change
 * notice on either raises bit 0x1 or 0x2. executeBindings forwards the item when bit 0x1 or the
 * full-refresh bit 0x4 is set, and always runs the nested binding's pending work in the same pass.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.databinding.CommonItemLiving1Binding;
import com.solrebex.libcommonres.model.CommonLivingItemModel;

import app.constants.ItemCodes;

public class UserItemCollectFreeCourseBindingImpl extends UserItemCollectFreeCourseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the swipe root (0) includes common_item_living_1 as slot 1, and the delete
        // icon is captured by id as slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_item_living_1"},
            new int[] {1},
            new int[] {R.layout.common_item_living_1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solrebex.moduleuser.R.id.user_iv_delete_collect, 2);
    }
    // views
    @NonNull
    public final com.solrebex.libprovider.widget.SwipeMenuLayout mboundView0;

    public UserItemCollectFreeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserItemCollectFreeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for the item and 1 for the nested binding, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.solrebex.libcommonres.databinding.CommonItemLiving1Binding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root swipe container is held only in this class; the parent type has no field for
        // it.
        this.mboundView0 = (com.solrebex.libprovider.widget.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.livingItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means redraw everything; the nested binding is invalidated as well so
                // its own views refresh.
                mDirtyFlags = 0x4L;
        }
        livingItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending nested work counts as pending for the row, even when the row's own bits are
        // clear.
        if (livingItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.item == variableId) {
            setFreeCourseItem((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeCourseItem(@Nullable com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel FreeCourseItem) {
        // Slot 0 now follows this item, so its catch-all change notices reach
        // onChangeFreeCourseItem.
        updateRegistration(0, FreeCourseItem);
        this.mFreeCourseItem = FreeCourseItem;
        synchronized(this) {
            // 0x1 is the same bit a change notice from the item raises, so both paths lead to
            // setItem on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested binding on the same lifecycle owner as the row.
        livingItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the constructor's count of two: 0 is the item and 1 the nested binding;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFreeCourseItem((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) object, fieldId);
            case 1 :
                return onChangeLivingItemBinding((com.solrebex.libcommonres.databinding.CommonItemLiving1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeCourseItem(CommonLivingItemModel.CommonLivingChildItemModel FreeCourseItem, int fieldId) {
        // Only ItemCodes._all marks the item dirty; notices for a single field return false and
        // are ignored.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLivingItemBinding(CommonItemLiving1Binding LivingItemBinding, int fieldId) {
        // Bit 0x2 is recorded, but executeBindings never tests it; the nested binding's own work
        // still runs through executeBindingsOn.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel freeCourseItem = mFreeCourseItem;

        // Example: an item notice raises 0x1, so 0x1 & 0x5 is non-zero and the item is handed to
        // the nested binding again; a nested-binding notice (0x2) alone gives 0 and skips setItem.
        if ((dirtyFlags & 0x5L) != 0) {

            this.livingItemBinding.setItem(freeCourseItem);
        }
        // Runs on every pass so the nested binding's pending updates, including any item just set,
        // are applied now.
        executeBindingsOn(livingItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeCourseItem
        flag 1 (0x2L): livingItemBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
