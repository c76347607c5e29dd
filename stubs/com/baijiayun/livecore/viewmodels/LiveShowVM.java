// Stand-in for the live SDK's selling, "like" and reward tools of a live-show room (the SDK is not
// served by any registry); written from the UI's callers. Rewards are paid from the viewer's reward
// account (bound to a phone by an SMS code), whose balance starts empty; a recharge makes a WeChat
// Pay order that stays unpaid here, as no payment service can be had.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;

import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.LPLiveProductSearchModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel;
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel;
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel;
import com.baijiayun.livecore.models.livereward.LPRewardDataModel;
import com.baijiayun.livecore.models.livereward.LPRewardModel;
import com.baijiayun.livecore.models.livereward.LPRewardResultModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveShowVM {
    private final LiveRoom room;
    private final BehaviorSubject<Integer> likeCount = BehaviorSubject.createDefault(0);

    public LiveShowVM(LiveRoom room) {
        this.room = room;
    }

    /** 2: the show presents a PPT (the video goes small beside it). */
    public int getLiveShowType() {
        return 0;
    }

    public int getLiveLikeCount() {
        return likeCount.getValue();
    }

    public void requestSendLiveLike(int count) {
        likeCount.onNext(likeCount.getValue() + count);
    }

    public void requestLiveLikeCount() {
        likeCount.onNext(likeCount.getValue());
    }

    private final java.util.List<LPProductLinkClickEventModel> productLinkClicks = new java.util.ArrayList<>();

    /** Counts a click on a product's link (the room's report of sales). */
    public void uploadProductLinkClickEvent(LPProductLinkClickEventModel event) {
        productLinkClicks.add(event);
    }

    public java.util.List<LPProductLinkClickEventModel> getProductLinkClicks() {
        return productLinkClicks;
    }

    public Observable<Integer> getObservableOfLiveLikeCountChange() {
        return likeCount;
    }

    // ---- the shop: its products, the one explained now, and what viewers see

    private final List<LPLiveProductModel> products = new CopyOnWriteArrayList<>();
    private LPLiveProductModel explainProduct = new LPLiveProductModel();
    private boolean productVisible = true;
    private boolean productPriceVisible = true;
    private final PublishSubject<List<LPLiveProductModel>> sellProducts = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel> productExplain = PublishSubject.create();
    private final PublishSubject<Boolean> productVisibleChange = PublishSubject.create();
    private final PublishSubject<Boolean> productPriceVisibleChange = PublishSubject.create();

    /** A teacher puts a product in the shop (taken off until put on sale). */
    public void requestAddProduct(LPLiveProductModel product) {
        if (!room.isTeacherOrAssistant()) return;
        products.add(product);
        product.serialNumber = products.size();
        sellProducts.onNext(getProductsOnSale());
    }

    public List<LPLiveProductModel> getProductsOnSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel product : products) if (product.isOnShelf) list.add(product);
        return list;
    }

    public List<LPLiveProductModel> getProductsOffSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel product : products) if (!product.isOnShelf) list.add(product);
        return list;
    }

    public Observable<List<LPLiveProductModel>> getObservableOfSellProducts() {
        return sellProducts;
    }

    /** A teacher puts a product on sale or takes it off. */
    public void requestChangeSaleState(String id, boolean onSale) {
        if (!room.isTeacherOrAssistant()) return;
        for (LPLiveProductModel product : products) {
            if (product.id.equals(id)) product.isOnShelf = onSale;
        }
        if (!onSale && explainProduct.id.equals(id)) requestExplainProduct("");
        sellProducts.onNext(getProductsOnSale());
    }

    /** A teacher orders the products on sale as given. */
    public Observable<Boolean> requestSortOnSellProducts(List<LPLiveProductModel> ordered) {
        if (!room.isTeacherOrAssistant()) return Observable.just(false);
        for (int i = 0; i < ordered.size(); i++) ordered.get(i).serialNumber = i + 1;
        products.removeAll(ordered);
        products.addAll(0, ordered);
        sellProducts.onNext(getProductsOnSale());
        return Observable.just(true);
    }

    public LPLiveProductModel getExplainProduct() {
        return explainProduct;
    }

    /** A teacher explains a product to the viewers (an empty id ends it). */
    public void requestExplainProduct(String id) {
        if (!room.isTeacherOrAssistant()) return;
        LPLiveProductModel explained = new LPLiveProductModel();
        for (LPLiveProductModel product : products) {
            if (product.id.equals(id)) explained = product;
        }
        explainProduct = explained;
        productExplain.onNext(explained);
    }

    public Observable<LPLiveProductModel> getObservableOfProductExplain() {
        return productExplain;
    }

    public boolean isProductVisible() {
        return productVisible;
    }

    public void requestProductVisible(boolean visible) {
        if (!room.isTeacherOrAssistant()) return;
        productVisible = visible;
        productVisibleChange.onNext(visible);
    }

    public Observable<Boolean> getObservableOfProductVisible() {
        return productVisibleChange;
    }

    public boolean isProductPriceVisible() {
        return productPriceVisible;
    }

    public void setProductPriceVisible(boolean visible) {
        if (!room.isTeacherOrAssistant()) return;
        productPriceVisible = visible;
        productPriceVisibleChange.onNext(visible);
    }

    public Observable<Boolean> getObservableOfProductPriceVisible() {
        return productPriceVisibleChange;
    }

    /** The products on sale whose name holds the keyword. */
    public Observable<LPLiveProductSearchModel> getObservableOfSearchResults(String keyword) {
        List<LPLiveProductModel> found = new ArrayList<>();
        for (LPLiveProductModel product : getProductsOnSale()) {
            if (product.name != null && product.name.contains(keyword)) found.add(product);
        }
        return Observable.just(new LPLiveProductSearchModel(found));
    }
    // ---- rewards: the room's gift and cash settings, the viewers' reward accounts (in cents)

    private final LPRewardDataModel<LPLiveRewardConfigModel> giftConfig = new LPRewardDataModel<>();
    private final LPRewardDataModel<String> cashConfig = new LPRewardDataModel<>();
    private final BehaviorSubject<LPRewardDataModel<LPLiveRewardConfigModel>> giftConfigChange = BehaviorSubject.create();
    private final BehaviorSubject<LPRewardDataModel<String>> cashConfigChange = BehaviorSubject.create();
    private final PublishSubject<LPLiveRewardConfigModel> giftEffect = PublishSubject.create();
    private final PublishSubject<LPLiveRewardConfigModel> floatGift = PublishSubject.create();
    private final PublishSubject<LPLiveCardModel> liveCard = PublishSubject.create();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> phoneOfToken = new ConcurrentHashMap<>();
    private final Map<String, Long> balanceOfPhone = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int orders;

    {
        // The room's reward settings: a free and a paid gift with effects, cash from 1 yuan.
        String art = "https://img.vendor.example/live/gift/";
        giftConfig.isOpen = true;
        giftConfig.configs = Arrays.asList(gift(1, "鲜花", 0f, art + "flower"), gift(2, "火箭", 10f, art + "rocket"));
        cashConfig.isOpen = true;
        cashConfig.configs = Arrays.asList("1", "5", "10");
        cashConfig.minMoney = 1f;
        triggerUpdateRewardConfig();
    }

    private static LPLiveRewardConfigModel gift(int key, String name, float price, String art) {
        LPLiveRewardConfigModel gift = new LPLiveRewardConfigModel(art + ".svga", art + ".png", 1);
        gift.rewardKey = key;
        gift.name = name;
        gift.price = price;
        gift.isShow = true;
        gift.isFloat = true;
        return gift;
    }

    /** The reward settings are sent again (as after a change). */
    public void triggerUpdateRewardConfig() {
        giftConfigChange.onNext(giftConfig);
        cashConfigChange.onNext(cashConfig);
    }

    public Observable<LPRewardDataModel<LPLiveRewardConfigModel>> getObservableOfGiftConfig() {
        return giftConfigChange;
    }

    public Observable<LPRewardDataModel<String>> getObservableOfCashConfig() {
        return cashConfigChange;
    }

    /** Sends the phone an SMS code for binding it to a reward account. */
    public Observable<Boolean> getVerificationCode(String phone) {
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return Observable.just(true);
    }

    /** The SMS code last sent to the phone and not used yet (what the SMS carries). */
    public String sentCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Binds the phone by its SMS code: the reward account's token (the account is made empty). */
    public Observable<String> checkPhoneCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return Observable.error(new IllegalArgumentException("验证码错误"));
        smsCodes.remove(phone);
        String token = UUID.randomUUID().toString();
        phoneOfToken.put(token, phone);
        balanceOfPhone.putIfAbsent(phone, 0L);
        return Observable.just(token);
    }

    /** The balance of the token's account, in cents. */
    public Observable<Long> getAccountBalance(String token) {
        String phone = token == null ? null : phoneOfToken.get(token);
        if (phone == null) return Observable.error(new IllegalStateException("账户验证失败"));
        return Observable.just(balanceOfPhone.get(phone));
    }

    /** Sends a reward: paid from the account (a free gift needs none); the room sees its effect. */
    public Observable<LPRewardResultModel> startReward(LPRewardModel reward) {
        if (reward.type == 2 && !inGiftConfig(reward)) return Observable.just(new LPRewardResultModel(null, true));
        if (reward.money > 0) {
            String phone = reward.token == null ? null : phoneOfToken.get(reward.token);
            if (phone == null) return Observable.error(new IllegalStateException("账户验证失败"));
            if (balanceOfPhone.get(phone) < reward.money) return Observable.error(new IllegalStateException("余额不足"));
            balanceOfPhone.put(phone, balanceOfPhone.get(phone) - reward.money);
        }
        if (reward.specialEffects != 0) giftEffect.onNext(new LPLiveRewardConfigModel(reward.giftUrl, reward.customImg, reward.specialEffects));
        if (reward.isFloat) floatGift.onNext(new LPLiveRewardConfigModel(reward.customImg, true, room.getCurrentUser().getName()));
        return Observable.just(new LPRewardResultModel("reward-" + (++orders), false));
    }

    private boolean inGiftConfig(LPRewardModel reward) {
        for (LPLiveRewardConfigModel gift : giftConfig.configs) {
            if (gift.name.equals(reward.rewardName) && Math.round(gift.price * 100) == reward.money) return true;
        }
        return false;
    }

    /** Gifts with effects as they are sent in the room (the gift's animation and image). */
    public Observable<LPLiveRewardConfigModel> getObservableOfGiftEffect() {
        return giftEffect;
    }

    /** Gifts that float by with their sender's name. */
    public Observable<LPLiveRewardConfigModel> getObservableOfFloatGift() {
        return floatGift;
    }

    /** A recharge of the token's account: a WeChat Pay order to pay (nothing is credited before). */
    public Observable<LPRechargeParamsModel> getObservableOfStartRecharge(int amount, String token) {
        if (token == null || !phoneOfToken.containsKey(token)) return Observable.error(new IllegalStateException("账户验证失败"));
        if (amount <= 0) return Observable.error(new IllegalArgumentException("充值金额无效"));
        LPRechargeParamsModel order = new LPRechargeParamsModel();
        order.code = "recharge-" + (++orders);
        order.appId = LiveSDK.WX_PAY_APP_ID;
        order.partnerId = "live";
        order.prepayId = UUID.randomUUID().toString();
        order.noncestr = Long.toHexString(random.nextLong());
        order.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        order.packageField = "Sign=WXPay";
        order.sign = Integer.toHexString((order.prepayId + order.noncestr + order.timestamp + amount).hashCode());
        return Observable.just(order);
    }

    /** The cards the teacher shows the viewers (e.g. a contact's code). */
    public Observable<LPLiveCardModel> getObservableOfLiveCard() {
        return liveCard;
    }
}
