/*
 * Builds the rows of one courseware tab from lists that the view pushes in, and shows them in one
 * item layout. Each update method replaces or edits its list and redraws everything; rows()
 * rebuilds the row list from the current tab, search and lists on every count and bind, so no row
 * list is kept. A row's tap and delete actions call the presenter or the listener, and either may
 * be null.
 */
package com.baijiayun.liveuibase.widgets.courseware

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livecore.models.LPDocModel
import com.baijiayun.livecore.models.LPDocTranslateProgressModel
import com.baijiayun.livecore.models.LPUploadingDocumentModel
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.widgets.courseware.models.TabState
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel

/**
 * The files of the courseware panel's tab: the room's documents (with those on their way in), the
 * cloud drive's files, or the homework. A teacher plays and deletes them.
 */
class BaseCourseWareFileAdapter(
    private val listener: ICourseWareViewListener?,
    private val isTeacherOrAssistant: Boolean,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var presenter: BaseCourseWareContract.BaseCourseWarePresenter? = null
    private var tabState = TabState.DocFile
    private var onSearching = false
    private var docKeyword = ""
    /**
     * Files in transit, listed first on the document tab; matched by instance on state updates and
     * by fileId on removal.
     */
    private val uploads = mutableListOf<UploadDocModel>()
    private var docs: List<LPDocModel> = emptyList()
    private var medias: List<LPMediaCoursewareModel> = emptyList()
    private var cloudFiles: List<LPCloudFileModel> = emptyList()
    private var homework: List<LPResHomeworkAllModel.Homework> = emptyList()
    /**
     * Null shows the full homework list; a non-null list, even an empty one, replaces it.
     */
    private var homeworkSearch: List<LPResHomeworkAllModel.Homework>? = null
    /**
     * Download state by homeworkId; while an entry is present, its name is shown instead of the
     * uploader's name.
     */
    private val downloads = mutableMapOf<String, BaseUIConstant.HomeworkDownloadState>()

    /** A row: its name, its state and what a tap and its action do. */
    private class Row(val name: String?, val state: String, val onPlay: (() -> Unit)?, val onDelete: (() -> Unit)?)

    /**
     * Document tab order: uploads, then documents, then media courseware. Upload rows have no tap
     * action but always offer delete, which cancels the transfer. Documents with docId "0" are
     * left out, and while searching a document shows only if its name contains the keyword: with
     * keyword "ppt", "a.ppt" stays and a nameless document goes; an empty keyword keeps every
     * named one.
     */
    private fun rows(): List<Row> = when (tabState) {
        TabState.DocFile -> uploads.map { upload ->
            Row(java.io.File(upload.uploadingModel.filePath).name, upload.state.name, null) { listener?.onCancelTransfer(upload) }
        } + docs.filter { it.docId != "0" && (!onSearching || it.name?.contains(docKeyword) == true) }.map { doc ->
            Row(doc.name, "", { presenter?.playDoc(doc) }, if (isTeacherOrAssistant) ({ listener?.onDeleteDoc(doc.docId, false) }) else null)
        } + medias.map { media ->
            Row(media.name, "", { presenter?.playMediaCourseware(media) }, if (isTeacherOrAssistant) ({ listener?.onDeleteMediaCourseware(media.id) }) else null)
        }
        TabState.CloudFile -> cloudFiles.map { file ->
            Row(file.name, "", null, if (isTeacherOrAssistant) ({ listener?.onDeleteCloudFile(file) }) else null)
        }
        TabState.HomeworkFile -> (homeworkSearch ?: homework).map { item ->
            Row(item.name, downloads[item.homeworkId]?.name ?: item.userName.orEmpty(), null,
                    if (isTeacherOrAssistant) ({ listener?.onDeleteHomework(item.homeworkId) }) else null)
        }
    }

    fun setPresenter(presenter: BaseCourseWareContract.BaseCourseWarePresenter) {
        this.presenter = presenter
    }

    fun updateTabState(tabState: TabState) {
        this.tabState = tabState
        notifyDataSetChanged()
    }

    fun setOnSearching(onSearching: Boolean) {
        this.onSearching = onSearching
        notifyDataSetChanged()
    }

    fun updateDocSearchKeyword(keyword: String) {
        docKeyword = keyword
        notifyDataSetChanged()
    }

    fun addUploadModel(model: LPUploadingDocumentModel) {
        uploads.add(UploadDocModel(model))
        notifyDataSetChanged()
    }

    fun updateUploadState(model: LPUploadingDocumentModel, state: BaseUIConstant.FileUploadState, progress: LPDocTranslateProgressModel?) {
        // Identity match, so the caller must pass the very model given to addUploadModel; an
        // unknown model changes nothing but still redraws.
        uploads.firstOrNull { it.uploadingModel === model }?.let {
            it.state = state
            it.progress = progress
        }
        notifyDataSetChanged()
    }

    fun removeUpload(fileId: String) {
        uploads.removeAll { it.fileId == fileId }
        notifyDataSetChanged()
    }

    fun updateAllDocList(docs: List<LPDocModel>) {
        this.docs = docs
        notifyDataSetChanged()
    }

    fun updateMediaCoursewareList(medias: List<LPMediaCoursewareModel>) {
        this.medias = medias
        notifyDataSetChanged()
    }

    fun updateAllCloudFile(files: List<LPCloudFileModel>) {
        cloudFiles = files
        notifyDataSetChanged()
    }

    fun updateAllHomework(model: LPResHomeworkAllModel) {
        // toList makes a snapshot, so later changes to the model's list stay unseen until the next
        // update.
        homework = model.list.toList()
        notifyDataSetChanged()
    }

    fun updateHomeworkSearchRst(model: LPResHomeworkAllModel?) {
        // A null model clears the search and brings back the full list.
        homeworkSearch = model?.list?.toList()
        notifyDataSetChanged()
    }

    fun updateDownloadState(id: String, state: BaseUIConstant.HomeworkDownloadState, progress: Float) {
        downloads[id] = state
        notifyDataSetChanged()
    }

    fun cancelDownload(id: String) {
        downloads.remove(id)
        notifyDataSetChanged()
    }

    fun destroy() {
        // Does not notify, and leaves the room's lists in place.
        uploads.clear()
        downloads.clear()
    }

    /**
     * Builds all rows to count them, so each count costs as much as a full rebuild.
     */
    override fun getItemCount() = rows().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.bjy_base_item_courseware_file, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows()[position]
        holder.itemView.findViewById<TextView>(R.id.courseware_file_name).text = row.name
        holder.itemView.findViewById<TextView>(R.id.courseware_file_state).text = row.state
        // Listeners are set again on every bind because holders are reused for other rows; a row
        // without onPlay ignores the tap.
        holder.itemView.setOnClickListener { row.onPlay?.invoke() }
        holder.itemView.findViewById<View>(R.id.courseware_file_delete).apply {
            // Hidden on every tab except for uploads when isTeacherOrAssistant is false; upload
            // rows always carry a delete action.
            visibility = if (row.onDelete == null) View.GONE else View.VISIBLE
            setOnClickListener { row.onDelete?.invoke() }
        }
    }
}
