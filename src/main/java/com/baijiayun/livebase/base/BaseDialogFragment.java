/*
 * Builds a dialog fragment inside a shared frame: onCreateView inflates the base binding, puts the
 * subclass's layout into its content frame, wires close to a dismiss that tolerates state loss,
 * applies the content colour, points `$` at the content and only then calls init. onStart applies
 * touch-outside cancelling, the animation switch and the subclass's window params on every start.
 * The title-bar setters return this for chaining and do nothing while there is no view. A
 * presenter given to setBasePresenter is destroyed in onDestroy.
 */
package com.baijiayun.livebase.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.livebase.databinding.UibaseDialogBaseBinding;

/**
 * Base of the live-class dialogs: a title bar (title, edit button, close) over a content frame
 * that holds getLayoutId()'s layout. init runs once the content is inflated, and `$` queries it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected QueryPlus $;
    protected Context contextReference;
    private UibaseDialogBaseBinding baseBinding;
    private BasePresenter basePresenter;

    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState, Bundle arguments);

    /** The content view (getLayoutId()'s layout). */
    public View getContentView() {
        // Null without a view; otherwise the frame's first child, which is the subclass layout,
        // since that is inflated into the empty frame.
        return baseBinding == null ? null : baseBinding.dialogBaseContent.getChildAt(0);
    }

    /** A presenter that lives as long as the dialog: destroyed with it. */
    protected void setBasePresenter(BasePresenter presenter) {
        basePresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy, not onDestroyView, so the presenter outlives a view that is recreated
        // while the fragment stays.
        if (basePresenter != null) basePresenter.destroy();
        basePresenter = null;
    }

    /** Sizes and places the dialog's window; called on every start. */
    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
    }

    /**
     * Whether back cancels the dialog; read once, in onCreateView.
     */
    public boolean isCanceled() {
        return true;
    }

    /**
     * Read on every onStart.
     */
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * False clears the window's animations in onStart.
     */
    public boolean hasWindowAnim() {
        return true;
    }

    /** Colour of the content frame; 0 keeps the layout's own background. */
    public int getContentBackgroundColor() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = UibaseDialogBaseBinding.inflate(inflater, container, false);
        // Attaching into the content frame makes this layout its first child, the one
        // getContentView returns.
        inflater.inflate(getLayoutId(), baseBinding.dialogBaseContent, true);
        // Dismissing with state loss allowed keeps a close tap after the state is saved from
        // throwing.
        baseBinding.dialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // 0 means no override, so the layout's own background stays; a fully transparent colour
        // can't be asked for through this hook.
        if (getContentBackgroundColor() != 0) {
            contentBackgroundColor(getContentBackgroundColor());
        }
        $ = QueryPlus.with(baseBinding.dialogBaseContent);
        setCancelable(isCanceled());
        // Called last, once the binding, content and `$` are ready, so init may use them and the
        // chaining setters.
        init(savedInstanceState, getArguments());
        return baseBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window, as when the fragment is shown embedded, the window setup is
        // skipped.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 0 names no animation resource, so the window appears and leaves without one.
        if (!hasWindowAnim()) {
            params.windowAnimations = 0;
        }
        // Subclasses edit the params in place; setAttributes below makes the window apply them.
        setWindowParams(params);
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; the setters are then no-ops until the next onCreateView.
        baseBinding = null;
    }

    /**
     * `$` is null until the first onCreateView.
     */
    protected boolean isQueryPlusNull() {
        return $ == null;
    }

    public BaseDialogFragment hideTitleBar() {
        if (baseBinding != null) baseBinding.dialogBaseTitleContainer.setVisibility(View.GONE);
        return this;
    }

    public BaseDialogFragment title(String title) {
        if (baseBinding != null) baseBinding.dialogBaseTitle.setText(title);
        return this;
    }

    public BaseDialogFragment setTitleBackground(Drawable background) {
        if (baseBinding != null) baseBinding.dialogBaseTitleContainer.setBackground(background);
        return this;
    }

    /** Colours the title bar's words: its title, edit and close. */
    public BaseDialogFragment setTitleTextColor(int color) {
        // Without a view nothing is coloured; with one, the close group's first child is cast to
        // TextView, so the close layout must keep its text first.
        if (baseBinding == null) return this;
        baseBinding.dialogBaseTitle.setTextColor(color);
        baseBinding.dialogBaseEdit.setTextColor(color);
        ((TextView) baseBinding.dialogClose.getChildAt(0)).setTextColor(color);
        return this;
    }

    /** Shows the title bar's close button. */
    public BaseDialogFragment showCross() {
        if (baseBinding != null) baseBinding.dialogClose.setVisibility(View.VISIBLE);
        return this;
    }

    public BaseDialogFragment contentBackgroundColor(int color) {
        if (baseBinding != null) baseBinding.dialogBaseContent.setBackgroundColor(color);
        return this;
    }

    /** Shows or hides the title bar's edit button. */
    public BaseDialogFragment editable(boolean editable) {
        if (baseBinding != null) baseBinding.dialogBaseEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseDialogFragment editText(String text) {
        if (baseBinding != null) baseBinding.dialogBaseEdit.setText(text);
        return this;
    }

    public BaseDialogFragment editClick(View.OnClickListener listener) {
        if (baseBinding != null) baseBinding.dialogBaseEdit.setOnClickListener(listener);
        return this;
    }

    protected void showToast(String message) {
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
