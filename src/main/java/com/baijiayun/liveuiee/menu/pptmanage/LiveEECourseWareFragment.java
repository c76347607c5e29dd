/*
 * Builds the courseware panel, with its homework, cloud-file and upload controls, on top of the
 * base courseware fragment. Subclasses supply the presenter, view listener, child data and
 * LiveRoom, which onCreateView and the upload menu depend on. The base class pushes state back
 * through the overridden update methods: the cloud directory stack drives the "more" icon and the
 * title shown through CloudTitleChangeListener. Students see only the homework tab, without search
 * or the upload-permission switch.
 */
package com.baijiayun.liveuiee.menu.pptmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.utils.ExtensionKt;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareContract;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareFragment;
import com.baijiayun.liveuibase.widgets.courseware.ICourseWareViewListener;
import com.baijiayun.liveuibase.widgets.courseware.models.TabState;
import com.baijiayun.liveuiee.R;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public abstract class LiveEECourseWareFragment extends BaseCourseWareFragment {

    private CloudTitleChangeListener cloudTitleChangeListener;

    public LiveEECourseWareFragment() {
        // Sets an inherited default before any view is created; the base class reads it when
        // picking images.
        defaultPickImageOrientation = 1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Order matters: context must be set before inflating, and courseWareViewListener must be
        // assigned before the checkbox click handler can run.
        context = getContext();
        contentView = LayoutInflater.from(context).inflate(R.layout.bjy_ee_courseware_content_list, container, false);
        presenter = initPresenter();
        initChildData();
        initViewId();
        scopeProvider = AndroidLifecycleScopeProvider.from(this);
        courseWareViewListener = initCourseWareViewListener();

        contentView.setOnTouchListener(this);
        contentView.setBackground(ThemeDataUtil.getCommonWindowBg(context));

        initCoursewareContainer();

        // Starts with uploads allowed; for students this also shows the document-operation
        // container.
        updateAllowUpdateHomework(true);
        // The label forwards clicks to the checkbox, so the checkbox handler below sends the new
        // checked state to the listener.
        contentView.findViewById(R.id.window_course_ware_enable_student_upload_tv).setOnClickListener(view -> cbEnableStudentUpload.performClick());
        cbEnableStudentUpload.setOnClickListener(v -> courseWareViewListener.onUpdateAllowUploadHomework(cbEnableStudentUpload.isChecked()));

        // Consumes every editor action and only drops focus; the search itself is not triggered
        // here.
        etSearcher.setOnEditorActionListener((v, actionId, event) -> {
            clearEditFocus(etSearcher);
            return true;
        });
        contentView.findViewById(R.id.window_course_ware_search_clear).setOnClickListener(v -> {
            clearEditFocus(etSearcher);
            etSearcher.setText("");
        });
        contentView.findViewById(R.id.window_course_ware_cloud_more_iv).setOnClickListener(v -> showMoreMenuPopupWindow());
        // The current tab is drawn first, then showAsUserType may replace it with the homework tab
        // for non-staff users.
        updateTabView(tabState);
        showAsUserType();
        return contentView;
    }

    /**
     * For users who are neither teacher nor assistant, forces the homework tab and hides the
     * upload-permission and search rows.
     */
    private void showAsUserType(){
        if(!isTeacherOrAssistant()){
            //默认显示HomeWork
            updateTabView(TabState.HomeworkFile);
            setVisibility(R.id.window_course_ware_homework_stu_permission_container,false);
            setVisibility(R.id.window_course_ware_search_container,false);
        }
    }

    public void setCloudTitleChangeListener(CloudTitleChangeListener cloudTitleChangeListener) {
        this.cloudTitleChangeListener = cloudTitleChangeListener;
    }

    /**
     * Builds a new popup on each call, anchored below the "more" icon. The upload entry's label
     * and action follow the current tab: homework opens the system file manager with the HomeWork
     * upload type, and other tabs open the upload dialog.
     */
    public void showMoreMenuPopupWindow() {
        View menuView = View.inflate(context, R.layout.bjy_ee_popup_window_cloud_create_layout, null);
        menuView.setBackground(ThemeDataUtil.getPopWindowBg(context));
        TextView tvUpload = menuView.findViewById(R.id.window_course_ware_upload_name);
        tvUpload.setText(tabState == TabState.HomeworkFile ? com.baijiayun.liveuibase.R.string.base_course_manage_upload_homework_file : com.baijiayun.liveuibase.R.string.base_course_manage_upload_file);
        PopupWindow popupWindow = new PopupWindow(menuView);
        menuView.findViewById(R.id.window_course_ware_upload).setOnClickListener(v -> {
            popupWindow.dismiss();
            // An assistant without documentUpload permission only gets a toast; teachers and
            // students skip this check.
            if (getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant && !getLiveRoom().getAdminAuth().documentUpload) {
                showToast(getString(com.baijiayun.liveuibase.R.string.base_ui_forbid_upload_ppt));
                return;
            }

            if (tabState == TabState.HomeworkFile) {
                ExtensionKt.openSystemFileManager(this, BaseUIConstant.UploadType.HomeWork.getValue(), false);
            } else {
                showUploadDialog();
            }
        });
        menuView.findViewById(R.id.window_course_ware_upload_image).setOnClickListener(v -> {
            popupWindow.dismiss();
            doUploadImage();
        });
        // Width is fixed at 150 dp and height wraps the menu content.
        popupWindow.setWidth(UtilsKt.getDp(150));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(contentView.findViewById(R.id.window_course_ware_cloud_more_iv));
        popupWindow.update();
    }

    @Override
    public void updateAllowUpdateHomework(boolean supported) {
        cbEnableStudentUpload.setChecked(supported);
        // Only non-staff users have the operation container toggled; staff keep it as laid out.
        if (!isTeacherOrAssistant()) {
            contentView.findViewById(R.id.window_course_ware_doc_operate_container).setVisibility(supported ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateFinderRecordView() {
        // The icon hides only on the cloud tab inside a subfolder. Example: cloud tab with 2
        // directory records gives false, while cloud tab at root (0 records) or any other tab
        // gives true.
        boolean moreVisible = tabState != TabState.CloudFile || dirRecordList.size() == 0;
        setVisibility(R.id.window_course_ware_cloud_more_iv, moreVisible);
    }

    @Override
    public void updateHomeworkHintVisibility() {
        setVisibility(R.id.window_course_ware_homework_stu_permission_container, tabState == TabState.HomeworkFile);
    }

    @Override
    public void updateCloudDirRecord(List<LPCloudFileModel> dirRecordList) {
        // Stores the list before updateFinderRecordView, which reads this field.
        this.dirRecordList = dirRecordList;
        updateFinderRecordView();
        if (tabState != TabState.CloudFile) {
            return;
        }
        // At root the title is reported as null with rootTitle true; otherwise it is the deepest
        // folder's name. A listener must be set before this runs on the cloud tab.
        if (dirRecordList.isEmpty()) {
            cloudTitleChangeListener.changeTitle(null, true);
        } else {
            cloudTitleChangeListener.changeTitle(dirRecordList.get(dirRecordList.size() - 1).getName(), false);
        }
    }

    /**
     * No-op override; this layout has no separate tab-selection rendering here.
     */
    @Override
    public void updateTabSelected() {

    }

    @Override
    public void updateUploadText() {

    }

    @Override
    public void initTabsAndDirTextView() {

    }

    /**
     * rootTitle is true when the cloud view is at its top level, in which case title is null.
     */
    public interface CloudTitleChangeListener {
        void changeTitle(String title, boolean rootTitle);
    }

    /**
     * Does nothing outside the cloud tab or at root. Otherwise it asks for record index size-2:
     * with 3 records that is index 1; with 1 record it is -1, and the full cloud listing is
     * requested first.
     */
    public void back2ParentDir() {
        if (tabState != TabState.CloudFile || dirRecordList.isEmpty()) {
            return;
        }
        if (dirRecordList.size() == 1) {
            getLiveRoom().getCloudFileVM().requestCloudFileAll();
        }
        getLiveRoom().getCloudFileVM().requestBackDirRecord(dirRecordList.size() - 2);
    }

    /**
     * Abstract hooks that onCreateView calls in this order: presenter, child data, then the view
     * listener. getLiveRoom is used by the upload menu and directory navigation.
     */
    @Override
    public abstract ICourseWareViewListener initCourseWareViewListener();

    @Override
    public abstract BaseCourseWareContract.BaseCourseWarePresenter initPresenter();

    @Override
    public abstract void initChildData();

    @Override
    public abstract LiveRoom getLiveRoom();
}
