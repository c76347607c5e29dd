/*
 * Serializable, Gson-mapped settings for a scrolling or blinking text banner: text, colors,
 * opacities, font size and weight, display mode, repeat count and durations.
 */
package com.baijiayun.livebase.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LPHorseLamp implements Serializable {

    /**
     * value : 对对对,看我的
     * color : #e7305b
     * opacity : 0.5
     * background_color : #252833
     * background_opacity : 0.5
     * display_mode : roll
     * type : 1
     * font_bold : 1
     * count : 1
     * fontSize: 14
     * display_roll_duration : 30
     * display_blink_duration : 3
     */
    @SerializedName("value")
    public String value;
    /**
     * The class has a no-argument constructor, so Gson keeps these initial values for keys missing
     * from the JSON; an absent color stays "#000000".
     */
    @SerializedName("color")
    public String color="#000000";
    /**
     * Read from the JSON key font_size.
     */
    @SerializedName("font_size")
    public int fontSize=14;
    @SerializedName("opacity")
    public float opacity=1;
    @SerializedName("background_color")
    public String backgroundColor="#090300";
    @SerializedName("background_opacity")
    public float backgroundOpacity=0.7f;
    @SerializedName("display_mode")
    public String displayMode="roll";

    /**
     * type and fontBold have no initializer and default to 0.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("font_bold")
    public int fontBold;
    @SerializedName("count")
    public int count=1;
    @SerializedName("display_roll_duration")
    public int displayRollDuration=30;
    @SerializedName("display_blink_duration")
    public int displayBlinkDuration=3;

    public LPHorseLamp() {
    }

    public LPHorseLamp(String value) {
        this.value = value;
    }

    /**
     * Sets only the text, size and color; every other field keeps its initializer.
     */
    public LPHorseLamp(String value,int fontSize,String color) {
        this.value = value;
        this.fontSize = fontSize;
        this.color = color;
    }
}
