// Stand-in for BannerViewPager (com.zhpan.bannerview; no registry serves it), written from the
// app's callers: a ViewPager2 of banner pages that, while its lifecycle is resumed and with auto
// play on, turns to the next page every interval (back to the first with loop on), with a row of
// dots for the pages (indicator style 0, slide mode 0: round dots, the checked one jumps); a turn
// slides over the scroll duration; a tap on a page goes to the page click listener.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mScrollDuration;
    private int mIndicatorNormalColor = 0x8C888888;
    private int mIndicatorCheckedColor = 0xFFFFFFFF;
    private boolean mResumed;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next < count) {
                    slideTo(next);
                } else if (mCanLoop) {
                    // With loop on, the last page jumps back to the first without a slide.
                    // BannerViewPager's looping adapter repeats the pages, so it keeps sliding
                    // forward.
                    mViewPager.setCurrentItem(0, false);
                }
            }
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mPager = this;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** How long a turn to the next page slides, in ms (0: the pager's own). */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    /** Style 0, round dots: the only one the app asks for and the one drawn. */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    /** Mode 0, the checked dot jumps to the new page: the only one the app asks for and the one drawn. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        return this;
    }

    /** Puts the adapter on the pager; call once after the setters. */
    public void create() {
        mViewPager.setAdapter(mAdapter);
    }

    /** Puts the adapter on the pager with these items. */
    public void create(List<T> list) {
        create();
        refreshData(list);
    }

    /** Shows these items from the first page on. */
    public void refreshData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.mList.clear();
        if (list != null) {
            mAdapter.mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        invalidate();
        schedule();
    }

    public List<T> getData() {
        return mAdapter.mList;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        mResumed = true;
        schedule();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        mResumed = false;
        mHandler.removeCallbacks(mNextPage);
    }

    private void slideTo(int item) {
        int width = mViewPager.getWidth();
        if (mScrollDuration <= 0 || width == 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator slide = ValueAnimator.ofInt(0, width).setDuration(mScrollDuration);
        int[] dragged = {0};
        slide.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            mViewPager.fakeDragBy(dragged[0] - value);
            dragged[0] = value;
        });
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mViewPager.endFakeDrag();
            }
        });
        slide.start();
    }

    private void schedule() {
        mHandler.removeCallbacks(mNextPage);
        if (mResumed && mAutoPlay) {
            mHandler.postDelayed(mNextPage, mInterval);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        float radius = 3 * getResources().getDisplayMetrics().density;
        float startX = getWidth() / 2f - (count - 1) * radius * 2;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mViewPager.getCurrentItem() ? mIndicatorCheckedColor : mIndicatorNormalColor);
            canvas.drawCircle(startX + i * radius * 4, getHeight() - radius * 3, radius, mPaint);
        }
    }

    void onPageClick(View page, int position) {
        if (mOnPageClickListener != null && position >= 0) {
            mOnPageClickListener.onPageClick(page, position);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
