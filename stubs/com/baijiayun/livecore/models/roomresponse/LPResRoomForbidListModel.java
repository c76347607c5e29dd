// Stand-in for the live SDK's list of forbidden-to-chat users (the SDK is not served by any
// registry); written from ForbidUserListMapper (userList).
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.LPForbidUserModel;

import java.util.ArrayList;
import java.util.List;

public class LPResRoomForbidListModel extends LPDataModel {
    public List<LPForbidUserModel> userList = new ArrayList<>();
}
