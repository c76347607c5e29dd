/*
 * Pairs the emoji panel's view, which tells how many rows and columns a page holds, with a
 * presenter that splits the expressions into pages and serves each page's count and items by page
 * index.
 */
package com.baijiayun.livebase.widgets.emoji;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;
import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.List;

/**
 * The emoji panel: pages of rows times columns of emojis.
 */
public interface EmojiContract {
    interface View extends BaseView<Presenter> {
        int getRowCount();

        int getSpanCount();
    }

    interface Presenter extends BasePresenter {
        int getCount(int index);

        LPExpressionModel getItem(int pageIndex, int index);

        int getPageCount();

        int getPageOfCurrentFirstItem();

        void onPageSelected(int pageIndex);

        void onSizeChanged();

        void setExpressions(List<LPExpressionModel> expressions);
    }
}
