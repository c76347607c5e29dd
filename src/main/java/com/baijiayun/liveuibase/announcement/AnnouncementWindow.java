/*
 * Shows the announcement panel by swapping fragments in one container: a blank-tips fragment, an
 * announcement display fragment, or an editor. Each fragment has its own presenter, and the window
 * keeps both as the current pair. The window presenter decides which view to show through
 * showBlankTips, showCurrUI and setNoticeInfo. Edit, send and cancel clicks move between the
 * editor and the display view. setPresenter must run before any click or destroy, since those
 * paths dereference the presenter.
 */
package com.baijiayun.liveuibase.announcement;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baijiayun.livebase.base.BaseFragment;
import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.announcement.modelui.BlankTipsFragment;
import com.baijiayun.liveuibase.announcement.modelui.DoubleAnnContract;
import com.baijiayun.liveuibase.announcement.modelui.DoubleAnnFragment;
import com.baijiayun.liveuibase.announcement.modelui.DoubleAnnPresenter;
import com.baijiayun.liveuibase.announcement.modelui.EditAnnContract;
import com.baijiayun.liveuibase.announcement.modelui.EditAnnFragment;
import com.baijiayun.liveuibase.announcement.modelui.EditAnnPresenter;
import com.baijiayun.liveuibase.announcement.modelui.IAnnouncementUI;
import com.baijiayun.liveuibase.announcement.modelui.NoticeInfo;
import com.baijiayun.liveuibase.base.BaseWindow;

public class AnnouncementWindow extends BaseWindow implements AnnouncementContract.View {

    private AnnouncementContract.Presenter mPresenter;
    /**
     * Always replaced together with mCurrPresenter; removeCurrFragment clears both.
     */
    private BaseFragment mCurrFragment;
    protected FragmentManager mFragmentManager;
    private BasePresenter mCurrPresenter;
    /**
     * Latest announcement for the current user's group, handed to each new EditAnnPresenter;
     * showBlankTips resets it to null.
     */
    private IAnnouncementModel mIAnnModel;

    public int getLayoutId() {
        return R.layout.bjy_dialog_announcement;
    }

    /**
     * cancel restores the edit button, hides the edit controls and calls switchUI so the presenter
     * brings back a display view.
     */
    private EditAnnContract.OnAnnEditListener mAnnEditListener = new EditAnnContract.OnAnnEditListener() {

        @Override
        public void Success() {

        }

        @Override
        public void cancel() {
            $.id(R.id.tv_announcement_edit_button).visible();
            $.id(R.id.tv_announcement_edit_layout).gone();
            mPresenter.switchUI();
        }

        @Override
        public void onError() {

        }
    };


    public AnnouncementWindow(Context context, FragmentManager fragmentManager) {
        super(context);
        this.mFragmentManager = fragmentManager;
        initView();
    }

    /**
     * The blank-tips fragment is added before subscribing, so any view the presenter pushes during
     * subscribe replaces it through removeCurrFragment.
     */
    @Override
    public void setPresenter(AnnouncementContract.Presenter presenter) {
        this.mPresenter = presenter;
        initDefaultUI();
        mPresenter.subscribe();
    }

    /** Binds the window (the view) and its presenter. */
    public void bindVP(AnnouncementContract.Presenter presenter) {
        setPresenter(presenter);
    }

    private void initDefaultUI() {
        mCurrFragment = new BlankTipsFragment();
        showFragment(mCurrFragment);
    }

    /**
     * Clears both references even when no fragment was attached.
     */
    private void removeCurrFragment() {
        if (mCurrFragment != null) {
            removeFragment(mCurrFragment);
        }
        mCurrFragment = null;
        mCurrPresenter = null;
    }

    /**
     * Uses add, not replace, so callers remove the previous fragment first; otherwise both would
     * stay stacked in the container.
     */
    private void showFragment(Fragment fragment) {
        mFragmentManager.beginTransaction().add(R.id.fl_announcement, fragment).commit();
    }

    @Override
    public void editButtonEnable(boolean isTeacher, @StringRes int stringRes) {
        if (isTeacher) {
            $.id(R.id.tv_announcement_edit_button).visibility(View.VISIBLE);
            $.id(R.id.tv_announcement_edit_button).text(context.getResources().getString(stringRes));
        } else {
            $.id(R.id.tv_announcement_edit_button).visibility(View.GONE);
        }
    }

    public void initView() {
        $.id(R.id.tv_announcement_edit_button).visible();
        $.id(R.id.tv_announcement_edit_layout).gone();

        // Edit flow: checks permission, swaps in an editor built from mIAnnModel and sets the
        // title (1 for teacher or assistant, 2 otherwise). The button is made invisible rather
        // than gone, so its space is kept.
        $.id(R.id.tv_announcement_edit_button).clicked(v -> {
            if (!mPresenter.canOperateNotice()) {
                showToastMessage(getString(R.string.live_room_notice_permission_forbid));
                return;
            }
            removeCurrFragment();
            mCurrFragment = new EditAnnFragment();
            mCurrPresenter = new EditAnnPresenter((EditAnnContract.View) mCurrFragment, mIAnnModel);
            ((EditAnnFragment) mCurrFragment).setPresenter((EditAnnContract.Presenter) mCurrPresenter);
            showFragment(mCurrFragment);
            if (mPresenter.getRouter().getLiveRoom().isTeacherOrAssistant()) {
                setTitle(1);
            } else {
                setTitle(2);
            }
            $.id(R.id.tv_announcement_edit_button).invisible();
            $.id(R.id.tv_announcement_edit_layout).visible();
        });

        $.id(R.id.tv_announcement_edit_cancel).clicked(v -> {
            if (mAnnEditListener == null) return;
            mAnnEditListener.cancel();
            setTitle(1);
        });


        // The cast assumes the editor is the current presenter. Sending goes ahead when the link
        // is empty or the content is not. For example, link "x" with content "" does nothing and
        // leaves the editor open. Null fields become "" before saving.
        $.id(R.id.tv_announcement_edit_send).clicked(v -> {
            NoticeInfo enNoticeInfo = ((IAnnouncementUI) mCurrPresenter).getNotice();
            if (enNoticeInfo == null) return;
            // a link without content is not sent
            if (TextUtils.isEmpty(enNoticeInfo.link) || !TextUtils.isEmpty(enNoticeInfo.content)) {
                if (enNoticeInfo.link == null) {
                    enNoticeInfo.link = "";
                }
                if (enNoticeInfo.content == null) {
                    enNoticeInfo.content = "";
                }

                mPresenter.saveAnnouncement(enNoticeInfo.content, enNoticeInfo.link);
                mPresenter.switchUI();
                $.id(R.id.tv_announcement_edit_button).visible();
                $.id(R.id.tv_announcement_edit_layout).gone();
                setTitle(1);
            }
        });

        // Closing is delegated to routerListener, which this window does not set itself.
        $.id(R.id.announcement_exit).clicked(v -> {
            routerListener.onDismissAnnouncement();
        });


    }

    @Override
    public View onCreateView(Context context) {
        setNeedShowShadow(true);
        allowTouch = true;
        return View.inflate(context, getLayoutId(), null);
    }

    @Override
    public void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the fragment manager has
     * saved its state.
     */
    public void removeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setNoticeInfo(IAnnouncementModel iAnnouncementModel) {
        if (!(mCurrFragment instanceof DoubleAnnFragment)) {
            mPresenter.switchUI();
        }
        if (mCurrPresenter == null) return;
        String group = String.valueOf(mPresenter.getRouter().getLiveRoom().getCurrentUser().getGroup());
        if (group.equals(iAnnouncementModel.getGroup())) {
            this.mIAnnModel = iAnnouncementModel;
        }
        ((IAnnouncementUI) mCurrPresenter).setNoticeInfo(iAnnouncementModel);
    }

    @Override
    public void setTitle(int enNotice) {

        if (enNotice == 1) {
            $.id(R.id.tv_announcement_title).text(context.getResources().getString(R.string.live_announcement));
        } else {
            $.id(R.id.tv_announcement_title).text(context.getResources().getString(R.string.string_notice_group_title));
        }
    }

    @Override
    public void showBlankTips() {
        removeCurrFragment();
        mIAnnModel = null;
        mCurrFragment = new BlankTipsFragment();
        showFragment(mCurrFragment);
    }

    @Override
    public void showCurrUI(int model, int onlyRead) {
        removeCurrFragment();
        mCurrFragment = new DoubleAnnFragment();
        if (model == 1001) {
            mCurrPresenter = new DoubleAnnPresenter((DoubleAnnContract.View) mCurrFragment, 1001, onlyRead);
        }else if (model == 1002) {
            mCurrPresenter = new DoubleAnnPresenter((DoubleAnnContract.View) mCurrFragment, 1002, onlyRead);
        }else{
            mCurrPresenter = new DoubleAnnPresenter((DoubleAnnContract.View) mCurrFragment, 1003, onlyRead);
        }
        ((DoubleAnnFragment) mCurrFragment).setPresenter((DoubleAnnContract.Presenter) mCurrPresenter);
        showFragment(mCurrFragment);
    }
}
