package com.baijiayun.liveuiee.common;

import com.baijiayun.livebase.models.LPDataModel;

import annotation.Nullable2;

import java.io.Serializable;

/**
 * Serializable bean for one item: title, icon, type and an optional corner label. Every field but
 * hasCorner may be null.
 */
public final class CommonModel extends LPDataModel implements Serializable {

    @Nullable2
    private  String cornerText;
    /**
     * A plain boolean, so it defaults to false and can never be null, unlike the other fields.
     */
    private  boolean hasCorner;
    @Nullable2
    private Integer iconRes;
    @Nullable2
    private String title;
    @Nullable2
    private Integer type;
    @Nullable2
    public final String getCornerText() {
        return this.cornerText;
    }

    public final void setCornerText(@Nullable2 String cornerText) {
        this.cornerText = cornerText;
    }

    /**
     * Named getHasCorner instead of isHasCorner, so code that finds bean properties by name sees
     * it under that accessor.
     */
    public final boolean getHasCorner() {
        return this.hasCorner;
    }

    public final void setHasCorner(boolean hasCorner) {
        this.hasCorner = hasCorner;
    }

    @Nullable2
    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final void setIconRes(@Nullable2 Integer iconRes) {
        this.iconRes = iconRes;
    }

    @Nullable2
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable2 String title) {
        this.title = title;
    }

    @Nullable2
    public final Integer getType() {
        return type;
    }

    public final void setType(@Nullable2 Integer type) {
        this.type = type;
    }
}
