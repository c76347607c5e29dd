/*
 * Gives typed access to the 26 views of the bjy_base_courseware_content_list layout, whose root is
 * a ConstraintLayout. They include three tab labels, a search field with its icons, upload
 * controls, a RecyclerView, a SmartRefreshLayout with a ClassicsFooter, and empty-state and
 * loading views. Callers get an instance only through inflate or bind, because the constructor is
 * private. bind resolves each view by id in a fixed order and passes them all to the constructor
 * in that same order. The first id that cannot be found aborts the whole binding with a
 * NullPointerException naming that resource.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.StateTextView;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.common.DirRecordTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class BjyBaseCoursewareContentListBinding implements ViewBinding {
    /**
     * The layout root itself, returned by getRoot. bind casts whatever view it is given to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the view that bind found under the matching R.id. The fields
     * are final and set once, so a binding keeps pointing at the same views, though the views
     * themselves stay mutable.
     */
    @NonNull
    public final StateTextView windowCourseWareClassFilesTab;

    @NonNull
    public final StateTextView windowCourseWareCloudFilesTab;

    @NonNull
    public final RelativeLayout windowCourseWareDocOperateContainer;

    @NonNull
    public final RelativeLayout windowCourseWareEmptyFileContainer;

    @NonNull
    public final TextView windowCourseWareEmptyFileDes;

    @NonNull
    public final CheckBox windowCourseWareEnableStudentUploadCheckBox;

    @NonNull
    public final TextView windowCourseWareEnableStudentUploadTv;

    /**
     * Only the view reference is held; this class sets no adapter or layout manager, so callers
     * must configure the list.
     */
    @NonNull
    public final RecyclerView windowCourseWareFileListRl;

    /**
     * These types come from the SmartRefresh library. The layout must declare these exact classes
     * under their ids, or the typed assignment in bind fails.
     */
    @NonNull
    public final ClassicsFooter windowCourseWareFileRefreshFooter;

    @NonNull
    public final SmartRefreshLayout windowCourseWareFileRefreshLayout;

    @NonNull
    public final StateTextView windowCourseWareHomeworkTab;

    /**
     * Both windowCourseWareLoading and windowCourseWareRefresh are AppCompatImageView. bind tells
     * them apart only by id, so the ids, not the types, decide which view lands in which field.
     */
    @NonNull
    public final AppCompatImageView windowCourseWareLoading;

    /**
     * A DirRecordTextView from this module's widgets.common package, bound separately from the
     * plain TextView stored in windowCourseWareRecordDirRoot.
     */
    @NonNull
    public final DirRecordTextView windowCourseWareRecordDirMore;

    @NonNull
    public final TextView windowCourseWareRecordDirRoot;

    @NonNull
    public final AppCompatImageView windowCourseWareRefresh;

    /**
     * Typed as plain View, so any view class under window_course_ware_search_base satisfies bind.
     */
    @NonNull
    public final View windowCourseWareSearchBase;

    @NonNull
    public final AppCompatImageView windowCourseWareSearchClear;

    @NonNull
    public final RelativeLayout windowCourseWareSearchContainer;

    @NonNull
    public final AppCompatImageView windowCourseWareSearchIcon;

    /**
     * Only the reference is stored; no text watcher or listener is attached by this class.
     */
    @NonNull
    public final EditText windowCourseWareSearcher;

    @NonNull
    public final RelativeLayout windowCourseWareTabContainer;

    @NonNull
    public final TextView windowCourseWareTabHint;

    @NonNull
    public final AppCompatImageView windowCourseWareTabHintIcon;

    @NonNull
    public final LinearLayout windowCourseWareUpload;

    @NonNull
    public final LinearLayout windowCourseWareUploadImage;

    @NonNull
    public final TextView windowCourseWareUploadName;

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params; a caller that
     * adds it to a container later may need to set them.
     */
    @NonNull
    public static BjyBaseCoursewareContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseCoursewareContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. attachToRoot is false so the inflater
        // returns the layout root, which bind requires, and attachment happens in the next step
        // instead.
        View root = inflater.inflate(R.layout.bjy_base_courseware_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, narrowing the View return type
     * declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this. The parameter order must match the argument list in bind exactly,
     * because neighbouring parameters share types (StateTextView, RelativeLayout,
     * AppCompatImageView, TextView), and a swap would still compile but store the wrong views.
     */
    private BjyBaseCoursewareContentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateTextView windowCourseWareClassFilesTab,
            @NonNull StateTextView windowCourseWareCloudFilesTab,
            @NonNull RelativeLayout windowCourseWareDocOperateContainer,
            @NonNull RelativeLayout windowCourseWareEmptyFileContainer,
            @NonNull TextView windowCourseWareEmptyFileDes,
            @NonNull CheckBox windowCourseWareEnableStudentUploadCheckBox,
            @NonNull TextView windowCourseWareEnableStudentUploadTv,
            @NonNull RecyclerView windowCourseWareFileListRl,
            @NonNull ClassicsFooter windowCourseWareFileRefreshFooter,
            @NonNull SmartRefreshLayout windowCourseWareFileRefreshLayout,
            @NonNull StateTextView windowCourseWareHomeworkTab,
            @NonNull AppCompatImageView windowCourseWareLoading,
            @NonNull DirRecordTextView windowCourseWareRecordDirMore,
            @NonNull TextView windowCourseWareRecordDirRoot,
            @NonNull AppCompatImageView windowCourseWareRefresh, @NonNull View windowCourseWareSearchBase,
            @NonNull AppCompatImageView windowCourseWareSearchClear,
            @NonNull RelativeLayout windowCourseWareSearchContainer,
            @NonNull AppCompatImageView windowCourseWareSearchIcon,
            @NonNull EditText windowCourseWareSearcher,
            @NonNull RelativeLayout windowCourseWareTabContainer,
            @NonNull TextView windowCourseWareTabHint,
            @NonNull AppCompatImageView windowCourseWareTabHintIcon,
            @NonNull LinearLayout windowCourseWareUpload,
            @NonNull LinearLayout windowCourseWareUploadImage,
            @NonNull TextView windowCourseWareUploadName) {
        this.rootView = rootView;
        this.windowCourseWareClassFilesTab = windowCourseWareClassFilesTab;
        this.windowCourseWareCloudFilesTab = windowCourseWareCloudFilesTab;
        this.windowCourseWareDocOperateContainer = windowCourseWareDocOperateContainer;
        this.windowCourseWareEmptyFileContainer = windowCourseWareEmptyFileContainer;
        this.windowCourseWareEmptyFileDes = windowCourseWareEmptyFileDes;
        this.windowCourseWareEnableStudentUploadCheckBox = windowCourseWareEnableStudentUploadCheckBox;
        this.windowCourseWareEnableStudentUploadTv = windowCourseWareEnableStudentUploadTv;
        this.windowCourseWareFileListRl = windowCourseWareFileListRl;
        this.windowCourseWareFileRefreshFooter = windowCourseWareFileRefreshFooter;
        this.windowCourseWareFileRefreshLayout = windowCourseWareFileRefreshLayout;
        this.windowCourseWareHomeworkTab = windowCourseWareHomeworkTab;
        this.windowCourseWareLoading = windowCourseWareLoading;
        this.windowCourseWareRecordDirMore = windowCourseWareRecordDirMore;
        this.windowCourseWareRecordDirRoot = windowCourseWareRecordDirRoot;
        this.windowCourseWareRefresh = windowCourseWareRefresh;
        this.windowCourseWareSearchBase = windowCourseWareSearchBase;
        this.windowCourseWareSearchClear = windowCourseWareSearchClear;
        this.windowCourseWareSearchContainer = windowCourseWareSearchContainer;
        this.windowCourseWareSearchIcon = windowCourseWareSearchIcon;
        this.windowCourseWareSearcher = windowCourseWareSearcher;
        this.windowCourseWareTabContainer = windowCourseWareTabContainer;
        this.windowCourseWareTabHint = windowCourseWareTabHint;
        this.windowCourseWareTabHintIcon = windowCourseWareTabHintIcon;
        this.windowCourseWareUpload = windowCourseWareUpload;
        this.windowCourseWareUploadImage = windowCourseWareUploadImage;
        this.windowCourseWareUploadName = windowCourseWareUploadName;
    }

    /**
     * Accepts any view tree built from this layout, not only one made by inflate. It performs 26
     * lookups and allocates one binding on success.
     */
    @NonNull
    public static BjyBaseCoursewareContentListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the failure path after it can still read the
        // last id tried.
        int id;
        // Lookups run in alphabetical order of id name and stop at the first miss. If both the
        // search icon and the upload name were missing, only window_course_ware_search_icon would
        // be reported, because it is checked earlier.
        missingId: {
            id = R.id.window_course_ware_class_files_tab;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. The generic result is cast to the local's type on
            // assignment, so a view of another class under this id throws ClassCastException
            // rather than NullPointerException.
            StateTextView windowCourseWareClassFilesTab = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareClassFilesTab == null) {
                break missingId;
            }
            id = R.id.window_course_ware_cloud_files_tab;
            StateTextView windowCourseWareCloudFilesTab = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareCloudFilesTab == null) {
                break missingId;
            }
            id = R.id.window_course_ware_doc_operate_container;
            RelativeLayout windowCourseWareDocOperateContainer = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareDocOperateContainer == null) {
                break missingId;
            }
            id = R.id.window_course_ware_empty_file_container;
            RelativeLayout windowCourseWareEmptyFileContainer = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareEmptyFileContainer == null) {
                break missingId;
            }
            id = R.id.window_course_ware_empty_file_des;
            TextView windowCourseWareEmptyFileDes = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareEmptyFileDes == null) {
                break missingId;
            }
            id = R.id.window_course_ware_enable_student_upload_check_box;
            CheckBox windowCourseWareEnableStudentUploadCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareEnableStudentUploadCheckBox == null) {
                break missingId;
            }
            id = R.id.window_course_ware_enable_student_upload_tv;
            TextView windowCourseWareEnableStudentUploadTv = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareEnableStudentUploadTv == null) {
                break missingId;
            }
            id = R.id.window_course_ware_file_list_rl;
            // No view here is optional: a null for any id, this list included, ends the binding.
            RecyclerView windowCourseWareFileListRl = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareFileListRl == null) {
                break missingId;
            }
            id = R.id.window_course_ware_file_refresh_footer;
            // The footer and the refresh layout are each resolved from rootView by their own id,
            // so each must carry its id in the layout whatever their nesting.
            ClassicsFooter windowCourseWareFileRefreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareFileRefreshFooter == null) {
                break missingId;
            }
            id = R.id.window_course_ware_file_refresh_layout;
            SmartRefreshLayout windowCourseWareFileRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareFileRefreshLayout == null) {
                break missingId;
            }
            id = R.id.window_course_ware_homework_tab;
            StateTextView windowCourseWareHomeworkTab = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareHomeworkTab == null) {
                break missingId;
            }
            id = R.id.window_course_ware_loading;
            AppCompatImageView windowCourseWareLoading = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareLoading == null) {
                break missingId;
            }
            id = R.id.window_course_ware_record_dir_more;
            DirRecordTextView windowCourseWareRecordDirMore = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareRecordDirMore == null) {
                break missingId;
            }
            id = R.id.window_course_ware_record_dir_root;
            TextView windowCourseWareRecordDirRoot = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareRecordDirRoot == null) {
                break missingId;
            }
            id = R.id.window_course_ware_refresh;
            AppCompatImageView windowCourseWareRefresh = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareRefresh == null) {
                break missingId;
            }
            id = R.id.window_course_ware_search_base;
            // Declared as View, so this lookup fails only when the id is absent, never because of
            // the view's type.
            View windowCourseWareSearchBase = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareSearchBase == null) {
                break missingId;
            }
            id = R.id.window_course_ware_search_clear;
            AppCompatImageView windowCourseWareSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareSearchClear == null) {
                break missingId;
            }
            id = R.id.window_course_ware_search_container;
            RelativeLayout windowCourseWareSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareSearchContainer == null) {
                break missingId;
            }
            id = R.id.window_course_ware_search_icon;
            AppCompatImageView windowCourseWareSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareSearchIcon == null) {
                break missingId;
            }
            id = R.id.window_course_ware_searcher;
            EditText windowCourseWareSearcher = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareSearcher == null) {
                break missingId;
            }
            id = R.id.window_course_ware_tab_container;
            RelativeLayout windowCourseWareTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareTabContainer == null) {
                break missingId;
            }
            id = R.id.window_course_ware_tab_hint;
            TextView windowCourseWareTabHint = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareTabHint == null) {
                break missingId;
            }
            id = R.id.window_course_ware_tab_hint_icon;
            AppCompatImageView windowCourseWareTabHintIcon = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareTabHintIcon == null) {
                break missingId;
            }
            id = R.id.window_course_ware_upload;
            LinearLayout windowCourseWareUpload = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareUpload == null) {
                break missingId;
            }
            id = R.id.window_course_ware_upload_image;
            LinearLayout windowCourseWareUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareUploadImage == null) {
                break missingId;
            }
            id = R.id.window_course_ware_upload_name;
            TextView windowCourseWareUploadName = ViewBindings.findChildViewById(rootView, id);
            if (windowCourseWareUploadName == null) {
                break missingId;
            }
            // Arguments follow the same order as the lookups above and the constructor parameters.
            // The cast to ConstraintLayout throws ClassCastException if the passed root is another
            // type, and it does so only after all 26 lookups have succeeded.
            return new BjyBaseCoursewareContentListBinding((ConstraintLayout) rootView, windowCourseWareClassFilesTab,
                    windowCourseWareCloudFilesTab, windowCourseWareDocOperateContainer,
                    windowCourseWareEmptyFileContainer, windowCourseWareEmptyFileDes,
                    windowCourseWareEnableStudentUploadCheckBox, windowCourseWareEnableStudentUploadTv,
                    windowCourseWareFileListRl, windowCourseWareFileRefreshFooter,
                    windowCourseWareFileRefreshLayout, windowCourseWareHomeworkTab, windowCourseWareLoading,
                    windowCourseWareRecordDirMore, windowCourseWareRecordDirRoot, windowCourseWareRefresh,
                    windowCourseWareSearchBase, windowCourseWareSearchClear, windowCourseWareSearchContainer,
                    windowCourseWareSearchIcon, windowCourseWareSearcher, windowCourseWareTabContainer,
                    windowCourseWareTabHint, windowCourseWareTabHintIcon, windowCourseWareUpload,
                    windowCourseWareUploadImage, windowCourseWareUploadName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name; for example, a missing upload name is reported with a name
        // ending in id/window_course_ware_upload_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries only the first missing name, so after adding that view a retry may
        // report the next one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
