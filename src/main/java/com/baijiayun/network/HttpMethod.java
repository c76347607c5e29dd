package com.baijiayun.network;

/**
 * The HTTP methods OkHttpHelper builds requests with.
 */
public enum HttpMethod {
    GET("GET"), POST("POST");

    private final String method;

    HttpMethod(String method) {
        this.method = method;
    }

    /**
     * The exact upper-case method name as HTTP spells it.
     */
    public String getMethod() {
        return method;
    }
}
