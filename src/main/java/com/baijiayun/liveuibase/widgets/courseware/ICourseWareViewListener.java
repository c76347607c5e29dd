/*
 * Callbacks from the courseware panel to its host; BaseCourseWareFileAdapter calls the cancel and
 * delete ones from its rows' delete buttons.
 */
package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel;

/**
 * What the courseware panel asks of its room: close, confirm deletions, play, page lists.
 */
public interface ICourseWareViewListener {
    void onClose();

    /**
     * Raised for an upload row, whatever the user's role.
     */
    void onCancelTransfer(UploadDocModel uploadDocModel);

    void onDeleteCloudFile(LPCloudFileModel cloudFileModel);

    /**
     * BaseCourseWareFileAdapter always passes false for deleteDirectly.
     */
    void onDeleteDoc(String fid, boolean deleteDirectly);

    void onDeleteHomework(String homeworkId);

    void onReminderMsg(String msg);

    void onRemindHomeworkSupport();

    void onPlayImg(LPUploadDocModel uploadDocModel);

    void onUpdateAllowUploadHomework(boolean allow);

    void requestLoadNextPage(String keyword);

    void onDeleteMediaCourseware(String mediaCoursewareId);
}
