// Stand-in for the live SDK's PPT view listener (the SDK is not served by any registry); written
// from SimplePPTStatusListener, which implements it.
package com.baijiayun.livecore.ppt.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel;

public interface PPTStatusListener {
    void onPPTViewAttached();

    void onAnimPPTLoadStart();

    void onAnimPPTLoadFinish();

    void onPageChange(LPAnimPPTPageChangeEndModel pptPageInfoModel, String pptPage);

    void onPPTError(LPError error);

    void onH5PageCountChange(String pptName, int pageCount);
}
