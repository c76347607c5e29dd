// Stand-in for the live SDK's user interface (the SDK is not served by any registry); written
// from LPUserModel, which implements it, and the UI's callers.
package com.baijiayun.livebase.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;

public interface IUserModel {
    String getUserId();

    String getNumber();

    LPConstants.LPUserType getType();

    LPUserModel getUser();

    String getName();

    String getAvatar();

    LPConstants.LPEndType getEndType();

    int getGroup();

    String getReplaceNumber();

    String getUserNumberReplaceMe();

    boolean canReplaceOtherUser(IUserModel targetUser);
}
