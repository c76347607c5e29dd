/*
 * Holds the app, room and user identifiers and the user signature. The nested Builder assembles
 * the object, and native code reads it through the getters. Fields left unset on the builder stay
 * null.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreVTParams {
    private String appId;
    private String roomId;
    private String userId;
    private String userSig;

    /**
     * Copies the builder's values at this moment, so later builder changes do not affect this
     * object.
     */
    private BRTCCoreVTParams(Builder builder) {
        appId = builder.appId;
        roomId = builder.roomId;
        userId = builder.userId;
        userSig = builder.userSig;
    }

    @CalledByNative
    public String getAppId() {
        return appId;
    }

    @CalledByNative
    public String getRoomId() {
        return roomId;
    }

    @CalledByNative
    public String getUserId() {
        return userId;
    }

    @CalledByNative
    public String getUserSig() {
        return userSig;
    }

    /**
     * Each setter returns the same builder for chaining, and build can be called repeatedly to
     * produce separate instances.
     */
    public static class Builder {
        private String appId;
        private String roomId;
        private String userId;
        private String userSig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public BRTCCoreVTParams build() {
            return new BRTCCoreVTParams(this);
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder userSig(String userSig) {
            this.userSig = userSig;
            return this;
        }
    }
}
