/*
 * Binds the problem-feedback form to a ProblemFeedbackCommitViewModel. The type label shows
 * getFeedbackTypeShow, and the edit text shows and edits getFeedbackContent. The image view loads
 * getFeedbackImg with a placeholder, and the delete icon is visible unless that string is empty.
 * Three LiveData slots report value changes through onFieldChange as bits of dirtyFlags, and
 * setViewModel and invalidateAll add their own bits. executeBindings takes the mask and redraws
 * only the groups whose bits are set, while inputListener carries typed text back into
 * getFeedbackContent.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;
import bindingadapter.ImageBindings;

import images.DefaultDrawables;

public class UserFragmentProblemFeedbackCommitBindingImpl extends UserFragmentProblemFeedbackCommitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expression, so their array slots 5 and 6 follow the bound
        // views at 0 to 4.
        sViewsWithIds.put(R.id.user_sl_select_problem_feedback_type_root, 5);
        sViewsWithIds.put(R.id.user_ccb_commit_feedback, 6);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final com.solrebex.libprovider.widget.JbsdEditText editText;
    // Writes the edited text back into the view model
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is stored in getFeedbackContent, which slot 2 observes. The change sets bit
            // 0x4, and the next pass writes the same text back, which
            // TextViewBindingAdapter.setText skips when it is unchanged. With no view model the
            // text is dropped.
            String feedbackContent2 = TextViewBindingAdapter.getTextString(editText);
            ProblemFeedbackCommitViewModel viewModel = UserFragmentProblemFeedbackCommitBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveDataFeedbackContent2 = viewModel.getFeedbackContent();
                if (liveDataFeedbackContent2 != null) {
                    liveDataFeedbackContent2.setValue(feedbackContent2);
                }
            }
        }
    };
    /**
     * Slot 0 observes getFeedbackImg, slot 1 getFeedbackTypeShow and slot 2 getFeedbackContent.
     * Three slots match the 3 passed to the super constructor.
     */
    private static final int LIVEDATA_VIEW_MODEL_INPUT_EMPTY_WITH_TYPE_EQ = 0;
    private static final int LIVEDATA_VIEW_MODEL_TYPE_TEXT_WITH_TYPE_EQ = 1;
    private static final int LIVEDATA_VIEW_MODEL_FEEDBACK_CONTENT_WITH_TYPE_EQ = 2;
    /**
     * Pending-work bits: 0x1 image value, 0x2 type text value, 0x4 feedback content value, 0x8
     * view model replaced and 0x10 full rebind. -1 sets them all until invalidateAll narrows the
     * mask to 0x10.
     */
    public long dirtyFlags = -1;
    public UserFragmentProblemFeedbackCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers 7 views, in the index order the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserFragmentProblemFeedbackCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.solrebex.libcommonres.widget.CommonCommitButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.editText = (com.solrebex.libprovider.widget.JbsdEditText) bindings[2];
        this.editText.setTag(null);
        // Only the views that carry binding expressions have their binding tags cleared.
        this.userIvFeedback.setTag(null);
        this.userIvFeedbackDelete.setTag(null);
        this.tvTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every group in executeBindings, so no other bits are kept.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and changes nothing.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x19, 0x1a and 0x1c, so all three groups refresh. It lies outside
            // 0x10, so the watcher is not attached again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVEDATA_VIEW_MODEL_INPUT_EMPTY_WITH_TYPE_EQ :
                return __getViewModelInputEmpty((MutableLiveData<String>) object, fieldId);
            case LIVEDATA_VIEW_MODEL_TYPE_TEXT_WITH_TYPE_EQ :
                return __getViewModelTypeText((MutableLiveData<String>) object, fieldId);
            case LIVEDATA_VIEW_MODEL_FEEDBACK_CONTENT_WITH_TYPE_EQ :
                return __getViewModelFeedbackContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean __getViewModelInputEmpty(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            // Each slot sets its own bit only when the LiveData value changes; other fieldIds
            // return false.
            case ItemCodes.value :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean __getViewModelTypeText(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case ItemCodes.value :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean __getViewModelFeedbackContent(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case ItemCodes.value :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel viewModel = this.viewModel;
        // 0x19 is 0x1 | 0x8 | 0x10, so the image group is redrawn after an image change, a new
        // model or a full rebind. The placeholder drawable is fetched only then.
        long feedbackImgDirtyFlags = dirtyFlags & 0x19L;
        android.graphics.drawable.Drawable feedbackImgPlaceholder = feedbackImgDirtyFlags != 0 ? DefaultDrawables.INSTANCE.getPlaceholder() : null;
        boolean viewModelFeedbackImgIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackImg = null;
        java.lang.String viewModelFeedbackImgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeText = null;
        java.lang.String viewModelTypeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackContent = null;
        java.lang.String viewModelFeedbackContentGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (feedbackImgDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelFeedbackImg = viewModel.getFeedbackImg();
                }
                updateLiveDataRegistration(LIVEDATA_VIEW_MODEL_INPUT_EMPTY_WITH_TYPE_EQ, viewModelFeedbackImg);
                if (viewModelFeedbackImg != null) {
                    viewModelFeedbackImgGetValue = viewModelFeedbackImg.getValue();
                }
                if (viewModelFeedbackImgGetValue != null) {
                    // An image string of "" gives true, which hides the delete icon; any other
                    // non-null string keeps it visible.
                    viewModelFeedbackImgIsEmpty = viewModelFeedbackImgGetValue.isEmpty();
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the same rule for the type label.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelTypeText = viewModel.getFeedbackTypeShow();
                }
                updateLiveDataRegistration(LIVEDATA_VIEW_MODEL_TYPE_TEXT_WITH_TYPE_EQ, viewModelTypeText);
                if (viewModelTypeText != null) {
                    viewModelTypeTextGetValue = viewModelTypeText.getValue();
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. A mask of 0x1 skips this block, so an image change never
            // rewrites the text being edited.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelFeedbackContent = viewModel.getFeedbackContent();
                }
                updateLiveDataRegistration(LIVEDATA_VIEW_MODEL_FEEDBACK_CONTENT_WITH_TYPE_EQ, viewModelFeedbackContent);
                if (viewModelFeedbackContent != null) {
                    viewModelFeedbackContentGetValue = viewModelFeedbackContent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelFeedbackContentGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on the full-rebind bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
        if (feedbackImgDirtyFlags != 0) {
            // A null image string, as when no view model is set, is passed to loadImage as is.
            ImageBindings.loadImage(this.userIvFeedback, viewModelFeedbackImgGetValue, feedbackImgPlaceholder, null);
            // A missing image counts as not empty here
            ViewUtils.setVisible(this.userIvFeedbackDelete, !viewModelFeedbackImgIsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeText, viewModelTypeTextGetValue);
        }
    }
}
