/*
 * Concrete binding for the online-user item: it resolves views from the inflated hierarchy, tracks
 * pending work in a bit mask, and writes the user's avatar and name into views when
 * executeBindings runs. Bit 0x1 means the user changed and bit 0x2 means everything is invalid;
 * setUser and invalidateAll set these under the object's lock and request a rebind.
 * executeBindings swaps the mask to zero under the same lock before reading mUser. Avatar URLs
 * starting with "//" get an "https:" prefix before loading, and the name passes through
 * getEncodePhoneNumber before display.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.ItemCodes;
import com.baijiayun.liveuibase.R;

public class BjyPadLayoutItemOnlineUserBindingImpl extends BjyPadLayoutItemOnlineUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to their slot in the bindings array; slots
        // 0 to 2 (root, avatar, name) are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_award_container, 3);
        sViewsWithIds.put(R.id.item_award_icon, 4);
        sViewsWithIds.put(R.id.item_award_count, 5);
        sViewsWithIds.put(R.id.item_online_user_role, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BjyPadLayoutItemOnlineUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BjyPadLayoutItemOnlineUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.baijiayun.livebase.widgets.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags once the views are resolved, leaving the tag free for other use.
        this.itemOnlineUserAvatar.setTag(null);
        this.itemOnlineUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass writes both views even if setUser is never
        // called; the avatar then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only the user variable is accepted; any other id returns false so the caller can tell
        // nothing was set.
        if (ItemCodes.user == variableId) {
            setUser((com.baijiayun.livebase.models.imodels.IUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.baijiayun.livebase.models.imodels.IUserModel User) {
        this.mUser = User;
        synchronized(this) {
            // The OR keeps an earlier pending 0x2, so a full refresh is not lost when setUser
            // follows invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.user);
        // Views are not written here; the rebind is requested and runs later through
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so changes inside the user object never trigger a rebind; only
        // setUser does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setUser arriving during this pass sets fresh
            // bits and causes another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameEncodePhoneAndroidBaseUtilDataBindingKtGetEncodePhoneNumberUserName = null;
        java.lang.String userName = null;
        java.lang.String javaLangStringHttpUserAvatar = null;
        com.baijiayun.livebase.models.imodels.IUserModel user = mUser;
        java.lang.String userAvatar = null;
        boolean userAvatarStartsWithJavaLangStringHttps = false;
        java.lang.String stringHttpUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }


                // read com.baijiayun.bjyutils.kt.UtilsKt.getEncodePhoneNumber(userName)
                userNameEncodePhoneAndroidBaseUtilDataBindingKtGetEncodePhoneNumberUserName = com.baijiayun.bjyutils.kt.UtilsKt.getEncodePhoneNumber(userName);
                // A null avatar leaves the flag false, so null is passed straight to loadImg.
                if (userAvatar != null) {
                    // read userAvatar.startsWith("//")
                    userAvatarStartsWithJavaLangStringHttps = userAvatar.startsWith("//");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userAvatarStartsWithJavaLangStringHttps) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if ((dirtyFlags & 0x8L) != 0) {

                        // read ("https:") + (userAvatar)
                        javaLangStringHttpUserAvatar = ("https:") + (userAvatar);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read userAvatarStartsWithJavaLangStringHttps ? javaLangStringHttpUserAvatar : userAvatar
            stringHttpUserAvatar = ((userAvatarStartsWithJavaLangStringHttps) ? javaLangStringHttpUserAvatar : userAvatar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever bit 0x1 or 0x2 was pending.
            com.baijiayun.liveuibase.utils.DatabindingUtils.loadImg(this.itemOnlineUserAvatar, stringHttpUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOnlineUserName, userNameEncodePhoneAndroidBaseUtilDataBindingKtGetEncodePhoneNumberUserName);
        }
    }
}
