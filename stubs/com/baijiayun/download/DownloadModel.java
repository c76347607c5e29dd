// Stand-in for the vendor download manager's record of one downloaded video or replay, written
// from the study module's and the player UI's callers; the stand-in player plays it.
package com.baijiayun.download;

import java.io.Serializable;

public class DownloadModel implements Serializable {
    public long videoId;
    public long roomId;
    public long sessionId;
    public String videoToken;
    public String videoName;
    /** In seconds. */
    public int videoDuration;
    public String extraInfo;
    public String targetFolder;
}
