/*
 * Pairs three view states with a numeric type code, so a stored code can be turned back into its
 * state value through valueOf and getState.
 */
package com.baijiayun.bjyutils.enums;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Contract;

public enum ResStateType {
    enable(16842910, 1),
    selected(16842913, 2),
    pressed(16842919, 3);

    int state;
    int type;

    @Contract(pure = true)
    @Nullable
    public static ResStateType valueOf(int type) {
        for (ResStateType e : values()) {
            if (e.type == type) {
                return e;
            }
        }
        return null;
    }

    ResStateType(int state, int type) {
        this.state = state;
        this.type = type;
    }

    public int getState() {
        return state;
    }
}
