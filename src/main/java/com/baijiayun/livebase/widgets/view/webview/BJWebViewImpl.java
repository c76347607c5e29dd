/*
 * A WebView built on the Tencent smtt SDK in which every constructor ends in init, which turns on
 * JavaScript, DOM storage and database storage, sets the cache mode and turns off remote content
 * debugging. The nested client, once a caller installs it, logs each SSL certificate failure and
 * asks the user in a dialog whether the page should keep loading, and it keeps only http and https
 * links inside the view.
 */
package com.baijiayun.livebase.widgets.view.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import androidx.annotation.NonNull;

public class BJWebViewImpl extends WebView {
    /**
     * Chains to the three-argument constructor with null attributes and style 0, so init runs once
     * whichever constructor is used.
     */
    public BJWebViewImpl(@NonNull Context context) {
        this(context, null);
    }

    public BJWebViewImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BJWebViewImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after super because it changes the settings of the view that super has just
        // built.
        init();
    }

    private void init() {
        setVerticalScrollbarOverlay(false);//是否允许纵向滚动条重叠
        enableCache();
        // 保证webview正常进行javavscript交互
        getSettings().setJavaScriptEnabled(true);
        // 关闭远程调试
        setWebContentsDebuggingEnabled(false);
    }

    //启用缓存
    public void enableCache() {
        // 设定缓存模式（默认模式）
        getSettings().setCacheMode(-1);
        // 设置开启本地DOM存储
        getSettings().setDomStorageEnabled(true);
        // 启用数据库
        getSettings().setDatabaseEnabled(true);
    }

    //启用js互调
    public void enableJavaScript(Object object, String name) {
        // Exposes object to page scripts under name, which works because init turned JavaScript
        // on; it takes effect on the next page load.
        addJavascriptInterface(object, name);
    }

    public static class BJWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The failing URL is logged before the dialog opens, so each failure is recorded
            // whatever the user picks.
            AliYunLogHelper.getInstance().addDebugLog("onReceivedSslError " + error.getUrl());
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage("SSL认证失败，是否继续访问？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            handler.proceed(); //SSL证书验证失败继续显示页面
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            handler.cancel(); //SSL证书验证失败取消显示页面
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return !url.startsWith("http://") && !url.startsWith("https://");
        }
    }
}
