package com.baijiayun.bjyutils.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import dl.l_2;

/**
 * Simply implement of TextWatcher
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@l_2 CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@l_2 CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@l_2 Editable s) {

    }
}
