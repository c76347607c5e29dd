// Stand-in for the live SDK's document of a room (its pages in the room's page list) (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models;

public class LPDocModel {
    public String docId;
    public String name;
    /** The index of its first page in the room's page list, and how many pages it has. */
    public int page;
    public int totalPage;

    public LPDocModel(String docId, String name, int page, int totalPage) {
        this.docId = docId;
        this.name = name;
        this.page = page;
        this.totalPage = totalPage;
    }
}
