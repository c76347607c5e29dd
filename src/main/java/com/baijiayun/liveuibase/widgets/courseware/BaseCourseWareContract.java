/*
 * Declares the two sides of the courseware panel's contract: the presenter takes the user's
 * requests and the room's events, and answers through the view's callbacks for lists, uploads,
 * transcoding and downloads. In CourseManagePresenter, subscribe must come before the upload and
 * homework calls, and each upload goes through the view's addUploadModel first, then uploadFailure
 * or removeUploadDocument.
 */
package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadHomeworkUserModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel;

import java.util.List;

/**
 * The courseware panel (documents, cloud drive, homework) and its presenter.
 */
public interface BaseCourseWareContract {
    interface BaseCourseWareView {
        void updateHomeworkSupport(boolean isSupport);

        /**
         * A false return makes CourseManagePresenter drop the upload before any request to the
         * room.
         */
        boolean addUploadModel(LPUploadingDocumentModel uploadingDocumentModel);

        void startTranslate(LPUploadingDocumentModel uploadingDocumentModel);

        void translateProgress(String translateId, int progress);

        void uploadFailure(LPUploadingDocumentModel uploadingDocumentModel, String errorMsg);

        void uploadProgress(String uid, int progress);

        void translateFailure(LPUploadingDocumentModel uploadingDocumentModel, LPDocTranslateProgressModel progressModel);

        void updateAllDocList(List<LPDocModel> lpDocModels);

        /**
         * Takes the upload's uploadId, the same value UploadDocModel exposes as fileId.
         */
        void removeUploadDocument(String fileId);

        void updateMediaCoursewareList(List<LPMediaCoursewareModel> mediaList);

        void updateAllHomework(LPResHomeworkAllModel homeworkAllModel);

        /**
         * CourseManagePresenter sends homework here instead of to updateAllHomework while its last
         * search keyword was non-empty.
         */
        void updateHomeworkSearchRst(LPResHomeworkAllModel homeworkAllModel);

        void updateAllowUpdateHomework(boolean isAllow);

        void updateCloudDirRecord(List<LPCloudFileModel> dirRecordList);

        void updateAllCloudFile(List<LPCloudFileModel> lpCloudFileModels);

        void onDownloadSuccess(String id);

        void onDownloadProgress(String url, float progress);

        void onDownloadFailed(String url, String msg);
    }

    interface BaseCourseWarePresenter {
        /**
         * Starts the feeds of the given room; destroy ends them, and the room is dropped until the
         * next subscribe.
         */
        void subscribe(LiveRoom liveRoom);

        void destroy();

        boolean playDoc(LPDocModel docModel);

        void playBds(LPDocModel bdsModel);

        void playMediaCourseware(LPMediaCoursewareModel model);

        void previewDoc(LPDocModel model);

        void sendPPTDocument(String filePath, boolean isAnim);

        void sendImageShape(String filePath, boolean isAnim);

        void sendChatImageShape(String filePath);

        /**
         * CourseManagePresenter reports each accepted file as a failure here rather than uploading
         * it.
         */
        void sendPPTCloudFile(String filePath, boolean isAnim, boolean isImage);

        void sendHomeWork(String filePath, boolean isImage);

        void deleteTranslating(UploadDocModel uploadDocModel);

        void deleteHomework(String homeworkId, LPUploadHomeworkUserModel user);

        /**
         * An empty keyword ends the search and asks for the full list.
         */
        void requestSearchHomework(String keyword);

        void requestHomeworkSupport();
    }
}
