/*
 * Text view whose text colour and background come from styled attributes and are resolved through
 * theme colour lookups. init reads the attributes once and then calls notifyView. The setters only
 * store values and return this for chaining, so notifyView must be called after them before
 * anything changes on screen. notifyView first sets the text colour from the two colour ids,
 * either as a state-dependent list or as plain colours. The bgType value then picks one of four
 * rounded backgrounds, and types 1 and 2 also replace the text colour.
 */
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder;
import com.baijiayun.bjyutils.enums.ResStateType;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.utils.ThemeDataUtil;

/**
 * 根据 SELECT 状态改变 字体颜色的 控件
 */
public class StateTextView extends AppCompatTextView {

    /**
     * Kept separately, but notifyView uses it only for backgrounds, while text colours go through
     * getContext().
     */
    private Context context;

    /**
     * Colour resource ids rather than colours; 0 means unset and is skipped when no state type is
     * present.
     */
    private int stateTextColor;
    private int unStateTextColor;
    /**
     * Only values 1 to 4 change the background; the default of 0 leaves it untouched.
     */
    private int bgType;

    private ResStateType stateType;

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BJYStateTextView);
        stateTextColor = typedArray.getResourceId(R.styleable.BJYStateTextView_bjlive_stateTextColor, 0);
        unStateTextColor = typedArray.getResourceId(R.styleable.BJYStateTextView_bjlive_unStateTextColor, 0);
        stateType = ResStateType.valueOf(typedArray.getInt(R.styleable.BJYStateTextView_bjlive_stateType, 0));
        bgType = typedArray.getInt(R.styleable.BJYStateTextView_bjlive_bgType, 0);

        // The typed array is recycled before notifyView, so every value it needs has already been
        // copied into fields.
        typedArray.recycle();
        notifyView();
    }

    public int getStateTextColor() {
        return stateTextColor;
    }

    public ResStateType getStateType() {
        return stateType;
    }

    public int getUnStateTextColor() {
        return unStateTextColor;
    }

    public void notifyView() {

        // With no state type, each nonzero colour is applied in turn, so when both are set the
        // unselected colour, applied second, is the one shown.
        if (stateType == null) {

            if (stateTextColor != 0) {
                setTextColor(ThemeDataUtil.getColorFromThemConfigByColorId(getContext(), stateTextColor));
            }
            if (unStateTextColor != 0) {
                setTextColor(ThemeDataUtil.getColorFromThemConfigByColorId(getContext(), unStateTextColor));
            }

        } else {
            // Both colours are resolved and combined with stateType into one ColorStateList, so
            // the platform switches text colour when the view's state changes, without notifyView
            // being called again.
            setTextColor(DisplayUtils.getColorStateList(ThemeDataUtil.getColorFromThemConfigByColorId(getContext(), stateTextColor),
                    ThemeDataUtil.getColorFromThemConfigByColorId(getContext(), unStateTextColor)
                    , stateType));
        }

        // This runs after the text colour step, so types 1 and 2 override any colour set above
        // with the dialog's positive or negative text colour.
        if (bgType == 1) {
            Drawable positiveBg = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                    .build();
            setBackground(positiveBg);
            setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_dialog_positive_text_color));
        }else if(bgType == 2){
            Drawable negativeBg = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_bg_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                    .build();
            setBackground(negativeBg);
            setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_dialog_negative_text_color));
        }else if( bgType == 3){
            Drawable positiveBg = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                    .build();
            Drawable negativeBg = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_bg_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                    .build();
            // Type 3 shows the product colour only while selected and the negative background
            // otherwise, and it keeps the text colour from the first step.
            setBackground(new StateListDrawableBuilder()
                    .normal(negativeBg)
                    .selected(positiveBg)
                    .build());
        }else if( bgType == 4){
            Drawable positiveBg = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                    .build();
            Drawable negativeBg = new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_bg_color))
                    .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                    .build();
            // Type 4 shows the product colour normally and the negative background when disabled,
            // again leaving the text colour alone.
            setBackground(new StateListDrawableBuilder()
                    .normal(positiveBg)
                    .disabled(negativeBg)
                    .build());
        }
    }

    /**
     * Takes a colour resource id, not a colour, and has no visible effect until notifyView runs.
     */
    public StateTextView setStateTextColor(int stateTextColor) {
        this.stateTextColor = stateTextColor;
        return this;
    }


    /**
     * Setting null here makes notifyView fall back to plain colours on its next run.
     */
    public StateTextView setStateType(ResStateType stateType) {
        this.stateType = stateType;
        return this;
    }

    public StateTextView setUnStateTextColor(int unStateTextColor) {
        this.unStateTextColor = unStateTextColor;
        return this;
    }
}
