/*
 * Receives a page type and notices, and notices may arrive before the view exists. Early notices
 * are queued in pending and replayed once onViewCreated binds the view. setType uses the binding
 * unchecked, so it must come after the view exists. A notice is routed by its group string: "0"
 * fills the room text and the stored groupId fills the group text, so setType must set groupId
 * before group notices arrive.
 */
package com.baijiayun.liveuibase.announcement.modelui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baijiayun.livebase.base.BaseFragment;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.databinding.BjyFragmentAnnouncementDoubleAnnBinding;

/**
 * Shows the room's announcement and the user's group's, each with its link.
 */
public class DoubleAnnFragment extends BaseFragment implements DoubleAnnContract.View {
    private DoubleAnnContract.Presenter presenter;
    private BjyFragmentAnnouncementDoubleAnnBinding binding;
    private int groupId;
    /** Notices given before the view exists, shown once it does. */
    private final java.util.List<IAnnouncementModel> pending = new java.util.ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.bjy_fragment_announcement_double_ann;
    }

    @Override
    public void setPresenter(DoubleAnnContract.Presenter presenter) {
        this.presenter = presenter;
        setBasePresenter(presenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is set before super.onViewCreated, so anything that runs from there already sees
        // the views.
        binding = BjyFragmentAnnouncementDoubleAnnBinding.bind(view);
        super.onViewCreated(view, savedInstanceState);
        // Replays in arrival order, so a later notice for the same text overwrites an earlier one.
        for (IAnnouncementModel item : pending) setNoticeInfo(item);
        pending.clear();
    }

    @Override
    public void setType(int type, int groupId) {
        this.groupId = groupId;
        // 1001 shows only the room rows and 1002 only the group rows. Any other type, such as
        // 1003, shows both, and only then the delimiter.
        boolean room = type != 1002;
        boolean group = type != 1001;
        binding.tvAnnouncementNoticeInfo.setVisibility(room ? View.VISIBLE : View.GONE);
        binding.tvAnnouncementNoticeInfoTips.setVisibility(room ? View.VISIBLE : View.GONE);
        binding.tvAnnouncementDoubleGroupDelimiter.setVisibility(room && group ? View.VISIBLE : View.GONE);
        binding.tvAnnouncementDoubleGroupTitle2.setVisibility(group ? View.VISIBLE : View.GONE);
        binding.tvAnnouncementNoticeGroupInfo.setVisibility(group ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNoticeInfo(IAnnouncementModel item) {
        if (item == null) return;
        if (binding == null) {
            pending.add(item);
            return;
        }
        // The link goes on its own line after the content: content "Hi" with link "x" gives
        // "Hi\nx". A null or empty link leaves the content alone.
        String text = TextUtils.isEmpty(item.getLink()) ? item.getContent() : item.getContent() + "\n" + item.getLink();
        if ("0".equals(item.getGroup())) {
            binding.tvAnnouncementNoticeInfo.setText(text);
        } else if (String.valueOf(groupId).equals(item.getGroup())) {
            binding.tvAnnouncementNoticeGroupInfo.setText(text);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that notices arriving after the view is gone are queued instead of touching
        // dead views.
        binding = null;
    }
}
