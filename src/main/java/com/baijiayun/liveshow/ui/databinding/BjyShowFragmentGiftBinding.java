/*
 * Holds the gift fragment layout's views: a RecyclerView and the PageIndicator beneath it, both
 * children of a ConstraintLayout root. inflate reads R.layout.bjy_show_fragment_gift and hands the
 * root to bind. bind looks the two views up in order, recyclerView first, and builds the binding
 * only when both exist, so no field of a returned instance is null.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.view.PageIndicator;

public final class BjyShowFragmentGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PageIndicator recyclerViewIndicator;

    private BjyShowFragmentGiftBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView recyclerView, @NonNull PageIndicator recyclerViewIndicator) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewIndicator = recyclerViewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only provides layout params. The addView below
        // does the attaching, which means attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.bjy_show_fragment_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentGiftBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view so it can be reported.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewIndicator;
            // If both views are missing, only the first failed id, recyclerView, reaches the
            // message, because the block breaks out at the first miss.
            PageIndicator recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIndicator == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new BjyShowFragmentGiftBinding((ConstraintLayout) rootView, recyclerView,
                    recyclerViewIndicator);
        }
        // Turns the failed numeric id into its full resource name so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
