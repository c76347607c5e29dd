/*
 * Generic response envelope with a numeric status, an optional message and an optional typed
 * payload. isSuccess looks only at the status, so msg and data never affect it. A status that was
 * never set stays 0 and counts as failure.
 */
package com.baijiayun.blive.bean;

import org.jetbrains.annotations.Nullable;

public final class ResponModel<T> {

    //if code == 200 is success; else is error;
    private int code;
    @Nullable
    private String msg;
    @Nullable
    private T data;

    public final int getCode() {
        return code;
    }

    public final boolean isSuccess() {
        return this.code == 200;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }
}
