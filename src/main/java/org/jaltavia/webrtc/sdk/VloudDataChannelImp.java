/*
 * Wraps a native data channel handle that native code supplies at construction. setObserver, send,
 * connect and close forward to native methods, and native code also stores and reads back a second
 * handle for its channel observer through the two observer accessors.
 */
package org.jaltavia.webrtc.sdk;

import com.baijiayun.CalledByNative;

public class VloudDataChannelImp extends VloudDataChannel {
    private static final String TAG = "VloudDataChannelImp";

    private long nativeChannel;
    /**
     * Zero until native code calls setNativeVloudDataChannelObserver; the Java code here only
     * stores it and returns it.
     */
    private long nativeChannelObserver;

    @CalledByNative
    public VloudDataChannelImp(long nativeChannel){
        this.nativeChannel = nativeChannel;
    }

    @Override
    public void setObserver(VloudDataChannelObserver observer) {
        nativeSetObserver(observer);
    }

    @Override
    public void send(String message) {
        nativeSend(message);
    }

    @Override
    public void connect() {
        nativeConnect();
    }

    @Override
    public void close() {
        nativeClose();
    }


    @CalledByNative
    public long getNativeVloudDataChannel(){
        return nativeChannel;
    }

    @CalledByNative
    public long getNativeVloudDataChannelObserver(){
        return nativeChannelObserver;
    }

    @CalledByNative
    public void setNativeVloudDataChannelObserver(long nativeVloudDataChannelObserver){
        this.nativeChannelObserver = nativeVloudDataChannelObserver;
    }

    private native void nativeSetObserver(VloudDataChannelObserver observer);
    private native void nativeConnect();
    private native void nativeSend(String message);
    private native void nativeClose();
}
