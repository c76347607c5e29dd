// Stand-in for the live SDK's interface of a speak answer or media order from a teacher (the SDK
// is not served by any registry); written from PPTViewModel.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaControlModel {
    IUserModel getUser();

    boolean isApplyAgreed();

    String getSenderUserId();

    boolean isAudioOn();

    boolean isVideoOn();
}
