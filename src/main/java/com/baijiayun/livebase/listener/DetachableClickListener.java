/*
 * Wraps a dialog click or show listener so the dialog holds only this wrapper, and the wrapped
 * listener can be dropped once the dialog's window detaches. Each instance carries one delegate,
 * chosen by the wrap overload. Callbacks forward to it while it is set and do nothing afterwards.
 * Call clearOnDetach with the dialog the wrapper was given to in order to enable the release.
 */
package com.baijiayun.livebase.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;

/**
 * Utility to wrap DialogInterface.OnClickListener and prevent memory leaks.
 */
public final class DetachableClickListener implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {
    public static DetachableClickListener wrap(final DialogInterface.OnClickListener delegate) {
        return new DetachableClickListener(delegate);
    }

    public static DetachableClickListener wrap(final DialogInterface.OnShowListener delegate) {
        return new DetachableClickListener(delegate);
    }

    /**
     * A given instance sets only one of these two; the other stays null, so the matching callback
     * is silently ignored.
     */
    private DialogInterface.OnClickListener delegateOrNull;
    private DialogInterface.OnShowListener delegateShowOrNull;

    private DetachableClickListener(DialogInterface.OnClickListener delegate) {
        delegateOrNull = delegate;
    }

    private DetachableClickListener(DialogInterface.OnShowListener delegate) {
        delegateShowOrNull = delegate;
    }

    /**
     * Sets OnWindowAttachListener and will free up references on window detach. It'll prevent keeping a reference to a
     * delegate that outlives your activity.
     *
     * @param dialog The dialog that you've set this listener to.
     */
    public void clearOnDetach(Dialog dialog) {
        // The dialog must already have a window; the listener is registered on its decor view and
        // stays registered.
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(
                new ViewTreeObserver.OnWindowAttachListener() {
                    @Override
                    public void onWindowAttached() {
                    }

                    @Override
                    public void onWindowDetached() {
                        // Clearing both references makes later clicks or shows no-ops instead of
                        // reaching a delegate tied to a finished screen.
                        delegateOrNull = null;
                        delegateShowOrNull = null;
                    }
                });
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Copies the field into a local first, so a detach between the null check and the call
        // cannot cause a NullPointerException.
        DialogInterface.OnShowListener delegateShowOrNull = this.delegateShowOrNull;
        if (delegateShowOrNull != null) {
            delegateShowOrNull.onShow(dialog);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogInterface.OnClickListener delegateOrNull = this.delegateOrNull;
        if (delegateOrNull != null) {
            delegateOrNull.onClick(dialog, which);
        }
    }

}
