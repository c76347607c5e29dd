package com.baijiayun.liveuibase.announcement.modelui;

/**
 * An announcement being written: its text and its link.
 */
public class NoticeInfo {
    /**
     * Plain mutable fields, holding whatever the view gave back.
     */
    public String content;
    public String link;

    public NoticeInfo(String content, String link) {
        this.content = content;
        this.link = link;
    }
}
