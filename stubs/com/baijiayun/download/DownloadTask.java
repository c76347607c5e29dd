// Stand-in for the vendor download manager's task, written from the study module's callers. The
// media itself can't be fetched (the vendor's servers can't be had), so a started task has no
// bytes to fetch and finishes at once; deleting it removes it from its manager and its record.
package com.baijiayun.download;

import com.baijiayun.download.constant.TaskStatus;

public class DownloadTask {
    final DownloadModel videoDownloadInfo;
    TaskStatus taskStatus = TaskStatus.New;
    transient DownloadManager manager;

    DownloadTask(DownloadModel videoDownloadInfo) {
        this.videoDownloadInfo = videoDownloadInfo;
    }

    public DownloadModel getVideoDownloadInfo() {
        return videoDownloadInfo;
    }

    /** The replay's signal (room events) record; the same record here. */
    public DownloadModel getSignalDownloadInfo() {
        return videoDownloadInfo;
    }

    public TaskStatus getTaskStatus() {
        return taskStatus;
    }

    public long getTotalLength() {
        return 0;
    }

    public long getDownloadedLength() {
        return 0;
    }

    public void start() {
        taskStatus = TaskStatus.Finish;
        manager.save();
    }

    public void deleteFiles() {
        manager.remove(this);
    }
}
