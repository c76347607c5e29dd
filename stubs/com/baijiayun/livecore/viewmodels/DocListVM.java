// Stand-in for the live SDK's documents of a room (the SDK is not served by any registry); the
// list is in memory and starts with the whiteboard. Written from the UI's callers: teachers add
// and delete documents, students hand in homework while the teacher allows it.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.models.roomresponse.LPAllowUploadHomeworkModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class DocListVM {
    private final LiveRoom room;
    private final PublishSubject<Boolean> refreshDocList = PublishSubject.create();
    private final List<LPDocModel> docs = new CopyOnWriteArrayList<>();
    private final BehaviorSubject<List<LPDocModel>> docListChanged;
    private final LPResHomeworkAllModel homework = new LPResHomeworkAllModel();
    private final PublishSubject<LPResHomeworkAllModel> homeworkAll = PublishSubject.create();
    private final PublishSubject<Boolean> allowUploadHomework = PublishSubject.create();
    private boolean allowUpload = true;
    private int nextId;

    public DocListVM(LiveRoom room) {
        this.room = room;
        docs.add(new LPDocModel("0", "whiteboard", 0, 1));
        docListChanged = BehaviorSubject.createDefault(getDocList());
    }

    public Observable<Boolean> getObservableOfRefreshDocList() {
        return refreshDocList;
    }

    /** The room's documents, each with the index of its first page. */
    public List<LPDocModel> getDocList() {
        return new ArrayList<>(docs);
    }

    public Observable<List<LPDocModel>> getObservableOfDocListChanged() {
        return docListChanged;
    }

    public void requestDocAllReq() {
        docListChanged.onNext(getDocList());
        refreshDocList.onNext(true);
    }

    /** A teacher adds a document of pages to the room; null for others. */
    public LPDocModel requestAddDocument(String name, int pages) {
        if (!room.isTeacherOrAssistant()) return null;
        LPDocModel last = docs.get(docs.size() - 1);
        LPDocModel doc = new LPDocModel(String.valueOf(++nextId), name, last.page + last.totalPage, Math.max(1, pages));
        docs.add(doc);
        requestDocAllReq();
        return doc;
    }

    /** A teacher deletes a document (the whiteboard stays); the pages after it move up. */
    public void deleteDocument(String docId) {
        if (!room.isTeacherOrAssistant() || "0".equals(docId)) return;
        List<LPDocModel> kept = new ArrayList<>();
        int page = 0;
        for (LPDocModel doc : docs) {
            if (doc.docId.equals(docId)) continue;
            doc.page = page;
            page += doc.totalPage;
            kept.add(doc);
        }
        docs.clear();
        docs.addAll(kept);
        requestDocAllReq();
    }

    // ---- homework

    /** A student hands in homework while allowed; a teacher always may. */
    public boolean requestUploadHomework(String name) {
        if (!allowUpload && !room.isTeacherOrAssistant()) return false;
        LPResHomeworkAllModel.Homework item = new LPResHomeworkAllModel.Homework();
        item.homeworkId = String.valueOf(++nextId);
        item.name = name;
        item.userName = room.getCurrentUser().getName();
        homework.list.add(item);
        homeworkAll.onNext(homework);
        return true;
    }

    public void requestHomeworkAllList(String keyword) {
        LPResHomeworkAllModel result = new LPResHomeworkAllModel();
        for (LPResHomeworkAllModel.Homework item : homework.list) {
            if (keyword == null || keyword.isEmpty() || item.name.contains(keyword)) result.list.add(item);
        }
        homeworkAll.onNext(result);
    }

    /** The list has no more pages than the first. */
    public void requestNextPageHomework(String keyword) {
        requestHomeworkAllList(keyword);
    }

    public void requestDeleteHomework(String homeworkId) {
        if (!room.isTeacherOrAssistant()) return;
        homework.list.removeIf(item -> item.homeworkId.equals(homeworkId));
        homeworkAll.onNext(homework);
    }

    public Observable<LPResHomeworkAllModel> getObservableOfHomeworkAll() {
        return homeworkAll;
    }

    /** A teacher lets students hand in homework, or stops them. */
    public void requestUpdateAllowUploadHomework(LPAllowUploadHomeworkModel model) {
        if (!room.isTeacherOrAssistant()) return;
        allowUpload = model.allowUpload;
        allowUploadHomework.onNext(allowUpload);
    }

    public Observable<Boolean> getObservableOfAllowUploadHomework() {
        return allowUploadHomework;
    }
}
