// Stand-in for the live SDK's exception with an error code (the SDK is not served by any
// registry); written from LPError, which turns it into an error.
package com.baijiayun.livebase.context;

public class LPException extends RuntimeException {
    private final int errorCode;

    public LPException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
