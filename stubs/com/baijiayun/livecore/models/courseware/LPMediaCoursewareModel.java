// Stand-in for the live SDK's audio or video courseware (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models.courseware;

public class LPMediaCoursewareModel {
    public String id;
    public String name;
}
