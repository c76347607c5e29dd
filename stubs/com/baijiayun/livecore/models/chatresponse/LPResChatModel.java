// Stand-in for the live SDK's base of the chat server's answers (the SDK is not served by any
// registry); written from the answers in the tree that extend it.
package com.baijiayun.livecore.models.chatresponse;

import com.baijiayun.livebase.models.LPDataModel;

public class LPResChatModel extends LPDataModel {
}
