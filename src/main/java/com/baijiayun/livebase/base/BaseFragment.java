/*
 * Inflates getLayoutId() unattached, points `$` at it and calls init before returning it, so init
 * runs before onViewCreated. The presenter is subscribed in onViewCreated, unsubscribed in
 * onDestroyView and destroyed in onDestroy; to be subscribed for the first view, it must be set by
 * the end of init.
 */
package com.baijiayun.livebase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.query.QueryPlus;

/**
 * Base of the live-class fragments: inflates getLayoutId(), runs init once the view exists, and
 * `$` queries it. A presenter handed to setBasePresenter is subscribed while the view lives and
 * destroyed with the fragment.
 */
public abstract class BaseFragment extends Fragment {

    protected QueryPlus $;
    private BasePresenter basePresenter;

    public abstract int getLayoutId();

    public void init(Bundle savedInstanceState) {
    }

    protected void setBasePresenter(BasePresenter presenter) {
        basePresenter = presenter;
    }

    protected void showToast(String message) {
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Left unattached because the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        $ = QueryPlus.with(view);
        init(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (basePresenter != null) basePresenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribed with each view, so a presenter kept across view recreation is subscribed
        // again in the next onViewCreated.
        if (basePresenter != null) basePresenter.unSubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) basePresenter.destroy();
        basePresenter = null;
    }
}
