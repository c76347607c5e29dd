package com.baijiayun.liveuibase.base;

import android.view.View;

/**
 * A window of the room as a layer holds it: its view.
 */
public interface IWindow {
    /**
     * A layer removes a window by this view, so it must be the same view on every call.
     */
    View getView();
}
