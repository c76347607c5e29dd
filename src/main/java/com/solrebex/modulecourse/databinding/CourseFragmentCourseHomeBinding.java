/*
 * Gives typed access to the six views of the course_fragment_course_home layout: a banner pager,
 * two category tab layouts, a custom service icon, a search box and a ViewPager2. Every factory
 * method inflates the layout or binds an existing view through ViewDataBinding. ViewDataBinding
 * builds the concrete binding, and that binding fills the six fields through the constructor in a
 * fixed argument order. Factories without a component argument use the default component from
 * DataBindingUtil. The root ConstraintLayout has no field here and is kept only by the concrete
 * binding.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.modulecourse.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CourseFragmentCourseHomeBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager courseBannerViewPager;
    @NonNull
    public final CommonSecondCategoryDslTabLayout courseDtlFirstCategory;
    @NonNull
    public final CommonSecondCategoryDslTabLayout courseDtlSecondCategory;
    @NonNull
    public final ImageView courseIvCustomService;
    /**
     * Typed as a plain View, so any search-specific behaviour needs a cast by the caller.
     */
    @NonNull
    public final View courseSearchBox;
    @NonNull
    public final ViewPager2 courseViewPager;

    /**
     * The argument order must match the concrete binding's call, which passes slots 3, 2, 4, 6, 1
     * and 5 in that order; reordering either side would put views into the wrong fields or fail
     * the casts there.
     */
    public CourseFragmentCourseHomeBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, BannerViewPager bannerViewPager, CommonSecondCategoryDslTabLayout firstCategoryTabs,
                                           CommonSecondCategoryDslTabLayout secondCategoryTabs, ImageView customServiceImage, View searchBox,
                                           ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseBannerViewPager = bannerViewPager;
        this.courseDtlFirstCategory = firstCategoryTabs;
        this.courseDtlSecondCategory = secondCategoryTabs;
        this.courseIvCustomService = customServiceImage;
        this.courseSearchBox = searchBox;
        this.courseViewPager = viewPager;
    }

    @Deprecated
    @NonNull
    public static CourseFragmentCourseHomeBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attach false give a detached view; a returned binding of another type
        // fails at the cast.
        return (CourseFragmentCourseHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_course_home, null, false, bindingComponent);
    }

    @NonNull
    public static CourseFragmentCourseHomeBinding inflateView(
            @NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentCourseHomeBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The view is attached to root only when attachToRoot is true and root is not null.
        return (CourseFragmentCourseHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_course_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseFragmentCourseHomeBinding inflateViewAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentCourseHomeBinding bindViewWithComponent(@NonNull View view,
                                                                        @Nullable Object bindingComponent) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return (CourseFragmentCourseHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.course_fragment_course_home);
    }

    public static CourseFragmentCourseHomeBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
