/*
 * Mutable record of one statistics report: room-wide figures in plain fields plus two lists, one
 * entry per local and per remote stream, each entry with its own toString for logging.
 */
package org.jaltavia.sdk.model.output;

import java.util.ArrayList;

/** One statistics report: the room totals and one entry per local and remote stream. */
public class BRTCStatistics {
    public int appCpu;
    public int rtt;
    public int upLoss;
    public int downLoss;
    public long sendBytes;
    public long receiveBytes;
    public ArrayList<BRTCLocalStatistics> localArray = new ArrayList<>();
    public ArrayList<BRTCRemoteStatistics> remoteArray = new ArrayList<>();

    public static class BRTCLocalStatistics {
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int streamType;

        @Override
        public String toString() {
            // Yields for example local{640x360@15, v:400, a:32, type:0}; the audio sample rate is
            // left out.
            return "local{" + width + "x" + height + "@" + frameRate + ", v:" + videoBitrate + ", a:" + audioBitrate + ", type:" + streamType + "}";
        }
    }

    public static class BRTCRemoteStatistics {
        public String userId;
        public int finalLoss;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioSampleRate;
        public int audioBitrate;
        public int jitterBufferDelay;
        public int streamType;

        @Override
        public String toString() {
            // Prints the user id before the size and adds the loss; the sample rate and jitter
            // buffer delay are left out.
            return "remote{" + userId + " " + width + "x" + height + "@" + frameRate + ", v:" + videoBitrate + ", a:" + audioBitrate
                    + ", loss:" + finalLoss + ", type:" + streamType + "}";
        }
    }

    @Override
    public String toString() {
        // The lists print through ArrayList.toString, which calls each entry's toString, so a
        // report with one local stream reads local:[local{...}] and an empty list reads [].
        return "BRTCStatistics{cpu:" + appCpu + ", rtt:" + rtt + ", upLoss:" + upLoss + ", downLoss:" + downLoss + ", sent:" + sendBytes
                + ", received:" + receiveBytes + ", local:" + localArray + ", remote:" + remoteArray + "}";
    }
}
