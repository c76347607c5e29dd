package com.baijiayun.liveshow.ui.wxapi;

import android.content.Context;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.liveshow.ui.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LiveShowWePayImpl implements WePayAPI {

    private IWXAPI iwxapi;
    private LoadingDialog waitDialog;
    private Context context;
    private ResultCallback callback;

    public boolean isWxApiSupported() {
        int supportApi = iwxapi.getWXAppSupportAPI();
        // 判断当前版本是否支持
        return (supportApi >= 570425345);
    }

    public boolean isWxAppInstalled() {
        return iwxapi.isWXAppInstalled();
    }

    @Override
    public void notifyPaymentCallback(int orderStatus, String msg) {
        // Before this runs, startWePay must have been called; otherwise waitDialog and context are
        // still null.
        waitDialog.setTips(context.getString(R.string.bjy_show_recharge_dialog_result));
        waitDialog.dismiss();
        if (callback != null) {
            callback.notifyCheckOrderStatus(orderStatus,msg);
        }
    }

    @Override
    public void registerPayCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void startWePay(Context mContext, SignModel signModel) {
        context = mContext;
        // The API handle and dialog are created once, on the first payment, using that first
        // context. Later calls keep reusing them until a launch fails.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(context, null);
            // Registers LiveSDK.WX_PAY_APP_ID, while the request carries signModel.appId; the two
            // are expected to match.
            iwxapi.registerApp(LiveSDK.WX_PAY_APP_ID);

            waitDialog = new LoadingDialog(context);
        }

        //微信支付API
        PayReq req = new PayReq();
        req.appId = signModel.appId;
        req.partnerId = signModel.mchId;
        req.prepayId = signModel.prepayId;
        req.packageValue = signModel.orderExtend;
        req.nonceStr = signModel.noncestr;
        req.timeStamp = signModel.timestamp;
        req.sign = signModel.sign;

        // sendReq returning true only means the request was handed to the app. The payment result
        // arrives later through notifyPaymentCallback.
        boolean success = iwxapi.sendReq(req);
        if (success){
            waitDialog.setTips(context.getString(R.string.bjy_show_recharge_dialog_wait));
            waitDialog.show();
        }else {
            waitDialog.dismiss();
            String failureMessage = context.getString(R.string.bjy_show_recharge_wx_callup_unknown_error);
            if (!isWxAppInstalled()) {
                failureMessage = context.getString(R.string.bjy_show_recharge_not_install_wx);
            }
            // The version check runs last, so it wins over the not-installed message when both
            // fail.
            if (!isWxApiSupported()) {
                failureMessage = context.getString(R.string.bjy_show_recharge_wx_version_not_support);
            }
            if (callback != null) {
                callback.notifyCheckOrderStatus(-1,failureMessage);
            }
            // After a failed launch, the app is unregistered, the handle dropped (a retry creates
            // and registers it again) and the callback cleared, so the caller must register a
            // callback again before retrying.
            unRegisterApp();
            iwxapi = null;
        }
    }

    @Override
    public void unRegisterApp() {
        // Unguarded access: calling this before startWePay has created iwxapi, or after a failed
        // launch dropped it, throws a NullPointerException.
        iwxapi.unregisterApp();
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        callback = null;
    }


}
