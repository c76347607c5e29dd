/*
 * Maps the my-course layout into a four-slot array: the root FrameLayout at slot 0, then the
 * banner pager, the tab layout and the ViewPager2 at slots 1 to 3. The three children are passed
 * to the parent type. With no variables and no observed fields, the rebind cycle only sets one
 * dirty bit in invalidateAll and clears it in executeBindings, without updating any view.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.modulecourse.R;
import com.zhpan.bannerview.BannerViewPager;

public class CourseActivityMyCourseBindingImpl extends CourseActivityMyCourseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as all ones and is overwritten with 0x1 by the constructor's invalidateAll, so
     * hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.course_banner_view_pager, 1);
        viewIdMap.put(R.id.course_cscdtl_my_course, 2);
        viewIdMap.put(R.id.course_view_pager, 3);
    }
    public CourseActivityMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public CourseActivityMyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1]
            , (CommonSecondCategoryDslTabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    /**
     * Every variable id is reported as accepted, even though none is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock pairs with the one in invalidateAll and hasPendingBindings, so reads and writes
        // of the flag field do not interleave.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
