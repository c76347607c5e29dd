// Stand-in for the logging library's settings that LPLogger builds (not served by any registry);
// written from the app's callers.
package logger;

public final class LogConfig {
    final boolean showThreadInfo;
    final int methodCount;
    final String tag;

    private LogConfig(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean showThreadInfo;
        private int methodCount;
        private String tag = "";

        public Builder showThreadInfo(boolean show) {
            showThreadInfo = show;
            return this;
        }

        public Builder methodCount(int count) {
            methodCount = count;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
