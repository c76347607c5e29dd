/*
 * Implements the user item binding. It maps the layout's views into six slots and records pending
 * changes as bit flags in mDirtyFlags. When bindings run, it writes the user's avatar into
 * userAvatarIv and a transformed name into userNameTv. setUser and invalidateAll only set flags
 * and request a rebind. executeBindings later reads and clears the flags under the object lock and
 * touches the views only when bit 0x1 or 0x2 was set. endTypeIv, speakStateTv and userRoleTv are
 * located but receive no values here.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveshow.ui.BR;
import com.baijiayun.liveshow.ui.R;

public class BjyShowLayoutItemUserBindingImpl extends BjyShowLayoutItemUserBinding {

    /**
     * No included layouts; together with sViewsWithIds this tells mapBindings how to fill the slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 3 to 5 for views that have ids but no bound expressions; slots 0 to 2
        // are found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_type_iv, 3);
        sViewsWithIds.put(R.id.speak_state_tv, 4);
        sViewsWithIds.put(R.id.user_role_tv, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BjyShowLayoutItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 avatar, 2 name, 3 end type, 4 speak state, 5 role, matching the
        // indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BjyShowLayoutItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.baijiayun.livebase.widgets.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers used to find slots 0 to 2; setRootTag then
        // associates this binding with root.
        this.rootLayout.setTag(null);
        this.userAvatarIv.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every view even before a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is assigned rather than OR-ed; requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.user returns false, telling the caller the variable does
        // not apply to this layout.
        if (BR.user == variableId) {
            setUser((com.baijiayun.livebase.models.imodels.IUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.baijiayun.livebase.models.imodels.IUserModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x1 marks a changed user; together with 0x2 it forms the mask 0x3 that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setUser made during binding sets fresh bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baijiayun.livebase.models.imodels.IUserModel user = mUser;
        java.lang.String userAvatar = null;
        boolean userAvatarStartsWith = false;
        java.lang.String substringTest = null;
        java.lang.String userName = null;
        java.lang.String userAvatar2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, name and avatar stay null; the null name is still passed
                // through getEncodePhoneNumber.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }


                // read com.baijiayun.bjyutils.kt.UtilsKt.getEncodePhoneNumber(userName)
                userName = com.baijiayun.bjyutils.kt.UtilsKt.getEncodePhoneNumber(userName);

            // An avatar starting with "//" sets local bit 0x8 and is later prefixed with "https:";
            // any other non-null value sets 0x4 and is used unchanged.
            if(userAvatar != null) {
                // read userAvatar.startsWith("//")
                userAvatarStartsWith = userAvatar.startsWith("//");
                if((dirtyFlags & 0x3L) != 0) {
                    if(userAvatarStartsWith) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read "https:" + userAvatar
                substringTest = ("https:") + (userAvatar);
        }

        // A null avatar leaves userAvatarStartsWith false, so userAvatar2 is null and loadImg
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read userAvatarStartsWith ? substringTest : userAvatar
                userAvatar2 = userAvatarStartsWith ? substringTest : userAvatar;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.baijiayun.liveuibase.utils.DatabindingUtils.loadImg(this.userAvatarIv, userAvatar2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
