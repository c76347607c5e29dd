// Stand-in for the media engine's logging levels (com.baijiayun.Logging), written from the RTC
// layer's calls.
package com.baijiayun;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
