// Stand-in for the live SDK's interface of a user's published media (the SDK is not served by
// any registry); written from the UI's callers.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaModel {
    IUserModel getUser();

    boolean isAudioOn();

    boolean isVideoOn();

    String getMediaId();

    /** The speaker keeps the stage with nothing on (e.g. a presenter between cameras). */
    default boolean isKeepAlive() {
        return false;
    }
}
