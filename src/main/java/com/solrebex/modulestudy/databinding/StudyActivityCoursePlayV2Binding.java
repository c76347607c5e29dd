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

/**
 * Typed view holder for the second course-play layout. Its bindable variables are the course info
 * and a CoursePlayViewModel, and it holds recycler views for the course list and its groups.
 */
public abstract class StudyActivityCoursePlayV2Binding extends ViewDataBinding {
    @Bindable
    public CoursePlayModel.CoursePlayInfoModel mInfo;
    @Bindable
    public CoursePlayViewModel mViewModel;
    @NonNull
    public final BJYVideoView study_video_view;
    @NonNull
    public final ConstraintLayout study_cl_root;
    @NonNull
    public final ShadowLayout study_shadowlayout;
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
    public final RecyclerView study_rv_course_play;
    @NonNull
    public final RecyclerView study_rv_course_play_group;
    @NonNull
    public final ShadowLayout study_shadowlayout2;
    @NonNull
    public final TextView study_tv_name;
    @NonNull
    public final TextView study_tv_period;
    @NonNull
    public final TextView study_tv_lessons;
    @NonNull
    public final FrameLayout study_view_course_play;

    public abstract void setInfo(@Nullable CoursePlayModel.CoursePlayInfoModel coursePlayInfoModel);

    /**
     * Setting the view model does not by itself change any view fields here. What it affects is up
     * to the layout expressions in the subclass.
     */
    public abstract void setViewModel(@Nullable CoursePlayViewModel coursePlayViewModel);

    /**
     * The view parameters are positional and must follow the cast order used by the concrete
     * subclass. The two ShadowLayouts, the two FrameLayouts and the two RecyclerViews have
     * matching types, so swapping either pair would still compile but bind the wrong views.
     */
    public StudyActivityCoursePlayV2Binding(Object obj, View view, int i, BJYVideoView bJYVideoView, ConstraintLayout constraintLayout, ShadowLayout shadowLayout, FrameLayout frameLayout, HeaderBar headerBar, HorizontalScrollView horizontalScrollView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ShadowLayout shadowLayout2, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.study_video_view = bJYVideoView;
        this.study_cl_root = constraintLayout;
        this.study_shadowlayout = shadowLayout;
        this.study_framelayout = frameLayout;
        this.study_header_bar = headerBar;
        this.study_hsv_tag = horizontalScrollView;
        this.study_imageview = imageView;
        this.study_ll_tag_root = linearLayout;
        this.study_rv_course_play = recyclerView;
        this.study_rv_course_play_group = recyclerView2;
        this.study_shadowlayout2 = shadowLayout2;
        this.study_tv_name = textView;
        this.study_tv_period = textView2;
        this.study_tv_lessons = textView3;
        this.study_view_course_play = frameLayout2;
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
        // When z is true the root is attached to viewGroup right away. When it is false, the
        // caller adds the root itself.
        return (StudyActivityCoursePlayV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.study_activity_course_play_v2, viewGroup, z, obj);
    }

    @NonNull
    public static StudyActivityCoursePlayV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyActivityCoursePlayV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so layout params from a container are not applied until the
        // root is added somewhere.
        return (StudyActivityCoursePlayV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.study_activity_course_play_v2, null, false, obj);
    }

    public static StudyActivityCoursePlayV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyActivityCoursePlayV2Binding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from study_activity_course_play_v2, otherwise the view mapping and
        // casts fail.
        return (StudyActivityCoursePlayV2Binding) ViewDataBinding.bind(obj, view, R.layout.study_activity_course_play_v2);
    }
}
