package com.baijiayun.liveshow.ui.wxapi;

import android.content.Context;

/**
 * The live-show room's WeChat Pay: starts a payment from the server's signed order and reports the
 * order's status to the registered callback.
 */
public interface WePayAPI {

    /** Told the order's status after a payment (-1: it could not be started) and its message. */
    interface ResultCallback {
        /**
         * orderStatus is -1 when the payment could not be started.
         */
        void notifyCheckOrderStatus(int orderStatus, String msg);
    }

    /**
     * Passes a payment's status and message on to the registered callback.
     */
    void notifyPaymentCallback(int orderStatus, String msg);

    void registerPayCallback(ResultCallback callback);

    /**
     * signModel is the server's signed order.
     */
    void startWePay(Context context, SignModel signModel);

    void unRegisterApp();
}
