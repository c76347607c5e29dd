/*
 * Gson-mapped user group with id, member count, name, color and a flag read from the JSON key
 * cache_group.
 */
package com.baijiayun.livebase.models;

import com.google.gson.annotations.SerializedName;

public class GroupItem {
    @SerializedName("id")
    public int id;//分组id

    @SerializedName("count")
    public int count;//分组人数

    @SerializedName("cache_group")
    public boolean addGroup;//是否为添加到分组

    @SerializedName("name")
    public String name;//分组名称（组名）

    @SerializedName("color")
    public String color;//分组颜色

    /**
     * Sets only the id; the other fields keep Java defaults (0, false, null) until filled.
     */
    public GroupItem(int id) {
        this.id = id;
    }
}
