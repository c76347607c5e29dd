/*
 * Shows the announcement dialog with its own layout and a themed background. It also resizes the
 * announcement container whenever a fragment is about to attach to the window's fragment manager:
 * the edit fragment gets a fixed dimension height, and any other fragment makes it fill its
 * parent. The lifecycle callback is registered in initView and removed in onDestroy, so those two
 * calls pair up on the same instance.
 */
package com.baijiayun.liveuiee.menu.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.announcement.AnnouncementWindow;
import com.baijiayun.liveuibase.announcement.modelui.EditAnnFragment;
import com.baijiayun.liveuiee.R;

public class LiveEEAnnouncementWindow extends AnnouncementWindow {

    /**
     * Kept so onDestroy can unregister exactly the instance registered in initView.
     */
    private FragmentManager.FragmentLifecycleCallbacks callbacks;

    public LiveEEAnnouncementWindow(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_ee_dialog_announcement;
    }

    @Override
    public void initView() {
        super.initView();
        // Corner style depends on the landscape flag; a context that is not an Activity keeps
        // whatever background the layout defines.
        if (context instanceof Activity) {
            view.setBackground(ThemeDataUtil.getBiggerHalfCornerWindowBg(context, ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        }

        callbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                // Runs before the fragment attaches, so the new height is in place before its view
                // is laid out. The cast requires the container's parent to be a LinearLayout.
                LinearLayout.LayoutParams $containerParams = (LinearLayout.LayoutParams) $.id(R.id.rl_announcement_container).view().getLayoutParams();
                if (f instanceof EditAnnFragment) {
                    $containerParams.height = (int) context.getResources().getDimension(R.dimen.live_ui_announce_dialog_height);
                } else {
                    $containerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                $.id(R.id.rl_announcement_container).view().setLayoutParams($containerParams);
            }
        };

        // false limits the callback to fragments of this manager, not those in nested child
        // fragment managers.
        mFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy uses the same manager field the registration used.
        mFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
    }
}
