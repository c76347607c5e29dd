/*
 * Holds typed references to the three text views of an error layout whose root is a LinearLayout.
 * The inflate overloads inflate that layout without attaching, optionally add the root to a
 * parent, and then pass it to bind. bind looks up each child by id and either builds the holder or
 * throws with the first absent id. A holder therefore exists only when all three views are
 * present.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutErrorComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorCodeTv;

    @NonNull
    public final TextView errorMsgTv;

    @NonNull
    public final TextView retryBtn;

    private BjyPbLayoutErrorComponentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView errorCodeTv, @NonNull TextView errorMsgTv, @NonNull TextView retryBtn) {
        this.rootView = rootView;
        this.errorCodeTv = errorCodeTv;
        this.errorMsgTv = errorMsgTv;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbLayoutErrorComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params for the root. It must be non-null when attachToParent is
     * true, because the root is then added to it.
     */
    @NonNull
    public static BjyPbLayoutErrorComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_pb_layout_error_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in the order error_code_tv, error_msg_tv, retry_btn. If error_msg_tv and
     * retry_btn are both absent, the break happens at error_msg_tv and the message names that id.
     */
    @NonNull
    public static BjyPbLayoutErrorComponentBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id still in "id" for the error message.
        int id;
        missingId: {
            id = R.id.error_code_tv;
            TextView errorCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeTv == null) {
                break missingId;
            }

            id = R.id.error_msg_tv;
            TextView errorMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (errorMsgTv == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            // Casting to LinearLayout means a root of another class fails here, even when all
            // three children exist.
            return new BjyPbLayoutErrorComponentBinding((LinearLayout) rootView, errorCodeTv,
                    errorMsgTv, retryBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
