// Stand-in for the live SDK's group of a grouped room (the SDK is not served by any registry);
// fields written from RankingAdapter (id, groupItemModel).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.GroupItem;
import com.baijiayun.livebase.models.LPDataModel;

public class LPGroupItem extends LPDataModel {
    public int id;
    public GroupItem groupItemModel;

    public LPGroupItem(int id) {
        this.id = id;
        this.groupItemModel = new GroupItem(id);
    }
}
