/*
 * Binding for a layout that declares no variables. It finds twelve views by id and hands them to
 * the base class, and its only rebinding work is clearing a dirty flag. The static table
 * sViewsWithIds maps each view id to a slot of the array that mapBindings fills. The private
 * constructor then casts those slots to the base class's view fields. After construction, every
 * read and write of mDirtyFlags happens under the binding's own lock.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.modulestudy.R;

/** Finds the views of study_fragment_study_home by id; the layout binds no variables. */
public class StudyFragmentStudyHomeBindingImpl extends StudyFragmentStudyHomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 12 and must line up with the casts in the private constructor;
        // swapping two ids here would cast the wrong view into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.study_dsl_tablayout, 1);
        sViewsWithIds.put(R.id.study_fl_recently, 2);
        sViewsWithIds.put(R.id.study_fl_study_download, 3);
        sViewsWithIds.put(R.id.study_fl_study_info, 4);
        sViewsWithIds.put(R.id.study_iv_custom_service, 5);
        sViewsWithIds.put(R.id.study_iv_filter, 6);
        sViewsWithIds.put(R.id.study_page_refresh_layout, 7);
        sViewsWithIds.put(R.id.study_rv_study_home_live_course_today, 8);
        sViewsWithIds.put(R.id.study_rv_study_home_week_calendar, 9);
        sViewsWithIds.put(R.id.study_sl_study_home_live_today_no_data, 10);
        sViewsWithIds.put(R.id.study_tv_study_home_month_live_more, 11);
        sViewsWithIds.put(R.id.study_vp_study_home, 12);
    }

    public StudyFragmentStudyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the twelve id slots plus slot 0, which no id here uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StudyFragmentStudyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // The root's tag is cleared before setRootTag records this binding on the root view, and
        // invalidateAll then schedules the first, empty, binding pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer right after super returns and before the constructor body, so the
     * invalidateAll call in the constructor replaces this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
