// Stand-in for the vendor download manager's task states, written from the study module's callers.
package com.baijiayun.download.constant;

public enum TaskStatus {
    New, Downloading, Finish
}
