/*
 * Shows a fixed-width, centred prompt dialog built from a CustomUserModel that is passed as a
 * Serializable argument keyed by the class's simple name. onViewCreated binds the layout and
 * styles the two buttons. It then fills in whichever model fields are non-empty and wires each
 * button to a listener that is looked up at click time, so the setters work before or after the
 * view exists. onStart gives the window a rounded background, and setWindowParams sizes and dims
 * it. The binding is valid only between view creation and onDestroyView.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.bumptech.glide.Glide;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.databinding.DialogCustomUserBinding;
import com.baijiayun.livebase.models.CustomUserModel;

import java.io.Serializable;
import java.util.Objects;

public class CustomUserDialog extends BaseDialogFragment {

    protected DialogCustomUserBinding binding;
    protected CustomUserModel customUserModel;
    /**
     * Both listeners are optional; while one is null, clicking its button does nothing.
     */
    private View.OnClickListener onPositiveClickListener;
    private View.OnClickListener onNegativeClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_user;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState, @Nullable Bundle persistentState) {
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy, so any later code that
        // touches binding must check it for null.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The base drawable is wrapped with a 4dp corner radius; requireNonNull throws if the
        // drawable resource cannot be loaded, rather than setting a null background.
        window.setBackgroundDrawable(new DrawableBuilder().baseDrawable(Objects.requireNonNull(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bjy_base_bg_custom_dialog, null)))
                .cornerRadius(UtilsKt.getDp(4))
                .build());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitleBar();
        binding = DialogCustomUserBinding.bind(view);

        // The secondary button gets a 1dp grey outline and the primary one a solid blue fill, both
        // with 4dp corners, replacing any background set in the layout.
        binding.navigateTv.setBackground(new DrawableBuilder()
                .cornerRadius(UtilsKt.getDp(4))
                .strokeWidth(UtilsKt.getDp(1))
                .strokeColor(0xFFDCDEE2)
                .build());
        binding.positiveTv.setBackground(new DrawableBuilder()
                .cornerRadius(UtilsKt.getDp(4))
                .solidColor(0xFF1E5EFF)
                .build());

        if (getArguments() != null) {
            // The caller must store the model under this class's simple name; anything else under
            // that key is ignored and the layout's defaults stay in place.
            Serializable serializableData = getArguments().getSerializable(CustomUserDialog.class.getSimpleName());
            if (serializableData instanceof CustomUserModel) {
                CustomUserModel model = (CustomUserModel) serializableData;
                customUserModel = model;
                // A non-zero local resource takes priority over the URL. The URL is loaded only
                // when it starts with "http", which also admits https; otherwise the logo keeps
                // its layout image.
                if (customUserModel.logoResId != 0) {
                    binding.logoIv.setImageResource(customUserModel.logoResId);
                } else if (!TextUtils.isEmpty(model.logoUrl) && customUserModel.logoUrl.startsWith("http")) {
                    Glide.with(view.getContext())
                            .load(customUserModel.logoUrl)
                            .into(binding.logoIv);
                }
                // Each text is applied only when non-empty, so a null or "" field keeps the text
                // from the layout.
                if (!TextUtils.isEmpty(customUserModel.title)) {
                    binding.titleTv.setText(customUserModel.title);
                }
                if (!TextUtils.isEmpty(customUserModel.content)) {
                    binding.contentTv.setText(customUserModel.content);
                }
                if (!TextUtils.isEmpty(customUserModel.positiveText)) {
                    binding.positiveTv.setText(customUserModel.positiveText);
                }
                if (!TextUtils.isEmpty(customUserModel.navigateText)) {
                    binding.navigateTv.setText(customUserModel.navigateText);
                }
            }
        }

        // The field is read inside the lambda at click time, so a listener set after onViewCreated
        // still takes effect.
        binding.positiveTv.setOnClickListener(v -> {
            if (CustomUserDialog.this.onPositiveClickListener != null) {
                CustomUserDialog.this.onPositiveClickListener.onClick(v);
            }
        });
        binding.navigateTv.setOnClickListener(v -> {
            if (CustomUserDialog.this.onNegativeClickListener != null) {
                CustomUserDialog.this.onNegativeClickListener.onClick(v);
            }
        });
    }

    public void setOnNegativeClickListener(View.OnClickListener onNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener;
    }

    public void setOnPositiveClickListener(View.OnClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams lp) {
        // Dims what is behind to half opacity and fixes the width at 320dp, while the height
        // follows the content.
        lp.dimAmount = 0.5f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        lp.width = UtilsKt.getDp(320);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
    }
}
