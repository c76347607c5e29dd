/*
 * Reply envelope in JSON-RPC form, holding a version string, a numeric id and an optional typed
 * result. The SerializedName alternate lets Gson fill result from either a "result" or a "params"
 * key.
 */
package com.baijiayun.blive.bean;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RpcResModel<T> {

    @NotNull
    private final String jsonrpc;
    private int id;
    @SerializedName(
            alternate = {"params"},
            value = "result"
    )
    @Nullable
    private T result;


    public RpcResModel(){
        // The version is fixed here to "2.0" and has no setter.
        this.jsonrpc="2.0";
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @NotNull
    public final String getJsonrpc() {
        return this.jsonrpc;
    }

    @Nullable
    public final T getResult() {
        return this.result;
    }

    public final void setResult(@Nullable T result) {
        this.result = result;
    }
}
