/*
 * Holds typed references to the views of the bjy_base_broswer_fotter layout: a StateButton, a
 * CheckBox and a TextView under a ConstraintLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id and hands all three to the private
 * constructor, so every instance carries every view. If an id is absent, bind stops at the first
 * missing one and throws a NullPointerException naming it.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.StateButton;

public final class BjyBaseBroswerFotterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StateButton windowPublishBrowserBtnPublish;

    @NonNull
    public final CheckBox windowPublishBrowserCb;

    @NonNull
    public final TextView windowPublishBrowserTvTips;

    @NonNull
    public static BjyBaseBroswerFotterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseBroswerFotterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // left to the next step, so inflate returns the layout root itself rather than the parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.bjy_base_broswer_fotter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BjyBaseBroswerFotterBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateButton windowPublishBrowserBtnPublish, @NonNull CheckBox windowPublishBrowserCb,
            @NonNull TextView windowPublishBrowserTvTips) {
        this.rootView = rootView;
        this.windowPublishBrowserBtnPublish = windowPublishBrowserBtnPublish;
        this.windowPublishBrowserCb = windowPublishBrowserCb;
        this.windowPublishBrowserTvTips = windowPublishBrowserTvTips;
    }

    @NonNull
    public static BjyBaseBroswerFotterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return while id still holds the
        // id being searched. For example, if only the CheckBox is missing, id is
        // window_publish_browser_cb and the message names that resource.
        missingId: {
            id = R.id.window_publish_browser_btn_publish;
            StateButton windowPublishBrowserBtnPublish = ViewBindings.findChildViewById(rootView, id);
            if (windowPublishBrowserBtnPublish == null) {
                break missingId;
            }
            id = R.id.window_publish_browser_cb;
            CheckBox windowPublishBrowserCb = ViewBindings.findChildViewById(rootView, id);
            if (windowPublishBrowserCb == null) {
                break missingId;
            }
            id = R.id.window_publish_browser_tv_tips;
            TextView windowPublishBrowserTvTips = ViewBindings.findChildViewById(rootView, id);
            if (windowPublishBrowserTvTips == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; a root of another type
            // throws ClassCastException here.
            return new BjyBaseBroswerFotterBinding((ConstraintLayout) rootView, windowPublishBrowserBtnPublish,
                    windowPublishBrowserCb, windowPublishBrowserTvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
