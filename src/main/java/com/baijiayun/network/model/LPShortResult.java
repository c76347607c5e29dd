package com.baijiayun.network.model;

import d9.c_2;

/**
 * Response envelope whose fields bind to the "code", "msg" and "data" keys; data carries the typed
 * payload.
 */
public class LPShortResult<T> {
    @c_2("code")
    public int errNo;
    @c_2("msg")
    public String message;
    @c_2("data")
    public T data;
}
