// Stand-in for the live SDK's speak answer / media order (the SDK is not served by any
// registry); written from PPTViewModel's callers. It also stands for a user's media.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

public class LPResRoomMediaControlModel extends LPDataModel implements IMediaControlModel, IMediaModel {
    public LPUserModel user;
    public boolean applyAgreed;
    public String senderUserId;
    public boolean audioOn;
    public boolean videoOn;

    public LPResRoomMediaControlModel() {
    }

    public LPResRoomMediaControlModel(LPUserModel user, boolean applyAgreed, String senderUserId, boolean audioOn, boolean videoOn) {
        this.user = user;
        this.applyAgreed = applyAgreed;
        this.senderUserId = senderUserId;
        this.audioOn = audioOn;
        this.videoOn = videoOn;
    }

    @Override
    public IUserModel getUser() {
        return user;
    }

    @Override
    public boolean isApplyAgreed() {
        return applyAgreed;
    }

    @Override
    public String getSenderUserId() {
        return senderUserId;
    }

    @Override
    public boolean isAudioOn() {
        return audioOn;
    }

    @Override
    public boolean isVideoOn() {
        return videoOn;
    }

    @Override
    public String getMediaId() {
        return user == null ? null : user.getUserId();
    }
}
