/*
 * Inflates the bjy_show_fragment_cash layout and binds its ConstraintLayout root to a single
 * required RecyclerView. inflate passes the new tree to bind. bind throws a NullPointerException
 * naming cash_recyclerView if that view is absent, and otherwise calls the private constructor.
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

public final class BjyShowFragmentCashBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView cashRecyclerView;

    @NonNull
    public static BjyShowFragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent passed here only shapes the root's layout params. The view is not attached
        // unless attachToParent asks for it.
        View view = inflater.inflate(R.layout.bjy_show_fragment_cash, parent, false);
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

    private BjyShowFragmentCashBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cashRecyclerView) {
        this.rootView = rootView;
        this.cashRecyclerView = cashRecyclerView;
    }

    @NonNull
    public static BjyShowFragmentCashBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.cash_recyclerView;
            RecyclerView cashRecyclerView = ViewBindings.findChildViewById(view, id);
            if (cashRecyclerView == null) {
                break missingId;
            }

            return new BjyShowFragmentCashBinding((ConstraintLayout) view, cashRecyclerView);
        }
        // With only one lookup, id here can only be R.id.cash_recyclerView, so the message always
        // ends with that id's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
