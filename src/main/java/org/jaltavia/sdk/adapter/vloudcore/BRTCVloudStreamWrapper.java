/*
 * Tracks one user's streams in a plain list, allowing at most one stream per stream type. Lookups
 * search the list by type or by user and stream id, and add and remove report the new count so
 * callers can tell when the user has no streams left.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;

/** One user's streams in the room: at most one of each type (camera, small camera, screen). */
public class BRTCVloudStreamWrapper {
    private static final String TAG = "BRTCVloudStreamWrapper";
    protected final String userId;
    protected final List<BRTCVloudStream> streams = new ArrayList<>();

    public BRTCVloudStreamWrapper(String userId) {
        this.userId = userId;
    }

    /** Adds a stream of the type unless the user has one; returns the user's stream count. */
    public int addStream(String userId, String streamId, BRTCVideoStreamType streamType) {
        // A duplicate type is dropped even when its streamId differs, so the count stays the same:
        // with two streams present, adding another Big still returns 2.
        if (!isStreamTypeExist(streamType)) {
            // The stream takes the userId argument, which is not checked against the wrapper's own
            // userId.
            BRTCVloudStream stream = new BRTCVloudStream(userId, streamId);
            stream.setStreamType(streamType);
            streams.add(stream);
        }
        return streams.size();
    }

    public List<BRTCVloudStream> getAllStreams() {
        // Returns a copy, so a caller can iterate it while streams are added or removed.
        return new ArrayList<>(streams);
    }

    public BRTCVloudStream getStreamByIds(String userId, String streamId) {
        for (BRTCVloudStream stream : streams) {
            // Both ids must match with equals.
            if (stream.getUserId().equals(userId) && stream.getStreamId().equals(streamId)) {
                return stream;
            }
        }
        return null;
    }

    public BRTCVloudStream getStreamByType(BRTCVideoStreamType streamType) {
        for (BRTCVloudStream stream : streams) {
            if (stream.getStreamType() == streamType) {
                return stream;
            }
        }
        return null;
    }

    public boolean isStreamExist(String userId, String streamId) {
        return getStreamByIds(userId, streamId) != null;
    }

    public boolean isStreamTypeExist(BRTCVideoStreamType streamType) {
        return getStreamByType(streamType) != null;
    }

    public void printStreamArrayInfo() {
        for (BRTCVloudStream stream : streams) {
            LogUtil.d(TAG, userId + ": stream " + stream.getStreamId() + ", " + stream.getStreamType());
        }
    }

    public void removeAll() {
        streams.clear();
    }

    /** Removes the stream; returns the user's stream count. */
    public int removeStream(BRTCVloudStream stream) {
        // Removal uses the stream's equals; if the stream is absent nothing changes and the
        // current count comes back.
        streams.remove(stream);
        return streams.size();
    }
}
