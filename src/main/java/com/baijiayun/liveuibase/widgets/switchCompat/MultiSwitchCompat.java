/*
 * Builds a horizontal row of text options from a list of labels and keeps one checked position.
 * Tapping an enabled option goes through setCheckedPosition with notify on, which repaints every
 * option and then tells the listener; setting the position from code repaints without notifying.
 * The position is never range-checked, so -1 (its starting value) or any index outside the list
 * leaves every option unchecked.
 */
package com.baijiayun.liveuibase.widgets.switchCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of options of which one is checked; tapping an option checks it and tells the listener
 * its position.
 */
public class MultiSwitchCompat extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, int checkedPosition);
    }

    private final List<TextView> options = new ArrayList<>();
    private OnCheckedChangeListener listener;
    /**
     * Stays -1 until a position is set, and setSubOptionList does not reset it, so a rebuilt list
     * re-applies the same index.
     */
    private int checkedPosition = -1;

    public MultiSwitchCompat(Context context) {
        this(context, null);
    }

    public MultiSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSubOptionList(List<String> labels) {
        removeAllViews();
        options.clear();
        for (int i = 0; i < labels.size(); i++) {
            TextView option = new TextView(getContext());
            option.setText(labels.get(i));
            option.setGravity(Gravity.CENTER);
            option.setPadding(16, 8, 16, 8);
            option.setTextColor(ThemeDataUtil.getColorSelectWhite2MainText(getContext()));
            final int position = i;
            // The isEnabled check means taps are ignored while the row is disabled; setEnabled
            // also disables each option view.
            option.setOnClickListener(v -> {
                if (isEnabled()) setCheckedPosition(position, true);
            });
            options.add(option);
            // Width 0 with weight 1 splits the row equally, e.g. three labels get a third of the
            // width each.
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateOptions();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int position) {
        setCheckedPosition(position, false);
    }

    /** Checks the option at position; the listener hears of it when notify is true. */
    public void setCheckedPosition(int position, boolean notify) {
        checkedPosition = position;
        updateOptions();
        if (notify && listener != null) listener.onCheckedChanged(this, position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (TextView option : options) option.setEnabled(enabled);
    }

    private void updateOptions() {
        for (int i = 0; i < options.size(); i++) {
            // The checked option is marked selected and painted in the theme's product color;
            // every other option has its background cleared.
            boolean checked = i == checkedPosition;
            options.get(i).setSelected(checked);
            options.get(i).setBackgroundColor(checked
                    ? ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color) : 0);
        }
    }
}
