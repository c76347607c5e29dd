package com.baijiayun.network;

/**
 * A vendor API answer with an error code, or a failed transfer.
 */
public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        // The vendor's error code, kept apart from the readable message.
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
