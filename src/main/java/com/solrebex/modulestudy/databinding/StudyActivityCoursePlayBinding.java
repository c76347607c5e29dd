/*
 * Holds the views of the course-play screen in typed final fields, together with the bindable
 * mInfo course model whose values feed the name, period and cover image views. The constructor
 * receives each view and stores it. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind against
 * R.layout.study_activity_course_play, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setInfo is abstract, so the concrete subclass decides how
 * a new model marks the binding dirty and schedules the view update.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.CoursePlayModel;

public abstract class StudyActivityCoursePlayBinding extends ViewDataBinding {
    /**
     * The last model passed to setInfo, which may be null. getInfo returns it, and the subclass
     * reads it when it rebinds.
     */
    @Bindable
    public CoursePlayModel.CoursePlayInfoModel mInfo;
    @NonNull
    public final BJYVideoView study_video_view;
    @NonNull
    public final CommonSecondCategoryDslTabLayout study_dsl_tablayout;
    @NonNull
    public final FrameLayout study_fl_video_view_root;
    @NonNull
    public final FrameLayout study_framelayout;
    @NonNull
    public final HeaderBar study_header_bar;
    @NonNull
    public final HorizontalScrollView study_hsv_tag;
    @NonNull
    public final ImageView study_imageview;
    @NonNull
    public final LinearLayout study_ll_tag_root;
    @NonNull
    public final TextView study_tv_name;
    @NonNull
    public final TextView study_tv_period;
    @NonNull
    public final TextView study_tv_lessons;
    @NonNull
    public final View study_view;
    @NonNull
    public final ViewPager2 study_vp_course_play;

    public abstract void setInfo(@Nullable CoursePlayModel.CoursePlayInfoModel coursePlayInfoModel);

    /**
     * Views arrive in the order the subclass reads them from its mapped view array. The int goes
     * through to ViewDataBinding as the count of observed local fields.
     */
    public StudyActivityCoursePlayBinding(Object obj, View view, int i, BJYVideoView bJYVideoView, CommonSecondCategoryDslTabLayout commonSecondCategoryDslTabLayout, FrameLayout frameLayout, FrameLayout frameLayout2, HeaderBar headerBar, HorizontalScrollView horizontalScrollView, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, View view2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.study_video_view = bJYVideoView;
        this.study_dsl_tablayout = commonSecondCategoryDslTabLayout;
        this.study_fl_video_view_root = frameLayout;
        this.study_framelayout = frameLayout2;
        this.study_header_bar = headerBar;
        this.study_hsv_tag = horizontalScrollView;
        this.study_imageview = imageView;
        this.study_ll_tag_root = linearLayout;
        this.study_tv_name = textView;
        this.study_tv_period = textView2;
        this.study_tv_lessons = textView3;
        this.study_view = view2;
        this.study_vp_course_play = viewPager2;
    }

    @Nullable
    public CoursePlayModel.CoursePlayInfoModel getInfo() {
        return this.mInfo;
    }

    @NonNull
    public static StudyActivityCoursePlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyActivityCoursePlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attachToParent false, the returned root is detached, so the caller
        // must add it to a view hierarchy itself.
        return (StudyActivityCoursePlayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.study_activity_course_play, null, false, obj);
    }

    @NonNull
    public static StudyActivityCoursePlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyActivityCoursePlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated layout is attached to viewGroup. When z is false, viewGroup
        // only supplies layout parameters.
        return (StudyActivityCoursePlayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.study_activity_course_play, viewGroup, z, obj);
    }

    public static StudyActivityCoursePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view that is already inflated; the layout id lets the binding library pick the
        // matching implementation.
        return (StudyActivityCoursePlayBinding) ViewDataBinding.bind(obj, view, R.layout.study_activity_course_play);
    }
}
