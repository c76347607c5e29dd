/*
 * Abstract base for a popup window with a shared frame: a title, optional back and refresh
 * buttons, and a container where subclasses place content or fragments. The constructor fixes the
 * setup order. It reads the router view model from the host activity, notes EE mode and
 * orientation, picks a background, wires the frame, then calls the subclass hooks
 * onCreateContainerView and initView. Button visibility and title changes take effect only in EE
 * mode.
 */
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

public abstract class BaseComplexWindow extends BaseWindow {
    protected RouterViewModel mRouterViewModel;
    protected boolean isLiveEE;
    protected boolean isPortrait;
    protected FrameLayout complexContainer;
    protected FragmentManager mFragmentManager;

    public BaseComplexWindow(Context context, FragmentManager fragmentManager) {
        super(context);
        mFragmentManager = fragmentManager;
        // The context must be a LiveRoomBaseActivity; the next line reads mRouterViewModel
        // directly.
        if (context instanceof LiveRoomBaseActivity) {
            mRouterViewModel = ((LiveRoomBaseActivity) context).getRouterListener();
        }
        isLiveEE = mRouterViewModel.isLiveEE();
        isPortrait = DisplayUtils.isPortrait(context);
        if (isLiveEE) {
            // The landscape flag is passed so the corner background matches the current
            // orientation.
            view.setBackground(ThemeDataUtil.getBiggerHalfCornerWindowBg(context, !DisplayUtils.isPortrait(context)));
        } else {
            view.setBackground(ThemeDataUtil.getCommonWindowBg(context));
        }
        // init runs before the subclass hooks so complexContainer and the title bar are ready when
        // they run. These hooks are called from the constructor, before subclass field
        // initializers.
        init();
        onCreateContainerView(context);
        initView();
    }

    private void init() {
        complexContainer = view.findViewById(R.id.complex_window_container);
        // Set once from the subclass answers; outside EE mode these setters do nothing.
        setBackBtnVisibility(isShowBackBtn() ? View.VISIBLE : View.GONE);
        setRefreshBtnVisibility(isShowRefreshBtn() ? View.VISIBLE : View.GONE);
        $.id(R.id.tv_complex_window_title).text(getDefaultWindowTitle());
        setBackListener();
        setRefreshListener();
        setExitListener();
    }

    public abstract void onCreateContainerView(Context context);

    public abstract void initView();

    public abstract boolean isShowBackBtn();

    public abstract boolean isShowRefreshBtn();

    public abstract String getDefaultWindowTitle();


    @Override
    public View onCreateView(Context context) {
        setNeedShowShadow(true);
        return View.inflate(context, R.layout.bjy_ee_base_complex_window, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view model reference once the window is destroyed.
        mRouterViewModel = null;
    }

    public void showFragment(Fragment fragment) {
        // replace swaps out whatever fragment the container already holds.
        mFragmentManager.beginTransaction()
                .replace(R.id.complex_window_container, fragment)
                .commit();
    }

    public void removeFragment(Fragment fragment) {
        // A null fragment is ignored.
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.remove(fragment);
        // Unlike showFragment, removal still commits after state has been saved.
        transaction.commitAllowingStateLoss();
    }

    public void setBackBtnVisibility(int visibility) {
        if (isLiveEE) {
            $.id(R.id.iv_complex_window_back).visibility(visibility);
        }
    }

    public void setRefreshBtnVisibility(int visibility) {
        if (isLiveEE) {
            $.id(R.id.iv_complex_window_refresh).visibility(visibility);
        }
    }

    public void setTitle(String title) {
        if (isLiveEE) {
            $.id(R.id.tv_complex_window_title).text(title);
        }
    }

    public void setTitle(int title) {
        setTitle(getString(title));
    }

    /**
     * Empty default; subclasses override this hook, and setBackListener, to attach click handling.
     */
    public void setRefreshListener() {
    }

    public void setBackListener() {
    }

    public abstract void setExitListener();
}
