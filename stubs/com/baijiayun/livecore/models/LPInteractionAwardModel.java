// Stand-in for the live SDK's praises given in a class (the SDK is not served by any registry);
// fields written from RankingAdapter (value.recordAward[number].typeCount["praise"]).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.HashMap;
import java.util.Map;

public class LPInteractionAwardModel extends LPDataModel {
    public AwardValue value = new AwardValue();

    public static class AwardValue {
        public String to;
        public String type;
        public Map<String, AwardUserInfo> recordAward = new HashMap<>();
        /** The students praised together (when to is "-1"). */
        public java.util.List<String> toStudents;
    }

    public static class AwardUserInfo {
        public String name;
        public Map<String, Integer> typeCount = new HashMap<>();
    }
}
