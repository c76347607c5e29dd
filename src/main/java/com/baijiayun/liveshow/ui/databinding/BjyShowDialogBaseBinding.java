/*
 * Inflates the bjy_show_dialog_base layout, whose root is a LinearLayout, and resolves five
 * required descendants: a FrameLayout, two TextViews, a RelativeLayout and a LinearLayout. inflate
 * delegates to bind, which checks the ids one by one and only then calls the private constructor,
 * so a returned binding always has every field set. getRoot exposes the root with its LinearLayout
 * type rather than as a plain View.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowDialogBaseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dialogBaseContent;

    @NonNull
    public final TextView dialogBaseEdit;

    @NonNull
    public final TextView dialogBaseTitle;

    @NonNull
    public final RelativeLayout dialogBaseTitleContainer;

    @NonNull
    public final LinearLayout dialogClose;

    @NonNull
    public static BjyShowDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bjy_show_dialog_base, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflating with attachToRoot false gives the same tree
            // as attaching during inflation, while inflate still returns the layout root. A null
            // parent here throws when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BjyShowDialogBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dialogBaseContent, @NonNull TextView dialogBaseEdit, @NonNull TextView dialogBaseTitle, @NonNull RelativeLayout dialogBaseTitleContainer, @NonNull LinearLayout dialogClose) {
        this.rootView = rootView;
        this.dialogBaseContent = dialogBaseContent;
        this.dialogBaseEdit = dialogBaseEdit;
        this.dialogBaseTitle = dialogBaseTitle;
        this.dialogBaseTitleContainer = dialogBaseTitleContainer;
        this.dialogClose = dialogClose;
    }

    @NonNull
    public static BjyShowDialogBaseBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Trace: if dialog_base_content is found but dialog_base_edit is not, id is
            // R.id.dialog_base_edit at the break and the three later lookups are skipped. The
            // exception message then reads "Missing required view with ID: " followed by the
            // package:id/dialog_base_edit name.
            id = R.id.dialog_base_content;
            FrameLayout dialogBaseContent = ViewBindings.findChildViewById(view, id);
            if (dialogBaseContent == null) {
                break missingId;
            }

            id = R.id.dialog_base_edit;
            TextView dialogBaseEdit = ViewBindings.findChildViewById(view, id);
            if (dialogBaseEdit == null) {
                break missingId;
            }

            id = R.id.dialog_base_title;
            TextView dialogBaseTitle = ViewBindings.findChildViewById(view, id);
            if (dialogBaseTitle == null) {
                break missingId;
            }

            id = R.id.dialog_base_title_container;
            RelativeLayout dialogBaseTitleContainer = ViewBindings.findChildViewById(view, id);
            if (dialogBaseTitleContainer == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            LinearLayout dialogClose = ViewBindings.findChildViewById(view, id);
            if (dialogClose == null) {
                break missingId;
            }

            return new BjyShowDialogBaseBinding((LinearLayout) view, dialogBaseContent, dialogBaseEdit, dialogBaseTitle, dialogBaseTitleContainer, dialogClose);
        }
        // The local String may share the label's name because labels and variables live in
        // separate namespaces in Java.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
