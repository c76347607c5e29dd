package com.baijiayun.blive.bean;

import dl.l_2;

/**
 * Response wrapper; success is decided only by the code, and msg and data may be null.
 */
public final class ResponModel<T> {

    //if code == 200 is success; else is error;
    private int code;
    @l_2
    private String msg;
    @l_2
    private T data;

    public final int getCode() {
        return code;
    }

    public final boolean isSuccess() {
        // Any code other than exactly 200 counts as failure, whatever msg or data hold.
        return this.code == 200;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @l_2
    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(@l_2 String msg) {
        this.msg = msg;
    }

    @l_2
    public final T getData() {
        return this.data;
    }

    public final void setData(@l_2 T data) {
        this.data = data;
    }
}
