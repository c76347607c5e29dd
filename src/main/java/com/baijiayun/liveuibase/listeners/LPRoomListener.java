package com.baijiayun.liveuibase.listeners;

import com.tencent.smtt.sdk.WebView;

/**
 * Hears the room's custom web pages open and close.
 */
public interface LPRoomListener {
    /**
     * webView is com.tencent.smtt.sdk's WebView, not android.webkit's.
     */
    void onOpenCustomPage(WebView webView, String url);

    void onCloseCustomPage(WebView webView, String url);
}
