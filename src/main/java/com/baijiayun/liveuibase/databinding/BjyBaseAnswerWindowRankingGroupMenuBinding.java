/*
 * Wraps the group menu item layout, whose root is itself the only bound view, a TextView. inflate
 * builds the view and passes it to bind. bind casts the root instead of searching children, so
 * rootView and answerMenuTv always refer to the same object.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * 答题器排行tab-分组菜单项
 */
public final class BjyBaseAnswerWindowRankingGroupMenuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView answerMenuTv;

    @NonNull
    public static BjyBaseAnswerWindowRankingGroupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingGroupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the TextView root, which bind
        // requires.
        View root = inflater.inflate(R.layout.bjy_base_answer_window_ranking_group_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    private BjyBaseAnswerWindowRankingGroupMenuBinding(@NonNull TextView rootView, @NonNull TextView answerMenuTv) {
        this.rootView = rootView;
        this.answerMenuTv = answerMenuTv;
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingGroupMenuBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup, and a root of any class other than TextView throws a
        // ClassCastException here.
        TextView answerMenuTv = (TextView) rootView;

        return new BjyBaseAnswerWindowRankingGroupMenuBinding((TextView) rootView, answerMenuTv);
    }
}
