/*
 * Binds the seven child views of the situation panel to final fields: two linear containers, a
 * frame container, two StateTextView labels, a divider and a rule description, all under a
 * ConstraintLayout root. Calls flow from inflate to bind. bind searches the descendants by id in a
 * fixed order and stops at the first one missing, throwing with its resource name. Because every
 * field is final and checked in bind, a successfully built instance never exposes a null view.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.StateTextView;
import com.baijiayun.liveuibase.R;

/**
 * 答题器-排行tab-当前情况
 */
public final class BjyBaseAnswerWindowSituationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as plain View, so any view class with id divider_view1 satisfies bind.
     */
    @NonNull
    public final View dividerView1;

    @NonNull
    public final LinearLayout llRankingContainer;

    @NonNull
    public final LinearLayout llResultContainer;

    @NonNull
    public final FrameLayout situationContainer;

    @NonNull
    public final StateTextView tvRanking;

    @NonNull
    public final StateTextView tvResult;

    @NonNull
    public final TextView tvRuleDescription;

    @NonNull
    public static BjyBaseAnswerWindowSituationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent and nothing is attached, so
        // the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseAnswerWindowSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is done with attachToRoot false, so the returned root, not the parent, goes to
        // bind.
        View root = inflater.inflate(R.layout.bjy_base_answer_window_situation, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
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
     * Private; bind is its only caller, and it runs only after every lookup has succeeded.
     */
    private BjyBaseAnswerWindowSituationBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView1,
            @NonNull LinearLayout llRankingContainer, @NonNull LinearLayout llResultContainer,
            @NonNull FrameLayout situationContainer, @NonNull StateTextView tvRanking, @NonNull StateTextView tvResult,
            @NonNull TextView tvRuleDescription) {
        this.rootView = rootView;
        this.dividerView1 = dividerView1;
        this.llRankingContainer = llRankingContainer;
        this.llResultContainer = llResultContainer;
        this.situationContainer = situationContainer;
        this.tvRanking = tvRanking;
        this.tvResult = tvResult;
        this.tvRuleDescription = tvRuleDescription;
    }

    @NonNull
    public static BjyBaseAnswerWindowSituationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // A null from any lookup breaks out of this block to the throw below. Success returns from
        // inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.divider_view1;
            View dividerView1 = ViewBindings.findChildViewById(rootView, id);
            if (dividerView1 == null) {
                break missingId;
            }

            id = R.id.ll_ranking_container;
            LinearLayout llRankingContainer = ViewBindings.findChildViewById(rootView, id);
            if (llRankingContainer == null) {
                break missingId;
            }

            id = R.id.ll_result_container;
            LinearLayout llResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (llResultContainer == null) {
                break missingId;
            }

            id = R.id.situation_container;
            FrameLayout situationContainer = ViewBindings.findChildViewById(rootView, id);
            if (situationContainer == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            // StateTextView comes from the livebase widgets package. The found view is cast to it
            // on assignment, so a view of another class under tv_ranking fails with a
            // ClassCastException, not the missing-view error; tv_result below follows the same
            // rule.
            StateTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_result;
            StateTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_rule_description;
            TextView tvRuleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDescription == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this unchecked cast is the only check on the
            // root's type.
            return new BjyBaseAnswerWindowSituationBinding((ConstraintLayout) rootView, dividerView1,
                    llRankingContainer, llResultContainer, situationContainer, tvRanking, tvResult, tvRuleDescription);
        }
        // Builds the message from the full resource name of the id whose lookup failed, so the
        // exception names the exact missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
