/*
 * Shows a confirmation dialog configured through chained setters that only store values and return
 * the dialog. onCreate reads those values once to fill the inflated layout, and onStart sizes the
 * window and sets its background each time the dialog starts. ChoiceMode decides which buttons may
 * appear, and each button click calls its listener, if any, and then dismisses.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialog;
import com.baijiayun.livebase.utils.ThemeDataUtil;

public class CommonDialog extends BaseDialog {

    private final Context context;

    private TextView positive;
    /**
     * Each listener may be null; the click handlers check before calling it and dismiss either
     * way.
     */
    private DialogInterface.OnClickListener onNegativeClickListener, onPositiveClickListener, onStudyReportClickListener;

    private ChoiceMode choiceMode;

    private String titleText;
    private String negativeText, positiveText;
    private String mainDisplayText, subtitleDisplayText;
    /**
     * Stays 0 until set, in which case the lookup in onCreate fails and the icon is hidden.
     */
    private int iconDrawableId;
    private NegativeType negativeType = NegativeType.Gray;
    /**
     * These Integer fields stay null until set, and null keeps the layout's own color or size.
     */
    private Integer negativeButtonTextColor;
    private Integer confirmButtonTextColor;
    private Integer subtitleTextColor;
    private Integer mainTextColor;
    private Integer mainTextSize;
    /**
     * The width defaults to a dimension resource and the height to WRAP_CONTENT; onStart applies
     * both.
     */
    private int windowWidth, windowHeight;
    private Drawable windowBg;
    private Drawable customConfirmButtonBg;
    private Drawable customNegativeButtonBg;

    private boolean isShowTitleBar;
    boolean showStudyReport;

    /**
     * The sign and size of mode carry meaning: negative values allow a negative button, a
     * magnitude of 1 or 2 picks the blue or red positive button, 0 shows neither, and 3 allows
     * only the negative button.
     */
    public enum ChoiceMode {
        None(0),
        Single_Negative(3),
        Single_Blue(1),
        Single_Red(2),
        Double_Blue(-1),
        Double_Red(-2);

        final int mode;

        ChoiceMode(int mode) {
            this.mode = mode;
        }
    }

    public enum NegativeType {
        Gray, Red
    }

    public CommonDialog(@NonNull Context context, ChoiceMode choiceMode) {
        this(context, choiceMode, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    public CommonDialog(@NonNull Context context, ChoiceMode choiceMode, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.choiceMode = choiceMode;

        windowWidth = context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_dialog_container_width);
        windowHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);

        // Inflating with a root attaches the layout to it and returns the root, so view is the
        // LinearLayout and the lookups below search its new children.
        View view = inflater.inflate(R.layout.uibase_base_dialog_layout, linearLayout);
        setContentView(view);

        ImageView icon = view.findViewById(R.id.bjysc_base_dialog_icon);
        TextView mainDisplay = view.findViewById(R.id.bjysc_base_dialog_main_display);
        TextView subtitle = view.findViewById(R.id.bjysc_base_dialog_subtitle);
        TextView negative = view.findViewById(R.id.bjysc_base_dialog_negative);
        TextView positiveBlue = view.findViewById(R.id.bjysc_base_dialog_positive_blue);
        TextView positiveRed = view.findViewById(R.id.bjysc_base_dialog_positive_red);
        TextView tvStudyReport = view.findViewById(R.id.bjysc_base_dialog_show_study_report);
        RelativeLayout llTitleContainer = view.findViewById(R.id.rl_title_container);

        Drawable iconDrawable = null;
        // An id with no resource, such as the unset 0, makes the lookup throw; the catch logs it
        // and the null drawable hides the icon.
        try {
            iconDrawable = ContextCompat.getDrawable(context, iconDrawableId);
        } catch (Exception e) {
            LPLogger.e("CommonDialog", "iconDrawableId:(" + iconDrawableId + ") not found!!");
        }
        if (iconDrawable != null) {
            icon.setImageDrawable(iconDrawable);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        mainDisplay.setText(mainDisplayText);

        if (TextUtils.isEmpty(subtitleDisplayText)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(subtitleDisplayText);
            subtitle.setVisibility(View.VISIBLE);
        }

        // Shown only with non-empty text and a negative mode or Single_Negative: Double_Red (-2)
        // shows it, while Single_Blue (1) and None (0) hide it.
        if (TextUtils.isEmpty(negativeText)) {
            negative.setVisibility(View.GONE);
        } else if (choiceMode.mode >= 0 && choiceMode.mode != ChoiceMode.Single_Negative.mode) {
            negative.setVisibility(View.GONE);
        } else {
            negative.setText(negativeText);
            // An explicit color takes precedence; otherwise Gray uses the theme attribute and Red
            // uses the warning color resource.
            negative.setTextColor(negativeButtonTextColor != null ? negativeButtonTextColor :
                    negativeType == NegativeType.Gray ?
                            ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color) :
                            getContext().getResources().getColor(R.color.base_warning_color));
            negative.setOnClickListener(v -> {
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(CommonDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                dismiss();
            });
            if (customNegativeButtonBg != null) {
                negative.setBackground(customNegativeButtonBg);
            }
        }

        if (TextUtils.isEmpty(positiveText)) {
            positiveBlue.setVisibility(View.GONE);
            positiveRed.setVisibility(View.GONE);
        } else {
            // Matches on the absolute value so the single and double variants share a branch:
            // Double_Blue (-1) picks blue and Single_Red (2) picks red. The chosen view stays in
            // the field for refreshPositive.
            if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Blue.mode) {
                positive = positiveBlue;
                positiveRed.setVisibility(View.GONE);
            } else if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Red.mode) {
                positive = positiveRed;
                positiveBlue.setVisibility(View.GONE);
            }
            // Single_Negative (3) and None (0) match neither branch, which leaves positive null
            // and hides both positive buttons.
            if (positive != null) {
                positive.setVisibility(View.VISIBLE);
                positive.setText(positiveText);
                positive.setOnClickListener(v -> {
                    if (onPositiveClickListener != null) {
                        onPositiveClickListener.onClick(CommonDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                    dismiss();
                });
                if (customConfirmButtonBg != null) {
                    positive.setBackground(customConfirmButtonBg);
                }
                if (confirmButtonTextColor != null) {
                    positive.setTextColor(confirmButtonTextColor);
                }
            } else {
                positiveBlue.setVisibility(View.GONE);
                positiveRed.setVisibility(View.GONE);
            }
        }

        // This button reports BUTTON_NEUTRAL to its listener; when the flag is off, the layout's
        // own visibility is kept.
        if (showStudyReport) {
            tvStudyReport.setVisibility(View.VISIBLE);
            tvStudyReport.setOnClickListener(v -> {
                if (onStudyReportClickListener != null) {
                    onStudyReportClickListener.onClick(CommonDialog.this, DialogInterface.BUTTON_NEUTRAL);
                }
                dismiss();
            });

        }

        if (isShowTitleBar) {
            llTitleContainer.setVisibility(View.VISIBLE);
            TextView tvTitle = llTitleContainer.findViewById(R.id.tv_title);
            // An empty or unset title falls back to the exit-hint string resource.
            tvTitle.setText(TextUtils.isEmpty(titleText) ? context.getString(R.string.live_exit_hint_title) : titleText);
            ImageView ivClose = llTitleContainer.findViewById(R.id.iv_close);
            // The close icon only dismisses and calls no listener.
            ivClose.setOnClickListener(v -> dismiss());
        } else {
            llTitleContainer.setVisibility(View.GONE);
        }

        if (mainTextColor != null) {
            mainDisplay.setTextColor(mainTextColor);
        }

        if (mainTextSize != null) {
            // setTextSize(float) takes scaled pixels, so the stored int is treated as sp.
            mainDisplay.setTextSize(mainTextSize);
        }

        if (subtitleTextColor != null) {
            subtitle.setTextColor(subtitleTextColor);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowWidth;
        params.height = windowHeight;
        getWindow().setAttributes(params);
        Window window = getWindow();
        // Without a custom background, draws a rounded rectangle filled with the theme window
        // color and outlined by a 1 dp stroke.
        window.setBackgroundDrawable(windowBg == null ? new DrawableBuilder().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(UtilsKt.getDp(1))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
                .build()
                : windowBg
        );
    }

    /**
     * Unlike the other setters, it also updates the live button once onCreate has chosen one, so
     * the text changes at once.
     */
    public CommonDialog refreshPositive(String positiveText) {
        this.positiveText = positiveText;
        if (positive != null) positive.setText(positiveText);
        return this;
    }

    /**
     * setCancelable(false) also stops the back key from dismissing the dialog.
     */
    public CommonDialog setCancelOnPressBack(boolean cancelBack) {
        super.setCancelable(cancelBack);
        return this;
    }

    /**
     * Like most setters here, it only stores a value that onCreate reads, so it must be called
     * before the dialog is first shown.
     */
    public CommonDialog setConfirmButtonTextColor(@ColorInt int confirmButtonTextColor) {
        this.confirmButtonTextColor = confirmButtonTextColor;
        return this;
    }

    public CommonDialog setCustomButtonBg(Drawable customConfirmButtonBg, Drawable customNegativeButtonBg) {
        this.customConfirmButtonBg = customConfirmButtonBg;
        this.customNegativeButtonBg = customNegativeButtonBg;
        return this;
    }

    /**
     * Read in onCreate, so it changes the buttons only if called before the first show.
     */
    public CommonDialog setDisplayMode(ChoiceMode choiceMode) {
        this.choiceMode = choiceMode;
        return this;
    }

    public CommonDialog setIconDrawableId(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
        return this;
    }

    public CommonDialog setMainDisplayText(String mainDisplayText) {
        this.mainDisplayText = mainDisplayText;
        return this;
    }

    public CommonDialog setMainTextColor(int mainTextColor) {
        this.mainTextColor = mainTextColor;
        return this;
    }

    public CommonDialog setMainTextSize(int textSize) {
        this.mainTextSize = textSize;
        return this;
    }

    /**
     * Empty or null text hides the negative button whatever the mode; the listener is optional.
     */
    public CommonDialog setNegative(String negativeText,
                                    DialogInterface.OnClickListener negativeListener) {
        this.negativeText = negativeText;
        this.onNegativeClickListener = negativeListener;
        return this;
    }

    public CommonDialog setNegativeButtonTextColor(@ColorInt int negativeButtonTextColor) {
        this.negativeButtonTextColor = negativeButtonTextColor;
        return this;
    }

    public CommonDialog setNegativeType(NegativeType negativeType) {
        this.negativeType = negativeType;
        return this;
    }

    /**
     * Empty or null text hides both positive buttons whatever the mode.
     */
    public CommonDialog setPositive(String positiveText,
                                    DialogInterface.OnClickListener positiveListener) {
        this.positiveText = positiveText;
        this.onPositiveClickListener = positiveListener;
        return this;
    }

    public CommonDialog setStudyReportBtn(boolean showStudyReport, DialogInterface.OnClickListener listener) {
        this.showStudyReport = showStudyReport;
        this.onStudyReportClickListener = listener;
        return this;
    }

    public CommonDialog setSubtitleDisplayText(String subtitleDisplayText) {
        this.subtitleDisplayText = subtitleDisplayText;
        return this;
    }

    public CommonDialog setSubtitleTextColor(int subtitleTextColor) {
        this.subtitleTextColor = subtitleTextColor;
        return this;
    }

    /**
     * Stores the text for the custom title bar, which is shown only after
     * setTitleBarVisible(true); it does not call the window-title setter of Dialog.
     */
    public CommonDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    public CommonDialog setTitleBarVisible(boolean visible) {
        this.isShowTitleBar = visible;
        return this;
    }

    public CommonDialog setWindowBackground(Drawable windowBg) {
        this.windowBg = windowBg;
        return this;
    }

    /**
     * Takes pixel sizes or WindowManager.LayoutParams constants such as WRAP_CONTENT, which
     * onStart applies to the window.
     */
    public CommonDialog setWindowSize(int width, int height) {
        this.windowWidth = width;
        this.windowHeight = height;
        return this;
    }
}
