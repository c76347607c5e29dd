/*
 * Holds the views of the second course-play layout in typed final fields. The layout pairs a video
 * view and course info header with two RecyclerViews, a category panel and an add-teacher button.
 * Two bindable variables feed it: mInfo for course details and mViewModel for the screen's
 * CoursePlayViewModel, each set through an abstract setter that the concrete subclass implements.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.study_activity_course_play_v2, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.CoursePlayModel;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel;

public abstract class StudyActivityCoursePlayV2Binding extends ViewDataBinding {
    @Bindable
    public CoursePlayModel.CoursePlayInfoModel mInfo;
    /**
     * The screen's view model, which stays null until setViewModel stores one. getViewModel
     * returns whatever was stored last.
     */
    @Bindable
    public CoursePlayViewModel mViewModel;
    @NonNull
    public final BJYVideoView studyBjyVideoView;
    @NonNull
    public final ConstraintLayout studyClInfoRoot;
    @NonNull
    public final ShadowLayout studyCoursePlayAddTeacher;
    @NonNull
    public final FrameLayout studyFlVideoViewRoot;
    @NonNull
    public final HeaderBar studyHeaderBar;
    @NonNull
    public final HorizontalScrollView studyHsvTag;
    @NonNull
    public final ImageView studyIvCoursePlay;
    @NonNull
    public final LinearLayout studyLlTagRoot;
    @NonNull
    public final RecyclerView studyRvCoursePlay;
    @NonNull
    public final RecyclerView studyRvCoursePlayGroup;
    @NonNull
    public final ShadowLayout studySlCategoryRoot;
    @NonNull
    public final TextView studyTvName;
    @NonNull
    public final TextView studyTvPeriod;
    @NonNull
    public final TextView studyTvLessons;
    @NonNull
    public final FrameLayout studyViewCoursePlay;

    public abstract void setInfo(@Nullable CoursePlayModel.CoursePlayInfoModel coursePlayInfoModel);

    public abstract void setViewModel(@Nullable CoursePlayViewModel coursePlayViewModel);

    /**
     * Views arrive in the order the subclass reads them from its mapped array. The two
     * RecyclerViews, two ShadowLayouts and two FrameLayouts are told apart only by position, so
     * swapping two arguments would swap their fields without any error.
     */
    public StudyActivityCoursePlayV2Binding(Object obj, View view, int i, BJYVideoView bJYVideoView, ConstraintLayout constraintLayout, ShadowLayout shadowLayout, FrameLayout frameLayout, HeaderBar headerBar, HorizontalScrollView horizontalScrollView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ShadowLayout shadowLayout2, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.studyBjyVideoView = bJYVideoView;
        this.studyClInfoRoot = constraintLayout;
        this.studyCoursePlayAddTeacher = shadowLayout;
        this.studyFlVideoViewRoot = frameLayout;
        this.studyHeaderBar = headerBar;
        this.studyHsvTag = horizontalScrollView;
        this.studyIvCoursePlay = imageView;
        this.studyLlTagRoot = linearLayout;
        this.studyRvCoursePlay = recyclerView;
        this.studyRvCoursePlayGroup = recyclerView2;
        this.studySlCategoryRoot = shadowLayout2;
        this.studyTvName = textView;
        this.studyTvPeriod = textView2;
        this.studyTvLessons = textView3;
        this.studyViewCoursePlay = frameLayout2;
    }

    @Nullable
    public CoursePlayModel.CoursePlayInfoModel getInfo() {
        return this.mInfo;
    }

    @Nullable
    public CoursePlayViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static StudyActivityCoursePlayV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyActivityCoursePlayV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the result is attached to viewGroup. Otherwise viewGroup only supplies
        // layout parameters.
        return (StudyActivityCoursePlayV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.study_activity_course_play_v2, viewGroup, z, obj);
    }

    @NonNull
    public static StudyActivityCoursePlayV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyActivityCoursePlayV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The returned root is detached, so the caller must add it to a view hierarchy itself.
        return (StudyActivityCoursePlayV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.study_activity_course_play_v2, null, false, obj);
    }

    public static StudyActivityCoursePlayV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyActivityCoursePlayV2Binding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view that is already inflated; the layout id selects which binding
        // implementation is created.
        return (StudyActivityCoursePlayV2Binding) ViewDataBinding.bind(obj, view, R.layout.study_activity_course_play_v2);
    }
}
