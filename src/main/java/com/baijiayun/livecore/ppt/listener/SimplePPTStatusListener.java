/*
 * No-op base for PPTStatusListener, so a caller can subclass it and override only the callbacks it
 * needs. Its only default behavior is logging errors.
 */
package com.baijiayun.livecore.ppt.listener;

import android.util.Log;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel;

public class SimplePPTStatusListener implements PPTStatusListener {
    @Override
    public void onPPTViewAttached() {

    }

    @Override
    public void onAnimPPTLoadStart() {

    }

    @Override
    public void onAnimPPTLoadFinish() {

    }

    @Override
    public void onPageChange(LPAnimPPTPageChangeEndModel pptPageInfoModel, String pptPage) {

    }

    @Override
    public void onPPTError(LPError error) {
        // An override that does not call super loses this error log.
        Log.e("SimplePPTStatusListener", "onPPTError: " + error);
    }

    @Override
    public void onH5PageCountChange(String pptName, int pageCount) {

    }
}
