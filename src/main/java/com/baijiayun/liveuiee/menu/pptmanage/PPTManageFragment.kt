/*
 * A courseware-management panel for the live room that connects a course-management presenter and
 * a view listener to the room's document, cloud-file and homework view models. Delete actions ask
 * for confirmation in themed dialogs before calling the view model or presenter. Requests to play
 * a document become a page index posted to the router view model. The router view model comes from
 * the host activity in initChildData, is used by onCreateView to subscribe the presenter, and is
 * released in onDestroy. Page indexes are resolved through a docId-keyed cache that is filled by
 * scanning the room's doc list.
 */
package com.baijiayun.liveuiee.menu.pptmanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPDocModel
import com.baijiayun.livecore.models.LPUploadDocModel
import com.baijiayun.livecore.models.LPUploadHomeworkUserModel
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel
import com.baijiayun.livecore.models.roomresponse.LPAllowUploadHomeworkModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareContract
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareFragment
import com.baijiayun.liveuibase.widgets.courseware.CourseManagePresenter
import com.baijiayun.liveuibase.widgets.courseware.ICourseWareViewListener
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import java.util.HashMap

class PPTManageFragment : LiveEECourseWareFragment() {

    /**
     * Maps a docId to the page value read from the doc list when that docId was scanned. It is
     * created in initChildData, and the two page methods dereference it with !!.
     */
    private var pageIndexCaches: MutableMap<String,Int>? = null;
    /**
     * Taken from the host activity's routerListener. It stays null when the context is not a
     * LiveRoomBaseActivity, and it is set back to null in onDestroy.
     */
    private var routerViewModel: RouterViewModel? = null;

    /**
     * Scans the whole doc list and caches docId to page for each entry it lands on. It then
     * returns the cached value for docKey, or 0 when that key was never visited. Example: entries
     * at index 0 with totalPage 3 and at index 3 with totalPage 2 are visited at indexes 0 and 3,
     * and the scan stops at 5.
     */
    private fun findDocListFirstPage(docKey: String):Int{
        var page = 0;
        var docs = routerViewModel!!.liveRoom.docListVM.docList
        var i = 0;
        // Pages of one document follow each other; jump to the next document's first page
        while (i < docs.size){
            var doc = docs[i];
            // Despite the variable's name, this holds the document's page count and is used only
            // as the step size.
            page = doc.totalPage;
            pageIndexCaches!![doc.docId] = doc.page;
            // A totalPage of 0 or less still advances by one, so the loop always ends.
            i += page.coerceAtLeast(1);
        }

        return pageIndexCaches!![docKey] ?: return 0;
    }

    /**
     * Uses the cached index when there is one and scans only on a miss. A cached value is reused
     * later without checking the doc list again. It returns true even when routerViewModel is null
     * and nothing is posted.
     */
    private fun playDoc(docKey: String):Boolean{
        if (routerViewModel != null){
            var currentIndex = pageIndexCaches!![docKey];
            if ( currentIndex == null ){
                currentIndex = findDocListFirstPage(docKey);
            }

            // Observers of notifyPPTPageCurrent receive the resolved page index. An unknown docKey
            // makes this 0.
            routerViewModel!!.notifyPPTPageCurrent.value = currentIndex;
        }

        return true;
    }

    override fun getLiveRoom(): LiveRoom? {
        // Returns null once onDestroy has cleared routerViewModel, or when no router view model
        // was found.
        return routerViewModel?.liveRoom ?: return null;
    }

    /**
     * Must run before playDoc or onCreateView, because both dereference the cache or
     * routerViewModel with !!.
     */
    override fun initChildData() {
        pageIndexCaches = HashMap<String,Int>();
        var act = context;
        if (act is LiveRoomBaseActivity){
            routerViewModel = act.routerListener;
        }
    }

    override fun initCourseWareViewListener(): ICourseWareViewListener {
        return object : ICourseWareViewListener{
            /**
             * Hides the panel by setting the router's show flag to false, not by removing the
             * fragment directly.
             */
            override fun onClose() {
                routerViewModel!!.actionShowPPTManager.value = false;
            }

            /**
             * The in-progress transfer is removed through the presenter only after the user
             * confirms.
             */
            override fun onCancelTransfer(uploadDocModel: UploadDocModel) {
                val dialog = ThemeMaterialDialogBuilder(context)
                    .backgroundColorRes(R.color.base_10p_black)
                    .content(R.string.base_course_manage_cancel_transfer_reminder)
                    .positiveText(R.string.base_course_manage_delete_confirm)
                    .positiveColor(ContextCompat.getColor(context, R.color.base_warning_color))
                    .onPositive { dialog, which ->
                        presenter.deleteTranslating(uploadDocModel)
                    }
                    .negativeText(R.string.base_cancel)
                    .autoDismiss(true)
                    .build()
                dialog.view.background = ThemeDataUtil.getPopWindowBg(context)
                dialog.show()
            }

            override fun onDeleteCloudFile(cloudFileModel: LPCloudFileModel) {

                val dialog = ThemeMaterialDialogBuilder(context)
                    .backgroundColorRes(R.color.base_10p_black)
                    .content(R.string.base_course_manage_delete_doc_reminder)
                    .positiveText(R.string.base_course_manage_delete_confirm)
                    .positiveColor(ContextCompat.getColor(context, R.color.base_warning_color))
                    .onPositive { dialog, which ->
                        routerViewModel!!.liveRoom.cloudFileVM.deleteCloudFile(cloudFileModel.fileId)
                    }
                    .negativeText(R.string.base_cancel)
                    .autoDismiss(true)
                    .build()
                dialog.view.background = ThemeDataUtil.getPopWindowBg(context)
                dialog.show()
            }

            override fun onDeleteDoc(fid: String, deleteDirectly: Boolean) {
                // A direct delete skips the confirmation dialog. Otherwise the same deleteDocument
                // call runs only on the positive button.
                if (deleteDirectly) {
                    routerViewModel!!.liveRoom.docListVM.deleteDocument(fid)
                } else {
                    val dialog = ThemeMaterialDialogBuilder(context)
                        .backgroundColorRes(R.color.base_10p_black)
                        .content(R.string.base_course_manage_delete_doc_reminder)
                        .positiveText(R.string.base_course_manage_delete_confirm)
                        .positiveColor(ContextCompat.getColor(context, R.color.base_warning_color))
                        .onPositive { dialog, which ->
                            routerViewModel!!.liveRoom.docListVM.deleteDocument(fid)
                        }
                        .negativeText(R.string.base_cancel)
                        .autoDismiss(true)
                        .build()
                    dialog.view.background = ThemeDataUtil.getPopWindowBg(context)
                    dialog.show()
                }
            }

            override fun onDeleteHomework(homeworkId: String) {
                val dialog = ThemeMaterialDialogBuilder(context)
                    .backgroundColorRes(R.color.base_10p_black)
                    .content(R.string.base_course_manage_delete_homework_reminder)
                    .positiveText(R.string.base_course_manage_delete_confirm)
                    .positiveColor(ContextCompat.getColor(context, R.color.base_warning_color))
                    .onPositive { dialog, which ->
                        presenter.deleteHomework(homeworkId, LPUploadHomeworkUserModel.copyData(routerViewModel!!.liveRoom.currentUser))
                    }
                    .negativeText(R.string.base_cancel)
                    .autoDismiss(true)
                    .build()
                dialog.view.background = ThemeDataUtil.getPopWindowBg(context)
                dialog.show()
            }

            override fun onReminderMsg(msg: String) {
                ToastCompat.showToast(context,msg,Toast.LENGTH_SHORT);
            }


            override fun onRemindHomeworkSupport() {
                val dialog = ThemeMaterialDialogBuilder(context)
                    .backgroundColorRes(R.color.base_10p_black)
                    .content(R.string.base_course_manage_homework_support_remind_text)
                    .positiveText(R.string.base_live_i_know)
                    .negativeText(R.string.base_do_not_remind)
                    .onNegative{ _,_ ->
                        homeworkRemindStatus = BaseCourseWareFragment.HomeworkRemindStatus.DO_NOT_REMIND
                    }
                    .autoDismiss(true)
                    .build()
                dialog.view.background = ThemeDataUtil.getPopWindowBg(context)
                dialog.show()
            }

            override fun onPlayImg(uploadDocModel: LPUploadDocModel) {
                // The numeric fileId is turned into a string so it can be looked up like a docId
                // key in pageIndexCaches.
                playDoc(uploadDocModel.fileId.toString())
            }

            override fun onUpdateAllowUploadHomework(allow: Boolean) {
                routerViewModel!!.liveRoom.docListVM.requestUpdateAllowUploadHomework(LPAllowUploadHomeworkModel(allow))
            }

            override fun requestLoadNextPage(keyword: String) {
                routerViewModel!!.liveRoom.docListVM.requestNextPageHomework(keyword)
            }

            override fun onDeleteMediaCourseware(mediaCoursewareId: String?) {}

        }
    }

    override fun initPresenter(): BaseCourseWareContract.BaseCourseWarePresenter {
        // An anonymous presenter bound to this fragment. It overrides playback so that play
        // requests go to the fragment's page-index logic.
        return object : CourseManagePresenter(this@PPTManageFragment){

            override fun playDoc(docModel: LPDocModel): Boolean {
                // The String argument makes this call resolve to the fragment's private
                // playDoc(String), not to this override that takes an LPDocModel.
                return playDoc(docModel.docId)
            }

            override fun playBds(bdsModel: LPDocModel) {

            }

            /**
             * Media courseware cannot be played from this panel, so the user only gets a long
             * toast.
             */
            override fun playMediaCourseware(model: LPMediaCoursewareModel?) {
                ToastCompat.showToast(context,context.getString(R.string.base_course_manage_file_type_not_support_play),Toast.LENGTH_LONG)
            }

            override fun previewDoc(model: LPDocModel?) {
            }
        };
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The view must exist before the presenter starts receiving room data. A null
        // routerViewModel at this point throws.
        presenter.subscribe(routerViewModel!!.liveRoom)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, getLiveRoom returns null and playDoc posts nothing.
        routerViewModel = null;
    }
}
