// Stand-in for the live SDK's cloud files of a room (the SDK is not served by any registry, and
// its cloud drive can't be had: it holds nothing); written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class CloudFileVM {
    private final LiveRoom room;
    private final List<LPCloudFileModel> dirRecord = new ArrayList<>();
    private final PublishSubject<List<LPCloudFileModel>> cloudFiles = PublishSubject.create();
    private final PublishSubject<List<LPCloudFileModel>> dirRecordChange = PublishSubject.create();

    public CloudFileVM(LiveRoom room) {
        this.room = room;
    }

    public Observable<List<LPCloudFileModel>> getObservableOfCloudFiles() {
        return cloudFiles;
    }

    public Observable<List<LPCloudFileModel>> getObservableOfDirRecord() {
        return dirRecordChange;
    }

    /** The drive's top folder. */
    public void requestCloudFileAll() {
        dirRecord.clear();
        dirRecordChange.onNext(new ArrayList<>(dirRecord));
        cloudFiles.onNext(new ArrayList<>());
    }

    public void onRefresh() {
        cloudFiles.onNext(new ArrayList<>());
    }

    public void requestSearchFile(String keyword, boolean fromRoot) {
        cloudFiles.onNext(new ArrayList<>());
    }

    public void loadNextPage(String keyword) {
        cloudFiles.onNext(new ArrayList<>());
    }

    /** Back to the folder at the position of the path (-1: the top). */
    public void requestBackDirRecord(int position) {
        while (dirRecord.size() > position + 1) dirRecord.remove(dirRecord.size() - 1);
        dirRecordChange.onNext(new ArrayList<>(dirRecord));
        cloudFiles.onNext(new ArrayList<>());
    }

    public void deleteCloudFile(String fileId) {
        if (room.isTeacherOrAssistant()) cloudFiles.onNext(new ArrayList<>());
    }
}
