// Stand-in for the live SDK's result of a roll call (the SDK is not served by any registry):
// who answered (ack) and who did not (nack). Written from AdminRollCallWindow.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.List;

public class LPRoomRollCallResultModel extends LPDataModel {
    public List<User> ackList = new ArrayList<>();
    public List<User> nackList = new ArrayList<>();

    public static class User {
        public String userId;
        public String number;
        public String name;

        public User(String userId, String number, String name) {
            this.userId = userId;
            this.number = number;
            this.name = name;
        }
    }
}
