/*
 * Declares the binding for the study_item_course_association layout, holding its ShadowLayout, two
 * TextViews and a bindable CommonAssociationItemModel. The concrete subclass pushes the model's
 * values into those views. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, substituting DataBindingUtil's
 * default component where the caller passes none. The model is read back through getModel and is
 * changed through the abstract setModel.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonAssociationItemModel;
import com.solrebex.modulestudy.R;

public abstract class StudyItemCourseAssociationBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView nameText;

  @Bindable
  public CommonAssociationItemModel mModel;

  public StudyItemCourseAssociationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout, TextView teacherText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.teacherText = teacherText;
    this.nameText = nameText;
  }

  /**
   * Both deprecated overloads take the component as a plain Object; the non-deprecated overloads
   * below delegate to them with the default component.
   */
  @Deprecated
  @NonNull
  public static StudyItemCourseAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StudyItemCourseAssociationBinding>inflateInternal(inflater, R.layout.study_item_course_association, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StudyItemCourseAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemCourseAssociationBinding>inflateInternal(inflater, R.layout.study_item_course_association, null, false, component);
  }

  @NonNull
  public static StudyItemCourseAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component; attachToRoot true adds the
   * inflated row to root, false only borrows its layout params.
   */
  @NonNull
  public static StudyItemCourseAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StudyItemCourseAssociationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemCourseAssociationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyItemCourseAssociationBinding)bind(component, view, R.layout.study_item_course_association);
  }

  /**
   * Null is accepted: the subclass then shows no name while still building the label lines.
   */
  public abstract void setModel(@Nullable CommonAssociationItemModel model);

  @Nullable
  public CommonAssociationItemModel getModel() {
    return mModel;
  }
}
