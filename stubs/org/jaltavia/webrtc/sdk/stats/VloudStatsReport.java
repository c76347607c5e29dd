// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.stats;

public class VloudStatsReport {
    public static class Bitrate {
        public double audioUpload;
        public double videoUpload;
        public double audioDownload;
        public double videoDownload;
    }

    public static class PacketLoss {
        public double audioUpload;
        public double videoUpload;
        public double audioDownload;
        public double videoDownload;
        public double total;
    }

    public static class Resolution {
        public int width;
        public int height;
    }

    public static class StatsStatistics {
        public long audioBytesSent;
        public long videoBytesSent;
        public long audioBytesReceived;
        public long videoBytesReceived;
        public double audioJitterBufferMs;

        public long getAudioBytesSent() { return audioBytesSent; }
        public long getVideoBytesSent() { return videoBytesSent; }
        public long getAudioBytesReceived() { return audioBytesReceived; }
        public long getVideoBytesReceived() { return videoBytesReceived; }
        public double getAudioJitterBufferMs() { return audioJitterBufferMs; }
    }

    public static class Transport {
        public double rtt;
    }

    public final StatsStatistics statsStatistics = new StatsStatistics();
    public Transport[] transport_new;
    public double audioLevel;
    public final Bitrate bitrate = new Bitrate();
    public final PacketLoss packetLoss = new PacketLoss();
    public final Resolution resolution = new Resolution();
    public int framerate;
}
