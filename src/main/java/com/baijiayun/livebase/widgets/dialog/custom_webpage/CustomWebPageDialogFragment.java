/*
 * Shows a web page in a dialog window whose size and top-left position come from fractions of the
 * screen in the fragment's arguments. The listener must be set before init runs. After setup it
 * hears onShow with the base class's web view and the url argument. It hears onClose as the
 * fragment is destroyed.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.tencent.smtt.sdk.WebView;

/**
 * A custom web page that the room opens over itself, sized and placed by its arguments (width,
 * height, x, y as fractions of the screen); the callback hears when it shows and closes.
 */
public class CustomWebPageDialogFragment extends BaseWebViewDialogFragment {

    public interface Callback {
        void onClose(WebView webView);

        void onShow(WebView webView, String url);
    }

    private Callback listener;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        super.init(savedInstanceState, arguments);
        // Nothing is reported without a listener or arguments; a missing url argument is passed on
        // as null.
        if (listener != null && getArguments() != null) {
            listener.onShow(mWebView, getArguments().getString("url"));
        }
    }

    @Override
    public void closeDialogFragment() {
        dismissAllowingStateLoss();
    }

    @Override
    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
        Bundle args = getArguments();
        if (args == null) return;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width and height default to the whole screen; a width of 0.5 on a 1080 px wide screen
        // gives 540 px.
        windowParams.width = (int) (metrics.widthPixels * args.getFloat("width", 1f));
        windowParams.height = (int) (metrics.heightPixels * args.getFloat("height", 1f));
        windowParams.x = (int) (metrics.widthPixels * args.getFloat("x"));
        windowParams.y = (int) (metrics.heightPixels * args.getFloat("y"));
        // Top-left gravity makes x and y offsets from the screen's top-left corner; both default
        // to 0.
        windowParams.gravity = Gravity.START | Gravity.TOP;
    }

    @Override
    public void onDestroy() {
        if (listener != null) listener.onClose(mWebView);
        super.onDestroy();
    }
}
