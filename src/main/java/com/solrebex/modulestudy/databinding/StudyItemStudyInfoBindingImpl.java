/*
 * Concrete binding for the study-info row. It shows the child item's name in one text view and, in
 * another, a subtitle joined from the item's URL extension and duration. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings later takes and clears the flags
 * and writes both texts. The item is never registered as an observable, so changes inside it reach
 * the views only when setItem is called again or the binding is invalidated.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.StudyInfoListModel;

import app.constants.ItemCodes;

public class StudyItemStudyInfoBindingImpl extends StudyItemStudyInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Registers the download icon's id at index 3, so mapBindings stores that view in slot 3
        // of the array the constructor reads.
        sViewsWithIds.put(R.id.study_iv_download, 3);
    }

    // views
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSubtitle;

    public long mDirtyFlags = -1L;


    public StudyItemStudyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root shadow layout, 1 and 2 are the text views, and 3 is the
        // download icon found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StudyItemStudyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, because the item is kept as a plain field and is never
        // registered.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ShadowLayout) bindings[0]);
        this.tvName = (TextView) bindings[1];
        tvName.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        tvSubtitle.setTag(null);
        shadowLayout.setTag(null);
        setRootTag(root);

        // Sets the full-refresh bit and schedules the first pass, so the texts are written even
        // before any item arrives.
        invalidateAll();
    }


    @Override
    public void setItem(@Nullable StudyInfoListModel.StudyInfoChildItemModel data) {

        this.item = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Reading the item once means both texts in this pass come from the same object, even if
        // setItem runs meanwhile.
        final StudyInfoListModel.StudyInfoChildItemModel data = this.item;
        String stringName = null;
        String stringSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            String urlExtension = null;
            String duration = null;
            if (data != null) {
                stringName = data.getName();
                urlExtension = data.getUrlExtension();
                duration = data.getDuration();
            }
            // Example: extension "pdf" and duration "12:30" give the subtitle "pdf · 12:30".
            stringSubtitle = urlExtension + " · " + duration;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, stringName);
            TextViewBindingAdapter.setText(this.tvSubtitle, stringSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change callback can mark this binding dirty.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is handled, and the cast expects a child item model or null.
        if (ItemCodes.item == variableId) {
            setItem((StudyInfoListModel.StudyInfoChildItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
