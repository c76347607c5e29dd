// Stand-in for the live SDK's lottery draw (the SDK is not served by any registry); fields written
// from LotteryFragment (beginTime, lotteryName, hitList of winners).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.List;

public class LPLotteryResultModel extends LPDataModel {
    public long beginTime;
    public String lotteryName;
    /** 0 a plain lottery, 1 a command (password) lottery. */
    public int lotteryType;
    public List<LPHitUserModel> hitList = new ArrayList<>();

    public static class LPHitUserModel {
        public String number;
        public String name;

        public LPHitUserModel(String number, String name) {
            this.number = number;
            this.name = name;
        }
    }
}
