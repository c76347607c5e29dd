/*
 * Concrete binding for the course home fragment layout. It maps the ConstraintLayout root and six
 * views with ids into a seven-slot array, then passes six of them to the abstract parent and keeps
 * the root itself. The layout has no variables, so a bind pass only clears the dirty flag that
 * invalidateAll sets.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.modulecourse.R;
import com.zhpan.bannerview.BannerViewPager;

public class CourseFragmentCourseHomeBindingImpl extends CourseFragmentCourseHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot that the constructor relies on, from 1 for the search box up
        // to 6 for the custom service icon; slot 0 is the root.
        sViewsWithIds.put(R.id.course_search_box, 1);
        sViewsWithIds.put(R.id.course_dtl_first_category, 2);
        sViewsWithIds.put(R.id.course_banner_view_pager, 3);
        sViewsWithIds.put(R.id.course_dtl_second_category, 4);
        sViewsWithIds.put(R.id.course_view_pager, 5);
        sViewsWithIds.put(R.id.course_iv_custom_service, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Shared under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
     */
    public long mDirtyFlags = -1;

    public CourseFragmentCourseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CourseFragmentCourseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: for example course_banner_view_pager
        // is mapped to 3, so bindings[3] is cast to BannerViewPager and passed first, and the
        // search box at slot 1 goes fifth.
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[3]
                , (CommonSecondCategoryDslTabLayout) bindings[2]
                , (CommonSecondCategoryDslTabLayout) bindings[4]
                , (ImageView) bindings[6]
                , (View) bindings[1]
                , (ViewPager2) bindings[5]
        );
        // The root is stored here because the abstract parent has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable fields are registered for this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
