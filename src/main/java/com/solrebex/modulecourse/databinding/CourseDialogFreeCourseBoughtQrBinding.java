/*
 * Gives typed access to the course_dialog_free_course_bought_qr layout and its two ImageViews, a
 * close icon and a QR image. Factory methods inflate the layout or bind an existing view, and each
 * one routes through ViewDataBinding. ViewDataBinding creates the concrete binding, which fills
 * both fields through this constructor. The overloads without a component argument use the default
 * component from DataBindingUtil.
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

import com.solrebex.modulecourse.R;

public abstract class CourseDialogFreeCourseBoughtQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView courseIvClose;
    @NonNull
    public final ImageView courseIvQrCode;

    /**
     * The concrete binding passes mapped slot 2 as closeImage and slot 1 as qrCodeImage, and both
     * are stored as given.
     */
    public CourseDialogFreeCourseBoughtQrBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView closeImage, ImageView qrCodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseIvClose = closeImage;
        this.courseIvQrCode = qrCodeImage;
    }

    @Deprecated
    @NonNull
    public static CourseDialogFreeCourseBoughtQrBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, because the parent is null and attach is false; a wrong binding type
        // fails at the cast.
        return (CourseDialogFreeCourseBoughtQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_dialog_free_course_bought_qr, null, false, bindingComponent);
    }

    @NonNull
    public static CourseDialogFreeCourseBoughtQrBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseDialogFreeCourseBoughtQrBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true and root is not null.
        return (CourseDialogFreeCourseBoughtQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_dialog_free_course_bought_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDialogFreeCourseBoughtQrBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component variant, with the library's default component filled in.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDialogFreeCourseBoughtQrBinding bindViewWithComponent(@NonNull View view,
                                                                              @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than creating new views.
        return (CourseDialogFreeCourseBoughtQrBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.course_dialog_free_course_bought_qr);
    }

    public static CourseDialogFreeCourseBoughtQrBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
