package com.baijiayun.liveuibase.listeners;

import com.baijiayun.liveuibase.listeners.share.LPShareListener;

/**
 * The listeners that an app may hand the room UI (sharing, custom pages, ...), one set for the
 * process. Where none is handed, the room uses its own behaviour.
 */
public class CallbackManager {
    /**
     * One instance for the process, created with the class.
     */
    private static final CallbackManager INSTANCE = new CallbackManager();

    /**
     * All null until handed; the getters return them as they are.
     */
    private LPShareListener shareListener;
    private LPRoomListener customPageListener;
    private ShopProductCallback shopProductCallback;
    private GiftClickListener giftClickListener;
    private CashClickListener cashClickListener;

    /** Told the gift that the viewer picked in the reward window. */
    public interface GiftClickListener {
        /**
         * Called with the reward config of the gift picked.
         */
        void onClick(com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel gift);
    }

    /** Told the cash amount that the viewer picked in the reward window. */
    public interface CashClickListener {
        /**
         * The amount arrives as a String, not a number.
         */
        void onClick(String amount);
    }

    /** Takes a tap on the explained product (instead of the room opening its page). */
    public interface ShopProductCallback {
        void onExplainProduct(android.content.Context context, com.baijiayun.livecore.models.LPLiveProductModel product);
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public LPShareListener getShareListener() {
        return shareListener;
    }

    public LPRoomListener getCustomPageListener() {
        return customPageListener;
    }

    public ShopProductCallback getShopProductCallback() {
        return shopProductCallback;
    }

    public GiftClickListener getGiftClickListener() {
        return giftClickListener;
    }

    public CashClickListener getCashClickListener() {
        return cashClickListener;
    }
}
