/*
 * Gives typed access to the avatar ImageFilterView and the name TextView of
 * R.layout.common_item_course_teacher, and creates the binding from it. Two-argument inflate and
 * one-argument bind use the default binding component. The deprecated overloads take the component
 * explicitly and do the real inflate or bind through ViewDataBinding, casting the result to this
 * type.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.R;

public abstract class CommonItemCourseTeacherBinding extends ViewDataBinding {

   @NonNull
   public final ImageFilterView avatar;

   @NonNull
   public final TextView nameText;

   /**
    * Only stores the two views; the view count and component pass straight to ViewDataBinding.
    */
   public CommonItemCourseTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount
           ,ImageFilterView avatar
           ,TextView nameText
   ) {
       super(_bindingComponent, _root, _localFieldCount);
       this.avatar = avatar;
       this.nameText = nameText;
   }

    @NonNull
    public static CommonItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonItemCourseTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
   @Deprecated
    @NonNull
    public static CommonItemCourseTeacherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the teacher layout into root, attaching only when attachToRoot is true.
        return (CommonItemCourseTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_course_teacher, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonItemCourseTeacherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the same layout detached, with a null parent and attachToRoot false.
        return (CommonItemCourseTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_course_teacher, null, false, bindingComponent);
    }

    public static CommonItemCourseTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemCourseTeacherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree to this type rather than inflating one.
        return (CommonItemCourseTeacherBinding)bind(bindingComponent, view, R.layout.common_item_course_teacher);
    }
}
