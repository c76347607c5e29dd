/*
 * A plain Dialog styled with the given theme resource; it adds no behaviour of its own, so
 * subclasses get only the theme.
 */
package com.baijiayun.livebase.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * Base of the live-class plain dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
