/*
 * Shows the hands-up list as a dialog window placed according to the activity's requested
 * orientation. In landscape it is a right-hand panel half the screen wide; otherwise it is a
 * full-width sheet at the bottom, sized from the PPT height given to the constructor. The base
 * class drives init and setWindowParams, and this subclass only adds the close button and the
 * window geometry.
 */
package com.baijiayun.liveuiee.handuplist;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.liveuibase.handsuplist.HandsUpListFragment;

import org.jetbrains.annotations.Nullable;

public final class LiveEEHandsUpListFragment extends HandsUpListFragment {

    /**
     * PPT area height in pixels, fixed at construction and used only for the portrait window
     * height.
     */
    private final int pptHeight;

    public LiveEEHandsUpListFragment(int pptHeight) {
        this.pptHeight = pptHeight;
    }

    @Override
    public void init(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.init(arguments, savedInstanceState);
        // Runs after the base init so the close icon is shown once the base setup is done.
        showCloseImageView(true);
    }

    @Override
    public void setWindowParams(@Nullable WindowManager.LayoutParams layoutParams) {
        if (layoutParams == null) {
            return;
        }
        final Activity activity = getActivity();
        // A null activity, or any requested orientation other than exactly
        // SCREEN_ORIENTATION_LANDSCAPE (sensor landscape included), takes the portrait branch.
        if (activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            layoutParams.width = DisplayUtils.getScreenWidthPixels(requireActivity()) / 2;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.RIGHT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Example: pptHeight 600 px with 35 dp at density 2 gives a window 670 px high
            // anchored at the bottom.
            layoutParams.height = pptHeight + UtilsKt.getDp(35);
            layoutParams.gravity = Gravity.BOTTOM;
        }
    }
}
