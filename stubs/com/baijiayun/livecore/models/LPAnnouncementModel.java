// Stand-in for the live SDK's announcement of a room or group (the SDK is not served by any
// registry).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public class LPAnnouncementModel extends LPDataModel implements IAnnouncementModel {
    public String content;
    public String link;
    public int group;

    public LPAnnouncementModel(String content, String link, int group) {
        this.content = content;
        this.link = link;
        this.group = group;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getGroup() {
        return String.valueOf(group);
    }
}
