// Stand-in for the live SDK's "@user" mention in a chat message (the SDK is not served by any
// registry); written from the chat views.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPMessageAtUserModel extends LPDataModel {
    public String number;
    public String name;

    public LPMessageAtUserModel() {
    }

    public LPMessageAtUserModel(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
