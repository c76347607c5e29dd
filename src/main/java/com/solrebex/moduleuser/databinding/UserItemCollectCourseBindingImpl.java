/*
 * Binds a collected-course row by passing its course item to the nested shared course binding and
 * keeping that binding's refresh, pending state and lifecycle in step with the row. Dirty bits
 * track a new item (0x2), a full refresh (0x4) and a change reported by the nested binding (0x1).
 * executeBindings passes the item down only for the first two cases, then always runs the nested
 * binding's own pending work.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.databinding.CommonItemCourse1Binding;

import app.constants.ItemCodes;

public class UserItemCollectCourseBindingImpl extends UserItemCollectCourseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the swipe root, which includes common_item_course_1 as slot 1;
        // the delete icon is captured by id as slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_item_course_1"},
            new int[] {1},
            new int[] {R.layout.common_item_course_1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solrebex.moduleuser.R.id.user_iv_delete_collect, 2);
    }

    public UserItemCollectCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserItemCollectCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the nested course binding, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.solrebex.libcommonres.databinding.CommonItemCourse1Binding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.solrebex.libprovider.widget.SwipeMenuLayout) bindings[0]
            );
        this.swipeLayout.setTag(null);
        setContainedBinding(this.courseItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is set here, and the nested binding is invalidated too, so
                // both redraw all their views on the next pass.
                mDirtyFlags = 0x4L;
        }
        courseItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending when the nested binding has work, even if the row's own bits
        // are clear.
        if (courseItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.item == variableId) {
            setCourseItem((com.solrebex.libcommonres.model.CommonCourseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseItem(@Nullable com.solrebex.libcommonres.model.CommonCourseItemModel CourseItem) {
        // The item is stored without being registered for observation, so later changes inside it
        // do not lead to a rebind of this row.
        this.mCourseItem = CourseItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested binding on the same lifecycle owner as the row.
        courseItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseItemBinding((com.solrebex.libcommonres.databinding.CommonItemCourse1Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCourseItemBinding(CommonItemCourse1Binding CourseItemBinding, int fieldId) {
        // Only the catch-all id ItemCodes._all raises bit 0x1 and returns true; any other field id
        // is ignored and returns false.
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
        com.solrebex.libcommonres.model.CommonCourseItemModel courseItem = mCourseItem;

        // Mask 0x6 covers a new item or a full refresh; bit 0x1 alone leaves the nested item as it
        // is. Example: after invalidateAll the bits are 0x4, so setItem runs even with a null
        // item.
        if ((dirtyFlags & 0x6L) != 0) {

            this.courseItemBinding.setItem(courseItem);
        }
        // Runs on every pass so the nested binding's pending work, including the item just handed
        // over, is done together with the row's.
        executeBindingsOn(courseItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseItemBinding
        flag 1 (0x2L): courseItem
        flag 2 (0x4L): null
    flag mapping end*/
}
