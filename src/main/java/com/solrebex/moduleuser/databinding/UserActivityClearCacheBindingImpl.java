/*
 * Shows two check icons on a clear-cache screen, each reflecting a Boolean LiveData read from
 * ClearCacheViewModel. Setting the view model, invalidating, or a change in either LiveData sets
 * bits in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * re-registers the observers and swaps the drawable on just the icon whose inputs changed. Bits 1
 * and 2 mark the video and web LiveData, 4 the view model and 8 a full invalidation. Bits 16 to
 * 128 are set only inside executeBindings, to record which icon resource each Boolean selects.
 */
package com.solrebex.moduleuser.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModel;

import app.constants.ItemCodes;

public class UserActivityClearCacheBindingImpl extends UserActivityClearCacheBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsArray;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView webCheckIcon;
    @NonNull
    public final ImageView videoCheckIcon;

    static {
        includedLayouts = null;
        // Maps layout ids to slots 3 to 8 of the bindings array; slots 0 to 2 hold the root and
        // the two icons, which are found without an id.
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.user_fl_clean_web, 3);
        viewIdsArray.put(R.id.user_tv_web_cache_size, 4);
        viewIdsArray.put(R.id.user_fl_clean_video, 5);
        viewIdsArray.put(R.id.user_tv_clear_cache_download_course, 6);
        viewIdsArray.put(R.id.user_tv_all_downloaded_video_size, 7);
        viewIdsArray.put(R.id.user_sl_clean, 8);
    }

    public UserActivityClearCacheBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the three views found without an id plus the six ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdsArray));
    }

    public UserActivityClearCacheBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 2 as the local field count because the video and web LiveData are each observed
        // through their own slot, 0 and 1.
        super(dataBindingComponent, view, 2, ((FrameLayout)bindings[5]), ((FrameLayout)bindings[3]), ((ShadowLayout)bindings[8]), ((TextView)bindings[7]), ((TextView)bindings[6]), ((TextView)bindings[4]));
        // Starts with every bit set; invalidateAll below replaces that with the single
        // full-refresh bit 8.
        this.dirtyFlags = -1;
        LinearLayout container = (LinearLayout)bindings[0];
        this.containerLayout = container;
        // Clearing the tag removes the marker the layout used to locate this view, leaving the tag
        // free for other uses.
        container.setTag(null);
        ImageView webIcon = (ImageView)bindings[1];
        this.webCheckIcon = webIcon;
        webIcon.setTag(null);
        ImageView videoIcon = (ImageView)bindings[2];
        this.videoCheckIcon = videoIcon;
        videoIcon.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ClearCacheViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 falls inside both masks 13 and 14 in executeBindings, so a new view model
            // refreshes both icons and re-registers both LiveData observers.
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    public final boolean onVideoCheckChanged(MutableLiveData<Boolean> checked, int fieldId) {
        // Only a change reported with ItemCodes.all counts; any other field id returns false and
        // leaves the flags untouched.
        if(fieldId == ItemCodes.all) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    public final boolean onWebCheckChanged(MutableLiveData<Boolean> checked, int fieldId) {
        if(fieldId == ItemCodes.all) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ClearCacheViewModel viewModel = this.mViewModel;
        int uncheckedIcon = 0;
        Drawable videoCheckDrawable = null;
        boolean videoChecked;
        boolean webChecked;
        if((dirtyFlags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8: the video LiveData changed, the view model changed, or
            // everything was invalidated.
            if((dirtyFlags & 13) != 0) {
                LiveData<Boolean> videoCheckedData = viewModel != null ? viewModel.getCleanDownloadVideo() : null;
                // Moves the observer in slot 0 to the current LiveData, or drops it when the view
                // model is null, so later value changes come back through onFieldChange.
                this.updateLiveDataRegistration(0, videoCheckedData);
                // safeUnbox turns a null LiveData, a null view model or an unset value into false,
                // so the icon then shows unchecked.
                videoChecked = ViewDataBinding.safeUnbox(videoCheckedData != null ? videoCheckedData.getValue() : null);
                if((dirtyFlags & 13) != 0) {
                    // Records the chosen state as bit 128 (checked) or 64 (unchecked) so the icon
                    // resource ids below are picked only when needed.
                    dirtyFlags |= videoChecked ? 128L : 64L;
                }
            }
            else {
                videoChecked = false;
            }

            // Mask 14 is bits 2, 4 and 8, the web counterpart of mask 13; its result goes into bit
            // 32 or 16.
            if((dirtyFlags & 14) != 0) {
                LiveData<Boolean> webCheckedData = viewModel != null ? viewModel.getCleanWeb() : null;
                this.updateLiveDataRegistration(1, webCheckedData);
                webChecked = ViewDataBinding.safeUnbox(webCheckedData != null ? webCheckedData.getValue() : null);
                if((dirtyFlags & 14) != 0) {
                    dirtyFlags |= webChecked ? 32L : 16L;
                }
            }
            else {
                webChecked = false;
            }
        }
        else {
            webChecked = false;
            videoChecked = false;
        }

        int checkedIcon = 0;
        // 0xA0 is bits 32 and 128, so the checked id is set if either icon is checked; 80 is bits
        // 16 and 64 for unchecked. Example: after invalidateAll with video true and web false the
        // flags become 8|128|16 = 152, so both ids are set, video gets the checked icon and web
        // the unchecked one.
        if((dirtyFlags & 0xA0) != 0) {
            checkedIcon = R.mipmap.user_icon_check_checked;
        }

        if((dirtyFlags & 80) != 0) {
            uncheckedIcon = R.mipmap.user_icon_check_default;
        }

        // When no web input changed the drawable stays null and is not applied below, leaving the
        // current image in place.
        Drawable webCheckDrawable = (dirtyFlags & 14) == 0 ? null : ContextCompat.getDrawable(this.getRoot().getContext(), (webChecked ? checkedIcon : uncheckedIcon));
        if((dirtyFlags & 13) != 0) {
            videoCheckDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), (videoChecked ? checkedIcon : uncheckedIcon));
        }

        if((dirtyFlags & 14) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.webCheckIcon, webCheckDrawable);
        }

        if((dirtyFlags & 13) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.videoCheckIcon, videoCheckDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, an invalidation or a LiveData change has not yet
            // been consumed by executeBindings.
            return this.dirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough because it lies within masks 13, 14 and 15, forcing both icons
            // to be recomputed.
            this.dirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 is the video LiveData and 1 the web LiveData, matching
        // the updateLiveDataRegistration calls.
        switch(localFieldId) {
            case 0: {
                return this.onVideoCheckChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onWebCheckChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only ItemCodes.viewModel is accepted; any other id returns false and nothing is stored.
        if(ItemCodes.viewModel == variableId) {
            this.setViewModel(((ClearCacheViewModel)value));
            return true;
        }

        return false;
    }
}
