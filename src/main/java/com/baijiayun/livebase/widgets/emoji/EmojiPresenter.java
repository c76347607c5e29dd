/*
 * Splits a flat list of expression models into fixed-size pages for a paged grid, with the page
 * size being the view's row count times its span count, read at construction and again in
 * onSizeChanged. getPageCount, getCount and getItem turn page indexes into list positions, and a
 * null list gives zero counts and null items. onPageSelected records a position that
 * getPageOfCurrentFirstItem maps back to a page.
 */
package com.baijiayun.livebase.widgets.emoji;

import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.List;

public class EmojiPresenter implements EmojiContract.Presenter {

    private EmojiContract.View view;
    private List<LPExpressionModel> emojiList;
    private int PAGE_SIZE;
    private int currentPageFirstItem;

    public EmojiPresenter(EmojiContract.View view, List<LPExpressionModel> emojiList) {
        this.view = view;
        this.emojiList = emojiList;
        PAGE_SIZE = view.getRowCount() * view.getSpanCount();
    }

    /**
     * The last page holds the remainder, so with 23 items and a page size of 8, page 2 gives 23 %
     * 8 = 7 and pages 0 and 1 give 8.
     */
    private int getRealCount(int index) {
        if (emojiList.size() < (index + 1) * PAGE_SIZE)
            return emojiList.size() % PAGE_SIZE;
        else
            return PAGE_SIZE;
    }

    /**
     * Rounds up, so 23 items at 8 per page make 3 pages and 24 items make exactly 3.
     */
    private int getRealPageCount() {
        int realPageCount;
        if (emojiList.size() % PAGE_SIZE == 0)
            realPageCount = emojiList.size() / PAGE_SIZE;
        else
            realPageCount = emojiList.size() / PAGE_SIZE + 1;
        return realPageCount;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {
        this.view = null;
    }

    @Override
    public int getCount(int index) {
        return emojiList == null ? 0 : getRealCount(index);
    }

    @Override
    public LPExpressionModel getItem(int pageIndex, int index) {
        if (emojiList == null)
            return null;
        return emojiList.get(pageIndex * PAGE_SIZE + index);
    }

    @Override
    public int getPageCount() {
        return emojiList == null ? 0 : getRealPageCount();
    }

    @Override
    public int getPageOfCurrentFirstItem() {
        return currentPageFirstItem / PAGE_SIZE;
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // Stores the page's first position plus one, so page 2 at size 8 stores 17, and 17 / 8
        // gives back 2.
        currentPageFirstItem = pageIndex * PAGE_SIZE + 1;
    }

    @Override
    public void onSizeChanged() {
        PAGE_SIZE = view.getRowCount() * view.getSpanCount();
    }

    @Override
    public void setExpressions(List<LPExpressionModel> expressions){
        emojiList = expressions;
    }

}
