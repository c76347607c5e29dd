package com.baijiayun.livebase.widgets.emoji;

/**
 * An emoji of the chat: the text it puts into a message ([name]) and its image.
 */
public interface IExpressionModel {
    String getBoxName();

    String getKey();

    String getName();

    String getNameEn();

    /**
     * The image the emoji panel loads into its cell.
     */
    String getUrl();
}
