/*
 * Declares the views of the recently-studied course row (delete button, two ShadowLayouts, course,
 * lesson and teacher TextViews, and a SwipeMenuLayout) together with the bindable item and the
 * inflate and bind entry points for study_item_recently_study. The constructor receives the views
 * already resolved by a subclass. setItem is abstract, so the subclass decides how the item
 * reaches the views. The inflate overloads use DataBindingUtil's default component unless one is
 * passed, and all end in inflateInternal with this layout id.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.SwipeMenuLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.RecentlyStudyModel;

public abstract class StudyItemRecentlyStudyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final ShadowLayout watchCourseLayout;

  @NonNull
  public final TextView courseNameView;

  @NonNull
  public final TextView lessonInfoView;

  @NonNull
  public final TextView teacherView;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Set only through the subclass's setItem; getItem returns it unchanged and may be null.
   */
  @Bindable
  public RecentlyStudyModel.RecentlyStudyItemModel item;

  /**
   * All views are stored as final fields once, so the handles stay fixed for the life of the
   * binding.
   */
  public StudyItemRecentlyStudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteButton, ShadowLayout rootLayout,
      ShadowLayout watchCourseLayout, TextView courseNameView, TextView lessonInfoView,
      TextView teacherView, SwipeMenuLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.rootLayout = rootLayout;
    this.watchCourseLayout = watchCourseLayout;
    this.courseNameView = courseNameView;
    this.lessonInfoView = lessonInfoView;
    this.teacherView = teacherView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setItem(@Nullable RecentlyStudyModel.RecentlyStudyItemModel item);

  @Nullable
  public RecentlyStudyModel.RecentlyStudyItemModel getItem() {
    return item;
  }

  /**
   * The three-argument form adds the row to root when attachToRoot is true; the one-argument form
   * inflates it detached with no parent.
   */
  @NonNull
  public static StudyItemRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemRecentlyStudyBinding>inflateInternal(inflater, R.layout.study_item_recently_study, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudyItemRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemRecentlyStudyBinding>inflateInternal(inflater, R.layout.study_item_recently_study, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static StudyItemRecentlyStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemRecentlyStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyItemRecentlyStudyBinding)bind(component, view, R.layout.study_item_recently_study);
  }
}
