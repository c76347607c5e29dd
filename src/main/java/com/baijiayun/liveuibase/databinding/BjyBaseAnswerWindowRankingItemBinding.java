/*
 * Binds the seven child views of one ranking entry, under a ConstraintLayout root, to final
 * fields. inflate creates the entry's view tree, optionally adds it to a parent, then calls bind.
 * bind looks up each child by id in a fixed order and throws, naming the first absent id. Callers
 * then set the entry's name, rank number, group name, praise score, icons and selection view
 * through the fields, without repeated searches.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * 答题器排行tab-单个条目
 */
public final class BjyBaseAnswerWindowRankingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnswerTrueOrFalse;

    @NonNull
    public final ImageView ivPraiseIcon;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvPraiseScore;

    @NonNull
    public final TextView tvRankingName;

    @NonNull
    public final TextView tvRankingNumber;

    /**
     * Typed as plain View, so any view class under view_select satisfies bind; only its presence
     * is checked.
     */
    @NonNull
    public final View viewSelect;

    @NonNull
    public static BjyBaseAnswerWindowRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the width and height from the XML root are not applied as layout params.
        // When the entry goes into a container, the three-argument form with that container keeps
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the entry root itself rather than the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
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

    private BjyBaseAnswerWindowRankingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAnswerTrueOrFalse, @NonNull ImageView ivPraiseIcon, @NonNull TextView tvGroupName,
            @NonNull TextView tvPraiseScore, @NonNull TextView tvRankingName, @NonNull TextView tvRankingNumber,
            @NonNull View viewSelect) {
        this.rootView = rootView;
        this.ivAnswerTrueOrFalse = ivAnswerTrueOrFalse;
        this.ivPraiseIcon = ivPraiseIcon;
        this.tvGroupName = tvGroupName;
        this.tvPraiseScore = tvPraiseScore;
        this.tvRankingName = tvRankingName;
        this.tvRankingNumber = tvRankingNumber;
        this.viewSelect = viewSelect;
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // The lookup order fixes which id is reported when several are missing. For example, with
        // both tv_group_name and view_select absent, id is still tv_group_name when the break
        // happens, and that name appears in the exception.
        missingId: {
            id = R.id.iv_answer_true_or_false;
            ImageView ivAnswerTrueOrFalse = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerTrueOrFalse == null) {
                break missingId;
            }

            id = R.id.iv_praise_icon;
            ImageView ivPraiseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPraiseIcon == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_praise_score;
            TextView tvPraiseScore = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseScore == null) {
                break missingId;
            }

            id = R.id.tv_ranking_name;
            TextView tvRankingName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingName == null) {
                break missingId;
            }

            id = R.id.tv_ranking_number;
            TextView tvRankingNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingNumber == null) {
                break missingId;
            }

            id = R.id.view_select;
            View viewSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewSelect == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The unchecked cast needs a
            // ConstraintLayout root, or it throws a ClassCastException.
            return new BjyBaseAnswerWindowRankingItemBinding((ConstraintLayout) rootView, ivAnswerTrueOrFalse,
                    ivPraiseIcon, tvGroupName, tvPraiseScore, tvRankingName, tvRankingNumber, viewSelect);
        }
        // id still holds the id whose lookup returned null, and its resource name forms the
        // message. The error is an unchecked NullPointerException, so callers are not forced to
        // handle it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
