// Stand-in for the live SDK's homework handed in to a room (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models.file.homework;

import java.util.ArrayList;
import java.util.List;

public class LPResHomeworkAllModel {
    public static class Homework {
        public String homeworkId;
        public String name;
        public String userName;
    }

    public final List<Homework> list = new ArrayList<>();
    public boolean hasMore;
}
