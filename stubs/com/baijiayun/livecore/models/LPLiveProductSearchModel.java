// Stand-in for the live SDK's answer to a search of the shop (the SDK is not served by any
// registry); written from the shop's callers.
package com.baijiayun.livecore.models;

import java.util.List;

public class LPLiveProductSearchModel {
    public final List<LPLiveProductModel> productModels;

    public LPLiveProductSearchModel(List<LPLiveProductModel> productModels) {
        this.productModels = productModels;
    }
}
