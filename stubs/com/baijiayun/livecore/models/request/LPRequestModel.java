// Stand-in for the live SDK's base of the request models it sends (the SDK is not served by any
// registry); written from the request models in the tree that extend it.
package com.baijiayun.livecore.models.request;

import com.baijiayun.livebase.models.LPDataModel;

public class LPRequestModel extends LPDataModel {
}
