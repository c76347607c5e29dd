/*
 * Bundles eleven color strings for theming; Gson maps ten of them to short JSON keys through
 * @SerializedName, while the brand container color is transient and so exists only in memory.
 */
package com.baijiayun.livebase.widgets;

import com.google.gson.annotations.SerializedName;

public class CustomColor {

    /**
     * Serialized under the key b1 rather than the field name, so the field can be renamed without
     * changing the JSON format.
     */
    @SerializedName("b1")
    public String productColor;
    @SerializedName("b2")
    public String windowBgColor;
    /**
     * Transient, so Gson neither writes nor reads it; on an instance parsed from JSON it stays
     * null, and only the constructor sets it.
     */
    public transient String brandContainerColor; // 品牌

    @SerializedName("b3")
    public String roomBgColor;
    @SerializedName("b4")
    public String blackboardColor;
    @SerializedName("b5")
    public String bottomMenuTextColor;
    @SerializedName("b6")
    public String mainTextColor;
    @SerializedName("b7")
    public String assistantTextColor; //辅助文字
    @SerializedName("b8")
    public String negativeBgColor;
    @SerializedName("b9")
    public String negativeTextColor;
    @SerializedName("b10")
    public String positiveTextColor;

    /**
     * Takes eleven same-typed strings matched only by position, so swapping two arguments still
     * compiles but swaps those colors.
     */
    public CustomColor(String productColor, String windowBgColor, String brandContainerColor, String roomBgColor,
                       String blackboardColor,
                       String bottomMenuTextColor, String mainTextColor, String assistantTextColor,
                       String negativeBgColor, String negativeTextColor, String positiveTextColor) {
        this.productColor = productColor;
        this.windowBgColor = windowBgColor;
        this.brandContainerColor = brandContainerColor;
        this.roomBgColor = roomBgColor;
        this.blackboardColor = blackboardColor;
        this.bottomMenuTextColor = bottomMenuTextColor;
        this.mainTextColor = mainTextColor;
        this.assistantTextColor = assistantTextColor;
        this.negativeBgColor = negativeBgColor;
        this.negativeTextColor = negativeTextColor;
        this.positiveTextColor = positiveTextColor;
    }
}
