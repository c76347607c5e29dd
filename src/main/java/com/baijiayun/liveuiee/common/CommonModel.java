/*
 * A mutable holder for five values: a title, a corner text with a flag saying whether a corner
 * applies, and boxed icon resource and type numbers. Every accessor is a plain get or set with no
 * checks or defaults, and Serializable lets instances be written out as a serialized value.
 */
package com.baijiayun.liveuiee.common;

import com.baijiayun.livebase.models.LPDataModel;

import androidx.annotation.Nullable;

import java.io.Serializable;

public final class CommonModel extends LPDataModel implements Serializable {

    @Nullable
    private  String cornerText;
    /**
     * Primitive, so it starts false and can never be null, unlike the other four fields, which
     * start null.
     */
    private  boolean hasCorner;
    @Nullable
    private Integer iconRes;
    @Nullable
    private String title;
    /**
     * Boxed so that null can mean unset; 0 and null are different values here.
     */
    @Nullable
    private Integer type;
    @Nullable
    public final String getCornerText() {
        return this.cornerText;
    }

    public final void setCornerText(@Nullable String cornerText) {
        this.cornerText = cornerText;
    }

    public final boolean getHasCorner() {
        return this.hasCorner;
    }

    public final void setHasCorner(boolean hasCorner) {
        this.hasCorner = hasCorner;
    }

    @Nullable
    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * May return null; unboxing the result straight into an int throws NullPointerException when
     * no type was set.
     */
    @Nullable
    public final Integer getType() {
        return type;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
