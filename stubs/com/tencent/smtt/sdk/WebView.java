// Stand-in for Tencent X5's web view (not served by any registry), written from the app's callers:
// like X5's, a FrameLayout around the platform's WebView, whose settings, loads, history and
// script bridges it hands on, with X5's client types told of the platform's callbacks.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

/**
 * Always wraps a platform WebView that fills the layout, whereas X5 runs its own browser core when
 * that core is loaded; each page callback goes to whichever X5-typed client is held when it fires.
 */
public class WebView extends FrameLayout {

    private final android.webkit.WebView webView;
    private WebViewClient client = new WebViewClient();

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new android.webkit.WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
                client.onReceivedError(WebView.this, request::getUrl, error::getErrorCode);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                client.onReceivedSslError(WebView.this, new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                    @Override
                    public void proceed() {
                        handler.proceed();
                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                }, error::getUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                return client.shouldOverrideUrlLoading(WebView.this, () -> url);
            }
        });
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public WebSettings getSettings() {
        return webView.getSettings();
    }

    public void setVerticalScrollbarOverlay(boolean overlay) {
        webView.setVerticalScrollbarOverlay(overlay);
    }

    public void setWebViewClient(WebViewClient client) {
        this.client = client == null ? new WebViewClient() : client;
    }

    public WebViewClient getWebViewClient() {
        return client;
    }

    public void setWebChromeClient(WebChromeClient chromeClient) {
        // Only progress and title reach the chrome client here; X5 also hands on its other
        // callbacks, such as JavaScript dialogs.
        webView.setWebChromeClient(chromeClient == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                chromeClient.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                chromeClient.onReceivedTitle(WebView.this, title);
            }
        });
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public void stopLoading() {
        webView.stopLoading();
    }

    public void clearCache(boolean includeDiskFiles) {
        webView.clearCache(includeDiskFiles);
    }

    public void clearHistory() {
        webView.clearHistory();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void destroy() {
        webView.destroy();
    }
}
