/*
 * Runs the courseware management panel of a live room: one fragment that inflates a single layout,
 * feeds list data into a BaseCourseWareFileAdapter, and sends user actions to a presenter, to the
 * room's cloud-file and doc-list view models, and to a listener that subclasses provide.
 * onCreateView fixes the setup order: presenter and child data first, then the view lookups, the
 * listener, the tabs and the list container, and the role-based layout last. The current tab
 * (tabState), the search flag and the cloud directory trail are shared state. The search watcher,
 * the pull handler, the upload paths and the empty-state text all read it. Results come back
 * through the BaseCourseWareView callbacks, and each one updates the adapter and then calls
 * showContent to switch between the loading, empty and list views.
 */
package com.baijiayun.liveuibase.widgets.courseware;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.baijiahulian.common.permission.AppPermissions;
import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.FileUtils;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.liveuibase.utils.ExtensionKt;
import com.baijiayun.liveuibase.utils.PermissionTipBuilderFactory;
import com.baijiayun.liveuibase.utils.ToastUtil;
import com.baijiayun.liveuibase.widgets.common.DirRecordTextView;
import com.baijiayun.liveuibase.widgets.courseware.models.TabState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import org.jetbrains.annotations.NotNull;

/**
 * Abstract base for the panel. Subclasses supply the presenter, the live room, the view listener
 * and their own data through the abstract factory methods that onCreateView calls. The root view
 * consumes every touch, so taps never reach views behind the panel.
 */
public abstract class BaseCourseWareFragment extends Fragment implements View.OnTouchListener, BaseCourseWareContract.BaseCourseWareView {

    /**
     * Request code passed to the system settings dialog when the storage read permission is
     * refused on devices below API 33.
     */
    public static final int REQUEST_CODE_PERMISSION_WRITE = 12345;

    protected View contentView;
    protected RecyclerView rlCourseware;
    protected SmartRefreshLayout smartRefreshLayout;
    protected CheckBox cbEnableStudentUpload;
    protected EditText etSearcher;
    /**
     * Starts on the document tab, which matches tabDocTab being marked selected in onCreateView.
     * updateTabView is the only method in this class that assigns it.
     */
    public TabState tabState = TabState.DocFile;
    /**
     * True while the search box holds any text. afterTextChanged sets it, and it chooses the
     * empty-state wording and whether the pull handler passes the typed keyword.
     */
    protected boolean isOnSearching;
    /**
     * Created on first use by showUploadDialog and then reused for every later upload choice.
     */
    protected BaseCourseWareUploadDialog uploadDialog;

    /**
     * Returns false when there is no room yet. For staff, a false result hides the cloud-file tab
     * in showAsUserType.
     */
    private boolean isOrganizationUser() {
        if (getLiveRoom() == null) {
            return false;
        }
        return getLiveRoom().isOrganizationUser();
    }

    protected ICourseWareViewListener courseWareViewListener;
    protected Context context;
    protected BaseCourseWareFileAdapter courseWareAdapter;

    /**
     * Set by updateHomeworkSupport. While it is false, switching to the homework tab skips the
     * support request and may show the reminder straight away.
     */
    protected boolean allIsSupportHomework = true;

    public abstract BaseCourseWareContract.BaseCourseWarePresenter initPresenter();

    /**
     * Cloud folder trail, replaced as a whole by updateCloudDirRecord. A non-empty trail on the
     * cloud tab swaps the upload buttons for the breadcrumb views.
     */
    protected List<LPCloudFileModel> dirRecordList = new ArrayList<>();

    protected BaseCourseWareContract.BaseCourseWarePresenter presenter;

    /**
     * 设置内部列表默认的选取方向
     */
    protected int defaultPickImageOrientation = 0;

    /**
     * Tab views found in initTabsAndDirTextView. Their selected flag, set in updateTabSelected,
     * picks between the two backgrounds built in initTabView.
     */
    View tabHomeWork;
    View tabDocTab;
    View tabCloudTab;
    DirRecordTextView tvDirRecordMore;
    protected ScopeProvider scopeProvider;
    /**
     * Subscription made by onRefreshDocList on the homework tab. It is disposed before being
     * replaced, so only one refresh observer redraws the list at a time.
     */
    private Disposable refreshHomeworkDisposable;

    public abstract void initChildData();

    public abstract ICourseWareViewListener initCourseWareViewListener();

    /**
     * In NewSmallGroup rooms a group-level teacher or assistant also counts; in other room types
     * only the room-level role does. Without a room the result is false.
     */
    public boolean isTeacherOrAssistant() {
        if (getLiveRoom() == null)
            return false;
        if (getLiveRoom().getRoomInfo().roomType == LPConstants.LPRoomType.NewSmallGroup) {
            return getLiveRoom().isTeacherOrAssistant() || getLiveRoom().isGroupTeacherOrAssistant();
        } else {
            return getLiveRoom().isTeacherOrAssistant();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        contentView = LayoutInflater.from(context).inflate(
                R.layout.uibase_courseware_manage_layout, container, false);
        // The presenter must exist before initCoursewareContainer gives it to the adapter and
        // before any debounced search runnable can call it.
        presenter = initPresenter();
        initChildData();
        // The view lookups must come first, because the code below and the initializers it calls
        // use etSearcher, cbEnableStudentUpload, the tabs and the list directly.
        initViewId();
        scopeProvider = AndroidLifecycleScopeProvider.from(this);
        // The listener is assigned before initCoursewareContainer because the adapter takes it at
        // construction. Assigning it later would leave the adapter holding null.
        courseWareViewListener = initCourseWareViewListener();
        contentView.setOnTouchListener(this);

        contentView.findViewById(R.id.base_courseware_container).setBackground(ThemeDataUtil.getCommonWindowBg(context));
        contentView.findViewById(R.id.window_course_ware_close).setOnClickListener(v -> {
            if (courseWareViewListener != null) {
                courseWareViewListener.onClose();
            }
        });
        initTabView(tabDocTab, TabState.DocFile);
        initTabView(tabCloudTab, TabState.CloudFile);
        initCoursewareContainer();
        // The homework tab gets its click handler and background only when the partner config
        // enables homework; otherwise it is hidden. showAsUserType can still move students into
        // the homework state.
        if (isEnableHomework()) {
            initTabView(tabHomeWork, TabState.HomeworkFile);
        } else {
            tabHomeWork.setVisibility(View.GONE);
        }
        // Starts with student uploads allowed. For non-staff this also shows the upload buttons
        // until the server reports the real setting.
        updateAllowUpdateHomework(true);
        contentView.findViewById(R.id.window_course_ware_enable_student_upload_tv).setOnClickListener(v -> cbEnableStudentUpload.performClick());
        // The click handler runs after the checkbox has toggled, so isChecked() already holds the
        // new value that is sent to the listener.
        cbEnableStudentUpload.setOnClickListener(v -> courseWareViewListener.onUpdateAllowUploadHomework(cbEnableStudentUpload.isChecked()));
        tabDocTab.setSelected(true);
        // The keyboard action only hides the keyboard. The search itself is driven by the text
        // watcher, so pressing the action key starts no new request.
        etSearcher.setOnEditorActionListener((v, actionId, event) -> {
            clearEditFocus(etSearcher);
            return true;
        });
        contentView.findViewById(R.id.window_course_ware_search_clear).setOnClickListener(v -> {
            clearEditFocus(etSearcher);
            etSearcher.setText("");
        });
        contentView.findViewById(R.id.window_course_ware_upload).setOnClickListener(v -> {
            // Assistants without the documentUpload admin right are blocked on every tab,
            // including homework, before any picker opens.
            if (getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant && !getLiveRoom().getAdminAuth().documentUpload) {
                showToast(getString(R.string.base_ui_forbid_upload_ppt));
                return;
            }
            // The homework tab opens the file manager directly. The other tabs first ask for
            // animated or static documents through the upload dialog.
            if (tabState == TabState.HomeworkFile) {
                ExtensionKt.openSystemFileManager(this, BaseUIConstant.UploadType.HomeWork.getValue(), false);
            } else {
                showUploadDialog();
            }
        });
        contentView.findViewById(R.id.window_course_ware_upload_image).setOnClickListener(v -> {
            doUploadImage();
        });
        contentView.findViewById(R.id.window_course_ware_refresh).setOnClickListener(v -> onRefreshDocList());
        // Jumps back to the cloud root. It requests the full root listing, shows the loading
        // spinner, and clears the search text, which also fires the text watcher.
        contentView.findViewById(R.id.window_course_ware_record_dir_root).setOnClickListener(v -> {
            getLiveRoom().getCloudFileVM().requestCloudFileAll();
            showContent(BaseUIConstant.ListState.Requesting);
            clearEditFocus(etSearcher);
            etSearcher.setText("");
        });
        // Runs last because it may call updateTabView, which needs the adapter, the search box and
        // the tabs all to be set up.
        showAsUserType();
        return contentView;
    }

    /**
     * Students are forced into the homework tab and lose the tab bar, the search box and the
     * allow-upload toggle, and the title changes to the homework label. Staff who are not
     * organization users lose only the cloud tab.
     */
    private void showAsUserType() {
        if (!isTeacherOrAssistant()) {
            updateTabView(TabState.HomeworkFile);
            setVisibility(R.id.window_course_ware_tab_container, false);
            ((TextView) contentView.findViewById(R.id.base_course_ware_title)).setText(R.string.base_course_manage_homework_tab);
            cbEnableStudentUpload.setVisibility(View.GONE);
            setVisibility(R.id.window_course_ware_enable_student_upload_tv, false);
            setVisibility(R.id.window_course_ware_search_container, false);
        } else {
            if (!isOrganizationUser()) {
                tabCloudTab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hidden views use GONE, so they free their layout space. Ids missing from the layout are
     * ignored.
     */
    public void setVisibility(int id, boolean visible) {
        View view = contentView.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void initViewId() {
        initTabsAndDirTextView();
        cbEnableStudentUpload = contentView.findViewById(R.id.window_course_ware_enable_student_upload_check_box);
        rlCourseware = contentView.findViewById(R.id.window_course_ware_file_list_rl);
        smartRefreshLayout = contentView.findViewById(R.id.window_course_ware_file_refresh_layout);
        etSearcher = contentView.findViewById(R.id.window_course_ware_searcher);
        etSearcher.addTextChangedListener(new SimpleTextWatcher() {
            // Set in beforeTextChanged from count + after, which is positive only when the edit
            // removes or inserts characters. For example, setText("") on an already empty box
            // gives 0 + 0 = 0, so the cloud tab does not request again.
            boolean hasChange;

            @Override
            public void afterTextChanged(Editable s) {
                isOnSearching = !TextUtils.isEmpty(s);
                // The adapter is told about the search mode first, so the rows it shows match the
                // state chosen just below.
                courseWareAdapter.setOnSearching(isOnSearching);
                // Every pending search is cancelled before a new one is scheduled, which gives a
                // 500 ms debounce. Typing "abc" quickly schedules three runnables, and only the
                // one posted after "c" runs.
                etSearcher.removeCallbacks(homeworkSearchRunnable);
                etSearcher.removeCallbacks(cloudSearchRunnable);
                etSearcher.removeCallbacks(docSearchRunnable);
                // The spinner shows while a search is pending. Clearing the text restores the
                // empty or list view from the adapter's current item count.
                if (isOnSearching) {
                    showContent(BaseUIConstant.ListState.Requesting);
                } else {
                    showContent(getNowAdapterState());
                }
                if (tabState == TabState.HomeworkFile) {
                    // On the homework tab the old search result is dropped at once. The new query
                    // is sent only after the 500 ms delay, and only when text remains.
                    courseWareAdapter.updateHomeworkSearchRst(null);
                    if (isOnSearching) {
                        etSearcher.postDelayed(homeworkSearchRunnable, 500);
                    }
                } else if (tabState == TabState.CloudFile) {
                    // The cloud tab reacts only to real edits. A non-empty query is debounced,
                    // while clearing the text sends an immediate request with an empty key to
                    // reload the unfiltered listing.
                    if (hasChange) {
                        if (isOnSearching) {
                            etSearcher.postDelayed(cloudSearchRunnable, 500);
                        } else {
                            getLiveRoom().getCloudFileVM().requestSearchFile(etSearcher.getText().toString(), true);
                        }
                    }
                } else {
                    // The document tab filters locally through the adapter's keyword. When the box
                    // is cleared no runnable is posted, because the adapter was already told it is
                    // not searching.
                    if (isOnSearching) {
                        etSearcher.postDelayed(docSearchRunnable, 500);
                    }
                }
                // The clear button is shown only while there is text to clear.
                setVisibility(R.id.window_course_ware_search_clear, isOnSearching);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                hasChange = count + after > 0;
            }
        });

    }

    /**
     * Each runnable reads the search text when it runs, not when it was posted, so it always uses
     * the latest query.
     */
    Runnable homeworkSearchRunnable = () -> presenter.requestSearchHomework(etSearcher.getText().toString());
    /**
     * The room is checked again because the runnable runs 500 ms after it was posted.
     */
    Runnable cloudSearchRunnable = () -> {
        if (getLiveRoom() != null) {
            getLiveRoom().getCloudFileVM().requestSearchFile(etSearcher.getText().toString(), true);
        }
    };
    /**
     * Document search is local, so it refreshes the view state itself instead of waiting for a
     * callback.
     */
    Runnable docSearchRunnable = () -> {
        courseWareAdapter.updateDocSearchKeyword(etSearcher.getText().toString());
        showContent(getNowAdapterState());
    };

    public void initTabsAndDirTextView() {
        tabHomeWork = contentView.findViewById(R.id.window_course_ware_homework_tab);
        tabDocTab = contentView.findViewById(R.id.window_course_ware_class_files_tab);
        tabCloudTab = contentView.findViewById(R.id.window_course_ware_cloud_files_tab);
        tvDirRecordMore = contentView.findViewById(R.id.window_course_ware_record_dir_more);
        // A click on a breadcrumb entry reports its index, which changeDirPosition checks before
        // going back.
        tvDirRecordMore.setOnItemClickListener(position -> changeDirPosition(position));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initCoursewareContainer() {
        // An ACTION_DOWN on the list clears the search focus. The listener returns false, so list
        // scrolling and item clicks still work.
        rlCourseware.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                //  点击列表区域时 让搜索框失去焦点 从而和键盘分离
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    clearEditFocus(etSearcher);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        rlCourseware.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the staff role once, at creation. A role change afterwards does not
        // reach it through this call.
        courseWareAdapter = new BaseCourseWareFileAdapter(this.courseWareViewListener, isTeacherOrAssistant(), context);
        courseWareAdapter.setPresenter(presenter);
        rlCourseware.setAdapter(courseWareAdapter);
        // Load-more is disabled. The pull callback below loads the next page instead of reloading
        // the list.
        smartRefreshLayout.setEnableLoadMore(false);
        ((ClassicsFooter) contentView.findViewById(R.id.window_course_ware_file_refresh_footer)).setAccentColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color));
        // The document tab has nothing to page, so it finishes at once. Homework pages through the
        // listener and cloud files through the view model, and both pass the keyword only while
        // searching.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (tabState == TabState.DocFile) {
                smartRefreshLayout.finishRefresh();
                return;
            }
            String key = "";
            if (isOnSearching) {
                key = etSearcher.getText().toString();
            }
            if (tabState == TabState.HomeworkFile) {
                courseWareViewListener.requestLoadNextPage(key);
            } else {
                getLiveRoom().getCloudFileVM().loadNextPage(key);
            }

            // The spinner closes after at most 2 s. updateAllHomework, updateHomeworkSearchRst and
            // updateAllCloudFile close it sooner when data arrives.
            smartRefreshLayout.finishRefresh(2000);
        });
        // canLoadMore is true only at the bottom of content taller than the list. For a range of
        // 1200 and an extent of 800, an offset of 400 gives 1200 <= 1200, which is true, and an
        // offset of 300 gives false. canRefresh always allows the pull.
        smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                if (rlCourseware == null) {
                    return false;
                }
                int height = rlCourseware.getHeight();
                int rangeHeight = rlCourseware.computeVerticalScrollRange();
                int offsetY = rlCourseware.computeVerticalScrollOffset();
                int computeVerticalScrollExtent = rlCourseware.computeVerticalScrollExtent();
                if (rlCourseware.getHeight() > rangeHeight) {
                    return false;
                }
                return rangeHeight <= offsetY + computeVerticalScrollExtent;
            }

            @Override
            public boolean canRefresh(View content) {
                return true;
            }
        });
    }

    /**
     * 初始化 Tab
     */
    private void initTabView(View view, TabState targetState) {
        // The selected tab gets a solid product-colour fill with 2 dp top corners. The normal tab
        // gets only a 0.5 dp stroke with the same corners.
        Drawable holdingStateBg = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .cornerRadii(UtilsKt.getDp(2), UtilsKt.getDp(2), 0, 0)
                .build();
        Drawable selectedBg = new DrawableBuilder()
                .strokeWidth((int) UtilsKt.getDp(0.5f))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
                .cornerRadii(UtilsKt.getDp(2), UtilsKt.getDp(2), 0, 0)
                .build();
        // A click calls updateTabView even when that tab is already current. This still clears the
        // search text and refreshes the dependent views.
        view.setOnClickListener(v -> updateTabView(targetState));
        view.setBackground(new StateListDrawableBuilder()
                .normal(selectedBg)
                .selected(holdingStateBg)
                .build());
    }

    /**
     * Only entries before the last one are accepted, because the last entry is the folder already
     * shown. With three entries, positions 0 and 1 go back, while 2 and any out-of-range index do
     * nothing.
     */
    private void changeDirPosition(int position) {
        if (position < 0 || position >= dirRecordList.size() - 1) {
            return;
        }
        getLiveRoom().getCloudFileVM().requestBackDirRecord(position);
    }

    /**
     * The state depends only on the adapter's item count, whatever the tab or search mode.
     */
    private BaseUIConstant.ListState getNowAdapterState() {
        if (courseWareAdapter.getItemCount() == 0) {
            return BaseUIConstant.ListState.Empty;
        } else {
            return BaseUIConstant.ListState.NotEmpty;
        }
    }

    /**
     * If an animation is already attached, it is left running rather than restarted.
     * stopLoadingAnim clears it, so the next start attaches a fresh one: a linear 2 s turn around
     * the view centre, repeated without end.
     */
    private void startLoadingAnim() {
        if (contentView.findViewById(R.id.window_course_ware_loading).getAnimation() != null) {
            return;
        }
        Animation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        contentView.findViewById(R.id.window_course_ware_loading).setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    private void stopLoadingAnim() {
        contentView.findViewById(R.id.window_course_ware_loading).clearAnimation();
    }

    /**
     * The breadcrumb and the upload buttons take turns. The breadcrumb shows only on the cloud tab
     * with a non-empty trail, and the upload and image buttons show in every other case.
     */
    public void updateFinderRecordView() {
        boolean hasShow = tabState == TabState.CloudFile && dirRecordList.size() != 0;
        boolean hasHide = !hasShow;
        setVisibility(R.id.window_course_ware_upload, hasHide);
        setVisibility(R.id.window_course_ware_upload_image, hasHide);
        setVisibility(R.id.window_course_ware_record_dir_root, hasShow);
        setVisibility(R.id.window_course_ware_record_dir_more, hasShow);
    }

    public enum HomeworkRemindStatus {
        DO_NOT_REMIND,  // 本堂课不需要再提示
        WAITING_FOR_RST, // 等待接口返回
        HAS_SHOW_RST,     // 已经显示了结果
    }

    /**
     * Starts as HAS_SHOW_RST. In updateTabView, DO_NOT_REMIND is the only value that blocks both
     * the support request and the immediate reminder.
     */
    protected HomeworkRemindStatus homeworkRemindStatus = HomeworkRemindStatus.HAS_SHOW_RST;

    @Override
    public void updateHomeworkSupport(boolean isSupport) {
        allIsSupportHomework = isSupport;
        if (homeworkRemindStatus == HomeworkRemindStatus.WAITING_FOR_RST && !isSupport) {
            courseWareViewListener.onRemindHomeworkSupport();
            homeworkRemindStatus = HomeworkRemindStatus.HAS_SHOW_RST;
        }
    }

    /**
     * The keyboard is hidden only for EditText, using that view's window token. Other views just
     * lose focus.
     */
    public void clearEditFocus(View focusView) {
        focusView.clearFocus();
        if (focusView instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) contentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onTouch(View v, @NotNull MotionEvent event) {
        // A tap anywhere except the search box clears its focus. Returning true consumes all panel
        // touches.
        if (event.getAction() == MotionEvent.ACTION_DOWN && v.getId() != R.id.window_course_ware_searcher) {
            clearEditFocus(etSearcher);
        }
        // 消费面板上的所有触摸事件
        return true;
    }

    /**
     * Homework support checks and the cloud refresh run only on a real tab change. Every other
     * step runs on every call, so re-selecting the same tab still resets the search and the views.
     */
    public void updateTabView(TabState nowTab) {
        final boolean isSwitchTab = this.tabState != nowTab;
        if (isSwitchTab) {
            // Students never trigger the homework support check. For staff, if support is believed
            // true and reminders are not turned off, a request is sent and its answer arrives in
            // updateHomeworkSupport. Otherwise a reminder already at HAS_SHOW_RST is shown again.
            if (nowTab == TabState.HomeworkFile && isTeacherOrAssistant()) {
                if (allIsSupportHomework && homeworkRemindStatus != HomeworkRemindStatus.DO_NOT_REMIND) {
                    homeworkRemindStatus = HomeworkRemindStatus.WAITING_FOR_RST;
                    presenter.requestHomeworkSupport();
                } else if (homeworkRemindStatus == HomeworkRemindStatus.HAS_SHOW_RST) {
                    courseWareViewListener.onRemindHomeworkSupport();
                }
            }

            if (nowTab == TabState.CloudFile) {
                getLiveRoom().getCloudFileVM().onRefresh();
                showContent(BaseUIConstant.ListState.Requesting);
            }
        }
        // tabState is updated before setText("") below, so the text watcher that fires on clearing
        // takes the branch for the new tab.
        this.tabState = nowTab;
        courseWareAdapter.updateTabState(nowTab);
        updateTabSelected();
        etSearcher.setText("");
        etSearcher.setHint(nowTab == TabState.HomeworkFile ?
                R.string.base_course_manage_homework_search_hint : R.string.base_course_manage_search_hint);
        updateUploadText();
        clearEditFocus(etSearcher);
        updateHomeworkHintVisibility();
        updateFinderRecordView();
        // This final call sets the view from the adapter's item count, replacing the loading state
        // shown above for the cloud tab and by the text watcher.
        showContent(getNowAdapterState());
    }

    public void updateUploadText() {
        ((TextView) contentView.findViewById(R.id.window_course_ware_upload_name)).setText(tabState == TabState.HomeworkFile ?
                R.string.base_course_manage_upload_homework_file : R.string.base_course_manage_upload_file);
    }

    public void doUploadImage() {
        // From API 33 onward the image picker needs no storage permission. Below that,
        // READ_EXTERNAL_STORAGE is requested, the subscription is disposed on ON_DESTROY, and a
        // refusal opens the system settings dialog.
        if (Build.VERSION.SDK_INT >= 33) {
            // 新版本图片选择跟存储权限无关
            selectImage();
        } else {
            AppPermissions.newPermissions(getActivity())
                    .request(PermissionTipBuilderFactory.createPermissionTipsView(context, Manifest.permission.READ_EXTERNAL_STORAGE),
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(granted -> {
                        if (granted) {
                            selectImage();
                        } else {
                            BaseUtilsKt.showSystemSettingDialog(getActivity(), REQUEST_CODE_PERMISSION_WRITE);
                        }
                    });
        }
    }

    /**
     * 显示文件上传弹窗
     */
    public void showUploadDialog() {
        // The dialog listener reads tabState when a choice is made, so one cached dialog serves
        // both the document and the cloud tab with the matching upload type.
        if (uploadDialog == null) {
            uploadDialog = new BaseCourseWareUploadDialog(context, new BaseCourseWareUploadDialog.IOnChooseUploadTypeListener() {
                @Override
                public void onChooseAnim() {
                    ExtensionKt.openSystemFileManager(BaseCourseWareFragment.this,
                            (tabState == TabState.CloudFile ? BaseUIConstant.UploadType.AnimCloudFile : BaseUIConstant.UploadType.AnimDoc).getValue(),
                            false);
                }

                @Override
                public void onChooseStatic() {
                    ExtensionKt.openSystemFileManager(BaseCourseWareFragment.this,
                            (tabState == TabState.CloudFile ? BaseUIConstant.UploadType.StaticCloudFile : BaseUIConstant.UploadType.StaticDoc).getValue(),
                            false);
                }
            });
        }
        if (!uploadDialog.isShowing()) {
            uploadDialog.show();
        }
    }

    /**
     * 获取相册
     */
    private void selectImage() {
        // The picker allows up to 20 images and uses defaultPickImageOrientation. Results are
        // routed by the tab at return time: image shapes for documents, cloud files flagged as
        // images, or homework flagged as images.
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        builder.setScreenOrientation(defaultPickImageOrientation).setMainElementsColor(
                ContextCompat.getColor(context, R.color.base_product_color_50_press));
        ThemeConfig themeConfig = builder.build();
        BJCommonImageCropHelper.openImageMulti(context, 20, themeConfig, new BJCommonImageCropHelper.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(List<PhotoInfo> resultList) {
                switch (tabState) {
                    case DocFile:
                        for (PhotoInfo photoInfo : resultList) {
                            presenter.sendImageShape(photoInfo.getPhotoPath(), false);
                        }
                        break;
                    case CloudFile:
                        for (PhotoInfo photoInfo : resultList) {
                            presenter.sendPPTCloudFile(photoInfo.getPhotoPath(), false, true);
                        }
                        break;
                    case HomeworkFile:
                        for (PhotoInfo photoInfo : resultList) {
                            presenter.sendHomeWork(photoInfo.getPhotoPath(), true);
                        }
                        break;
                }
            }

            @Override
            public void onHandlerFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    public void updateTabSelected() {
        tabDocTab.setSelected(tabState == TabState.DocFile);
        tabCloudTab.setSelected(tabState == TabState.CloudFile);
        tabHomeWork.setSelected(tabState == TabState.HomeworkFile);
    }

    /**
     * Each selected path is checked by type. A ".bds" file shows a toast and returns, so no later
     * entries are processed, and a key that is not an UploadType ends the loop. Static types use
     * checkStaticFilePathValid and animated types use checkAnimFilePathValid, and each failure
     * shows a toast.
     */
    public void onUpload(@NotNull Map<BaseUIConstant.UploadType, String> result) {
        for (Object o : result.keySet()) {
            if (!(o instanceof BaseUIConstant.UploadType)) {
                break;
            }
            BaseUIConstant.UploadType type = (BaseUIConstant.UploadType) o;
            String filePath = result.get(o);
            if (filePath.endsWith(".bds")) {
                showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                return;
            }
            switch (type) {
                case StaticDoc:  // 上传用于执行课件的静态文档
                    if (!FileUtils.checkStaticFilePathValid(filePath)) {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    } else {
                        // Static course documents that are images are sent as image shapes; other
                        // static files are sent as non-animated documents.
                        if (FileUtils.isImageFile(filePath)) {
                            presenter.sendImageShape(filePath, false);
                        } else {
                            presenter.sendPPTDocument(filePath, false);
                        }
                    }
                    break;
                case AnimDoc:  // 上传用于执行课件的动画课件（pptx）
                    if (!FileUtils.checkAnimFilePathValid(filePath)) {
                        showToast(context.getString(R.string.base_tip_please_upload_ppt_or_pptx));
                    } else {
                        presenter.sendPPTDocument(filePath, true);
                    }
                    break;
                case StaticCloudFile:  // 上传用于转码的静态文档
                    if (!FileUtils.checkStaticFilePathValid(filePath)) {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    } else {
                        presenter.sendPPTCloudFile(filePath, false, FileUtils.isImageFile(filePath));
                    }
                    break;
                case AnimCloudFile:  // 上传用于转码的动画课件（pptx）
                    if (!FileUtils.checkAnimFilePathValid(filePath)) {
                        showToast(context.getString(R.string.base_tip_please_upload_ppt_or_pptx));
                    } else {
                        presenter.sendPPTCloudFile(filePath, true, false);
                    }
                    break;
                case HomeWork:  // 上传作业文件
                    if (!FileUtils.checkStaticFilePathValid(filePath)) {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    } else {
                        presenter.sendHomeWork(filePath, FileUtils.isImageFile(filePath));
                    }
                    break;
                case TransferFromChatImg:  // 从聊天室图片传输过来的图片
                    if (FileUtils.checkStaticFilePathValid(filePath)) {
                        presenter.sendChatImageShape(filePath);
                    } else {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Limit in megabytes from the partner config, or 0 without a room.
     */
    private int getDocumentMaxSize() {
        //noinspection ConstantConditions
        return getLiveRoom() == null ? 0 : getLiveRoom().getPartnerConfig().documentMaxSize;
    }

    @SuppressWarnings("SameReturnValue")
    private boolean checkUploadFileSize(String filePath) {
        File file = new File(filePath);
        // Converts to megabytes with integer division, so fractions are dropped. For example,
        // 5,767,168 bytes becomes 5632 KB and then 5 MB, and 5.9 MB also counts as 5. A missing
        // file always fails the check.
        return file.exists() && (file.length() / 1024) / 1024 <= getDocumentMaxSize();
    }

    @Override
    public boolean addUploadModel(LPUploadingDocumentModel uploadingDocumentModel) {
        courseWareAdapter.addUploadModel(uploadingDocumentModel);
        showContent(getNowAdapterState());
        if (!checkUploadFileSize(uploadingDocumentModel.getFilePath())) {
            String uploadTip = String.format(context.getResources().getString(R.string.base_tip_upload_file_over_size), getDocumentMaxSize());
            courseWareAdapter.updateUploadState(uploadingDocumentModel, BaseUIConstant.FileUploadState.UploadFailed, new LPDocTranslateProgressModel(-1, uploadTip));
            return false;
        }
        return true;
    }

    @Override
    public void startTranslate(LPUploadingDocumentModel uploadingDocumentModel) {
        // Upload and translate callbacks post their adapter changes through contentView, so they
        // run on the UI thread.
        contentView.post(() -> courseWareAdapter.updateUploadState(uploadingDocumentModel, BaseUIConstant.FileUploadState.Translating, null));
    }

    @Override
    public void translateProgress(String translateId, int progress) {
    }

    @Override
    public void uploadFailure(LPUploadingDocumentModel uploadingDocumentModel, String errorMsg) {
        contentView.post(() -> {
            LPDocTranslateProgressModel translateProgressModel = new LPDocTranslateProgressModel(-1, errorMsg);
            courseWareAdapter.updateUploadState(uploadingDocumentModel, BaseUIConstant.FileUploadState.UploadFailed, translateProgressModel);
        });
    }

    @Override
    public void uploadProgress(String uid, int progress) {
    }

    @Override
    public void translateFailure(LPUploadingDocumentModel uploadingDocumentModel, LPDocTranslateProgressModel progressModel) {
        contentView.post(() -> courseWareAdapter.updateUploadState(uploadingDocumentModel, BaseUIConstant.FileUploadState.TranslateFailed, progressModel));
    }

    @Override
    public void updateAllDocList(@NotNull List<LPDocModel> lpDocModels) {
        courseWareAdapter.updateAllDocList(lpDocModels);
        showContent(getNowAdapterState());
    }

    @Override
    public void removeUploadDocument(String fileId) {
        contentView.post(() -> courseWareAdapter.removeUpload(fileId));
    }

    @Override
    public void updateMediaCoursewareList(List<LPMediaCoursewareModel> mediaList) {
        courseWareAdapter.updateMediaCoursewareList(mediaList);
        showContent(getNowAdapterState());
    }

    @Override
    public void updateAllHomework(@NotNull LPResHomeworkAllModel homeworkAllModel) {
        courseWareAdapter.updateAllHomework(homeworkAllModel);
        showContent(getNowAdapterState());
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void updateHomeworkSearchRst(LPResHomeworkAllModel homeworkAllModel) {
        courseWareAdapter.updateHomeworkSearchRst(homeworkAllModel);
        showContent(getNowAdapterState());
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void updateAllowUpdateHomework(boolean isAllow) {
        cbEnableStudentUpload.setChecked(isAllow);
        if (!isTeacherOrAssistant()) {
            int visible = isAllow ? View.VISIBLE : View.GONE;
            contentView.findViewById(R.id.window_course_ware_upload).setVisibility(visible);
            contentView.findViewById(R.id.window_course_ware_upload_image).setVisibility(visible);
        }
    }

    @Override
    public void updateCloudDirRecord(List<LPCloudFileModel> dirRecordList) {
        this.dirRecordList = dirRecordList;
        updateFinderRecordView();
        if (dirRecordList.size() == 0) {
            return;
        }
        List<String> strings = new ArrayList<>();
        for (LPCloudFileModel dirRecord : dirRecordList) {
            if (!TextUtils.isEmpty(dirRecord.getSearchKey())) {
                strings.add(dirRecord.getSearchKey());
                break;
            }
            strings.add(dirRecord.getName());
        }
        tvDirRecordMore.updateItems(strings);
    }

    @Override
    public void updateAllCloudFile(List<LPCloudFileModel> lpCloudFileModels) {
        courseWareAdapter.updateAllCloudFile(lpCloudFileModels);
        showContent(getNowAdapterState());
        smartRefreshLayout.finishRefresh();
    }

    /**
     * The homework hint, its icon and the allow-upload checkbox with its label are shown only on
     * the homework tab.
     */
    public void updateHomeworkHintVisibility() {
        setVisibility(R.id.window_course_ware_tab_hint, tabState == TabState.HomeworkFile);
        setVisibility(R.id.window_course_ware_tab_hint_icon, tabState == TabState.HomeworkFile);
        setVisibility(R.id.window_course_ware_enable_student_upload_check_box, tabState == TabState.HomeworkFile);
        setVisibility(R.id.window_course_ware_enable_student_upload_tv, tabState == TabState.HomeworkFile);
    }

    @Override
    public void onDownloadSuccess(String id) {
        // Success is recorded with a progress value of 1, keyed by the same id the adapter uses
        // for download rows.
        contentView.post(() -> courseWareAdapter.updateDownloadState(id, BaseUIConstant.HomeworkDownloadState.HasDownload, 1));
    }

    @Override
    public void onDownloadProgress(String url, float progress) {
        contentView.post(() -> courseWareAdapter.updateDownloadState(url, BaseUIConstant.HomeworkDownloadState.Downloading, progress));
    }

    @Override
    public void onDownloadFailed(String url, String msg) {
        contentView.post(() -> {
            // A message containing "cancel" in any case counts as a user cancel: the cancel toast
            // shows and the row's download is cancelled. Any other message is shown and the row is
            // marked failed with progress 0. A null message shows a generic toast and leaves the
            // row unchanged.
            if ((msg != null && msg.toLowerCase().contains("cancel"))) {
                showToast(context.getResources().getString(R.string.base_course_manage_cancel_download));
                courseWareAdapter.cancelDownload(url);
            } else {
                if (msg != null) {
                    showToast(msg);
                    courseWareAdapter.updateDownloadState(url, BaseUIConstant.HomeworkDownloadState.DownloadFailed, 0);
                } else {
                    showToast(context.getResources().getString(R.string.base_course_manage_download_failed));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        courseWareAdapter.destroy();
        stopLoadingAnim();
        courseWareViewListener = null;
    }

    /**
     * Homework is enabled only when the partner config value equals 1 and a room exists.
     */
    private boolean isEnableHomework() {
        //noinspection ConstantConditions
        return getLiveRoom() != null && getLiveRoom().getPartnerConfig().enableUseHomeWork == 1;
    }

    public abstract LiveRoom getLiveRoom();

    public void showToast(String string) {
        new ToastUtil(context).setText(string).show();
    }

    /**
     * Shows the loading view, then asks the source for the current tab. Without a room nothing
     * happens, and the spinner is not shown.
     */
    public void onRefreshDocList() {
        if (getLiveRoom() != null) {
            showContent(BaseUIConstant.ListState.Requesting);
            switch (tabState) {
                case DocFile:
                    getLiveRoom().getDocListVM().requestDocAllReq();
                    break;
                case CloudFile:
                    getLiveRoom().getCloudFileVM().onRefresh();
                    break;
                case HomeworkFile:
                    // Uses the room's own role check, so group-level staff in NewSmallGroup rooms
                    // do not register the redraw observer. The full homework list with an empty
                    // key is requested for every role.
                    if (getLiveRoom().isTeacherOrAssistant()) {
                        // The previous subscription is replaced, and the list redraws when a
                        // refresh result arrives.
                        if (refreshHomeworkDisposable != null) {
                            refreshHomeworkDisposable.dispose();
                        }
                        // The observer redraws from the adapter's item count once a refresh result
                        // arrives, and is disposed with the fragment's lifecycle scope.
                        refreshHomeworkDisposable = getLiveRoom().getDocListVM().getObservableOfRefreshDocList()
                                .as(AutoDispose.autoDisposable(scopeProvider))
                                .subscribe(result -> {
                                    contentView.post(() -> showContent(getNowAdapterState()));
                                });
                    }
                    getLiveRoom().getDocListVM().requestHomeworkAllList("");
            }
        }
    }

    /**
     * The empty, list and loading views are mutually exclusive. The empty text is picked from two
     * flags, searching and homework tab, giving four possible messages.
     */
    private void showContent(@NonNull BaseUIConstant.ListState state) {
        switch (state) {
            case Empty:
                setVisibility(R.id.window_course_ware_empty_file_container, true);
                setVisibility(R.id.window_course_ware_loading, false);
                String emptyTip = isOnSearching ?
                        context.getString(tabState == TabState.HomeworkFile ? R.string.base_course_manage_no_search_homework_file : R.string.base_course_manage_no_search_file) :
                        context.getString(tabState == TabState.HomeworkFile ? R.string.base_course_manage_no_homework_file : R.string.base_course_manage_no_file);
                ((TextView) contentView.findViewById(R.id.window_course_ware_empty_file_des)).setText(emptyTip);
                setVisibility(R.id.window_course_ware_file_refresh_layout, false);
                stopLoadingAnim();
                break;
            case NotEmpty:
                setVisibility(R.id.window_course_ware_empty_file_container, false);
                setVisibility(R.id.window_course_ware_loading, false);
                setVisibility(R.id.window_course_ware_file_refresh_layout, true);
                stopLoadingAnim();
                break;
            case Requesting:
                setVisibility(R.id.window_course_ware_empty_file_container, false);
                setVisibility(R.id.window_course_ware_loading, true);
                setVisibility(R.id.window_course_ware_file_refresh_layout, false);
                startLoadingAnim();
                break;
        }
    }
}
