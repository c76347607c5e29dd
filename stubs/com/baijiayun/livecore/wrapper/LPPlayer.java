// Stand-in for the live SDK's player of other users' media (the SDK is not served by any
// registry; rendering is the RTC layer's): who is played, in memory. Written from the UI's
// callers.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class LPPlayer {
    private final Map<String, IMediaModel> chmUserMediaModel = new LinkedHashMap<>();

    /** The media played now, by media id. */
    public Map<String, IMediaModel> getChmUserMediaModel() {
        return chmUserMediaModel;
    }
}
