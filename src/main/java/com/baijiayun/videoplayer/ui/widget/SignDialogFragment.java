/*
 * Shows a 320dp-wide sign-in dialog whose logo, title, content and button text come from the
 * SignModel held in the activity-scoped VideoPlayViewModel. The dialog observes that LiveData and
 * refills its views on each non-null value. Pressing the button reports the current model to the
 * view model and to any consumer registered in CallbackManager, then dismisses. Views are looked
 * up before the observer is attached, so they exist when it fires.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.StringUtils;
import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.bumptech.glide.Glide;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;

public class SignDialogFragment extends BaseDialogFragment {

    private VideoPlayViewModel videoPlayViewModel;

    private ImageView logoIv;
    private TextView titleTv;
    private TextView contentTv;
    private TextView btnText;

    @Override
    public int getLayoutId() {
        return R.layout.bjy_pb_layout_sign_in;
    }

    @Override
    public void init(@Nullable Bundle bundle, @Nullable Bundle bundle1) {

    }

    /**
     * Returning false here and in isCanceled leaves the button as the only dismissal path this
     * class sets up.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; gives it a white background
        // with 8dp rounded corners.
        getDialog().getWindow().setBackgroundDrawable(new DrawableBuilder().solidColor(Color.WHITE).cornerRadius(UtilsKt.getDp(8)).build());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitleBar();
        // Scoped to the activity, so this dialog shares the view model instance with the activity
        // and its other fragments.
        videoPlayViewModel = new ViewModelProvider(getActivity()).get(VideoPlayViewModel.class);
        logoIv = view.findViewById(R.id.logo_iv);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
        btnText = view.findViewById(R.id.btn_tv);

        btnText.setBackground(new DrawableBuilder().solidColor(0xFF1E5EFF).cornerRadius(UtilsKt.getDp(4)).build());

        // The LiveData value is re-read at click time; if it is null, neither onSign nor the
        // consumer runs, but the dialog still dismisses. dismissAllowingStateLoss avoids an
        // exception after state has been saved.
        btnText.setOnClickListener(v -> {
            if (videoPlayViewModel.getShowSignDialog().getValue() != null) {
                videoPlayViewModel.onSign(videoPlayViewModel.getShowSignDialog().getValue());
                if (CallbackManager.getInstance().getSignModelConsumer() != null) {
                    CallbackManager.getInstance().getSignModelConsumer().accept(videoPlayViewModel.getShowSignDialog().getValue());
                }
            }
            dismissAllowingStateLoss();
        });

        // With the fragment as lifecycle owner, updates stop on destroy, and a value already held
        // is delivered once it starts.
        videoPlayViewModel.getShowSignDialog().observe(this, signModel -> {
            if (signModel != null) {
                setSignModel(signModel);
            }
        });
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.dimAmount = 0.5f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.width = UtilsKt.getDp(320);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
    }

    private void setSignModel(@Nullable SignModel model) {
        if (model == null) {
            return;
        }
        // Only strings beginning with "http" go through Glide; an empty logo or any other string
        // falls back to the bundled icon.
        if (!TextUtils.isEmpty(model.logo) && model.logo.startsWith("http")) {
            Glide.with(getContext()).load(model.logo).into(logoIv);
        } else {
            logoIv.setImageResource(R.drawable.bjy_ic_sign_in);
        }

        if (!TextUtils.isEmpty(model.title)) {
            // Each text falls back to a string resource when empty, or is otherwise limited
            // through getLimitedLengthString: 16 for the title, 48 for the content and 4 for the
            // button.
            titleTv.setText(StringUtils.getLimitedLengthString(model.title, 16));
        } else {
            titleTv.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in_title));
        }

        if (!TextUtils.isEmpty(model.content)) {
            contentTv.setText(StringUtils.getLimitedLengthString(model.content, 48));
        } else {
            contentTv.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in_content));
        }

        if (!TextUtils.isEmpty(model.btnText)) {
            btnText.setText(StringUtils.getLimitedLengthString(model.btnText, 4));
        } else {
            btnText.setText(getContext().getResources().getString(R.string.bjy_pb_sign_in));
        }
    }
}
