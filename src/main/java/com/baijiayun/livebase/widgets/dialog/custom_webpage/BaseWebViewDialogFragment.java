/*
 * Hosts a web page in a dialog fragment whose URL comes from the "url" argument. init wires the
 * web view only when arguments exist. initWebClient then enables JavaScript and caching, sets up a
 * close button, and attaches clients that update a progress bar and the title from page events.
 * The close button opens a confirmation AlertDialog whose confirm action calls
 * closeDialogFragment. onDestroy tears down the web view and any visible confirmation, then sets a
 * flag that stops a late page-finished callback from touching the views.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseWebViewDialogFragment extends BaseDialogFragment {

    private static final String WINDOW_NAME = "bjlapp";
    protected BJWebViewImpl mWebView;
    /**
     * Kept so onDestroy can dismiss the confirmation if it is still on screen when the fragment
     * goes away.
     */
    private AlertDialog dialog;
    /**
     * Set as the very last step of onDestroy and checked only in onPageFinished.
     */
    private boolean isDestroyed = false;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        mWebView = (BJWebViewImpl) $.id(R.id.base_webview).view();
        mWebView.enableJavaScript(this, WINDOW_NAME);
        mWebView.enableCache();
        // The close button is configured before any URL is loaded, so it is in place while the
        // first page is still loading.
        setCloseBtnStatus(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Each progress value goes straight to the progress bar, and each received page title
            // is passed to title().
            @Override
            public void onProgressChanged(WebView webView, int i) {
                ((ProgressBar) $.id(R.id.pb_web_view_quiz).view()).setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                title(s);
            }
        });
        mWebView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Every error except code -11 hides the progress bar; an error with code -11
                // leaves it as it is.
                if (error.getErrorCode() != -11) {
                    $.id(R.id.pb_web_view_quiz).gone();
                }
            }

            // Applies the same rule in the older callback that reports only an integer code, so
            // both error paths behave alike.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode != -11) {
                    $.id(R.id.pb_web_view_quiz).gone();
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The page can finish after onDestroy has run; the flag makes this return before
                // touching the progress bar.
                if (isDestroyed) {
                    return;
                }
                $.id(R.id.pb_web_view_quiz).gone();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Each new page start shows the progress bar again, after an earlier finish or
                // error hid it.
                $.id(R.id.pb_web_view_quiz).visible();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_base_fragment_webpage;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle contentView) {
        // Without arguments the web client is never set up, and mWebView stays null, which
        // onDestroy then checks for.
        if (getArguments() != null) {
            initWebClient();
            loadUrl(getArguments().getString("url"));
        }
        // Back presses and outside touches do not cancel this dialog.
        setCancelable(false);
    }

    private void showCloseDlg() {
        // Confirm dismisses the confirmation first and then calls closeDialogFragment; cancel only
        // dismisses it.
        dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.live_quiz_dialog_tip)
                .setPositiveButton(R.string.live_quiz_dialog_confirm, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    closeDialogFragment();
                })
                .setNegativeButton(R.string.live_quiz_dialog_cancel, (dialogInterface, i) -> dialogInterface.dismiss()).create();
        dialog.show();
        // AlertDialog hands out its buttons only after show(), which is why the colours are set
        // here; both buttons take the product colour from the theme.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color));
    }

    public void setCloseBtnStatus(boolean isEditable) {
        if (isEditable) {
            // When isQueryPlusNull() is true, enabling returns without changing anything, so the
            // button keeps its previous state.
            if (isQueryPlusNull()) return;
            editable(true);
            editText(getString(R.string.live_quiz_close));
            editClick(v -> showCloseDlg());
        } else {
            editable(false);
        }
    }

    public void closeDialogFragment() {
    }

    public void loadUrl(String url) {
        // A null or empty URL is ignored and the current page stays loaded.
        if (!TextUtils.isEmpty(url)) {
            ((WebView) $.id(R.id.base_webview).view()).loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        // Dismissing here keeps the confirmation from outliving the fragment whose close action it
        // would trigger.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
        isDestroyed = true;
    }
}
