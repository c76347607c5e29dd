/*
 * Exposes the pad user list layout's close ImageView, RecyclerView and divider View as typed
 * fields over a ConstraintLayout root. inflate builds the tree from
 * R.layout.bjy_show_fragment_pad_user_list and always goes through bind. bind looks up close_iv,
 * recycler_view and view_div in that order and stops at the first that is missing. The constructor
 * runs only after all three are found, so no field of an instance is null.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowFragmentPadUserListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed only as View, so nothing beyond View methods can be used on it without a cast.
     */
    @NonNull
    public final View viewDiv;

    private BjyShowFragmentPadUserListBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView closeIv, @NonNull RecyclerView recyclerView, @NonNull View viewDiv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.recyclerView = recyclerView;
        this.viewDiv = viewDiv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentPadUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentPadUserListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the addView below attaches the root.
        // Passing attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.bjy_show_fragment_pad_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentPadUserListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view so it can be reported.
        int id;
        missingId:
        {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // If both recycler_view and view_div are missing, only recycler_view is reported,
            // since the lookups stop at the first failure.
            id = R.id.view_div;
            View viewDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new BjyShowFragmentPadUserListBinding((ConstraintLayout) rootView, closeIv,
                    recyclerView, viewDiv);
        }
        // id still holds the failed lookup, which is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
