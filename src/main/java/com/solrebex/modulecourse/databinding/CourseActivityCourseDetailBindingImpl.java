/*
 * Binds the course detail screen's collect icon to the collect state held by
 * CourseDetailViewModel. Each of three events sets a bit in mDirtyFlags: setViewModel,
 * invalidateAll and a change in the observed LiveData. setViewModel and invalidateAll then request
 * a rebind. executeBindings snapshots and clears those bits, registers the model's collect
 * LiveData at local slot 0 and picks the icon from its current value. All reads and writes of
 * mDirtyFlags happen under the binding's own lock.
 */
package com.solrebex.modulecourse.databinding;

import app.constants.ItemCodes;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel;

public class CourseActivityCourseDetailBindingImpl extends CourseActivityCourseDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the collect image, which
        // has no entry here. Each number must match the bindings index that the constructor reads.
        sViewsWithIds.put(R.id.course_cdaiv_detail_info, 2);
        sViewsWithIds.put(R.id.course_cdatv_course_detail_teacher, 3);
        sViewsWithIds.put(R.id.course_dsltablayout, 4);
        sViewsWithIds.put(R.id.course_view_pager, 5);
        sViewsWithIds.put(R.id.course_sl_buy_now, 6);
        sViewsWithIds.put(R.id.course_tv_buy_now, 7);
        sViewsWithIds.put(R.id.course_sl_audition_course, 8);
        sViewsWithIds.put(R.id.course_tv_audition_course, 9);
        sViewsWithIds.put(R.id.course_fl_course_detail_share, 10);
        sViewsWithIds.put(R.id.course_fl_course_detail_collect, 11);
        sViewsWithIds.put(R.id.course_fl_course_detail_custom_server, 12);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView collectImageView;

    public CourseActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CourseActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the collect LiveData. Indexes are out of
        // order: bindings[11], [12] and [10] fill the collect, customer-service and share frames,
        // following the parent constructor's parameter order.
        super(bindingComponent, root, 1
                , (com.solrebex.modulecourse.ui.detail.CourseDetailActivityInfoView) bindings[2]
                , (com.solrebex.modulecourse.ui.detail.CourseDetailActivityTeacherView) bindings[3]
                , (com.angcyo.tablayout.DslTabLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[10]
                , (com.lihang.ShadowLayout) bindings[8]
                , (com.lihang.ShadowLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectImageView = (android.widget.ImageView) bindings[1];
        this.collectImageView.setTag(null);
        setRootTag(root);
        // Starts with the 0x4 bit, so the first executeBindings sets the collect icon even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.modulecourse.ui.detail.CourseDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read the model and re-register the collect
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings. Other slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onCollectStateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onCollectStateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCollectId2, int fieldId) {
        // Only a change reported with the _all field id sets bit 0x1 and returns true; any other
        // field id is ignored.
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailViewModel viewModel = mViewModel;
        boolean collectStateIsZero = false;
        Drawable collectDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> collectState = viewModel != null ? viewModel.getCollectId() : null;
            // Moves the observer to the current model's LiveData, or drops it when the model is
            // null, so later value changes arrive through slot 0 of onFieldChange.
            updateLiveDataRegistration(0, collectState);
            String collectValue = collectState != null ? collectState.getValue() : null;
            // A null value, from a missing model or an empty LiveData, leaves collectStateIsZero
            // false and so takes the collected icon, just as a string like "12" does.
            if (collectValue != null) {
                collectStateIsZero = collectValue.equals("0");
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (collectStateIsZero) {
                    // Bit 0x10 loads only the default icon and bit 0x8 only the collected one, so
                    // one drawable is fetched per pass. These bits live in the local copy and are
                    // never stored back.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        Drawable defaultDrawable = null;
        if ((dirtyFlags & 0x10L) != 0) {
            defaultDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_collect_default);
        }
        Drawable collectedDrawable = null;
        if ((dirtyFlags & 0x8L) != 0) {
            collectedDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_collected);
        }
        // a value of "0" shows the default icon, anything else the collected one
        if ((dirtyFlags & 0x7L) != 0) {
            collectDrawable = collectStateIsZero ? defaultDrawable : collectedDrawable;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.collectImageView, collectDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collectId2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): collectId2 value is not "0"
        flag 4 (0x10L): collectId2 value is "0"
    flag mapping end*/
}
