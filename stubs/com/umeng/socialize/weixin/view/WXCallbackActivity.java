/* Stand-in for the Umeng SDK (not served by any registry), written from the app's callers: nothing is sent anywhere; sharing and sign-in answer "not installed / cancelled". */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** The WeChat callback screen: hands the result to the pending sign-in listener and closes. */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    public final WXHandler mWxHandler = new WXHandler();

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        // This only closes; Umeng's activity first hands resp to mWxHandler.
        finish();
    }

    public static class WXHandler {
        private UMAuthListener mAuthListener = new UMAuthListener() {
            @Override public void onStart(SHARE_MEDIA media) {}
            @Override public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {}
            @Override public void onError(SHARE_MEDIA media, int action, Throwable t) {}
            @Override public void onCancel(SHARE_MEDIA media, int action) {}
        };
    }
}
