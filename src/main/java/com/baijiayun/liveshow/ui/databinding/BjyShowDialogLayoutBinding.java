/*
 * Inflates the bjy_show_dialog_layout layout and binds its ConstraintLayout root to seven fields:
 * a Button, three ConstraintLayouts, a plain View, an AppCompatImageView and a TextView. One of
 * those, dialogContentRoot, is the root itself, so the object carries two fields pointing at the
 * same view. inflate feeds bind, which performs the lookups in order and only then calls the
 * private constructor.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowDialogLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button confirmBt;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * This field is always the same object as rootView, since bind fills both from the passed
     * view; a change made through either field affects that one view.
     */
    @NonNull
    public final ConstraintLayout dialogContentRoot;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatImageView toolbarCloseIv;

    @NonNull
    public final TextView toolbarTitleTv;

    @NonNull
    public static BjyShowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bjy_show_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BjyShowDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmBt, @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout dialogContentRoot, @NonNull View dividerLine, @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView toolbarCloseIv, @NonNull TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.confirmBt = confirmBt;
        this.contentContainer = contentContainer;
        this.dialogContentRoot = dialogContentRoot;
        this.dividerLine = dividerLine;
        this.toolbar = toolbar;
        this.toolbarCloseIv = toolbarCloseIv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @NonNull
    public static BjyShowDialogLayoutBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.confirm_bt;
            Button confirmBt = ViewBindings.findChildViewById(view, id);
            if (confirmBt == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }

            // No lookup happens here, because findChildViewById searches only below the children
            // of view and the root is not among them. The root is cast directly instead. A
            // non-ConstraintLayout view therefore throws ClassCastException at this step, before
            // divider_line and the rest are checked.
            ConstraintLayout dialogContentRoot = (ConstraintLayout) view;

            // Trace: with confirm_bt and content_container present but divider_line absent, id
            // becomes R.id.divider_line and the break skips toolbar, toolbar_close_iv and
            // toolbar_title_tv.
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(view, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_close_iv;
            AppCompatImageView toolbarCloseIv = ViewBindings.findChildViewById(view, id);
            if (toolbarCloseIv == null) {
                break missingId;
            }

            id = R.id.toolbar_title_tv;
            TextView toolbarTitleTv = ViewBindings.findChildViewById(view, id);
            if (toolbarTitleTv == null) {
                break missingId;
            }

            return new BjyShowDialogLayoutBinding((ConstraintLayout) view, confirmBt, contentContainer, dialogContentRoot, dividerLine, toolbar, toolbarCloseIv, toolbarTitleTv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
