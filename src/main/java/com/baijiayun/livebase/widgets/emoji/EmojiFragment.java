/*
 * Shows the emojis as a ViewPager whose pages are RecyclerView grids, and each grid asks the
 * presenter for its count and items by page index. The presenter must be set before the view is
 * made. It is subscribed in onCreateView, picks the starting page, hears each page selection and
 * is unsubscribed in onDestroyView. Without a presenter the pager and every grid report zero
 * items. A tap on an emoji passes its model to the callback, if one is set.
 */
package com.baijiayun.livebase.widgets.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.baijiayun.livebase.databinding.BjyPbFragmentEmojiBinding;
import com.baijiayun.livebase.databinding.BjyPbItemEmojiBinding;

/**
 * The emoji panel under the message box: pages of ROW_COUNT x SPAN_COUNT emojis; a tap hands the
 * emoji to the callback.
 */
public class EmojiFragment extends Fragment implements EmojiContract.View {

    /**
     * Exposed through getRowCount and getSpanCount; with 3 rows and 7 columns a page holds up to
     * 21 emojis.
     */
    private static final int ROW_COUNT = 3;
    private static final int SPAN_COUNT = 7;

    public interface Callback {
        void onEmojiSelected(IExpressionModel emoji);
    }

    private EmojiContract.Presenter presenter;
    private Callback callback;
    private BjyPbFragmentEmojiBinding binding;

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    @Override
    public void setPresenter(EmojiContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getRowCount() {
        return ROW_COUNT;
    }

    @Override
    public int getSpanCount() {
        return SPAN_COUNT;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BjyPbFragmentEmojiBinding.inflate(inflater, container, false);
        ViewPager pager = binding.fragmentEmojiContainerViewpager;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is read from the presenter each time the pager asks, so it
                // follows the presenter's current expressions.
                return presenter == null ? 0 : presenter.getPageCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pagerView, int page) {
                // Each page builds a fresh grid with SPAN_COUNT columns; destroyItem removes it
                // when the pager drops the page.
                RecyclerView grid = new RecyclerView(pagerView.getContext());
                grid.setLayoutManager(new GridLayoutManager(pagerView.getContext(), SPAN_COUNT));
                grid.setAdapter(new EmojiAdapter(page));
                pagerView.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pagerView, int page, @NonNull Object object) {
                pagerView.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the grid itself as the page key, so identity decides the
                // match.
                return view == object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (presenter != null) presenter.onPageSelected(position);
            }
        });
        if (presenter != null) {
            presenter.subscribe();
            // Runs after subscribe, so the presenter works out the starting page while subscribed.
            pager.setCurrentItem(presenter.getPageOfCurrentFirstItem());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.unSubscribe();
        // Dropping the binding lets the destroyed views be collected while the fragment itself
        // lives on.
        binding = null;
    }

    private class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int page;

        EmojiAdapter(int page) {
            this.page = page;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BjyPbItemEmojiBinding item = BjyPbItemEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The presenter is used here without a check; binding happens only when getItemCount
            // is above zero, and that needs a presenter.
            IExpressionModel emoji = presenter.getItem(page, position);
            // The holder keeps no binding, so the item's views are looked up again on each bind.
            BjyPbItemEmojiBinding item = BjyPbItemEmojiBinding.bind(holder.itemView);
            Glide.with(item.itemEmojiIv).load(emoji.getUrl()).into(item.itemEmojiIv);
            // The listener captures this bind's emoji, so a recycled holder answers with the emoji
            // last bound to it.
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) callback.onEmojiSelected(emoji);
            });
        }

        @Override
        public int getItemCount() {
            return presenter == null ? 0 : presenter.getCount(page);
        }
    }
}
