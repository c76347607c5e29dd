// Stand-in for the live SDK's announcement interface (the SDK is not served by any registry);
// written from the announcement window's callers.
package com.baijiayun.livecore.models.imodels;

public interface IAnnouncementModel {
    String getContent();

    String getLink();

    /** The group it is for ("0": the whole room). */
    String getGroup();
}
