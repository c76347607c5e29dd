/*
 * Binds the bjy_base_camera_preview_floating layout, whose ConstraintLayout root holds one
 * TextureView with id camera_preview. inflate builds the tree and delegates to bind, which either
 * returns a binding with both views set or throws a NullPointerException naming the missing id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseCameraPreviewFloatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextureView cameraPreview;

    @NonNull
    public static BjyBaseCameraPreviewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseCameraPreviewFloatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand afterwards so that inflate returns the layout root, not the
        // parent, and bind receives that root.
        View root = inflater.inflate(R.layout.bjy_base_camera_preview_floating, parent, false);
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

    private BjyBaseCameraPreviewFloatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextureView cameraPreview) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
    }

    @NonNull
    public static BjyBaseCameraPreviewFloatingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.camera_preview;
            // findChildViewById searches below rootView and returns null when nothing matches. The
            // result is cast to TextureView on assignment, so a view of another class under this
            // id throws ClassCastException.
            TextureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }
            return new BjyBaseCameraPreviewFloatingBinding((ConstraintLayout) rootView, cameraPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
