/*
 * A two-option MultiSwitchCompat that stands for a boolean. The setters turn true into position 0
 * and false into position 1, and isChecked reads it back.
 */
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat;

import java.util.Arrays;

/**
 * An on/off switch of the settings: option 0 is "on", option 1 "off".
 */
public class SettingSwitch extends MultiSwitchCompat {

    public SettingSwitch(Context context) {
        this(context, null);
    }

    public SettingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSubOptionList(Arrays.asList(context.getString(R.string.bjy_base_setting_open),
                context.getString(R.string.bjy_base_setting_close)));
    }

    /**
     * Any position other than 0 reads as off.
     */
    public boolean isChecked() {
        return getCheckedPosition() == 0;
    }

    public void setCheckedStatus(boolean checked) {
        // Passes false for notify, for setting the state from code.
        setCheckedStatus(checked, false);
    }

    public void setCheckedStatus(boolean checked, boolean notify) {
        setCheckedPosition(checked ? 0 : 1, notify);
    }
}
