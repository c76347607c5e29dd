/*
 * Inflates the bjy_show_dialog_custom_cash layout and binds its ConstraintLayout root to three
 * required descendants: two TextViews and one EditText. Construction always goes through bind,
 * whether it comes from inflate or from a caller holding an existing tree. It fails with a
 * NullPointerException that names the first id it cannot find.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowDialogCustomCashBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cashPrefix;

    @NonNull
    public final EditText inputCashIv;

    @NonNull
    public final TextView inputCashTv;

    @NonNull
    public static BjyShowDialogCustomCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowDialogCustomCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bjy_show_dialog_custom_cash, parent, false);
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

    private BjyShowDialogCustomCashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashPrefix, @NonNull EditText inputCashIv, @NonNull TextView inputCashTv) {
        this.rootView = rootView;
        this.cashPrefix = cashPrefix;
        this.inputCashIv = inputCashIv;
        this.inputCashTv = inputCashTv;
    }

    @NonNull
    public static BjyShowDialogCustomCashBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.cash_prefix;
            TextView cashPrefix = ViewBindings.findChildViewById(view, id);
            if (cashPrefix == null) {
                break missingId;
            }

            // findChildViewById is generic and its result is cast to the declared type at
            // assignment. An input_cash_iv view that exists but is not an EditText therefore
            // throws ClassCastException here instead of taking the missing-id path.
            id = R.id.input_cash_iv;
            EditText inputCashIv = ViewBindings.findChildViewById(view, id);
            if (inputCashIv == null) {
                break missingId;
            }

            id = R.id.input_cash_tv;
            TextView inputCashTv = ViewBindings.findChildViewById(view, id);
            if (inputCashTv == null) {
                break missingId;
            }

            return new BjyShowDialogCustomCashBinding((ConstraintLayout) view, cashPrefix, inputCashIv, inputCashTv);
        }
        // This line is reached only through a break, so id is always one of the three ids set
        // above and never an unset value.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
