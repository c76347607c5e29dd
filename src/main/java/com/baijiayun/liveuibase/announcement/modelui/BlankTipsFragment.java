package com.baijiayun.liveuibase.announcement.modelui;

import com.baijiayun.livebase.base.BaseFragment;
import com.baijiayun.liveuibase.R;

/**
 * The announcement window's page when there is no announcement.
 */
public class BlankTipsFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        // A layout only, with no presenter.
        return R.layout.bjy_fragment_announcement_blank_tips;
    }
}
