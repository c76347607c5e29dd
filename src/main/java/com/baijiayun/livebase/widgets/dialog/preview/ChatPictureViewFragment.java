/*
 * Shows a full-screen, swipeable preview of chat images. newInstance passes the URLs, a start
 * index and a flag for a courseware button as arguments. init attaches a ChatPicturePagerAdapter
 * that builds each page on demand: it loads the image with Glide, shows a failure label on error,
 * and wires long press to Callback.save, tap to dismiss and the courseware button to
 * Callback.toCourseware. Each page is tracked by a ViewHolder so destroyItem can cancel its timer,
 * clear its Glide request and remove its view. The callback is optional and is dropped in
 * onDestroy.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import io.reactivex.Observable;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.AliCloudImageUtil;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatPictureViewFragment extends BaseDialogFragment {
    private Callback callback;

    /**
     * Stores the URL list, the page to open, and whether the courseware button is shown, under the
     * key "isTeacherOrAssistant".
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> url, int pos, boolean isEnabled) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", url);
        bundle.putInt("pos", pos);
        bundle.putBoolean("isTeacherOrAssistant", isEnabled);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores neither pos nor the flag, so the Bundle defaults apply later: the pager opens on
     * index 0 and the courseware button is hidden.
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> url) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", url);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_chat_image_preview;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle contentView) {
        hideTitleBar();
        PreviewViewpager viewpager = (PreviewViewpager) $.id(R.id.chat_preview_viewpager).view();
        ChatPicturePagerAdapter adapter = null;
        if (getArguments() != null) {
            // A null "url" list still yields an adapter, whose getCount returns 0, so the pager is
            // simply empty.
            adapter = new ChatPicturePagerAdapter(getArguments().getStringArrayList("url"));
        }
        viewpager.setAdapter(adapter);
        // The page is selected after setAdapter so the index can resolve against the pages; an
        // absent "pos" reads as 0.
        viewpager.setCurrentItem(getArguments().getInt("pos"));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getContentBackgroundColor() {
        // A transparent content background lets the window's 0.85 dim show around the image.
        return ContextCompat.getColor(contextReference, R.color.base_transparent);
    }

    @Override
    public void setWindowParams(@NonNull WindowManager.LayoutParams lp) {
        // The window fills the screen, strongly dims what is behind it, and uses its own enter and
        // exit animation style.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.85f;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.BJYViewBigPicAnim;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the callback cleared, long presses or button taps that arrive after destruction
        // call nothing.
        callback = null;
    }

    public class ChatPicturePagerAdapter extends PagerAdapter {

        /**
         * Each index is one page; getCount treats a null list as zero pages.
         */
        List<String> data;

        public ChatPicturePagerAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            ViewHolder holder = (ViewHolder) object;
            RxUtils.dispose(holder.disposableOfClicked);
            Glide.with(container).clear(holder.photoView);
            container.removeView(holder.rootView);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_chat_image_preview, container, false);
            PhotoView photoView = rootView.findViewById(R.id.lp_dialog_big_picture_img);
            TextView tvLoading = rootView.findViewById(R.id.lp_dialog_big_picture_loading_label);
            ImageView ivToCourseware = rootView.findViewById(R.id.picture_to_courseware_btn);
            // Visibility follows the flag from newInstance; with the single-argument factory no
            // flag is stored, so the button stays hidden.
            if (null != getArguments()) ivToCourseware.setVisibility(getArguments().getBoolean("isTeacherOrAssistant") ? View.VISIBLE : View.GONE);
            String url = data.get(position);
            // URLs ending in ".gif" load as GIFs from the original URL. All others are requested
            // through AliCloudImageUtil.getScaledUrl with "m_mfit" and the screen width and height
            // in pixels.
            if (url.endsWith(".gif")) {
                Glide.with(ChatPictureViewFragment.this)
                        .asGif()
                        .load(url)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                // getString needs an attached fragment, hence the activity check;
                                // returning false lets Glide go on with its own failure handling
                                // for the target.
                                if (getActivity() != null) {
                                    tvLoading.setText(getString(R.string.live_image_loading_fail));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Hiding the label on success leaves only the image; returning
                                // false lets Glide put the GIF into the PhotoView.
                                tvLoading.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(photoView);
            } else {
                Glide.with(ChatPictureViewFragment.this)
                        .load(AliCloudImageUtil.getScaledUrl(url, "m_mfit", DisplayUtils.getScreenWidthPixels(context), DisplayUtils.getScreenHeightPixels(context)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (getActivity() != null) {
                                    tvLoading.setText(getString(R.string.live_image_loading_fail));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                tvLoading.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(photoView);
            }

            ViewHolder holder = new ViewHolder();
            holder.photoView = photoView;
            holder.rootView = rootView;

            // The long press always consumes the event by returning true, even when no callback is
            // set.
            photoView.setOnLongClickListener(v -> {
                if (callback != null) {
                    callback.save(url);

                }
                return true;
            });
            setDismissListener(photoView);
            ivToCourseware.setOnClickListener(v -> {
                // Taps before the image has a drawable are ignored. Disabling the button until the
                // timer below fires stops rapid taps from sending duplicate courseware requests.
                if (photoView.getDrawable() == null) return;
                ivToCourseware.setEnabled(false);
                if (callback != null) {
                    callback.toCourseware(url);
                }
                // re-enable the button after two seconds
                holder.disposableOfClicked = Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> ivToCourseware.setEnabled(true));
            });

            // The holder, not the view, is returned as the page key; isViewFromObject and
            // destroyItem both depend on that.
            container.addView(rootView);
            return holder;
        }

        private void setDismissListener(PhotoView photoView) {
            // A single tap on the image dismisses the whole preview; dismissAllowingStateLoss does
            // not throw if the tap lands after state has been saved.
            photoView.setOnViewTapListener((view, v, v1) -> ChatPictureViewFragment.this.dismissAllowingStateLoss());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((ViewHolder) object).rootView;
        }

    }

    /**
     * Per-page record linking the pager key to its views and its pending button timer, which
     * destroyItem disposes.
     */
    public static class ViewHolder {
        PhotoView photoView;
        View rootView;
        Disposable disposableOfClicked;
    }

    /**
     * save receives the long-pressed image's URL, and toCourseware the URL of the page whose
     * button was tapped.
     */
    public interface Callback {
        void save(String url);

        void toCourseware(String url);
    }

    /**
     * Both methods do nothing, so an instance can be passed wherever a Callback is required.
     */
    public static class SimpleChatPicCallback implements Callback {
        @Override
        public void save(String url) {

        }

        @Override
        public void toCourseware(String url) {

        }
    }
}
