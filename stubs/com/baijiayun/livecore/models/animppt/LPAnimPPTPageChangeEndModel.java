// Stand-in for the live SDK's "slide changed" event of an animated PPT (the SDK is not served by
// any registry); written from PPTStatusListener's callers.
package com.baijiayun.livecore.models.animppt;

import com.baijiayun.livebase.models.LPDataModel;

public class LPAnimPPTPageChangeEndModel extends LPDataModel {
    public String docId;
    public int page;
    public int step;
}
