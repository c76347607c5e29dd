/*
 * Gson-mapped emoji expression that exposes its name, English name, key and image URL through the
 * IExpressionModel getters.
 */
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.widgets.emoji.IExpressionModel;

import com.google.gson.annotations.SerializedName;

public class LPExpressionModel implements IExpressionModel {

    /**
     * name : BJY.png
     * name_en : BJY
     * key : 1001
     */

    public String name;
    /**
     * Only nameEn needs an explicit key; name, url and key use their field names as JSON keys.
     */
    @SerializedName("name_en")
    public String nameEn;
    public String url;
    public String key;

    @Override
    public String getBoxName() {
        // Wraps the name in square brackets, e.g. name "BJY.png" gives "[BJY.png]"; a null name
        // gives "[null]".
        return "[" + name + "]";
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNameEn() {
        return nameEn;
    }

    @Override
    public String  getUrl() {
        return url;
    }
}
