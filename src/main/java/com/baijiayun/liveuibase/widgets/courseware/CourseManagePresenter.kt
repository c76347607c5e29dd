/*
 * Feeds the courseware view from the room's document and cloud-file view models and turns the
 * view's requests into room calls. subscribe stores the room and routes five streams onto the main
 * thread into the view; destroy disposes them and forgets the room, after which upload and
 * homework requests find no room. Each upload is first offered to the view, then ends in
 * uploadFailure or removeUploadDocument.
 */
package com.baijiayun.liveuibase.widgets.courseware

import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPUploadHomeworkUserModel
import com.baijiayun.livecore.models.LPUploadingDocumentModel
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * Runs the courseware panel on the room's documents, cloud drive and homework: lists them as they
 * change and uploads the files the user picks. How a document plays is the subclass's.
 */
abstract class CourseManagePresenter(private val view: BaseCourseWareContract.BaseCourseWareView) : BaseCourseWareContract.BaseCourseWarePresenter {
    private val disposables = CompositeDisposable()
    private var liveRoom: LiveRoom? = null
    private var searching = false
    /**
     * Counter behind upload ids: the first upload gets "upload-1", the next "upload-2", shared by
     * all three upload kinds.
     */
    private var uploads = 0

    override fun subscribe(liveRoom: LiveRoom) {
        this.liveRoom = liveRoom
        disposables.add(liveRoom.docListVM.observableOfDocListChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view.updateAllDocList(it) })
        // Homework answers go to the search result while the last requested keyword was non-empty,
        // else to the full list.
        disposables.add(liveRoom.docListVM.observableOfHomeworkAll
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { if (searching) view.updateHomeworkSearchRst(it) else view.updateAllHomework(it) })
        disposables.add(liveRoom.docListVM.observableOfAllowUploadHomework
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view.updateAllowUpdateHomework(it) })
        disposables.add(liveRoom.cloudFileVM.observableOfCloudFiles
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view.updateAllCloudFile(it) })
        disposables.add(liveRoom.cloudFileVM.observableOfDirRecord
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view.updateCloudDirRecord(it) })
        // An empty keyword asks for the full homework list at start.
        liveRoom.docListVM.requestHomeworkAllList("")
    }

    override fun destroy() {
        // clear disposes the subscriptions yet keeps the container usable, so subscribe can run
        // again.
        disposables.clear()
        liveRoom = null
    }

    /** Uploads a file as a document of the room (an image or a static file: one page). */
    override fun sendPPTDocument(filePath: String, isAnim: Boolean) {
        val model = LPUploadingDocumentModel(filePath, "upload-" + ++uploads)
        // If the view refuses the model, nothing is sent to the room.
        if (!view.addUploadModel(model)) return
        val doc = liveRoom?.docListVM?.requestAddDocument(File(filePath).name, 1)
        // A null result, also when no room is subscribed, marks the upload failed with an empty
        // message; otherwise its row goes, keyed by uploadId.
        if (doc == null) view.uploadFailure(model, "") else view.removeUploadDocument(model.uploadId)
    }

    override fun sendImageShape(filePath: String, isAnim: Boolean) = sendPPTDocument(filePath, isAnim)

    override fun sendChatImageShape(filePath: String) = sendPPTDocument(filePath, false)

    /** The cloud drive can't be had: the upload fails. */
    override fun sendPPTCloudFile(filePath: String, isAnim: Boolean, isImage: Boolean) {
        val model = LPUploadingDocumentModel(filePath, "upload-" + ++uploads)
        if (view.addUploadModel(model)) view.uploadFailure(model, "")
    }

    override fun sendHomeWork(filePath: String, isImage: Boolean) {
        val model = LPUploadingDocumentModel(filePath, "upload-" + ++uploads)
        if (!view.addUploadModel(model)) return
        // A false or missing answer, including when no room is subscribed, fails the upload.
        if (liveRoom?.docListVM?.requestUploadHomework(File(filePath).name) == true) view.removeUploadDocument(model.uploadId)
        else view.uploadFailure(model, "")
    }

    override fun deleteTranslating(uploadDocModel: UploadDocModel) {
        view.removeUploadDocument(uploadDocModel.fileId)
    }

    override fun deleteHomework(homeworkId: String, user: LPUploadHomeworkUserModel) {
        liveRoom?.docListVM?.requestDeleteHomework(homeworkId)
    }

    override fun requestSearchHomework(keyword: String) {
        // Set before the request so the answer is routed to the right view method; an empty
        // keyword ends the search.
        searching = keyword.isNotEmpty()
        liveRoom?.docListVM?.requestHomeworkAllList(keyword)
    }

    override fun requestHomeworkSupport() {
        view.updateHomeworkSupport(true)
    }
}
