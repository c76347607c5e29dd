/*
 * Hosts a web page inside a floating, titled live-room window: admins type an address and publish
 * or take it back, and other users see the page that was published. Publishing goes through the
 * tool box view model, and the window reacts to that model's page-info stream rather than to its
 * own button state. When the partner config provides a template page, the window loads that
 * template and talks to it through the "bridge" JavaScript interface. receive pushes messages into
 * the template and send takes events back out. Until the template reports it has loaded, addresses
 * wait in url and messages wait in caches.
 */
package com.baijiayun.liveuibase.toolbox.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.bjyutils.keyboard.KeyboardUtils;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.livecore.models.animppt.LPAnimPPTBaseModel;
import com.baijiayun.livecore.utils.CommonUtils;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseTitleWindow;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class BrowserWindow extends BaseTitleWindow {
    private final String TAG = BrowserWindow.class.getCanonicalName();
    /**
     * Key that carries the target address to the template page in iframe mode.
     */
    private static final String WEB_PAGE_INFO = "web_page_info";
    private static final String TEMPLATE_LOAD_SUCCESS = "template_load_success";
    /**
     * Names of events the template sends through the bridge, matched in sendInMainThread.
     */
    private static final String BROADCAST_CACHE_REQ = "broadcast_cache_req";
    private static final String BROADCAST_SEND = "broadcast_send";
    /**
     * The single room broadcast key used to share page state between the template pages of all
     * users.
     */
    private static final String BJY_EXPLORER_PAGE_INFO = "bjy_explorer_page_info";
    
    private ImageView ivRefresh;
    private EditText etUrl;
    private Button btnPublish;
    private LinearLayout flSearch;
    private BJWebViewImpl webView;
    private TextView tvTips;
    /**
     * True only when the partner config enables iframe mode and gives a non-empty template
     * address; fixed once in initView.
     */
    private boolean enableOpenWebPageWithIframe;
    private CheckBox allowOperateCb;
    /**
     * Set when the template reports it has loaded; until then openUrl and receive hold back
     * instead of writing to the page.
     */
    private boolean templateLoadSuccess;
    private CompositeDisposable disposables;
    /**
     * True after this admin publishes and false after they take the page back.
     */
    public boolean isAdd;
    private boolean isPublished;
    
    /**
     * Address held back in iframe mode while the template is still loading, replayed and reset to
     * empty on load success.
     */
    private String url = "";
    /**
     * Messages queued for the template before it has loaded, keyed by model key, so a later
     * message with the same key replaces an earlier one.
     */
    private final Map<String, LPKVModel> caches = new ConcurrentHashMap<>();

    public BrowserWindow(Context context) {
        super(context);
        initView(context);
        initListener(context);
        subscribe(context);
    }
    
    /**
     * Returns the shared window listener only when it implements the browser callbacks, otherwise
     * null, so every caller must null-check.
     */
    private BrowserChangeListener getBrowserChangeListener() {
        WindowChangeListener windowChangeListener = this.windowChangeListener;
        if (windowChangeListener instanceof BrowserChangeListener) {
            return (BrowserChangeListener) windowChangeListener;
        }
        return null;
    }
    
    private void initListener(Context context) {
        // Only admins report moves and scales, each sent as a Tuple tagged "scale" or "move" with
        // the page id from getId. Nothing is reported while the window is maximised in full
        // screen.
        if (isAdmin()) {
            setOnWindowRepositionListener(new BaseWindow.OnWindowRepositionListener() {
                @Override
                public void OnWindowScale(int width, int height) {
                    if (!isMaxInFull && isAdmin()) {
                        BrowserChangeListener browserChangeListener = getBrowserChangeListener();
                        if (browserChangeListener != null) {
                            browserChangeListener.onRepositionWebpage(new Tuple("scale", getId(), width, height));
                        }
                        
                    }
                    
                }
                
                @Override
                public void onWindowMove(int x, int y) {
                    if (!isMaxInFull && isAdmin()) {
                        BrowserChangeListener browserChangeListener = getBrowserChangeListener();
                        if (browserChangeListener != null) {
                            browserChangeListener.onRepositionWebpage(new Tuple("move", getId(), x, y));
                        }
                    }
                }
            });

        }
      
        // Closing a published page asks the listener to close the browser. When nothing is
        // published, it reports onOpenBrowser(false). Non-admins get no action.
        ivClose.setOnClickListener(v -> {
            BrowserChangeListener browserChangeListener = getBrowserChangeListener();
            if (isAdmin() && browserChangeListener != null) {
                if (isPublished) {
                    browserChangeListener.onCloseBrowser();
                } else {
                    browserChangeListener.onOpenBrowser(false);
                }
            }
        });
        
        ivRefresh.setOnClickListener(v -> {
            String url = etUrl.getText().toString().trim();
            openUrl(url);
        });
        
        etUrl.addTextChangedListener(new SimpleTextWatcher());
        // Pressing Go loads the typed address, hides the keyboard and enables the refresh and
        // publish buttons.
        etUrl.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                openUrl(v.getText().toString().trim());
                KeyboardUtils.hideSoftInput(etUrl);
                ivRefresh.setEnabled(true);
                btnPublish.setEnabled(true);
                return true;
            }
            return false;
        });
        
        // Toggles between publishing (status 1) and taking back (status 0), reusing the room's
        // current page info when present. actionType 0 marks this as a publish change, which the
        // page-info subscription handles differently from the allow-operate update (actionType 1).
        // The button text is updated later by that subscription, not here.
        btnPublish.setOnClickListener(v -> {
            LPWebPageInfoModel webPageInfo = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
            if (webPageInfo == null) {
                webPageInfo = new LPWebPageInfoModel();
            }
            webPageInfo.allowOperate = allowOperateCb.isChecked() ? 1 : 0;
            // A page without an id takes the current user's number, matching the fallback in
            // getId.
            if (TextUtils.isEmpty(webPageInfo.id)) {
                webPageInfo.id = routerListener.getLiveRoom().getCurrentUser().getNumber();
            }
            if (isPublished) {
                webPageInfo.status = 0;
                isPublished = false;
                isAdd = false;
            } else {
                webPageInfo.status = 1;
                String url = etUrl.getText().toString().trim();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://" + url;
                }
                webPageInfo.url = url;
                isPublished = true;
                isAdd = true;
            }
            webPageInfo.actionType = 0;
            routerListener.getLiveRoom().getToolBoxVM().requestOpenWebPage(webPageInfo);
            BrowserChangeListener browserChangeListener = getBrowserChangeListener();
            if (browserChangeListener != null) {
                browserChangeListener.onOpenWebpage(this);
            }
            LPLogger.d(TAG, "requestOpen : " + webPageInfo.url);
        });
    }
    
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initView(Context context) {
        templateLoadSuccess = false;
        // Iframe mode needs both the config switch and a template address; without the address
        // there is nothing to load.
        enableOpenWebPageWithIframe = routerListener.getLiveRoom().getPartnerConfig().enableOpenWebPageWithIframe &&
                !TextUtils.isEmpty(routerListener.getLiveRoom().getPartnerConfig().toolboxOpenUrlTemplateWebpage);
        
        ivRefresh = $.id(R.id.window_publish_browser_iv_refresh).view();
        flSearch = $.id(R.id.window_publish_browser_layout_search).view();
        webView = $.id(R.id.window_publish_browser_web_view).view();
        btnPublish = $.id(R.id.window_publish_browser_btn_publish).view();
        tvTips = $.id(R.id.window_publish_browser_tv_tips).view();
        etUrl = $.id(R.id.window_publish_browser_et_url).view();
        allowOperateCb = $.id(R.id.window_publish_browser_cb).view();
        
        $.id(R.id.window_publish_browser_clear).clicked(view -> etUrl.setText(""));
        
        webView.clearCache(true);
        webView.clearHistory();
        webView.enableJavaScript(this, "bridge");
        
        // Allows mixed content, so http resources can load inside https pages.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        String userAgent = webView.getSettings().getUserAgentString();
        // When the agent string lacks "Mobile", "Safari" is rewritten to "Mobile Safari", so pages
        // receive an agent that names a mobile browser.
        if (!userAgent.contains("Mobile")) {
            String replaceUserAgent = userAgent.replace("Safari", "Mobile Safari");
            webView.getSettings().setUserAgentString(replaceUserAgent);
        }
        
        if (enableOpenWebPageWithIframe) {
            webView.loadUrl(routerListener.getLiveRoom().getPartnerConfig().toolboxOpenUrlTemplateWebpage);
        } 
        allowOperateCb.setVisibility(routerListener.getLiveRoom().getPartnerConfig().enableStudentOperateWebpage ? View.VISIBLE : View.GONE);

        // Re-evaluated on every touch, so a change to allowOperate takes effect without rebuilding
        // the view.
        webView.setOnTouchListener((v, event) -> canTouch());

        webView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                try {
                    // In iframe mode the finished page is the template, so its address must not
                    // overwrite what the admin typed.
                    if (!enableOpenWebPageWithIframe) {
                        etUrl.setText(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onPageFinished : " + e.getLocalizedMessage());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                try {
                    // Addresses not starting with "http" are also handed to the system as a
                    // browsable VIEW intent. Every address is then loaded into this view
                    // explicitly, and returning true stops the web view from handling it again.
                    if (!request.getUrl().toString().startsWith("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        context.startActivity(intent);
                    }
                    BrowserWindow.this.webView.loadUrl(request.getUrl().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "shouldOverrideUrlLoading: " + e.getLocalizedMessage());
                }
                return true;
            }
        });
        // Restores the state of a page that is already open. Admins get the search bar and the
        // matching button text, and the bar and tips are hidden if the page is open. Other users
        // lose the footer, sync, full-screen and close controls and only see an open page.
        LPWebPageInfoModel webPageInfo = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (isAdmin()) {
            flSearch.setVisibility(View.VISIBLE);
            if (webPageInfo != null) {
                btnPublish.setText(context.getString(webPageInfo.isOpenStatus() ? R.string.bjy_base_browser_take_back : R.string.bjy_base_browser_publish));
                if (webPageInfo.isOpenStatus()) {
                    isPublished = true;
                    openUrl(webPageInfo.url);
                    btnPublish.setEnabled(true);
                    flSearch.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                }
            }
        } else {
            rlFooterContainer.setVisibility(View.GONE);
            showSync(false);
            showFull(false);
            showClose(false);
            if (webPageInfo != null && webPageInfo.isOpenStatus()) {
                openUrl(webPageInfo.url);
            }
        }
        setTitle(context.getString(R.string.bjy_base_browser_title));
        // The loading text appears only in iframe mode when something is shown (published, or a
        // non-admin viewer); every other case gets the not-open hint.
        $.id(R.id.window_publish_browser_tips).text(isPublished || !isAdmin() ? (enableOpenWebPageWithIframe ? R.string.string_gc_user_loading : R.string.bjy_base_browser_not_open_tips) :
                R.string.bjy_base_browser_not_open_tips);
    }
    
    // Returning true consumes the touch, so students cannot operate the page unless allowed.
    private boolean canTouch() {
        LPWebPageInfoModel webPageInfo = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        // Null page info or allowOperate equal to 1 returns false, so the touch reaches the page;
        // only students are ever blocked.
        return webPageInfo != null && webPageInfo.allowOperate != 1 && routerListener.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student;
    }
    
    /**
     * Empty input is ignored. In iframe mode the address goes to the template as a WEB_PAGE_INFO
     * message, otherwise it loads directly, and either way the web view is made visible.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }

            if (enableOpenWebPageWithIframe) {
                // The template cannot take the address yet, so it is kept in url and replayed by
                // the TEMPLATE_LOAD_SUCCESS handler.
                if (!templateLoadSuccess) {
                    this.url = url;
                    return;
                }
                etUrl.setText(url);
                IUserModel currentUser = routerListener.getLiveRoom().getCurrentUser();
                StringBuilder sb = new StringBuilder(url);
                // Joins user parameters with "&" if the address already has a query, otherwise
                // with "?". The user name is encoded once on its own and again when the whole
                // built address is encoded.
                if (url.contains("?")) {
                    sb.append("&");
                } else {
                    sb.append("?");
                }
                String realUrl = sb.append("userNumber=")
                        .append(currentUser.getNumber())
                        .append("&userName=")
                        .append(CommonUtils.encodeUTF8(currentUser.getName()))
                        .append("&classId=")
                        .append(routerListener.getLiveRoom().getRoomInfo().roomId)
                        .append("&userType=")
                        .append(currentUser.getType().getType()).toString();
                realUrl = CommonUtils.encodeUTF8(realUrl);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("url", realUrl);
                LPKVModel model = new LPKVModel();
                model.key = WEB_PAGE_INFO;
                model.value = jsonObject;
                receive(model);
            } else {
                webView.loadUrl(url);
            }
            if (webView.getVisibility() == View.GONE) {
                webView.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Queues the model in caches until the template has loaded. After that it wraps the model as
     * an "rs_receive" message and calls bridge.receive in the page via a javascript: address.
     */
    private void receive(LPKVModel model) {
        if (webView == null) {
            return;
        }
        if (!templateLoadSuccess) {
            caches.put(model.key, model);
            return;
        }
        // The null check is repeated inside the posted task because onDestroy may clear webView
        // before the task runs.
        webView.post(() -> {
            if (webView != null) {
                LPAnimPPTBaseModel baseModel = new LPAnimPPTBaseModel();
                baseModel.name = "rs_receive";
                baseModel.data = LPJsonUtils.toJsonObject(model);
                webView.loadUrl("javascript:bridge.receive(" + LPJsonUtils.toString(baseModel) + ")");
            }
        });
    }
    
    /**
     * Entry point the template calls through the "bridge" interface; the work is posted to the
     * view's thread before any view or room state is touched.
     */
    @JavascriptInterface
    public void send(String data) {
        if (webView == null) {
            return;
        }
        webView.post(() -> {
            if (webView != null) {
                sendInMainThread(data);
            }
        });
    }
    
    private void sendInMainThread(String data) {
        // Bridge events mean nothing outside iframe mode. A message without a "name" field is
        // dropped.
        if (!enableOpenWebPageWithIframe) {
            return;
        }
        JsonObject jsonObject = LPJsonUtils.toJsonObject(data);
        if (jsonObject.has("name")) {
            String eventName = jsonObject.get("name").getAsString();
            LPKVModel model = LPJsonUtils.parseJsonObject(jsonObject.get("data").getAsJsonObject(), LPKVModel.class);
            
            switch (eventName) {
                // Cached messages are replayed only on this branch, when the flag was already set
                // before this event.
                case TEMPLATE_LOAD_SUCCESS:
                    if (templateLoadSuccess) {
                        for (LPKVModel lpKVModel : caches.values()) {
                            receive(lpKVModel);
                        }
                        caches.clear();
                    }
                    templateLoadSuccess = true;
                    // Replays an address that openUrl held back while the template was loading,
                    // then clears it so it opens once.
                    if (!TextUtils.isEmpty(url)) {
                        openUrl(url);
                        url = "";
                    }
                    break;
                case BROADCAST_CACHE_REQ:
                    // Any non-empty key triggers a request for the cached page-info broadcast; the
                    // fixed key is requested, not the one sent.
                    if (enableOpenWebPageWithIframe && model != null && !TextUtils.isEmpty(model.key)) {
                        routerListener.getLiveRoom().requestBroadcastCache(BJY_EXPLORER_PAGE_INFO);
                    }
                    break;
                case BROADCAST_SEND:
                    if (model != null && !TextUtils.isEmpty(model.key)) {
                        // Only admins relay page state to the room, with the cache flag set, so
                        // later joiners can request it.
                        if (isAdmin()) {
                            routerListener.getLiveRoom().sendBroadcast(BJY_EXPLORER_PAGE_INFO, model.value, true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private void subscribe(Context context) {
        disposables = new CompositeDisposable();
        // throttleFirst keeps only the first click within each 500 ms. The change is sent as
        // actionType 1, so other clients update only permission and touch handling. It is skipped
        // while no page info exists.
        disposables.add(RxUtils.clicks(allowOperateCb)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(integer -> {
                    LPWebPageInfoModel webPageInfo = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
                    if (webPageInfo == null) {
                        return;
                    }
                    webPageInfo.allowOperate = allowOperateCb.isChecked() ? 1 : 0;
                    webPageInfo.actionType = 1;
                    routerListener.getLiveRoom().getToolBoxVM().requestOpenWebPage(webPageInfo);
                })
        );

        disposables.add(routerListener.getLiveRoom().getToolBoxVM().getObservableOfWebPageInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(webPageInfo -> {
                    // actionType 0 is a publish or take-back. Admins update the button and then
                    // either open the address or stop loading and restore the search bar and tips.
                    // Any other type only syncs the checkbox and reinstalls the touch rule.
                    if (webPageInfo.actionType == 0) {
                        if (isAdmin()) {
                            btnPublish.setText(context.getString(webPageInfo.isOpenStatus() ? R.string.bjy_base_browser_take_back : R.string.bjy_base_browser_publish));
                            btnPublish.setEnabled(true);
                            if (webPageInfo.isOpenStatus()) {
                                openUrl(webPageInfo.url);
                                flSearch.setVisibility(View.GONE);
                                tvTips.setVisibility(View.GONE);
                            } else {
                                webView.stopLoading();
                                isPublished = false;
                                flSearch.setVisibility(View.VISIBLE);
                                tvTips.setVisibility(View.VISIBLE);
                                closeWebPage();
                            }
                        }
                    } else {
                        allowOperateCb.setChecked(webPageInfo.allowOperate == 1);
                        webView.setOnTouchListener((v, event) -> canTouch());
                    }
                })
        );

        if (enableOpenWebPageWithIframe) {
            // Live broadcasts and cached broadcasts are merged, so a page-info state delivered
            // either way reaches the template through receive.
            disposables.add(routerListener.getLiveRoom().getObservableOfBroadcast()
                    .mergeWith(routerListener.getLiveRoom().getObservableOfBroadcastCache())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lpkvModel -> {
                        if (BJY_EXPLORER_PAGE_INFO.equals(lpkvModel.key)) {
                            // A value that arrives as a JSON string is parsed into an object
                            // first, so the currentPage check can inspect its fields.
                            if (lpkvModel.value instanceof JsonPrimitive) {
                                lpkvModel.value = LPJsonUtils.parseString(((JsonPrimitive) lpkvModel.value).getAsString(), Object.class);
                            }

                            if (lpkvModel.value != null && LPJsonUtils.toJsonObject(lpkvModel.value).has("currentPage")) {
                                receive(lpkvModel);
                            }
                        }
                    })
            );
        }
    }
    
    public void clearBroadcastCache() {
        // Sends an empty object under the page-info key with the cache flag set, replacing the
        // shared state. It has no currentPage field, so the broadcast subscription does not
        // forward it to any page.
        routerListener.getLiveRoom().sendBroadcast(BJY_EXPLORER_PAGE_INFO, new Object(), true);
    }
    
    public void closeWebPage() {
    }
    
    @Override
    public void scaleTo(int width, int height) {
        super.scaleTo(width, height);
    }
    
    @Override
    public String getId() {
        // Uses the published page's id when there is one, otherwise the current user's number; the
        // same id goes into every reposition Tuple.
        LPWebPageInfoModel webPageInfo = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (webPageInfo != null && !TextUtils.isEmpty(webPageInfo.id)) {
            return webPageInfo.id;
        }
        return routerListener.getLiveRoom().getCurrentUser().getNumber();
    }

    @Override
    public void onCreateContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.window_publish_browser, clContentContainer);
    }

    @Override
    public void onCreateFooterView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_base_broswer_fotter, rlFooterContainer);
    }

    @Override
    public void onDestroy() {
        // Disposes the subscriptions first, so no callback reaches the web view after it is
        // destroyed.
        if (disposables != null) {
            disposables.dispose();
        }
        if (webView != null) {
            // Detaches the view from its parent before destroy. Setting webView to null makes
            // pending posts and later bridge calls return early.
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public void setBrowserChangeListener(BrowserChangeListener windowChangeListener) {
        this.windowChangeListener = windowChangeListener;
    }

    /**
     * Callbacks the hosting screen supplies via setBrowserChangeListener; onRepositionWebpage
     * carries admin moves and scales.
     */
    public interface BrowserChangeListener extends WindowChangeListener {
        
        void onOpenWebpage(BrowserWindow browserWindow);
        
        void onOpenBrowser(boolean isRelease);
        
        void onCloseBrowser();
        
        void onRepositionWebpage(Tuple tuple);
        
    }
    
    
}
