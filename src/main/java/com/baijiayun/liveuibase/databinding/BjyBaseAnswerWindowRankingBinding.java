/*
 * Holds typed references to the eleven child views of the ranking tab layout, whose root is a
 * ConstraintLayout, so callers reach them as fields instead of searching the tree. The inflate
 * overloads turn the layout resource into a view tree and hand its root to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Every field is final and set once in the private constructor, so an instance
 * keeps pointing at the tree it was bound from.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.toolbox.answerer.ranking.SelectAllView;
import com.google.android.material.tabs.TabLayout;

/**
 * 答题器排行tab主界面
 */
public final class BjyBaseAnswerWindowRankingBinding implements ViewBinding {
    /**
     * Root of the inflated tree; kept private and exposed through getRoot with its
     * ConstraintLayout type, so callers can add it to a container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivGroupSelector;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivRankingNoData;

    @NonNull
    public final LinearLayout llGroupSelector;

    @NonNull
    public final RecyclerView recyclerViewGroup;

    @NonNull
    public final TabLayout topsTabLayout;

    @NonNull
    public final TextView tvColumnGroupAll;

    @NonNull
    public final TextView tvColumnGroupName;

    @NonNull
    public final TextView tvGroupSelector;

    @NonNull
    public final TextView tvRankingNoData;

    /**
     * The view under view_all_select must really be a SelectAllView: the generic lookup in bind
     * casts on assignment, so a view of another class there fails with a ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final SelectAllView viewAllSelect;

    /**
     * Inflates without a parent, so the layout_* attributes of the XML root are not turned into
     * layout params, and the caller attaches getRoot itself.
     */
    @NonNull
    public static BjyBaseAnswerWindowRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent is passed only so the root's layout params are
        // built for that container. Attaching separately keeps the result the layout root, not the
        // parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.bjy_base_answer_window_ranking, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws a NullPointerException.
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

    /**
     * Private so that instances come only from bind, which has already found every view, so none
     * of the fields is null.
     */
    private BjyBaseAnswerWindowRankingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivGroupSelector, @NonNull ImageView ivPraise,
            @NonNull ImageView ivRankingNoData, @NonNull LinearLayout llGroupSelector,
            @NonNull RecyclerView recyclerViewGroup, @NonNull TabLayout topsTabLayout,
            @NonNull TextView tvColumnGroupAll, @NonNull TextView tvColumnGroupName,
            @NonNull TextView tvGroupSelector, @NonNull TextView tvRankingNoData,
            @NonNull SelectAllView viewAllSelect) {
        this.rootView = rootView;
        this.ivGroupSelector = ivGroupSelector;
        this.ivPraise = ivPraise;
        this.ivRankingNoData = ivRankingNoData;
        this.llGroupSelector = llGroupSelector;
        this.recyclerViewGroup = recyclerViewGroup;
        this.topsTabLayout = topsTabLayout;
        this.tvColumnGroupAll = tvColumnGroupAll;
        this.tvColumnGroupName = tvColumnGroupName;
        this.tvGroupSelector = tvGroupSelector;
        this.tvRankingNoData = tvRankingNoData;
        this.viewAllSelect = viewAllSelect;
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // Each lookup below first sets id, then breaks out of this labelled block on a null
        // result. The success path returns from inside the block, so the code after it runs only
        // on failure. Lookups stop at the first missing view: if iv_group_selector and iv_praise
        // are both absent, only iv_group_selector is reported.
        missingId: {
            id = R.id.iv_group_selector;
            // findChildViewById searches the descendants of rootView, not rootView itself. It
            // returns null when rootView is not a ViewGroup, so binding a non-container view fails
            // at this first lookup.
            AppCompatImageView ivGroupSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupSelector == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_ranking_no_data;
            ImageView ivRankingNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivRankingNoData == null) {
                break missingId;
            }

            id = R.id.ll_group_selector;
            LinearLayout llGroupSelector = ViewBindings.findChildViewById(rootView, id);
            if (llGroupSelector == null) {
                break missingId;
            }

            id = R.id.recycler_view_group;
            RecyclerView recyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGroup == null) {
                break missingId;
            }

            id = R.id.tops_tab_layout;
            TabLayout topsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (topsTabLayout == null) {
                break missingId;
            }

            id = R.id.tv_column_group_all;
            TextView tvColumnGroupAll = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnGroupAll == null) {
                break missingId;
            }

            id = R.id.tv_column_group_name;
            TextView tvColumnGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnGroupName == null) {
                break missingId;
            }

            id = R.id.tv_group_selector;
            TextView tvGroupSelector = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupSelector == null) {
                break missingId;
            }

            id = R.id.tv_ranking_no_data;
            TextView tvRankingNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingNoData == null) {
                break missingId;
            }

            id = R.id.view_all_select;
            SelectAllView viewAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewAllSelect == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast of rootView is unchecked, so
            // a root of any other type throws a ClassCastException here.
            return new BjyBaseAnswerWindowRankingBinding((ConstraintLayout) rootView, ivGroupSelector, ivPraise,
                    ivRankingNoData, llGroupSelector, recyclerViewGroup, topsTabLayout, tvColumnGroupAll,
                    tvColumnGroupName, tvGroupSelector, tvRankingNoData, viewAllSelect);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; an id unknown to these resources would throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
