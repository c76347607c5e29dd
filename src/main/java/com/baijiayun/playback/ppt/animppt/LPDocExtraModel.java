/*
 * Holds the extra block of a document update; scroll and scale are strings whose defaults "0", "0"
 * and "1.0" stay when the JSON omits them.
 */
package com.baijiayun.playback.ppt.animppt;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPDocExtraModel extends LPDataModel {

    @SerializedName("page")
    public int page;

    @SerializedName("step")
    public int step;

    @SerializedName("visible")
    public int visible;

    public String docId;

    @SerializedName("fit_way")
    public int fitWay;

    @SerializedName("x")
    public float x;
    @SerializedName("y")
    public float y;

    @SerializedName("scroll_top")
    public String scrollTop = "0";
    @SerializedName("scroll_left")
    public String scrollLeft = "0";
    public String scale = "1.0";

    @SerializedName("fullscreen")
    public boolean fullscreen;

    /**
     * Yields defaultValue when value is null or unparseable: ("2.5", 1f) gives 2.5 and ("abc", 1f)
     * gives 1.
     */
    public static float getFloatValue(String value, float defaultValue) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
