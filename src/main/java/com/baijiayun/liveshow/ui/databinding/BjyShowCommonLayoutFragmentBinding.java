/*
 * Inflates the bjy_show_common_layout_fragment layout and binds its ConstraintLayout root to five
 * required descendants: an AppCompatImageView, a nested ConstraintLayout, a plain View, a
 * FrameLayout and a TextView, all held as final public fields. inflate creates the tree and hands
 * it to bind. bind alone builds the object through the private constructor, and only after every
 * lookup succeeds, so the fields are set once and never change. The root stays private and is read
 * through getRoot.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowCommonLayoutFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final ConstraintLayout commonContentContainer;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static BjyShowCommonLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout_ attributes have no container to
        // resolve against, so callers that add the view later must set its layout params
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowCommonLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bjy_show_common_layout_fragment, parent, false);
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

    private BjyShowCommonLayoutFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeIv, @NonNull ConstraintLayout commonContentContainer, @NonNull View dividerLine, @NonNull FrameLayout flContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.commonContentContainer = commonContentContainer;
        this.dividerLine = dividerLine;
        this.flContainer = flContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BjyShowCommonLayoutFragmentBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first miss. If both close_iv and tv_title
            // are absent, id is still R.id.close_iv when the block exits, so only close_iv is
            // reported.
            id = R.id.close_iv;
            AppCompatImageView closeIv = ViewBindings.findChildViewById(view, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.common_content_container;
            ConstraintLayout commonContentContainer = ViewBindings.findChildViewById(view, id);
            if (commonContentContainer == null) {
                break missingId;
            }

            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(view, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(view, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so passing a view that is not a
            // ConstraintLayout throws ClassCastException after all five children were found.
            return new BjyShowCommonLayoutFragmentBinding((ConstraintLayout) view, closeIv, commonContentContainer, dividerLine, flContainer, tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
