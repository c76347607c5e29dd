// Stand-in for BannerViewPager (com.zhpan.bannerview; no registry serves it), written from the
// app's callers: a ViewPager2 of banner pages that, while its lifecycle is resumed and with auto
// play on, turns to the next page every interval (back to the first with loop on), with a row of
// dots for the pages; a tap on a page goes to the page click listener.
package com.zhpan.bannerview;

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
    private int mIndicatorNormalColor = 0x8C888888;
    private int mIndicatorCheckedColor = 0xFFFFFFFF;
    private boolean mResumed;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next < count || mCanLoop) {
                    mViewPager.setCurrentItem(next % count, next < count);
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
