/*
 * Binds the edit layout in onViewCreated and keeps a live count of the announcement's length.
 * showNotice fills both fields and uses the binding unchecked, so it needs the view to exist.
 * getContent and getLink read the two fields and return null once the view is gone.
 */
package com.baijiayun.liveuibase.announcement.modelui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import com.baijiayun.livebase.base.BaseFragment;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.databinding.BjyFragmentAnnouncementEditBinding;

/**
 * Where a teacher writes the announcement (at most MAX_LENGTH characters) and its link.
 */
public class EditAnnFragment extends BaseFragment implements EditAnnContract.View {
    /**
     * Only used for the counter's text: 12 characters show "12/140".
     */
    private static final int MAX_LENGTH = 140;
    private BjyFragmentAnnouncementEditBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.bjy_fragment_announcement_edit;
    }

    @Override
    public void setPresenter(EditAnnContract.Presenter presenter) {
        setBasePresenter(presenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = BjyFragmentAnnouncementEditBinding.bind(view);
        // The watcher is added before any text is set, so text set by showNotice updates the count
        // too.
        binding.etAnnouncementEditInfo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvAnnouncementEditInfoCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showNotice(String content, String link) {
        binding.etAnnouncementEditInfo.setText(content);
        binding.etAnnouncementEditUrl.setText(link);
    }

    @Override
    public String getContent() {
        // Returns null after onDestroyView instead of reading through a cleared binding.
        return binding == null ? null : binding.etAnnouncementEditInfo.getText().toString();
    }

    @Override
    public String getLink() {
        return binding == null ? null : binding.etAnnouncementEditUrl.getText().toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view, and the getters check for it.
        binding = null;
    }
}
