// Stand-in for the vendor SDK's video definitions (qualities), written from the app's callers.
package com.baijiayun.constant;

public enum VideoDefinition {
    _1080P, _720P, SHD, HD, SD, Audio
}
