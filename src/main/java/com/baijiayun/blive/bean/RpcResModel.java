package com.baijiayun.blive.bean;

import d9.c_2;

import dl.k_2;
import dl.l_2;

/**
 * JSON-RPC response wrapper; the result field also accepts a "params" key, so notifications and
 * replies share this model.
 */
public final class RpcResModel<T> {

    @k_2
    private final String jsonrpc;
    private int id;
    @c_2(
            alternate = {"params"},
            value = "result"
    )
    @l_2
    private T result;


    public RpcResModel(){
        // The version is fixed at construction and has no setter.
        this.jsonrpc="2.0";
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @k_2
    public final String getJsonrpc() {
        return this.jsonrpc;
    }

    @l_2
    public final T getResult() {
        return this.result;
    }

    public final void setResult(@l_2 T result) {
        this.result = result;
    }
}
