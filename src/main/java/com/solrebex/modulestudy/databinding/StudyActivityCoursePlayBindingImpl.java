/*
 * Copies the course info model onto three views: the cover image, the course name and a
 * validity-period line. mDirtyFlags links the steps. setInfo and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears those bits under the object lock,
 * writing the views only when bit 1 or 2 is set. The static sViewsWithIds table tells mapBindings
 * which array slot each id-bearing view lands in, and the constructor reads those slots back in
 * the order the parent constructor expects.
 */
package com.solrebex.modulestudy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.CoursePlayModel;

import app.constants.ItemCodes;

import bindingadapter.ImageBindings;

public class StudyActivityCoursePlayBindingImpl extends StudyActivityCoursePlayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 14-entry array built by mapBindings. Slots 0 to 3 are not
     * listed: the root, name, period and image views are found by their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new info model and bit 2 a full invalidation; zero means the views are up to
     * date.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.study_hsv_tag, 4);
        sViewsWithIds.put(R.id.study_ll_tag_root, 5);
        sViewsWithIds.put(R.id.study_tv_lessons, 6);
        sViewsWithIds.put(R.id.study_view, 7);
        sViewsWithIds.put(R.id.study_framelayout, 8);
        sViewsWithIds.put(R.id.study_dsl_tablayout, 9);
        sViewsWithIds.put(R.id.study_vp_course_play, 10);
        sViewsWithIds.put(R.id.study_fl_video_view_root, 11);
        sViewsWithIds.put(R.id.study_bjy_video_view, 12);
        sViewsWithIds.put(R.id.study_header_bar, 13);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        Drawable drawable;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setInfo that arrives during a
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoursePlayModel.CoursePlayInfoModel coursePlayInfoModel = this.mInfo;
        Drawable drawable2 = null;
        // Mask 3 covers both bits, so either a new model or invalidateAll leads to the view
        // updates.
        if ((j & 3) != 0) {
            if (coursePlayInfoModel != null) {
                str4 = coursePlayInfoModel.getImgUrl();
                str3 = coursePlayInfoModel.getName();
                String endTime = coursePlayInfoModel.getEndTime();
                str = coursePlayInfoModel.getBeginTime();
                str2 = endTime;
            } else {
                str4 = null;
                str3 = null;
                str2 = null;
                str = null;
            }
            drawable = images.DefaultDrawables.INSTANCE.getPlaceholder();
            // Dashes become dots, so a value shaped a-b-c is shown as a.b.c; a null value is left
            // unchanged.
            if (str != null) {
                str = str.replace("-", ".");
            }
            if (str2 != null) {
                str2 = str2.replace("-", ".");
            }
            drawable2 = drawable;
        } else {
            drawable = null;
            str4 = null;
            str3 = null;
            str2 = null;
            str = null;
        }
        if ((j & 3) != 0) {
            ImageBindings.loadImage(this.study_imageview, str4, drawable2, null);
            TextViewBindingAdapter.setText(this.study_tv_name, str3);
            // If a time is null, string concatenation prints null in its place. With no model at
            // all, the text reads as the prefix followed by null-null.
            TextViewBindingAdapter.setText(this.study_tv_period, "学习有效期：" + str + "-" + str2);
        }
    }

    public StudyActivityCoursePlayBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the number of view slots, indices 0 through 13.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public StudyActivityCoursePlayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (BJYVideoView) objArr[12], (CommonSecondCategoryDslTabLayout) objArr[9], (FrameLayout) objArr[11], (FrameLayout) objArr[8], (HeaderBar) objArr[13], (HorizontalScrollView) objArr[4], (ImageView) objArr[3], (LinearLayout) objArr[5], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[6], (View) objArr[7], (ViewPager2) objArr[10]);
        // Marks every bit dirty before invalidateAll narrows the flags to 2, which still passes
        // the mask-3 test on the first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.study_imageview.setTag(null);
        this.study_tv_name.setTag(null);
        this.study_tv_period.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any other variable id returns false. A matching id with an object of another type fails
        // at the cast.
        if (ItemCodes.info != i) {
            return false;
        }
        setInfo((CoursePlayModel.CoursePlayInfoModel) obj);
        return true;
    }

    @Override // com.solrebex.modulestudy.databinding.StudyActivityCoursePlayBinding
    public void setInfo(@Nullable CoursePlayModel.CoursePlayInfoModel coursePlayInfoModel) {
        this.mInfo = coursePlayInfoModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners on the info property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(ItemCodes.info);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
